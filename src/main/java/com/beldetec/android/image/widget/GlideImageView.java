/*
 * Stacks an ImageView under a circular progress overlay, both filling this RelativeLayout, and
 * loads pictures by URL through GlideImageLoader with corners rounded by radius. The attribute
 * constructor builds the two children first, then applies the src drawable, radius and scale type
 * from XML. loadUrlWithProgress feeds each loader progress callback into the overlay, showing it
 * while the status flag is false and hiding it once the flag is true. loadUrl uses the same loader
 * and rounding but never touches the overlay.
 */
package com.beldetec.android.image.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldetec.android.base.utils.CommonLog;
import com.beldetec.android.image.GlideImageLoader;
import com.beldetec.android.image.R;

/**
 * Glide with progress of loading image view
 */
public class GlideImageView extends RelativeLayout {

  private ImageView mImageView;

  private CircleProgressView mProgressView;

  /**
   * Corner radius in pixels, handed to every load; stays 0 with the one-argument constructor or
   * when the attribute is absent.
   */
  private int radius;

  public GlideImageView(Context context) {
    super(context);
    initWidget(context);
  }

  public GlideImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Must run before the attributes are read, since both the src drawable and the scale type are
    // applied to mImageView.
    initWidget(context);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView);
    Drawable src = attributes.getDrawable(R.styleable.GlideImageView_src);
    if (src != null) {
      mImageView.setImageDrawable(src);
    }
    // getDimension returns pixels as a float and the cast truncates, so 4.7 becomes 4.
    radius = (int) attributes.getDimension(R.styleable.GlideImageView_radius, 0);
    // The default of 3 maps to FIT_CENTER in the switch below; any value outside 0 to 7 leaves the
    // ImageView's scale type unchanged.
    int scaleType = attributes.getInt(R.styleable.GlideImageView_scaleType, 3);
    // Recycled as soon as the last attribute is read; nothing below uses the array.
    attributes.recycle();
    switch (scaleType) {
    case 0:
      setScaleType(ImageView.ScaleType.MATRIX);
      break;
    case 1:
      setScaleType(ImageView.ScaleType.FIT_XY);
      break;
    case 2:
      setScaleType(ImageView.ScaleType.FIT_START);
      break;
    case 3:
      setScaleType(ImageView.ScaleType.FIT_CENTER);
      break;
    case 4:
      setScaleType(ImageView.ScaleType.FIT_END);
      break;
    case 5:
      setScaleType(ImageView.ScaleType.CENTER);
      break;
    case 6:
      setScaleType(ImageView.ScaleType.CENTER_CROP);
      break;
    case 7:
      setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      break;
    default:
      break;
    }
  }

  private void initWidget(Context context) {
    mImageView = new ImageView(context);
    mImageView.setLayoutParams(
        new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    mProgressView = new CircleProgressView(context);
    mProgressView.setLayoutParams(
        new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    mProgressView.setInnerBackgroundColor(Color.GRAY);
    // Hidden until the first progress callback makes it visible.
    mProgressView.setVisibility(View.GONE);

    // The progress view is added second, so it draws on top of the image.
    addView(mImageView);
    addView(mProgressView);
  }

  /**
   * Each callback logs the percent, moves the overlay to that percent, and shows the overlay while
   * enumStatus is false or hides it when true.
   */
  public void loadUrlWithProgress(String urlStr) {
    GlideImageLoader.load(urlStr, getContext())
      .round(radius)
      .progressListener((enumStatus, percent, bytesRead, totalBytes) -> {
        CommonLog.Companion.e("image", String.valueOf(percent));
        mProgressView.setProgress(percent);
        mProgressView.setVisibility(enumStatus ? GONE : VISIBLE);
      }).into(mImageView);
  }

  public void loadUrl(String urlStr) {
    GlideImageLoader.load(urlStr, getContext()).round(radius).into(mImageView);
  }

  public void setScaleType(ImageView.ScaleType scaleType) {
    // Returns silently if the image view has not been created yet.
    if (mImageView == null) {
      return;
    }
    mImageView.setScaleType(scaleType);
  }
}
