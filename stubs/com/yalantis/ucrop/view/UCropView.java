// Stand-in for uCrop's UCropView (com.yalantis:ucrop, not served): the crop view a layout places;
// a renderer, so a plain container that lays out what it is given.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    public UCropView(Context context) {
        super(context);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
