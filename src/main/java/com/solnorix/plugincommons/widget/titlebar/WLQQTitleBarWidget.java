package com.solnorix.plugincommons.widget.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;

/**
 * The screens' title bar: a back button on the left, the title, and a right button that stays
 * hidden until a screen shows it.
 */
public class WLQQTitleBarWidget extends TitleBar {

    public WLQQTitleBarWidget(Context context) {
        this(context, null);
    }

    public WLQQTitleBarWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setLeftBtnText("〈");
        setRightBtnVisibility(View.GONE);
        // Without attributes TitleBar keeps 30 px texts; take its styled default, so a title
        // beside a right-hand action keeps room to be read.
        int size = getResources().getDimensionPixelSize(ResourceIds.DimenRes.title_text_size);
        setTitleTextSize(size);
        setRightBtnTextSize(size);
    }

    /**
     * Puts view in the right button's place; the right button's clicks then no longer apply.
     */
    public void setRightView(TextView view) {
        int index = indexOfChild(rightView);
        rightView.setVisibility(View.GONE);
        addView(view, index, rightView.getLayoutParams());
    }

    public void setTitleCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        ((TextView) ((AbstractTitleBar) this).titleView).setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
