/*
 * Appends a full-width divider line, colored from colorRes and as tall as the height_divider
 * dimension, to the end of a view group.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class DividerUtil {

    /**
     * Each call adds a new view, so calling it twice stacks two lines.
     */
    public static void addDivider(Context context, int colorRes, ViewGroup viewGroup) {
        View transformLineDividerAirline = new View(context);
        transformLineDividerAirline.setBackgroundColor(context.getResources()
                .getColor(colorRes));
        viewGroup.addView(transformLineDividerAirline,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources()
                        .getDimensionPixelSize(R.dimen.height_divider)));
    }
}
