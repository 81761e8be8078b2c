/*
 * Draws a title bar with a left button, a centered title and a right button, styled from XML
 * attributes. The three views are plain TextViews, built by the create* overrides and stored in
 * fields. The constructor reads every styleable attribute into the fields, then applyStyle pushes
 * them onto the views once. The public setters change the views directly and leave the stored
 * fields alone, so a later applyStyle call would restore the XML values.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;

/**
 * 标题栏样式
 */
public class TitleBar extends AbstractTitleBar {
    private Drawable titleBarBackground;
    private Drawable leftBtnDrawableLeft;
    private Drawable leftBtnDrawableTop;
    private Drawable leftBtnDrawableRight;
    private Drawable leftBtnDrawableBottom;
    private CharSequence leftBtnText;
    private ColorStateList leftBtnTextColor;
    private Drawable leftBtnBackground;
    private int leftBtnDrawablePadding;
    /**
     * These 30 px defaults, like the other fields, only survive when attrs is null; otherwise
     * readAttributes replaces each size with the XML value or the title_text_size dimension.
     */
    private int leftBtnTextSize = 30;

    private CharSequence titleText;
    private Drawable titleBackground;
    private ColorStateList titleTextColor;
    private int titleTextSize = 30;
    private Drawable titleDrawableLeft;
    private Drawable titleDrawableTop;
    private Drawable titleDrawableRight;
    private Drawable titleDrawableBottom;
    private int titleDrawablePadding;
    private boolean titleTextBold;

    private Drawable rightBtnDrawableLeft;
    private Drawable rightBtnDrawableTop;
    private Drawable rightBtnDrawableRight;
    private Drawable rightBtnDrawableBottom;
    private CharSequence rightBtnText;
    private ColorStateList rightBtnTextColor;
    private Drawable rightBtnBackground;
    private int rightBtnDrawablePadding;
    private int rightBtnTextSize = 30;

    private Drawable bottomDividerBackground;

    /**
     * These three are set only by the create* overrides, and applyStyle dereferences them, so
     * those overrides must have run before initAttributes. They have no initializer, because one
     * (even = null) would run after the superclass constructor and overwrite any value assigned
     * during it.
     */
    private TextView titleView;
    private TextView leftBtn;
    private TextView rightBtn;

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Must come after super, which provides the views and gasNameView that applyStyle writes
        // to.
        initAttributes(context, attrs);
    }

    private void applyStyle() {
        if (null != titleBarBackground) {
            setViewBackground(this, titleBarBackground);
        }
        // gasNameView comes from the superclass; setViewBackground skips it when it is null.
        if (null != bottomDividerBackground) {
            setViewBackground(gasNameView, bottomDividerBackground);
        }
        // Buttons and title are always updated, even without attributes: text becomes null and
        // color falls back to white.
        updateLeftBtn();
        updateTitle();
        updateRightBtn();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        applyStyle();
    }

    private void setViewBackground(View view, Drawable background) {
        // Guards against a view the superclass did not create. setBackground exists from API 16;
        // older versions use setBackgroundDrawable. Passing a null drawable clears the background.
        if (view == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    private void updateLeftBtn() {
        leftBtn.setText(leftBtnText);

        setViewBackground(leftBtn, leftBtnBackground);

        // A missing XML color gives null here, so the text falls back to solid white with no
        // pressed or disabled variants.
        leftBtn.setTextColor(leftBtnTextColor == null ? ColorStateList.valueOf(getResources().getColor(ResourceIds.ColorRes.white)) : leftBtnTextColor);
        leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBtnTextSize);
        // Compound drawables and padding are applied only if at least one side is set, so a button
        // with none configured keeps whatever drawables it already had.
        if (null != leftBtnDrawableLeft || null != leftBtnDrawableTop
                || null != leftBtnDrawableRight || null != leftBtnDrawableBottom) {
            leftBtn.setCompoundDrawablePadding(leftBtnDrawablePadding);
            leftBtn.setCompoundDrawablesWithIntrinsicBounds(
                    leftBtnDrawableLeft, leftBtnDrawableTop,
                    leftBtnDrawableRight, leftBtnDrawableBottom);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With no attributes every field keeps its initializer: sizes of 30 px, paddings of 0, and
        // null text, colors and drawables.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableRes.TitleBarWidget);
        if (null != typedArray) {
            titleBarBackground = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_titleBarBackground);

            leftBtnText = typedArray.getText(ResourceIds.StyleableRes.TitleBarWidget_leftBtnText);
            titleText = typedArray.getText(ResourceIds.StyleableRes.TitleBarWidget_titleText);
            rightBtnText = typedArray.getText(ResourceIds.StyleableRes.TitleBarWidget_rightBtnText);

            leftBtnTextColor = typedArray.getColorStateList(ResourceIds.StyleableRes.TitleBarWidget_leftBtnTextColor);
            titleTextColor = typedArray.getColorStateList(ResourceIds.StyleableRes.TitleBarWidget_titleBarTextColor);
            rightBtnTextColor = typedArray.getColorStateList(ResourceIds.StyleableRes.TitleBarWidget_rightBtnTextColor);

            // Shared fallback for the three text sizes. For example, a bar that sets only
            // titleTextSize gets that size on the title and this dimension on both buttons.
            int defaultTextSize = getResources().getDimensionPixelSize(ResourceIds.DimenRes.title_text_size);
            leftBtnTextSize = typedArray.getDimensionPixelSize(ResourceIds.StyleableRes.TitleBarWidget_leftBtnTextSize, defaultTextSize);
            titleTextSize = typedArray.getDimensionPixelSize(ResourceIds.StyleableRes.TitleBarWidget_titleTextSize, defaultTextSize);
            rightBtnTextSize = typedArray.getDimensionPixelSize(ResourceIds.StyleableRes.TitleBarWidget_rightBtnTextSize, defaultTextSize);

            leftBtnBackground = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_leftBtnBackground);
            titleBackground = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_titleBackground);
            rightBtnBackground = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_rightBtnBackground);

            leftBtnDrawableLeft = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_leftBtnDrawableLeft);
            leftBtnDrawableTop = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_leftBtnDrawableTop);
            leftBtnDrawableRight = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_leftBtnDrawableRight);
            leftBtnDrawableBottom = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_leftBtnDrawableBottom);
            leftBtnDrawablePadding = typedArray.getDimensionPixelSize(ResourceIds.StyleableRes.TitleBarWidget_leftBtnDrawablePadding, 0);

            titleDrawableLeft = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_titleDrawableLeft);
            titleDrawableTop = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_titleDrawableTop);
            titleDrawableRight = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_titleDrawableRight);
            titleDrawableBottom = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_titleDrawableBottom);
            titleDrawablePadding = typedArray.getDimensionPixelSize(ResourceIds.StyleableRes.TitleBarWidget_titleDrawablePadding, 0);

            rightBtnDrawableLeft = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_rightBtnDrawableLeft);
            rightBtnDrawableTop = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_rightBtnDrawableTop);
            rightBtnDrawableRight = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_rightBtnDrawableRight);
            rightBtnDrawableBottom = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_rightBtnDrawableBottom);
            rightBtnDrawablePadding = typedArray.getDimensionPixelSize(ResourceIds.StyleableRes.TitleBarWidget_rightBtnDrawablePadding, 0);

            titleTextBold = typedArray.getBoolean(ResourceIds.StyleableRes.TitleBarWidget_titleTextBold, false);

            bottomDividerBackground = typedArray.getDrawable(ResourceIds.StyleableRes.TitleBarWidget_bottomDividerBackground);
            // The TypedArray is returned to the pool after the last read; reading from it after
            // recycle is not allowed.
            typedArray.recycle();
        }
    }

    private void updateTitle() {
        titleView.setText(titleText);

        setViewBackground(titleView, titleBackground);

        titleView.setTextColor(titleTextColor == null ? ColorStateList.valueOf(getResources().getColor(ResourceIds.ColorRes.white)) : titleTextColor);
        // Only ever turns bold on; with false the view keeps the typeface it already has.
        if (titleTextBold) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        if (null != titleDrawableLeft || null != titleDrawableTop || null != titleDrawableRight || null != titleDrawableBottom) {
            titleView.setCompoundDrawablePadding(titleDrawablePadding);
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                    titleDrawableLeft, titleDrawableTop, titleDrawableRight, titleDrawableBottom);
        }
    }

    private TextView createTextView(Context context) {
        // Common base for all three views: white, single-line text, centered, and ellipsized in
        // the middle when too long. Duplicating the parent state lets a ColorStateList or selector
        // background react when the whole bar is pressed.
        TextView textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(ResourceIds.ColorRes.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(ResourceIds.DimenRes.wlqq_first_text_size));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setDuplicateParentStateEnabled(true);
        return textView;
    }

    private void updateRightBtn() {
        rightBtn.setText(rightBtnText);

        setViewBackground(rightBtn, rightBtnBackground);

        rightBtn.setTextColor(rightBtnTextColor == null ? ColorStateList.valueOf(getResources().getColor(ResourceIds.ColorRes.white)) : rightBtnTextColor);
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightBtnTextSize);
        if (null != rightBtnDrawableLeft || null != rightBtnDrawableTop || null != rightBtnDrawableRight || null != rightBtnDrawableBottom) {
            rightBtn.setCompoundDrawablePadding(rightBtnDrawablePadding);
            rightBtn.setCompoundDrawablesWithIntrinsicBounds(
                    rightBtnDrawableLeft, rightBtnDrawableTop, rightBtnDrawableRight, rightBtnDrawableBottom);
        }
    }

    @Override
    protected View createLeftBtn(Context context) {
        // Assigns the field as it returns, so later code can reach the view without a cast.
        return leftBtn = createTextView(context);
    }

    @Override
    protected View createTitleView(Context context) {
        return titleView = createTextView(context);
    }

    @Override
    protected View createRightBtn(Context context) {
        return rightBtn = createTextView(context);
    }

    public void setBottomDividerBackground(Drawable background) {
        // Like the other setters, this changes only the view, not the field that applyStyle reads.
        setViewBackground(gasNameView, background);
    }

    public void setLeftBtnBackground(Drawable background) {
        setViewBackground(leftBtn, background);
    }

    public void setLeftBtnCompoundDrawablePadding(int padding) {
        leftBtn.setCompoundDrawablePadding(padding);
    }

    public void setLeftBtnCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        leftBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setLeftBtnText(CharSequence text) {
        leftBtn.setText(text);
    }

    public void setLeftBtnTextColor(int color) {
        // A plain int color replaces any ColorStateList from XML, so pressed-state colors are
        // lost.
        leftBtn.setTextColor(color);
    }

    public void setLeftBtnTextSize(int pixelSize) {
        leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
    }

    public void setRightBtnBackground(Drawable background) {
        setViewBackground(rightBtn, background);
    }

    public void setRightBtnCompoundDrawablePadding(int padding) {
        rightBtn.setCompoundDrawablePadding(padding);
    }

    public void setRightBtnCompoundDrawables(int left, int top, int right, int bottom) {
        // This overload takes drawable resource ids, with 0 for no drawable on that side.
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setRightBtnCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setRightBtnMaxLength(int maxLength) {
        // Replaces all of the button's input filters with a single length limit; text set after
        // this is cut to maxLength characters.
        rightBtn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setRightBtnText(CharSequence text) {
        rightBtn.setText(text);
    }

    public void setRightBtnTextColor(int color) {
        rightBtn.setTextColor(color);
    }

    public void setRightBtnTextSize(int pixelSize) {
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
    }

    public void setTitleBarBackground(Drawable background) {
        // Sets the background of the whole bar, the same target as the titleBarBackground
        // attribute.
        setViewBackground(this, background);
    }

    public void setTitleCompoundDrawablePadding(int padding) {
        titleView.setCompoundDrawablePadding(padding);
    }

    public void setTitleCompoundDrawables(int left, int top, int right, int bottom) {
        // Resource-id overload; 0 leaves that side empty. Padding from
        // setTitleCompoundDrawablePadding applies separately.
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleTextSize(int pixelSize) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
    }

}
