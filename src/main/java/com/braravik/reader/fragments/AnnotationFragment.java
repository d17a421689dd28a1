/*
 * Shows an annotation's text in a popup dialog placed beside the tapped area. getInstance packs
 * the text and tapped bounds into the arguments, and setValue reads them back during onCreateView.
 * setValue measures the text and sizes the content box. It places the box above the tap when the
 * tap is in the lower half of the screen, or below it otherwise, clamps it to the screen edges,
 * and sizes a shadow strip to reach the tap.
 */
package com.braravik.reader.fragments;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.core.element.AnnotationElement;
import com.braravik.reader.databinding.ReaderAnnotationBinding;
import com.braravik.reader.utils.LogUtils;

public class AnnotationFragment extends BaseDialogFragment {


    private static final String KEY_ANNOTATION = "annotation";
    private static final String KEY_CLICK_RECT = "click_rect";

    private static final String KEY_POINT_F = "pointF";
    private static final String TAG = AnnotationFragment.class.getSimpleName();

    private ReaderAnnotationBinding mBinding;

    private String mAnnotation;
    private Rect mClickRect;


    /**
     * The Bundle is attached before it is filled; the later puts still reach the arguments because
     * the fragment keeps the same Bundle reference.
     */
    public static AnnotationFragment getInstance(AnnotationElement annotationElement) {
        AnnotationFragment annotationFragment = new AnnotationFragment();
        Bundle args = new Bundle();
        annotationFragment.setArguments(args);
        args.putString(KEY_ANNOTATION, annotationElement.getAnnotation());
        args.putParcelable(KEY_CLICK_RECT, annotationElement.getBounds());
        return annotationFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreateView");
        mBinding = DataBindingUtil.inflate(inflater,R.layout.reader_annotation, container, false);
        // requestFeature must run before the dialog's content is set, so it is called here while
        // the view is being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setValue();
        setListener();
        return mBinding.getRoot();
    }

    private void setValue() {
        Bundle args = getArguments();
        // If the arguments, text or bounds are missing, the dialog is dismissed instead of laid
        // out; dismissAllowingStateLoss avoids an exception if state was already saved.
        if (args == null) {
            dismissAllowingStateLoss();
            return;
        }
        mAnnotation = args.getString(KEY_ANNOTATION);
        mClickRect = args.getParcelable(KEY_CLICK_RECT);
        if (mAnnotation == null || mClickRect == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The tap point is the centre of the tapped bounds: a rect from (100,600) to (300,640)
        // gives (200,620).
        PointF pointF = new PointF(mClickRect.centerX(), (float) mClickRect.centerY());
        Resources resources = getResources();
        ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.llyContent.getLayoutParams();
        mBinding.tvAnnotation.setText(mAnnotation);

        int maxWidth = getResources().getDimensionPixelOffset(R.dimen.reader_rich_annotation_content_width);
        int shadowWidth = getResources().getDimensionPixelSize(R.dimen.reader_annotation_shadow_width);

        mBinding.tvAnnotation.setMaxWidth(maxWidth - shadowWidth * 2);
        int contentHeight;
        try {
            // Measuring with 0,0 uses MeasureSpec UNSPECIFIED, so the text reports its natural
            // size up to its max width; the box is that width plus both shadows, capped at
            // maxWidth.
            mBinding.tvAnnotation.measure(0, 0);
            contentHeight = mBinding.tvAnnotation.getMeasuredHeight();
            if (mBinding.tvAnnotation.getMeasuredWidth() + shadowWidth * 2 < maxWidth) {

                contentLayoutParams.width = mBinding.tvAnnotation.getMeasuredWidth() + shadowWidth * 2;
            } else {
                contentLayoutParams.width = maxWidth;
            }
        } catch (Exception e) {
            TextPaint textPaint = mBinding.tvAnnotation.getPaint();
            Rect rect = new Rect();
            textPaint.getTextBounds(mAnnotation, 0, mAnnotation.length(), rect);
            int padding = getResources().getDimensionPixelSize(R.dimen.reader_rich_annotation_content_margin);
            if (rect.width() + padding * 2 + shadowWidth * 2 > maxWidth) {
                contentLayoutParams.width = maxWidth;
                // estimate the number of wrapped lines from the single-line text width
                contentHeight = rect.width() / (maxWidth - (shadowWidth * 2 + padding * 2));
                // For example, with text 900 px wide, maxWidth 400, shadow 10 and padding 20, the
                // wraps are 900 / 340 = 2. That gives three lines of rect height plus padding on
                // top and bottom.
                contentHeight = rect.height() * (contentHeight + 1) + padding * 2;
            } else {
                contentLayoutParams.width = rect.width() + padding * 2 + shadowWidth * 2;
                contentHeight = rect.height() + padding * 2;
            }
        }
        contentHeight += resources.getDimensionPixelSize(R.dimen.reader_rich_annotation_top_arrow_height) + resources.getDimensionPixelSize(R.dimen.reader_rich_annotation_shadow_height);
        int displayHeight = getHeightPixels();
        int margin = resources.getDimensionPixelSize(R.dimen.reader_margin_right);
        View shadowView;
        // For a tap in the lower half, the box ends at the top edge of the tapped bounds. Its
        // height is capped at the distance from the screen top to that edge.
        if (pointF.y > displayHeight / 2) {
            contentLayoutParams.height = (int) Math.min(contentHeight, pointF.y - (mClickRect.height() / 2.0));
            contentLayoutParams.topMargin = (int) (pointF.y - contentLayoutParams.height - (mClickRect.height() / 2.0));
            mBinding.rlyTop.setVisibility(View.GONE);
            mBinding.bottomShadow.setVisibility(View.GONE);
            shadowView = mBinding.bottomShadowLeft;
        } else {
            // For a tap in the upper half, the box starts at the bottom edge of the tapped bounds.
            // Its height is capped so the box ends margin pixels above the screen bottom.
            mBinding.topShadow.setVisibility(View.GONE);
            mBinding.llyBottom.setVisibility(View.GONE);
            contentLayoutParams.topMargin = (int) pointF.y + mClickRect.height() / 2;
            contentLayoutParams.height = (int) Math.min(contentHeight, (displayHeight - pointF.y) - margin - (mClickRect.height() / 2.0));
            shadowView = mBinding.topShadowLeft;
        }
        ViewGroup.MarginLayoutParams shadowLayoutParams = (ViewGroup.MarginLayoutParams) shadowView.getLayoutParams();

        int displayWidth = resources.getDisplayMetrics().widthPixels;
        // The box is centred on the tap when half its width fits on both sides. For example, width
        // 400 and tap x 500 on a 1080 px screen give leftMargin 300.
        if (pointF.x > contentLayoutParams.width / 2 && (pointF.x + contentLayoutParams.width / 2) < displayWidth) {

            contentLayoutParams.leftMargin = (int) (pointF.x - contentLayoutParams.width / 2);
        } else if (pointF.x > displayWidth / 2) { // 设置贴右边
            if (pointF.x > displayWidth - margin) {
                contentLayoutParams.leftMargin = displayWidth - contentLayoutParams.width;
            } else {
                contentLayoutParams.leftMargin = displayWidth - contentLayoutParams.width - margin;
            }


        } else {
            // In the left half, the box sits flush left when the tap is within margin of the edge.
            // Otherwise it starts at the margin offset, and it is recentred on the tap if the tap
            // would fall beyond its right end.
            if (!(pointF.x > margin)) { // 设置贴左边
                contentLayoutParams.leftMargin = 0;
            } else {

                contentLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.reader_margin_right);
                if (contentLayoutParams.leftMargin + contentLayoutParams.width < pointF.x) {
                    contentLayoutParams.leftMargin = (int) (pointF.x - contentLayoutParams.width / 2);
                }
            }
        }
        // The shadow width is the distance from the box's left edge to the tap x, less one shadow
        // width: tap 500, leftMargin 300 and shadow 10 give 190.
        shadowLayoutParams.width = (int) (pointF.x - contentLayoutParams.leftMargin - getResources().getDimensionPixelSize(R.dimen.reader_annotation_shadow_width));
        mBinding.llyContent.setLayoutParams(contentLayoutParams);
        LogUtils.d(TAG, "shadowLayoutParams " + pointF.x + ", " + contentLayoutParams.leftMargin + ", " + contentLayoutParams.width + ", " + contentLayoutParams.height);
        LogUtils.d(TAG, "shadowLayoutParams " + shadowLayoutParams.width);
        LogUtils.d(TAG, "shadowLayoutParams " + (shadowView == mBinding.topShadow));
        shadowView.setLayoutParams(shadowLayoutParams);
    }

    private void setListener() {
        mBinding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
    }


}
