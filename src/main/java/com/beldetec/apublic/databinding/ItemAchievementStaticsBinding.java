/*
 * Declares the binding for the item_achievement_statics layout, exposing its score TextView and
 * score-name TextView and one bindable AchievementStaticsListBean whose setter a subclass
 * supplies. The inflate overloads build that layout and return its binding, and the ones without a
 * component delegate with DataBindingUtil's default component. bind wraps an already inflated view
 * of the same layout.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AchievementStaticsListBean;

public abstract class ItemAchievementStaticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView tvScoreName;

  /**
   * Set only through the subclass's setEntity, which also schedules the view update; the getter
   * returns the stored reference.
   */
  @Bindable
  protected AchievementStaticsListBean mEntity;

  protected ItemAchievementStaticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView scoreView, TextView tvScoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreView = scoreView;
    this.tvScoreName = tvScoreName;
  }

  public abstract void setEntity(@Nullable AchievementStaticsListBean entity);

  @Nullable
  public AchievementStaticsListBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemAchievementStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementStaticsBinding>inflateInternal(inflater, R.layout.item_achievement_statics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAchievementStaticsBinding>inflateInternal(inflater, R.layout.item_achievement_statics, null, false, component);
  }

  public static ItemAchievementStaticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementStaticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_achievement_statics.
    return (ItemAchievementStaticsBinding)bind(component, view, R.layout.item_achievement_statics);
  }
}
