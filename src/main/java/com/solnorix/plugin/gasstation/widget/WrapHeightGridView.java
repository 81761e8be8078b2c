/*
 * A grid that always measures its height as if almost unlimited space were offered, so it takes
 * the full height of its content instead of scrolling.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {

    public WrapHeightGridView(Context context,AttributeSet attrs) {
        super( context, attrs );
    }

    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        // MeasureSpec keeps its mode in the top two bits, so shifting by 2 gives the largest size
        // the remaining bits can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST );
        super.onMeasure( widthMeasureSpec,expandSpec );
    }

}
