/*
 * Declares the name view and the two variables of the item_school_info_pop layout, which shows one
 * school year entry. The static inflate and bind methods are the only ways shown to get an
 * instance, and each returns the concrete subclass. After setEntity and setIsSelection, the
 * subclass updates the name and its colour on the next rebind. The getters return what was last
 * set.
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
import com.beldetec.apublic.beans.SchoolYearBean;

public abstract class ItemSchoolInfoPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Selection flag for the school year entry. Null counts as not selected when the colour is
   * chosen.
   */
  @Bindable
  protected Boolean mIsSelection;

  /**
   * The school year entry. Only its name reaches the view.
   */
  @Bindable
  protected SchoolYearBean mEntity;

  protected ItemSchoolInfoPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setIsSelection(@Nullable Boolean isSelection);

  @Nullable
  public Boolean getIsSelection() {
    return mIsSelection;
  }

  public abstract void setEntity(@Nullable SchoolYearBean entity);

  @Nullable
  public SchoolYearBean getEntity() {
    return mEntity;
  }

  /**
   * Preferred overload, using the default binding component. The parent supplies layout parameters
   * and receives the view only if attachToRoot is true.
   */
  @NonNull
  public static ItemSchoolInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolInfoPopBinding>inflateInternal(inflater, R.layout.item_school_info_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchoolInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchoolInfoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemSchoolInfoPopBinding>inflateInternal(inflater, R.layout.item_school_info_pop, null, false, component);
  }

  /**
   * Wraps an already inflated item_school_info_pop view. A view from any other layout fails at the
   * cast below.
   */
  public static ItemSchoolInfoPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolInfoPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSchoolInfoPopBinding)bind(component, view, R.layout.item_school_info_pop);
  }
}
