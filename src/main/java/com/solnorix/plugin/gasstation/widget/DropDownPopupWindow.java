/*
 * A popup that, on Android 7.0 (API 24) and later, places itself just under the anchor's visible
 * bottom edge and stretches down to the bottom of the display. Older versions use the stock
 * drop-down placement.
 */
package com.solnorix.plugin.gasstation.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class DropDownPopupWindow extends PopupWindow {

    public DropDownPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Routes through the three-argument form so the sizing rule applies here too.
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            // A display height of 1920, anchor bottom of 300 and yoff of 0 give a height of 1620,
            // shown at y 300. xoff is used as the absolute x, not as an offset from the anchor.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom - yoff;
            setHeight(height);

            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, visibleFrame.bottom + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
