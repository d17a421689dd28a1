/*
 * Draws a battery gauge that follows BatteryManager while attached to a window. Each
 * onBatteryChanged stores level and scale and invalidates; dispatchDraw then paints an outline, a
 * fill sized by level over scale, and a terminal line, all with one shared Paint whose color
 * setPaintColor changes.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.braravik.reader.BatteryManager;
import com.braravik.reader.utils.UIUtils;

/**
 * 电池电量展示
 */
public class BatteryView extends View implements BatteryManager.BatteryCallback {

  /**
   * Base unit for every inset and line width in the drawing, kept at 1 px or more even if the
   * resource gives 0.
   */
  private final int mBatteryStrokeWidth;
  private Paint mPaint = new Paint();
  private BatteryManager mBatteryManager;

  /**
   * level and scale both start at 1, so before the first callback the fill spans the full width.
   */
  private int level = 1;

  private int scale = 1;

  public BatteryView(Context context) {
    this(context, null);
  }

  public BatteryView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BatteryView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mBatteryManager = BatteryManager.getInstance(context);
    mBatteryStrokeWidth = Math.max(1, UIUtils.getBatteryStrokeWidth(getResources()));
  }

  @Override
  protected void onAttachedToWindow() {
    // Registration is tied to attachment and undone in onDetachedFromWindow, so updates arrive
    // only while the view is attached.
    mBatteryManager.addBatteryCallback(this);
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    mBatteryManager.removeBatteryCallback(this);
    super.onDetachedFromWindow();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    int width = getWidth();
    int height = getHeight();
    int strokeWidth = mBatteryStrokeWidth;

    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(mBatteryStrokeWidth);
    // Alpha is reapplied on every draw because setColor also replaces alpha, so any color is drawn
    // at this fixed alpha.
    mPaint.setAlpha(0x99);
    // With width 100 and stroke 2 the outline spans x 2 to 92, leaving room for the terminal drawn
    // at x 96.
    canvas.drawRect(new Rect(strokeWidth, strokeWidth, width - 4 * mBatteryStrokeWidth, height - mBatteryStrokeWidth), mPaint);
    mPaint.setStyle(Paint.Style.FILL);
    // The fill starts at x 4 and its right edge is level*90/scale in integer math, so level 50 of
    // scale 100 ends at 45.
    canvas.drawRect(new Rect(strokeWidth + mBatteryStrokeWidth, strokeWidth + mBatteryStrokeWidth, level * (width - mBatteryStrokeWidth * 5) / scale, height - mBatteryStrokeWidth * 2), mPaint);
    canvas.drawLine(width - mBatteryStrokeWidth * 2, 3 * mBatteryStrokeWidth, width - mBatteryStrokeWidth * 2, height - mBatteryStrokeWidth * 3, mPaint);
  }

  public void setPaintColor(int color) {
    if (color != mPaint.getColor()) {
      mPaint.setColor(color);
      invalidate();
    }
  }

  @Override
  public void onBatteryChanged(int level, int scale) {
    this.level = level;
    this.scale = scale;
    invalidate();
  }
}
