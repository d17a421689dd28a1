/*
 * Recycler view whose height can be capped, either by the maxHeight layout attribute or by
 * setMaxHeight. When a cap is set, onMeasure swaps the parent's height spec for an AT_MOST spec of
 * that cap.
 */
package com.beldetec.apublic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * 动态裁剪控制大小的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
        initialize(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content, which come back as
        // negative constants; those, like the default 0, leave the height uncapped.
        mMaxHeight = styledAttrs.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        styledAttrs.recycle();
    }

    /**
     * Takes effect on the next measure pass; this method does not request one.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int actualHeightSpec = heightSpec;
        if (mMaxHeight > 0) {
            // The parent's spec is replaced outright, even an EXACTLY spec: with a 300px cap and a
            // parent offering 200px, the view may still measure up to 300px.
            actualHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, actualHeightSpec);
    }

}
