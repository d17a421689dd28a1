/*
 * Declares the binding for the reader_view layout. It exposes that layout's views with ids as
 * non-null public fields and holds three bindable variables whose setters a concrete subclass
 * supplies. The static inflate and bind factories pass R.layout.reader_view to the data binding
 * library, which picks the concrete binding for it. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.view.BatteryView;
import com.braravik.reader.view.ReaderAudioControlsView;
import com.braravik.reader.view.ReaderRecyclerView;
import com.braravik.reader.view.ReaderSearchControlsView;
import com.braravik.reader.view.TimerView;

public abstract class ReaderViewBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ReaderAudioControlsView readerAudioControls;

  @NonNull
  public final ReaderSearchControlsView readerSearchControls;

  @NonNull
  public final RelativeLayout rlyBottom;

  @NonNull
  public final RelativeLayout rlyContent;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TimerView tvTime;

  @NonNull
  public final ReaderRecyclerView viewPager2;

  @Bindable
  protected boolean mChapterBatteryShowing;

  @Bindable
  protected boolean mHorizontalInTablet;

  /**
   * Nullable; the getter returns whatever the subclass setter last stored, initially null.
   */
  @Bindable
  protected RenderingParams mRenderingParams;

  /**
   * The subclass calls this after mapping the layout, passing each view in the order of the fields
   * it fills; _localFieldCount is the number of observable fields it registers.
   */
  protected ReaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView batteryView, ReaderAudioControlsView readerAudioControls,
      ReaderSearchControlsView readerSearchControls, RelativeLayout rlyBottom,
      RelativeLayout rlyContent, TextView tvChapterName, TextView tvPageNum, TimerView tvTime,
      ReaderRecyclerView viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.readerAudioControls = readerAudioControls;
    this.readerSearchControls = readerSearchControls;
    this.rlyBottom = rlyBottom;
    this.rlyContent = rlyContent;
    this.tvChapterName = tvChapterName;
    this.tvPageNum = tvPageNum;
    this.tvTime = tvTime;
    this.viewPager2 = viewPager2;
  }

  public abstract void setChapterBatteryShowing(boolean chapterBatteryShowing);

  public boolean getChapterBatteryShowing() {
    return this.mChapterBatteryShowing;
  }

  public abstract void setHorizontalInTablet(boolean horizontalInTablet);

  public boolean getHorizontalInTablet() {
    return this.mHorizontalInTablet;
  }

  public abstract void setRenderingParams(@Nullable RenderingParams renderingParams);

  @Nullable
  public RenderingParams getRenderingParams() {
    return this.mRenderingParams;
  }

  @NonNull
  public static ReaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ReaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the general ViewDataBinding type, so the result is cast to this
    // layout's binding.
    return ((ReaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_view, root, attachToRoot, component)
      );
  }

  @NonNull
  public static ReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ((ReaderViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_view, null, false, component)
      );
  }

  public static ReaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that is expected to come from reader_view, casting the result
    // to this binding type.
    return (ReaderViewBinding)bind(component, view, R.layout.reader_view);
  }
}
