/*
 * Declares the view references and the factory methods for the fragment_achievement_detail layout.
 * A concrete subclass finds the views in the inflated tree and passes them in through the
 * protected constructor. inflate builds a new view tree from the layout, while bind wraps a view
 * tree that already exists. The overloads without a component argument forward to the component
 * overloads with DataBindingUtil.getDefaultComponent().
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

public abstract class FragmentAchievementDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvScore;

  /**
   * Forwards the local field count to ViewDataBinding and stores each view. The fields are final,
   * so the same views are held for the life of the binding.
   */
  protected FragmentAchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChild, RecyclerView rvGrade, TextView tvDetail, TextView tvPosition,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChild = llChild;
    this.rvGrade = rvGrade;
    this.tvDetail = tvDetail;
    this.tvPosition = tvPosition;
    this.tvScore = tvScore;
  }

  /**
   * root may be null. attachToRoot decides whether the new tree is added to root or only returned.
   */
  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementDetailBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementDetailBinding>inflateInternal(inflater, R.layout.fragment_achievement_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementDetailBinding>inflateInternal(inflater, R.layout.fragment_achievement_detail, null, false, component);
  }

  @NonNull
  public static FragmentAchievementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree that was already inflated from
    // fragment_achievement_detail, cast to this type.
    return (FragmentAchievementDetailBinding)bind(component, view, R.layout.fragment_achievement_detail);
  }
}
