package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wrapping line layout under the name the city list uses.
 */
public class FlowLayout extends WarpLinearLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
