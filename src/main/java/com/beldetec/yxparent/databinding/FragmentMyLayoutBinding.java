/*
 * Exposes the views and two bindable values of the fragment_my_layout layout as typed fields, so
 * callers reach widgets without looking them up. Callers obtain an instance through inflate or
 * bind, which hand the layout to the data-binding library; it builds the concrete subclass and
 * passes every view into the constructor. The user bean and click listener are then pushed in
 * through the abstract setters, and the subclass redraws the profile text and click handlers from
 * them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.UserBean;
import com.beldetec.yxparent.R;

public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  /**
   * Each view field below is set exactly once, in the constructor, and never reassigned, so a
   * reference taken from the binding stays valid for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llArchived;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvArchivedNum;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvStudyReport;

  /**
   * Written only by the subclass setter, which also marks the value dirty and schedules a rebind;
   * assigning the field directly would leave the screen showing the old user.
   */
  @Bindable
  protected UserBean mUserBean;

  /**
   * One listener is shared by every clickable view; the handler must tell them apart by the view
   * it receives.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view arguments arrive in a fixed order matching the parameter list, so adding a view to
   * the layout changes this signature and the subclass call together.
   */
  protected FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, Guideline guideline, ImageView ivAvatar, LinearLayout llArchived,
      LinearLayout llCollect, LinearLayout llHistory, LinearLayout llNote, TextView tvAboutUs,
      TextView tvArchivedNum, TextView tvClearCache, TextView tvCollectNum, TextView tvExit,
      TextView tvHelper, TextView tvMyCollect, TextView tvNickName, TextView tvNoteNum,
      TextView tvReadNum, TextView tvStudyReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.llArchived = llArchived;
    this.llCollect = llCollect;
    this.llHistory = llHistory;
    this.llNote = llNote;
    this.tvAboutUs = tvAboutUs;
    this.tvArchivedNum = tvArchivedNum;
    this.tvClearCache = tvClearCache;
    this.tvCollectNum = tvCollectNum;
    this.tvExit = tvExit;
    this.tvHelper = tvHelper;
    this.tvMyCollect = tvMyCollect;
    this.tvNickName = tvNickName;
    this.tvNoteNum = tvNoteNum;
    this.tvReadNum = tvReadNum;
    this.tvStudyReport = tvStudyReport;
  }

  /**
   * Implemented by the subclass; passing null is allowed and makes the counts fall back to "0".
   */
  public abstract void setUserBean(@Nullable UserBean userBean);

  @Nullable
  public UserBean getUserBean() {
    return mUserBean;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the process-wide default binding component, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_my_layout and returns its binding; with attachToRoot false the root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of fragment_my_layout or the
   * cast fails.
   */
  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws if the library returns a binding for another layout.
   */
  @Deprecated
  public static FragmentMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyLayoutBinding)bind(component, view, R.layout.fragment_my_layout);
  }
}
