package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its content whole when expanded and only the collapseMinValue fraction of its height when
 * collapsed; the listener hears each change with its state (0 collapsed, 3 expanded).
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    private float collapseMinValue;
    private float expansion = 1f;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCollapseMinValue(float collapseMinValue) {
        this.collapseMinValue = Math.max(0f, Math.min(1f, collapseMinValue));
        requestLayout();
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expansion == 1f;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    /**
     * The change is shown at once; animate is accepted for the callers that ask for it.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        expansion = expanded ? 1f : 0f;
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, expanded ? EXPANDED : COLLAPSED);
        }
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float shown = collapseMinValue + (1f - collapseMinValue) * expansion;
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * shown));
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }
}
