/*
 * A FrameLayout that asks the subclass for its left button, title and right button while it is
 * being constructed. It places them at the start, the centre and the end, all at the bar's height,
 * with a divider line along the bottom. Clicks go to whichever of the two listeners is set at the
 * time. On each measure, the title gets equal margins on both sides so that it stays centred
 * between the buttons.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.solnorix.plugincommons.ResourceIds;

/**
 * A title bar of three parts made by the subclass (left button, title, right button) over a bottom
 * divider; clicks on them go to the listeners set here.
 */
public abstract class AbstractTitleBar extends FrameLayout {

    /** Receives clicks on the left and right buttons. */
    public interface OnBtnClickListener {
        void onLeftBtnClick(View leftBtn);

        void onRightBtnClick(View rightBtn);
    }

    /** Receives clicks on the title. */
    public interface OnTitleClickListener {
        void onTitleClick(View title);
    }

    protected final View leftView;
    protected final View titleView;
    protected final View rightView;
    /** The bottom divider line. */
    protected final View gasNameView;

    /**
     * Stays null until it is set; a click before then does nothing.
     */
    private OnBtnClickListener onBtnClickListener;
    private OnTitleClickListener onTitleClickListener;

    public AbstractTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = getResources().getDimensionPixelSize(ResourceIds.DimenRes.wlqq_title_bar_height);
        int margin = getResources().getDimensionPixelSize(ResourceIds.DimenRes.wlqq_title_bar_control_margin);
        setMinimumHeight(height);
        setBackgroundColor(getResources().getColor(ResourceIds.ColorRes.colorPrimary));

        // These abstract factories run inside this constructor, before the subclass's own fields
        // are assigned, so they must not depend on those fields.
        leftView = createLeftBtn(context);
        titleView = createTitleView(context);
        rightView = createRightBtn(context);
        gasNameView = new View(context);

        // The margin goes on the outer side of each button only.
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL);
        left.leftMargin = margin;
        addView(leftView, left);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER);
        addView(titleView, title);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL);
        right.rightMargin = margin;
        addView(rightView, right);
        addView(gasNameView, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(ResourceIds.DimenRes.wlqq_title_bar_bottom_divider_height), Gravity.BOTTOM));

        // The listener field is read when the click happens, so a listener set after construction
        // still gets the clicks.
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onLeftBtnClick(v);
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onRightBtnClick(v);
                }
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onTitleClick(v);
                }
            }
        });
    }

    /** The title keeps clear of the wider of the two buttons on both sides, so it stays centred. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The buttons are measured first, so that side() can read their widths below.
        measureChildWithMargins(leftView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(rightView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        LayoutParams title = (LayoutParams) titleView.getLayoutParams();
        // For example, a left button 40px wide with a 16px margin gives 56, and a GONE right
        // button gives 0, so both title margins become 56.
        title.leftMargin = title.rightMargin = Math.max(side(leftView), side(rightView));
        // This measures every child again, the title now with its new margins.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int side(View button) {
        LayoutParams params = (LayoutParams) button.getLayoutParams();
        // An INVISIBLE button still takes up space; only GONE frees it.
        return button.getVisibility() == GONE ? 0
                : button.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    }

    protected abstract View createLeftBtn(Context context);

    protected abstract View createTitleView(Context context);

    protected abstract View createRightBtn(Context context);

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        onBtnClickListener = listener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        onTitleClickListener = listener;
    }

    public void setLeftBtnVisibility(int visibility) {
        leftView.setVisibility(visibility);
    }

    /**
     * Setting GONE here widens the title's room at the next measure, but INVISIBLE does not.
     */
    public void setRightBtnVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }
}
