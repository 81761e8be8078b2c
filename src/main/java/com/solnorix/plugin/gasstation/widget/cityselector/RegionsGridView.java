/*
 * Draws a grid that sizes itself to show every row without scrolling and draws lines between cells
 * once the children are drawn. The line width comes from a dimension resource and is also copied
 * into a static field shared by all instances. dispatchDraw works out the row count from the child
 * count and the column count. It draws horizontal lines between rows plus a bottom border, and
 * vertical lines only between columns. All positions assume every cell is the same size as the
 * first child.
 */
package com.solnorix.plugin.gasstation.widget.cityselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;

/**
 * 区域列表控件
 * 使内容自适应大小
 * 画表格边框
 */
public class RegionsGridView extends GridView {

  /**
   * This field is static, so every new instance overwrites it in init. It is used only to pull the
   * bottom border inward.
   */
  private static int sharedDividerSize = 2;

  /**
   * 表格边框的宽度
   */
  private int dividerSize;

  public RegionsGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    dividerSize =
        AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_ss_tiny);
    sharedDividerSize = dividerSize;
    // A transparent selector stops the grid drawing a pressed or selected highlight over cells.
    setSelector(android.R.color.transparent);
  }

  /**
   * 画行之间分割线
   */
  private void drawRowDividers(Canvas canvas, int rowCount, int width, Paint paint) {
    View child = getChildAt(0);
    if (child != null) {
      int childHeight = child.getHeight();
      for (int i = 0; i <= rowCount; i++) {
        // Draws bottom border of the last row
        if (i == rowCount) {
          // The bottom border is raised by half the width plus sharedDividerSize so it stays
          // inside the drawn area. Example: with a cell height of 100, 3 rows and a width of 2,
          // lineY = 300 − 1 − 2 = 297.
          int lineY = i * childHeight - dividerSize / 2 - sharedDividerSize;
          canvas.drawLine(0.0f, lineY, width, lineY, paint);
          break;
        }
        // Draws horizontally divider between two row's
        if (i != 0) {
          // Each line is centred on the row boundary. Example: with a cell height of 100 and a
          // width of 2, the line for i = 1 is at y = 99.
          int lineY = i * childHeight - dividerSize / 2;
          canvas.drawLine(0.0f, lineY, width, lineY, paint);
        }
      }
    }
  }

  /**
   * 画列间的分割线
   */
  private void drawColumnDividers(Canvas canvas, int columnCount, int height, Paint paint) {
    View child = getChildAt(0);
    if (child != null) {
      int childWidth = child.getWidth();
      for (int i = 0; i <= columnCount; i++) {
        // Skips left and right outer borders
        if (i == 0 || i == columnCount) {
          continue;
        }
        // Draws vertically divider between two column's
        int lineX = i * childWidth - dividerSize / 2;
        canvas.drawLine(lineX, 0.0f, lineX, height, paint);
      }
    }
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    int columnCount = getNumColumns();
    int count = getChildCount();
    View child = getChildAt(0);
    if (count > 0 && child != null) {
      // The last row may be partly filled. For example, 7 children in 3 columns gives ceil(7/3) =
      // 3 rows.
      int rowCount = (int) Math.ceil(count / (double) columnCount);
      Paint paint = new Paint();
      paint.setColor(getContext().getResources().getColor(R.color.ac2));
      paint.setStyle(Paint.Style.FILL);
      paint.setStrokeWidth(dividerSize);
      // Lines span the cell width times the column count, not the view's own width.
      drawRowDividers(canvas, rowCount, child.getWidth() * columnCount, paint);
      drawColumnDividers(canvas, columnCount, child.getHeight() * rowCount, paint);
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec,
      int heightMeasureSpec) {
    // AT_MOST with a very large size lets the grid measure every row at full height. The shift
    // keeps the value within the size bits of a MeasureSpec.
    super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
  }

}
