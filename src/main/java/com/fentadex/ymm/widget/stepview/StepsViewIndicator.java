/*
 * Draws a horizontal step indicator: one icon per step, spaced evenly across the view and joined
 * by lines. setStepNum sets the count and requests layout, onMeasure records the width,
 * onSizeChanged fixes the vertical centre, and onDraw recomputes the icon centres from these on
 * each pass. Steps before completingPosition draw as finished, the step at it draws as current,
 * and later steps draw as next.
 */
package com.fentadex.ymm.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentadex.ymm.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现步骤条顶部的Indicator
 */
public class StepsViewIndicator extends View {

  /**
   * Paints the segments from completingPosition onward.
   */
  private Paint uncompletedPaint;

  //已完成的线画笔
  private Paint completedPaint;

  //已完成线和未完成线的颜色
  private int unCompletedLineColor;
  private int completedLineColor;

  //icon宽高
  private int iconHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f,
      getResources().getDisplayMetrics());
  private float lineHeight = (int) TypedValue
      .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());

  private float lineTop;
  private float lineBottom;
  private float centerY;

  //icon半径
  private float circleRadius;

  private Drawable finishedIcon;
  private Drawable currentIcon;
  private Drawable nextIcon;

  //步骤数
  private int stepNum = 0;
  //线条的总长度
  private int viewWidth;
  //线宽度 = viewWidth / stepNum
  private float lineWidth;

  /**
   * Called at the start of each onDraw, before the centres are recomputed, so it sees the previous
   * pass's positions. It is also called after each size change.
   */
  public interface OnDrawListener {

    void onChange();
  }

  private OnDrawListener onDrawListener;

  //正在进行中的Position
  private int completingPosition;
  /**
   * X coordinates of the icon centres, rebuilt on every draw.
   */
  private List<Float> circlePositions;

  private List<Object> steps;

  public StepsViewIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    unCompletedLineColor = ContextCompat.getColor(getContext(), R.color.uncompleted_color);
    completedLineColor = ContextCompat.getColor(getContext(), R.color.uncompleted_color);

    finishedIcon = ContextCompat.getDrawable(getContext(), R.drawable.indicator_finished_icon);
    currentIcon = ContextCompat.getDrawable(getContext(), R.drawable.indicator_current_icon);
    nextIcon = ContextCompat.getDrawable(getContext(), R.drawable.indicator_next_icon);

    initPaints();
  }

  /**
   * Both paints end in FILL style because the later setStyle calls replace STROKE. The lists are
   * created here too, so the getters never return null.
   */
  private void initPaints() {
    steps = new ArrayList<>();
    circlePositions = new ArrayList<>();
    uncompletedPaint = new Paint();
    completedPaint = new Paint();

    uncompletedPaint.setAntiAlias(true);
    uncompletedPaint.setColor(unCompletedLineColor);
    uncompletedPaint.setStyle(Paint.Style.STROKE);
    uncompletedPaint.setStrokeWidth(2f);

    completedPaint.setAntiAlias(true);
    completedPaint.setColor(completedLineColor);
    completedPaint.setStyle(Paint.Style.STROKE);
    completedPaint.setStrokeWidth(2f);
    completedPaint.setStyle(Paint.Style.FILL);

    uncompletedPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<Float> getCircleCenterPointPositionList() {
    return circlePositions;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public float getmCircleRadius() {
    return circleRadius;
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (onDrawListener != null) {
      onDrawListener.onChange();
    }
    circlePositions.clear();
    // Integer division splits the width into stepNum equal slots, dividing by 1 when there are no
    // steps. With viewWidth 301 and 4 steps, lineWidth is 75 and the centres fall at 37.5, 112.5,
    // 187.5 and 262.5.
    lineWidth = viewWidth / (stepNum == 0 ? 1 : stepNum);
    float circleStartX = lineWidth / 2;

    //计算每个Icon中心的位置
    for (int i = 0; i < stepNum; i++) {
      circlePositions.add(circleStartX + (lineWidth) * (i));
    }

    //绘制
    uncompletedPaint.setColor(unCompletedLineColor);
    completedPaint.setColor(completedLineColor);

    // Segment i joins centres i and i+1 and counts as completed when i < completingPosition. With
    // 4 steps and position 2, segments 0 and 1 are completed and segment 2 is not.
    for (int i = 0; i < circlePositions.size() - 1; i++) {
      float startX = circlePositions.get(i);
      float stopX = circlePositions.get(i + 1);
      Paint paint;
      float startY;
      float stopY;

      if (i < completingPosition) {
        startY = centerY;
        stopY = centerY;
        paint = completedPaint;
      } else {
        startY = centerY;
        stopY = centerY;
        paint = uncompletedPaint;
      }
      canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    // Icons are drawn after the lines so they sit on top. Each fills a square of side
    // 2*circleRadius, and circleRadius stays 0 until setIconHeight is called.
    for (int i = 0; i < circlePositions.size(); i++) {
      float cx = circlePositions.get(i);
      Rect bounds = new Rect((int) (cx - circleRadius), (int) (centerY - circleRadius),
          (int) (cx + circleRadius), (int) (centerY + circleRadius));
      Drawable icon;
      if (i < completingPosition) {
        finishedIcon.setBounds(bounds);
        icon = finishedIcon;
      } else if (i == completingPosition) {
        currentIcon.setBounds(bounds);
        icon = currentIcon;
      } else {
        nextIcon.setBounds(bounds);
        icon = nextIcon;
      }
      icon.draw(canvas);
    }
  }

  @Override
  protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // An unconstrained width defaults to two icon heights; otherwise the given width is used and
    // saved as viewWidth. Height is one icon height, capped by the spec size.
    int minW = 2 * iconHeight;
    int w = minW;
    int h = iconHeight;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      w = MeasureSpec.getSize(widthMeasureSpec);
      viewWidth = w;
    }
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
      h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
    }
    setMeasuredDimension(w, h);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    centerY = getHeight() * 0.5f;
    lineTop = centerY - lineHeight / 2;
    lineBottom = centerY + lineHeight / 2;

    if (onDrawListener != null) {
      onDrawListener.onChange();
    }
  }

  public void setCompletedLineColor(int completedLineColor) {
    this.completedLineColor = completedLineColor;
  }

  /**
   * 设置icon宽高
   */
  public void setIconHeight(int iconHeight) {
    this.iconHeight = iconHeight;
    // Integer halving, so a height of 15 gives a radius of 7. No relayout follows.
    circleRadius = iconHeight / 2;
  }

  public void setStepNum(List<Object> steps) {
    this.steps = steps;
    // A null list throws here.
    stepNum = this.steps.size();
    //重新计算Icon Bounds
    requestLayout();
  }

  public void setUnCompletedLineColor(int unCompletedLineColor) {
    this.unCompletedLineColor = unCompletedLineColor;
  }

  /**
   * Only stores the value. A value of stepNum or more marks every step finished, and a negative
   * value marks every step as next.
   */
  public void setmComplectingPosition(int completingPosition) {
    this.completingPosition = completingPosition;
  }

  public void setmOnDrawListener(OnDrawListener onDrawListener) {
    this.onDrawListener = onDrawListener;
  }
}
