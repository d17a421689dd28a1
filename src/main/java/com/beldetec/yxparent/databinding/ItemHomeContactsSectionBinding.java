/*
 * Holds the views of the item_home_contacts_section layout (a card view, an image view and a text
 * view) and the ContactsHomeSectionBean the section shows. All static inflate and bind overloads
 * end in the ViewDataBinding helpers for that layout. The overloads without a component supply
 * DataBindingUtil's default one. A subclass implements setEntity to turn the bean into view
 * content.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.ContactsHomeSectionBean;

public abstract class ItemHomeContactsSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Set through the subclass's setEntity and read back unchanged by getEntity; it is null before
   * the first set.
   */
  @Bindable
  protected ContactsHomeSectionBean mEntity;

  /**
   * The card comes first here, so subclasses must hand over the views found by index in this
   * order: card, image, text.
   */
  protected ItemHomeContactsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvImage, ImageView ivImage, TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvSchoolName = tvSchoolName;
  }

  public abstract void setEntity(@Nullable ContactsHomeSectionBean entity);

  @Nullable
  public ContactsHomeSectionBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemHomeContactsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the section is not added to root, though root still shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContactsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContactsSectionBinding>inflateInternal(inflater, R.layout.item_home_contacts_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContactsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContactsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the section is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemHomeContactsSectionBinding>inflateInternal(inflater, R.layout.item_home_contacts_section, null, false, component);
  }

  @NonNull
  public static ItemHomeContactsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContactsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_contacts_section layout.
    return (ItemHomeContactsSectionBinding)bind(component, view, R.layout.item_home_contacts_section);
  }
}
