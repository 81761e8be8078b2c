package com.solnorix.plugincommons.widget.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;

/**
 * The screens' title bar: a back button on the left, the title, and a right button that stays
 * hidden until a screen shows it.
 */
public class WLQQTitleBarWidget extends TitleBar {
    /** The view put in the right button's place, if any. */
    private View placedRightView;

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
     * Puts view in the right button's place, its text centred in the bar's height; the right
     * button's clicks then no longer apply, and its visibility is that view's.
     */
    public void setRightView(TextView view) {
        int index = indexOfChild(rightView);
        rightView.setVisibility(View.GONE);
        view.setGravity(Gravity.CENTER);
        addView(view, index, rightView.getLayoutParams());
        placedRightView = view;
    }

    @Override
    public void setRightBtnVisibility(int visibility) {
        (placedRightView != null ? placedRightView : rightView).setVisibility(visibility);
    }

    public void setTitleCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        ((TextView) ((AbstractTitleBar) this).titleView).setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
