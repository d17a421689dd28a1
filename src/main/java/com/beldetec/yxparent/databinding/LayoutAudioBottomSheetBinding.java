/*
 * Holds typed references to the seven views of the audio bottom sheet: an AmplitudeView, an image,
 * a hint text, a Space, and a LinearLayout row with cancel and confirm texts. The layout has no
 * bindable variables, so any content or listeners must be set through these public fields. The
 * static inflate and bind methods create an instance for R.layout.layout_audio_bottom_sheet,
 * either by inflating it or by wrapping an existing view.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.views.AmplitudeView;

public abstract class LayoutAudioBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AmplitudeView amplitudeView;

  @NonNull
  public final ImageView ivAudioImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected LayoutAudioBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmplitudeView amplitudeView, ImageView ivAudioImage, LinearLayout llBottom, Space space,
      TextView tvCancel, TextView tvConfirm, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amplitudeView = amplitudeView;
    this.ivAudioImage = ivAudioImage;
    this.llBottom = llBottom;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutAudioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the sheet view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_audio_bottom_sheet, null, false, component);
  }

  public static LayoutAudioBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutAudioBottomSheetBinding)bind(component, view, R.layout.layout_audio_bottom_sheet);
  }
}
