/*
 * Measures its children as a normal LinearLayout, then forces a square whose side is the larger of
 * the measured width and height.
 */
package com.fentadex.ymm.widget.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdjustSizeLinearLayout extends LinearLayout {

  public AdjustSizeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int hMeasuredWidth = getMeasuredWidth();
    int hMeasuredHeight = getMeasuredHeight();
    // For example, 120 by 80 becomes 120 by 120.
    int max = hMeasuredWidth > hMeasuredHeight ? hMeasuredWidth : hMeasuredHeight;
    setMeasuredDimension(max, max);
  }
}
