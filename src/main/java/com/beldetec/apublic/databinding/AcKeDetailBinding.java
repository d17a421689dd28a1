/*
 * Abstract data-binding class for the ac_ke_detail layout. It holds final references to fourteen
 * views and four bindable variables: a KeHomeBean entity, a click listener and two strings. The
 * subclass passes the typed views through the protected constructor and implements the four
 * setters, while the matching getters return the stored fields. The static inflate and bind
 * overloads all end in ViewDataBinding calls keyed by R.layout.ac_ke_detail, and those without a
 * component pass DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.KeHomeBean;
import com.beldetec.apublic.view.MyJzvdStd;

public abstract class AcKeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPlayVideo;

  @NonNull
  public final RelativeLayout llPlayer;

  @NonNull
  public final TextView section;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoFindVideo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload3;

  @NonNull
  public final MyJzvdStd videoPlayer;

  /**
   * Stored by the subclass's setEntity and returned as is by getEntity; it may be null.
   */
  @Bindable
  protected KeHomeBean mEntity;

  @Bindable
  protected OnSingleClickListener mListener;

  /**
   * The two string variables are only stored and returned here, and any use of them in views
   * depends on the subclass's bindings.
   */
  @Bindable
  protected String mRemind;

  @Bindable
  protected String mClassPeople;

  /**
   * The fourteen views arrive in a fixed order that the subclass must match when casting its
   * mapped array, because a slot mismatch would fail at a cast.
   */
  protected AcKeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTeacher, ImageView ivAvatar, LinearLayout ll, LinearLayout llPlayVideo,
      RelativeLayout llPlayer, TextView section, ImageView toolbarIvBack, TextView tvClassType,
      TextView tvCollect, TextView tvName, TextView tvNoFindVideo, TextView tvTitle,
      TextView tvUpload3, MyJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeacher = clTeacher;
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.llPlayVideo = llPlayVideo;
    this.llPlayer = llPlayer;
    this.section = section;
    this.toolbarIvBack = toolbarIvBack;
    this.tvClassType = tvClassType;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvNoFindVideo = tvNoFindVideo;
    this.tvTitle = tvTitle;
    this.tvUpload3 = tvUpload3;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Each of the four abstract setters is expected to store its value in the matching protected
   * field, since the getters read those fields directly.
   */
  public abstract void setEntity(@Nullable KeHomeBean entity);

  @Nullable
  public KeHomeBean getEntity() {
    return mEntity;
  }

  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  public abstract void setRemind(@Nullable String remind);

  @Nullable
  public String getRemind() {
    return mRemind;
  }

  public abstract void setClassPeople(@Nullable String classPeople);

  @Nullable
  public String getClassPeople() {
    return mClassPeople;
  }

  @NonNull
  public static AcKeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_ke_detail under the given parent and returns the
    // binding typed as this class.
    return ViewDataBinding.<AcKeDetailBinding>inflateInternal(inflater, R.layout.ac_ke_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcKeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is returned without being
    // attached.
    return ViewDataBinding.<AcKeDetailBinding>inflateInternal(inflater, R.layout.ac_ke_detail, null, false, component);
  }

  public static AcKeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcKeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_ke_detail, because the layout id
    // decides which binding class is built.
    return (AcKeDetailBinding)bind(component, view, R.layout.ac_ke_detail);
  }
}
