/*
 * An EditText shows a clear icon in its right drawable slot only while it is enabled, focused and
 * non-empty. Focus and text changes both recompute that visibility. A touch released over the
 * right edge clears the text, and the resulting text change hides the icon again.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public class ClearEditText extends AppCompatEditText {
    /**
     * Indices into getCompoundDrawables, which returns drawables in left, top, right, bottom
     * order.
     */
    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_TOP = 1;
    private static final int DRAWABLE_RIGHT = 2;
    private static final int DRAWABLE_BOTTOM = 3;
    private Drawable mClearDrawable;
    public ClearEditText(Context context) {
        super(context);
        init();
    }
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        mClearDrawable = getResources().getDrawable(R.drawable.icon_input_del);
    }
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(isEnabled() && focused && length() > 0);
    }
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(isEnabled() && hasFocus() && text.length() > 0);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // setClearIconVisible owns the right slot, so a non-null drawable here normally means
            // the clear icon is showing.
            Drawable rightDrawable = getCompoundDrawables()[DRAWABLE_RIGHT];
            if (rightDrawable != null) {
                float xDown = event.getX();
                int dRightW = rightDrawable.getBounds().width();
                // The hit area runs from the icon's left edge, counted back through the right
                // padding, to the view's right edge. Example: width 300, paddingRight 20 and icon
                // width 40 clear on x from 240 to 300.
                boolean x1 = xDown >= getWidth() - getPaddingRight() - dRightW;
                boolean x2 = xDown <= getWidth();
                if (x1 && x2) {
                    // Clearing fires onTextChanged with empty text, which hides the icon.
                    setText("");
                }
            }
        }
        // The event still goes to the superclass, so cursor and focus handling continue as usual.
        return super.onTouchEvent(event);
    }
    private void setClearIconVisible(boolean visible) {
        // Keeps the other three drawables and sets intrinsic bounds on the icon; onTouchEvent
        // reads its width from those bounds.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[DRAWABLE_LEFT],
                getCompoundDrawables()[DRAWABLE_TOP],
                visible ? mClearDrawable : null,
                getCompoundDrawables()[DRAWABLE_BOTTOM]);
    }
}
