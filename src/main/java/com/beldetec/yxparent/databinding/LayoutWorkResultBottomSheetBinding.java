/*
 * Holds typed references to the views of the work result bottom sheet: an audio row with its icon
 * and duration, text views for score, level, comment, hint and four tags, and a plain view. It
 * also declares three bindable inputs: a click listener, a SchoolWorkDetailBean and an open flag.
 * Their setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * getters return the protected fields as stored, and these start null. The static inflate and bind
 * overloads all resolve to R.layout.layout_work_result_bottom_sheet, using the default binding
 * component unless one is given.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.SchoolWorkDetailBean;

public abstract class LayoutWorkResultBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioImage;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final View view;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected SchoolWorkDetailBean mWorkBean;

  /**
   * A boxed Boolean, so null is a third state alongside true and false, and it is the state before
   * any setter runs.
   */
  @Bindable
  protected Boolean mIsOpen;

  /**
   * Each view argument is stored as is in a public final field; _localFieldCount goes to the base
   * class.
   */
  protected LayoutWorkResultBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudioImage, LinearLayout llAudio, TextView tvAudioTime,
      TextView tvComment, TextView tvHint, TextView tvLevel, TextView tvScore, TextView tvTag1,
      TextView tvTag2, TextView tvTag3, TextView tvTag4, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioImage = ivAudioImage;
    this.llAudio = llAudio;
    this.tvAudioTime = tvAudioTime;
    this.tvComment = tvComment;
    this.tvHint = tvHint;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.view = view;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setWorkBean(@Nullable SchoolWorkDetailBean workBean);

  @Nullable
  public SchoolWorkDetailBean getWorkBean() {
    return mWorkBean;
  }

  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  @NonNull
  public static LayoutWorkResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutWorkResultBottomSheetBinding>inflateInternal(inflater, R.layout.layout_work_result_bottom_sheet, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LayoutWorkResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and its layout params from the
   * layout file are not applied.
   */
  @NonNull
  @Deprecated
  public static LayoutWorkResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutWorkResultBottomSheetBinding>inflateInternal(inflater, R.layout.layout_work_result_bottom_sheet, null, false, _bindingComponent);
  }

  /**
   * Binds a view already inflated from the bottom sheet layout rather than inflating a new one.
   */
  public static LayoutWorkResultBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkResultBottomSheetBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutWorkResultBottomSheetBinding)bind(_bindingComponent, view, R.layout.layout_work_result_bottom_sheet);
  }
}
