/*
 * Base for custom-drawn views. Both constructors call the abstract initView, and onMeasure
 * resolves each side from its MeasureSpec and records it. onSizeChanged then overwrites the fields
 * with the laid-out size, which subclasses read when drawing alongside the dp, sp and bitmap
 * helpers.
 */
package com.beldetec.android.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the hand-drawn views: calls initView from the constructor and keeps the measured size in
 * mViewWidth/mViewHeight.
 */
public abstract class BaseCustomView extends View {
    protected int mViewWidth;
    protected int mViewHeight;

    public BaseCustomView(Context context) {
        super(context);
        // This runs before any subclass field initializer, so a field that has an initializer and
        // is set in initView is overwritten once the super constructor returns.
        initView(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    protected abstract void initView(Context context, AttributeSet attrs);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewWidth = measureWidth(widthMeasureSpec);
        mViewHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(mViewWidth, mViewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The laid-out size can differ from what onMeasure chose, so the fields end up holding the
        // final size.
        mViewWidth = w;
        mViewHeight = h;
    }

    /** The spec size when EXACTLY or AT_MOST, else the suggested minimum width. */
    protected int measureWidth(int measureSpec) {
        return measureSize(measureSpec, getSuggestedMinimumWidth());
    }

    protected int measureHeight(int measureSpec) {
        return measureSize(measureSpec, getSuggestedMinimumHeight());
    }

    private int measureSize(int measureSpec, int minimum) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED yields the suggested minimum, while EXACTLY and AT_MOST both yield the spec
        // size, so wrap_content under AT_MOST 600 measures 600.
        return mode == MeasureSpec.UNSPECIFIED ? minimum : size;
    }

    public int getMViewWidth() {
        return mViewWidth;
    }

    public int getMViewHeight() {
        return mViewHeight;
    }

    protected int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 is 27.5, and
        // adding 0.5 truncates to 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected int sp2px(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** The bitmap scaled to width x height. */
    protected Bitmap imageScale(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so the aspect ratio is not kept: scaling 200x100 to
        // 100x100 uses 0.5 and 1.0.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
