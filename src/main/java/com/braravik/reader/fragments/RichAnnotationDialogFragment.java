/*
 * Shows an annotation bitmap in a title-less dialog, placed next to the area the reader tapped.
 * getInstance packs the annotation's bitmap and bounds into the arguments. onCreateView inflates
 * the layout, then runs findView, setValue and setListener in that order, because setValue sizes
 * and positions the views that findView looks up. The popup goes above the tap when the tap's
 * center is in the lower half of the screen and below it otherwise. The views for the unused side
 * are hidden, and the remaining left shadow is sized so its arrow lines up with the tap's x.
 */
package com.braravik.reader.fragments;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.R;
import com.braravik.reader.core.element.AnnotationElement;
import com.braravik.reader.utils.LogUtils;

public class RichAnnotationDialogFragment extends BaseDialogFragment {
    private static final String TAG = RichAnnotationDialogFragment.class.getSimpleName();
    private static final String KEY_BITMAP = "bitmap";
    private static final String KEY_CLICK_RECT = "click_rect";
    private ImageView mIvAnnotation;
    private LinearLayout mLlyContent;
    private View mRlyTop;
    private View mTopShadow;
    private View mTopShadowLeft;
    private View mLlyBottom;
    private View mBottomShadow;
    private View mBottomShadowLeft;
    private Bitmap mBitmap;
    private LinearLayout mLlyAnnotation;
    private View mRootView;

    /**
     * The element must be non-null. Its bitmap and bounds are stored as Parcelables, and setValue
     * reads them back under the same two keys.
     */
    public static RichAnnotationDialogFragment getInstance(AnnotationElement annotationElement) {
        RichAnnotationDialogFragment fragment = new RichAnnotationDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putParcelable(KEY_BITMAP, annotationElement.getBitmap());
        bundle.putParcelable(KEY_CLICK_RECT, annotationElement.getBounds());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreateView");
        mRootView = inflater.inflate(R.layout.reader_rich_annotation, container, false);
        // Drops the dialog's title bar; a window feature has to be requested before the dialog's
        // content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        findView(mRootView);
        setValue();
        setListener();
        return mRootView;
    }

    private void findView(View rootView) {
        mRlyTop = rootView.findViewById(R.id.rly_top);
        mTopShadow = rootView.findViewById(R.id.top_shadow);
        mTopShadowLeft = rootView.findViewById(R.id.top_shadow_left);
        mLlyBottom = rootView.findViewById(R.id.lly_bottom);
        mBottomShadow = rootView.findViewById(R.id.bottom_shadow);
        mBottomShadowLeft = rootView.findViewById(R.id.bottom_shadow_left);
        mIvAnnotation = rootView.findViewById(R.id.iv_annotation);
        mLlyContent = rootView.findViewById(R.id.lly_content);
    }

    /**
     * Reads the arguments and lays out the popup through margins. A missing arguments bundle,
     * bitmap or bounds dismisses the dialog and leaves the views as inflated.
     */
    private void setValue() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }
        mBitmap = arguments.getParcelable(KEY_BITMAP);
        Rect clickRect = arguments.getParcelable(KEY_CLICK_RECT);
        if (mBitmap == null || clickRect == null) {
            dismissAllowingStateLoss();
            return;
        }

        // The center of the tapped bounds is the anchor for both the vertical side and the
        // horizontal position.
        PointF pointF = new PointF(clickRect.centerX(), clickRect.centerY());

        Resources resources = getResources();
        mIvAnnotation.setBackground(new BitmapDrawable(resources, mBitmap));

        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mLlyContent.getLayoutParams();
        // The full height the popup wants is the bitmap height, plus the content margin on both
        // sides, plus the arrow and the shadow. It is later capped by the room on the chosen side.
        int contentHeight = mBitmap.getHeight() + resources.getDimensionPixelSize(R.dimen.reader_rich_annotation_content_margin) * 2 +
                resources.getDimensionPixelSize(R.dimen.reader_rich_annotation_top_arrow_height) +
                resources.getDimensionPixelSize(R.dimen.reader_rich_annotation_shadow_height);

        int screenHeight = getHeightPixels();
        int marginRight = resources.getDimensionPixelSize(R.dimen.reader_margin_right);

        // Lower half: show the annotation above the clicked area, otherwise below it
        View shadowLeft;
        if (pointF.y > screenHeight / 2) {
            // Height is the smaller of the wanted height and the space from the screen top to the
            // top edge of the tapped bounds. Example: screen 2000, center y 1500, bounds height
            // 100 and wanted 600 give min(600, 1450) = 600.
            marginLayoutParams.height = (int) Math.min(contentHeight, pointF.y - clickRect.height() / 2d);
            // Puts the popup's bottom on the top edge of the tapped bounds, so the example above
            // gives 1500 - 600 - 50 = 850.
            marginLayoutParams.topMargin = (int) (pointF.y - marginLayoutParams.height - clickRect.height() / 2d);
            mRlyTop.setVisibility(View.GONE);
            mBottomShadow.setVisibility(View.GONE);
            shadowLeft = this.mBottomShadowLeft;
        } else {
            mTopShadow.setVisibility(View.GONE);
            mLlyBottom.setVisibility(View.GONE);
            // The popup starts at the bottom edge of the tapped bounds. Its height is capped by
            // the room left below that edge, less marginRight.
            marginLayoutParams.topMargin = (int) pointF.y + clickRect.height() / 2;
            marginLayoutParams.height = (int) Math.min(contentHeight, screenHeight - pointF.y - marginRight- clickRect.height() / 2d);
            shadowLeft = mTopShadowLeft;
        }

        MarginLayoutParams shadowLayoutParams = (MarginLayoutParams) shadowLeft.getLayoutParams();

        int screenWidth = resources.getDisplayMetrics().widthPixels;
        int annotationWidth = resources.getDimensionPixelOffset(R.dimen.reader_rich_annotation_width);

        // Center horizontally on the click point, clamped to the screen edges
        int annotationWidthHalf = annotationWidth / 2;
        // The popup fits centered on x. Example: screen 1080, width 600 and x 540 give leftMargin
        // 240.
        if (pointF.x > annotationWidthHalf && pointF.x + annotationWidthHalf < screenWidth) {
            marginLayoutParams.leftMargin = (int) (pointF.x - annotationWidthHalf);
        } else if (pointF.x > screenWidth / 2) {
            if (pointF.x > screenWidth - marginRight) {
                marginLayoutParams.leftMargin = screenWidth - annotationWidth;
            } else {
                marginLayoutParams.leftMargin = Math.min(screenWidth - annotationWidth - marginRight, (int) pointF.x - annotationWidthHalf);
            }
        } else {
            // The tap is too near the left edge. The popup keeps a left margin of
            // reader_margin_right, unless x itself lies inside that margin, in which case it
            // starts at 0.
            if (pointF.x > marginRight) {
                marginLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.reader_margin_right);
            } else {
                marginLayoutParams.leftMargin = 0;
            }
        }
        // The left shadow segment runs from the popup's left edge to one arrow-shadow width before
        // x, so the arrow piece after it reaches the tap. Example: x 540, leftMargin 240 and
        // shadow width 20 give 280.
        shadowLayoutParams.width = (int) (pointF.x - marginLayoutParams.leftMargin - getResources().getDimensionPixelSize(R.dimen.reader_annotation_shadow_width));
        shadowLeft.setLayoutParams(shadowLayoutParams);
        ViewGroup.LayoutParams layoutParams = mIvAnnotation.getLayoutParams();
        // The image view takes the bitmap's own height.
        layoutParams.height = mBitmap.getHeight();
        mIvAnnotation.setLayoutParams(layoutParams);
    }

    private void setListener() {
        // Any tap on the root dismisses the dialog. The allowing-state-loss variant does not fail
        // when the state has already been saved.
        mRootView.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
