/*
 * Arranges children left to right and wraps them onto a new row when the next child would pass the
 * available width. onMeasure measures every child, picks its own width from the measure mode,
 * groups the children into Row objects and sums the row heights. onLayout then places each row
 * from that stored list, so it relies on a measure pass having run first. Spacing, justification
 * and horizontal alignment come from LayoutConfig, which is read once from XML attributes in the
 * constructor.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.ArrayList;
import java.util.List;

public class WarpLinearLayout extends ViewGroup {

    private List<Row> rows;
    private LayoutConfig config;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        config = new LayoutConfig(context, attrs);
    }

    public boolean isJustified() {
        return config.justified;
    }

    public int getGrivate() {
        return config.gravity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int startPadding = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            int startTopPadding = getPaddingLeft();
            Row row = rows.get(i);
            // Leftover space in the row, where row.width already includes left and right padding.
            // Example: a measured width of 400 and a row width of 340 give 60.
            int realRightPadding =  ( getMeasuredWidth() - row.width );
            for (int j = 0; j < row.views.size(); j++) {
                View child = row.views.get(j);
                if (isJustified()) {
                    // Justified rows spread the leftover equally: 60 over 3 children widens each
                    // child by 20, and the cursor moves by the same share.
                    child.layout(startTopPadding, startPadding, startTopPadding + child.getMeasuredWidth()  +  realRightPadding / row.views.size(), startPadding + child.getMeasuredHeight());
                    // The compound assignment narrows the float sum back to int.
                    startTopPadding += child.getMeasuredWidth() + config.horizontalSpacing + (float)realRightPadding / row.views.size();
                }else{
                    // Alignment shifts every child of the row by the same amount, so the spacing
                    // inside the row is kept.
                    switch(getGrivate()){
                        default:
                            // left-aligned
                            child.layout(startTopPadding, startPadding, startTopPadding + child.getMeasuredWidth(), startPadding + child.getMeasuredHeight());
                            break;
                        case 0:
                            // right-aligned
                            child.layout(startTopPadding + realRightPadding,
                                    startPadding, startTopPadding + realRightPadding + child.getMeasuredWidth(), startPadding + child.getMeasuredHeight());
                            break;
                        case 2:
                            // centered
                            child.layout(startTopPadding + realRightPadding/2,
                                    startPadding, startTopPadding + realRightPadding/2 + child.getMeasuredWidth(), startPadding + child.getMeasuredHeight());
                            break;

                    }
                    startTopPadding += child.getMeasuredWidth() + config.horizontalSpacing;
                }
            }
            // Rows stack downward by the tallest child's height plus the vertical spacing, again
            // narrowed to int.
            startPadding += row.height + config.verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        // Children are measured with this view's own specs before any wrapping decision, since
        // rows are built from measured sizes.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST asks for the width of all children on one line plus spacing and padding,
                // capped at the offered size; UNSPECIFIED takes that sum uncapped.
                int childrenWidth = 0;
                for (int i = 0; i < count; i++) {
                    if (i != 0) {
                        childrenWidth += config.horizontalSpacing;
                    }
                    childrenWidth += getChildAt(i).getMeasuredWidth();
                }
                childrenWidth = childrenWidth + getPaddingLeft() + getPaddingRight();
                widthSize = (childrenWidth > widthSize) ? widthSize : childrenWidth;
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSize = 0;
                for (int i = 0; i < count; i++) {
                    if (i != 0) {
                        widthSize += config.horizontalSpacing;
                    }
                    widthSize += getChildAt(i).getMeasuredWidth();
                }
                widthSize = widthSize + getPaddingLeft() + getPaddingRight();
                break;
        }
        Row row = new Row();
        rows = new ArrayList<Row>();
        for (int i = 0; i < count; i++) {
            // The test counts one spacing even for the first child of an empty row. With a width
            // of 300, spacing of 10 and a row at 200, a 90-wide child fits (300 is not over 300),
            // and the row becomes 300.
            if (row.width + getChildAt(i).getMeasuredWidth() + config.horizontalSpacing > widthSize) {
                // A child too wide even for an empty row gets a row of its own, closed at once so
                // the next child starts a fresh row.
                if (row.views.isEmpty()) {
                    row.addView(getChildAt(i));
                    this.rows.add(row);
                    row = new Row();
                } else {
                    this.rows.add(row);
                    row = new Row();
                    row.addView(getChildAt(i));
                }
            } else {
                row.addView(getChildAt(i));
            }
        }
        // Appends the last, still-open row if it holds any child; with no children, no row is
        // added.
        if (!row.views.isEmpty() && !rows.contains(row)) {
            this.rows.add(row);
        }
        // Height is the padding plus the row heights plus one vertical spacing between each pair
        // of rows.
        int childrenHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < this.rows.size(); i++) {
            if (i != 0) {
                childrenHeight += config.verticalSpacing;
            }
            childrenHeight += this.rows.get(i).height;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                heightSize = (childrenHeight > heightSize ) ? heightSize : childrenHeight;
                break;
            default:
                heightSize = childrenHeight;
                break;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    private final class Row {
        private final List<View> views = new ArrayList<View>();
        /**
         * Width starts at the horizontal padding, so it compares directly with the total width in
         * the wrap test.
         */
        private int width = getPaddingLeft() + getPaddingRight();
        private int height = 0;

        private void addView(View view) {
            if (!views.isEmpty()) {
              width += config.horizontalSpacing;
            }
            // A row is as tall as its tallest child.
            height = height > view.getMeasuredHeight() ? height : view.getMeasuredHeight();
            width += view.getMeasuredWidth();
            views.add(view);
        }
    }

    private static final class LayoutConfig {
        private final float horizontalSpacing;
        private final float verticalSpacing;
        private final boolean justified;
        // 0: right-aligned, 2: centered, otherwise left-aligned
        private final int gravity;

        LayoutConfig(Context context, AttributeSet attrs) {
            // Without attributes every value is zero, so gravity 0 applies.
            if (attrs == null) {
                horizontalSpacing = 0;
                verticalSpacing = 0;
                justified = false;
                gravity = 0;
            } else {
                // Values are read by their index in the styleable array, falling back to the
                // WarpLinearLayoutDefault style. recycle returns the array for reuse and must come
                // after the reads.
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout, 0, R.style.WarpLinearLayoutDefault);
                gravity = array.getInt(0, 0);
                horizontalSpacing = array.getDimension(1, 0);
                verticalSpacing = array.getDimension(3, 0);
                justified = array.getBoolean(2, false);
                array.recycle();
            }
        }
    }

}
