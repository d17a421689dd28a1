/*
 * Declares typed handles to the views of the ac_review_result layout and its five bindable
 * variables, and leaves the setters abstract so a concrete subclass decides how each value reaches
 * the views. Callers get an instance through the static inflate or bind factories. These pass the
 * layout id to ViewDataBinding, which resolves it to the concrete binding. Callers then assign the
 * variables through the setters. The toolbar and bottom-sheet included layouts have bindings of
 * their own, and the constructor registers both as contained bindings.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.RemoteReviewBean;
import com.beldetec.yxparent.beans.SchoolWorkDetailBean;
import com.beldetec.yxparent.beans.WorkAnswerBean;

public abstract class AcReviewResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWorkReviewBottomBinding bottomSheet;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTextAnswer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTransBg;

  @NonNull
  public final RecyclerView voiceRecycler;

  @Bindable
  protected SchoolWorkDetailBean mWorkBean;

  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RemoteReviewBean mReviewBean;

  @Bindable
  protected WorkAnswerBean mAnswerBean;

  protected AcReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWorkReviewBottomBinding bottomSheet, ConstraintLayout clVideo, CardView cvVideo,
      ImageView ivVideo, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llPager,
      LinearLayout llParent, LinearLayout llStatus, TextView tvStatus, TextView tvTeacher,
      TextView tvTextAnswer, ViewPager viewPager, View viewSpace, View viewTransBg,
      RecyclerView voiceRecycler) {
    // _localFieldCount tells the base class how many observable registration slots the subclass
    // will use; the concrete binding in this package passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Registering each included binding as contained ties it to this binding, so it is handled as
    // a child rather than as a separate root.
    setContainedBinding(this.bottomSheet);
    this.clVideo = clVideo;
    this.cvVideo = cvVideo;
    this.ivVideo = ivVideo;
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.llPager = llPager;
    this.llParent = llParent;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
    this.tvTextAnswer = tvTextAnswer;
    this.viewPager = viewPager;
    this.viewSpace = viewSpace;
    this.viewTransBg = viewTransBg;
    this.voiceRecycler = voiceRecycler;
  }

  public SchoolWorkDetailBean getWorkBean() {
    return  mWorkBean;
  }

  public TitleBean getTitleEntity() {
    return  mTitleEntity;
  }

  public View.OnClickListener getListener() {
    return  mListener;
  }

  public RemoteReviewBean getReviewBean() {
    return  mReviewBean;
  }

  public WorkAnswerBean getAnswerBean() {
    return  mAnswerBean;
  }

  /**
   * The setters are abstract: the concrete binding stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setWorkBean(@Nullable SchoolWorkDetailBean workBean);

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setReviewBean(@Nullable RemoteReviewBean reviewBean);

  public abstract void setAnswerBean(@Nullable WorkAnswerBean answerBean);

  @NonNull
  public static AcReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_review_result and adds it to root only when attachToRoot is true; a
    // null root with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<AcReviewResultBinding>inflateInternal(inflater, R.layout.ac_review_result, root, attachToRoot, component);
  }

  @NonNull
  public static AcReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, except that it never attaches, because root is null and
    // attachToRoot is false.
    return ViewDataBinding.<AcReviewResultBinding>inflateInternal(inflater, R.layout.ac_review_result, null, false, component);
  }

  public static AcReviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReviewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the view must come
    // from ac_review_result, because that layout id is passed for the lookup.
    return (AcReviewResultBinding)bind(component, view, R.layout.ac_review_result);
  }
}
