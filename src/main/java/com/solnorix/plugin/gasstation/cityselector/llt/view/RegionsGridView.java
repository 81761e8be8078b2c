/*
 * Grid view that expands to the full height of its content and draws thin divider lines between
 * its cells on top of the children. Once the children are drawn, dispatchDraw works out the row
 * count from the child count. It then draws interior horizontal and vertical lines sized from the
 * first child, so all cells are taken to share that size. The line thickness comes from a
 * dimension resource read when the view is constructed.
 */
package com.solnorix.plugin.gasstation.cityselector.llt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;

public class RegionsGridView extends GridView {
    /**
     * Static, so the values are shared by every instance. Each constructor overwrites them with
     * the resource size, so in practice they equal dividerSize.
     */
    private static int vDividerSize = 2;
    private static int hDividerSize = 2;

    private int dividerSize;

    public RegionsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDividers();
    }

    private void initDividers() {
        dividerSize = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1);
        hDividerSize = dividerSize;
        vDividerSize = dividerSize;
        // A transparent selector stops the pressed-state highlight from covering the drawn
        // dividers.
        setSelector(android.R.color.transparent);
    }

    /**
     * Draw dividers for GridView
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so that the lines land on top of them.
        super.dispatchDraw(canvas);

        // columns of grid
        int numColumns = getNumColumns();
        // count of item in GridView
        int childCount = getChildCount();
        View view = getChildAt(0);
        if (childCount > 0 && view != null) {
            // rows of grid
            int numRows = (int) Math.ceil((double) childCount / numColumns);
            Paint paint = new Paint();
            paint.setColor(getContext().getResources().getColor(R.color.ac2));

            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(dividerSize);
            // The line lengths span the whole grid, taken as the first child's width times the
            // columns and its height times the rows.
            drawHorizontalDividers(canvas, numRows, view.getWidth() * numColumns, paint);
            drawVerticalDividers(canvas, numColumns, view.getHeight() * numRows, paint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with AT_MOST and a huge height makes GridView measure every row, so it grows
        // to its content height instead of scrolling. The shift by 2 keeps the size within the
        // bits a MeasureSpec can hold.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    /**
     * Draw vertical dividers for GridView
     */
    private void drawVerticalDividers(Canvas canvas, int numOfColumns, int dividerHeight,
            Paint paint) {
        View view = getChildAt(0);
        if (view != null) {
            int dividerWidth = view.getWidth();
            // Lines at i = 0 and i = numOfColumns would be the outer edges, so they are skipped
            // and only interior lines are drawn. With 3 columns 100 px wide and a 2 px divider,
            // lines fall at x = 99 and x = 199.
            for (int i = 0; i <= numOfColumns; i++) {
                if (i == 0 || i == numOfColumns)
                    continue;
                // Moving the line back by half its thickness centres it on the cell boundary.
                canvas.drawLine(i * dividerWidth - dividerSize / 2, 0, i * dividerWidth
                                - dividerSize / 2, dividerHeight,
                        paint);
            }

        }
    }

    /**
     * Draw horizontal dividers for GridView
     */
    private void drawHorizontalDividers(Canvas canvas, int numOfRows, int dividerWidth, Paint paint) {
        View view = getChildAt(0);
        if (view != null) {
            int dividerHeight = view.getHeight();
            for (int i = 0; i <= numOfRows; i++) {
                // The top edge gets no line.
                if (i == 0)
                    continue;
                // The last line is raised by a further hDividerSize. With 3 rows 80 px high and a
                // 2 px divider, interior lines sit at y = 79 and y = 159 and the bottom line at
                // 240 - 1 - 2 = 237.
                if (i == numOfRows) {
                    // the bottom line is moved up by the horizontal divider size
                    canvas.drawLine(0, i * dividerHeight - dividerSize / 2 - hDividerSize, dividerWidth,
                            i * dividerHeight - dividerSize / 2 - hDividerSize,
                            paint);
                    continue;
                }
                canvas.drawLine(0, i * dividerHeight - dividerSize / 2, dividerWidth, i
                        * dividerHeight - dividerSize / 2, paint);
            }

        }
    }
}
