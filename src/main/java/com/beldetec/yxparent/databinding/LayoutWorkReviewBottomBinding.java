/*
 * Holds typed references to the views of the work review bottom area: a voice row, an image, a
 * progress bar with its text, five hint labels, and text views for level, message, score and time.
 * Two bindable inputs, a RemoteReviewBean and a click listener, are kept in protected fields that
 * the getters read back. Their setters are abstract and are supplied by
 * LayoutWorkReviewBottomBindingImpl, which turns the bean into text and visibility. The inflate
 * and bind overloads all resolve to R.layout.layout_work_review_bottom, using the default binding
 * component when none is passed.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.RemoteReviewBean;

public abstract class LayoutWorkReviewBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Null until setReviewBean runs; the implementation treats a null bean like one whose fields are
   * all empty.
   */
  @Bindable
  protected RemoteReviewBean mReviewBean;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in the order of this parameter list, which the implementation's constructor must
   * match slot by slot.
   */
  protected LayoutWorkReviewBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout llVoice, ProgressBar pbProgress,
      TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvHint4, TextView tvHint5,
      TextView tvLevel, TextView tvMessage, TextView tvProgress, TextView tvScore, TextView tvTime,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llVoice = llVoice;
    this.pbProgress = pbProgress;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setReviewBean(@Nullable RemoteReviewBean reviewBean);

  @Nullable
  public RemoteReviewBean getReviewBean() {
    return mReviewBean;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true; when root is non-null, its layout
   * params apply to the new view either way.
   */
  @NonNull
  public static LayoutWorkReviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkReviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutWorkReviewBottomBinding>inflateInternal(inflater, R.layout.layout_work_review_bottom, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutWorkReviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkReviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutWorkReviewBottomBinding>inflateInternal(inflater, R.layout.layout_work_review_bottom, null, false, _bindingComponent);
  }

  /**
   * Attaches to an existing view hierarchy inflated from the review layout instead of inflating
   * anew.
   */
  public static LayoutWorkReviewBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkReviewBottomBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutWorkReviewBottomBinding)bind(_bindingComponent, view, R.layout.layout_work_review_bottom);
  }
}
