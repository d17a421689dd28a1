/*
 * Gives typed access to the two text views of the archived-header layout, and offers static
 * factories that either inflate R.layout.layout_archived_header or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Abstract base that only holds the view references; the subclass supplies the rebind logic.
 */
public abstract class LayoutArchivedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArchivedNum;

  @NonNull
  public final TextView tvGroupName;

  /**
   * The views arrive already located, so the fields are final and are set once; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutArchivedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArchivedNum, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArchivedNum = tvArchivedNum;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static LayoutArchivedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArchivedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutArchivedHeaderBinding>inflateInternal(inflater, R.layout.layout_archived_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArchivedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArchivedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutArchivedHeaderBinding>inflateInternal(inflater, R.layout.layout_archived_header, null, false, component);
  }

  public static LayoutArchivedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArchivedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_archived_header, since the lookup is
    // keyed by that id.
    return (LayoutArchivedHeaderBinding)bind(component, view, R.layout.layout_archived_header);
  }
}
