/*
 * Declares the views and the two bindable values, a click listener and a nullable student flag, of
 * the fragment_score_tab1 layout, plus static factories that inflate that layout or bind an
 * existing view to it. The nineteen view references are fixed once in the constructor. The getters
 * return the stored values, while the setters are left abstract so the concrete binding can store
 * a value and schedule the matching view updates in one step. Factory overloads without a
 * component argument delegate with the default binding component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * Callers read views through the public final fields and pass data in through setListener and
 * setIsStudent.
 */
public abstract class FragmentScoreTab1Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llModule1;

  @NonNull
  public final LinearLayout llModule2;

  @NonNull
  public final LinearLayout llModule3;

  @NonNull
  public final LinearLayout llModule4;

  @NonNull
  public final LinearLayout llModule5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvStudents;

  /**
   * Kept by the concrete setter and read back by getListener; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A boxed Boolean so that an unset value can be null; the concrete binding treats null as false
   * when it decides visibility.
   */
  @Bindable
  protected Boolean mIsStudent;

  /**
   * Receives every view the layout exposes; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected FragmentScoreTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ImageView ivImage, ImageView ivTag, View line1,
      View line2, LinearLayout llModule1, LinearLayout llModule2, LinearLayout llModule3,
      LinearLayout llModule4, LinearLayout llModule5, RecyclerView recycler, TextView tvClassName,
      TextView tvDate, TextView tvGradeName, TextView tvHint1, TextView tvHint2, TextView tvHint3,
      TextView tvStudents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
    this.line1 = line1;
    this.line2 = line2;
    this.llModule1 = llModule1;
    this.llModule2 = llModule2;
    this.llModule3 = llModule3;
    this.llModule4 = llModule4;
    this.llModule5 = llModule5;
    this.recycler = recycler;
    this.tvClassName = tvClassName;
    this.tvDate = tvDate;
    this.tvGradeName = tvGradeName;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvStudents = tvStudents;
  }

  /**
   * Implementations must store the listener and schedule a rebind so the clickable views pick it
   * up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the flag and schedule a rebind so visibility is recalculated.
   */
  public abstract void setIsStudent(@Nullable Boolean isStudent);

  @Nullable
  public Boolean getIsStudent() {
    return mIsStudent;
  }

  @NonNull
  public static FragmentScoreTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component for callers that do not provide one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the tab layout into parent, attaching only when attachToParent is true.
    return ViewDataBinding.<FragmentScoreTab1Binding>inflateInternal(inflater, R.layout.fragment_score_tab1, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScoreTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached; the caller is responsible for adding it to
    // a view tree.
    return ViewDataBinding.<FragmentScoreTab1Binding>inflateInternal(inflater, R.layout.fragment_score_tab1, null, false, component);
  }

  public static FragmentScoreTab1Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the fragment_score_tab1 layout id; the cast relies
    // on the view having come from that layout.
    return (FragmentScoreTab1Binding)bind(component, view, R.layout.fragment_score_tab1);
  }
}
