/*
 * Typed holder for the audio row of the clock detail screen. It exposes five views as public
 * fields: an ImageView, the ConstraintLayout llParent, a SeekBar and two TextViews. It holds a
 * VoiceBean and a text string as layout variables. The setters are abstract and left to a
 * subclass, and the getters return the protected fields. The static inflate and bind methods
 * produce instances for R.layout.item_clock_detail_audio, using DataBindingUtil's default
 * component when none is given.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.VoiceBean;

public abstract class ItemClockDetailAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final SeekBar pbProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass setter assigns this field and getEntity reads it back; it is null until set.
   */
  @Bindable
  protected VoiceBean mEntity;

  @Bindable
  protected String mTexts;

  /**
   * The view arguments are kept as public final fields, so callers reach the views directly
   * without looking them up.
   */
  protected ItemClockDetailAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayAudio, ConstraintLayout llParent, SeekBar pbProgress, TextView tvProgress,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayAudio = ivPlayAudio;
    this.llParent = llParent;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }

  public abstract void setEntity(@Nullable VoiceBean entity);

  @Nullable
  public VoiceBean getEntity() {
    return mEntity;
  }

  public abstract void setTexts(@Nullable String texts);

  @Nullable
  public String getTexts() {
    return mTexts;
  }

  @NonNull
  public static ItemClockDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate
   * passes the default one here.
   */
  @NonNull
  @Deprecated
  public static ItemClockDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockDetailAudioBinding>inflateInternal(inflater, R.layout.item_clock_detail_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockDetailAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  @Deprecated
  public static ItemClockDetailAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClockDetailAudioBinding>inflateInternal(inflater, R.layout.item_clock_detail_audio, null, false, component);
  }

  /**
   * The view must come from item_clock_detail_audio, because the base bind result is cast to this
   * type.
   */
  public static ItemClockDetailAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockDetailAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClockDetailAudioBinding)bind(component, view, R.layout.item_clock_detail_audio);
  }
}
