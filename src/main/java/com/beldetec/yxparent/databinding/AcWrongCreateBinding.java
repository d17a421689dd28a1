/*
 * Binds the wrong-answer creation screen layout: typed references to a card, an image, the toolbar
 * include, four divider views and eight text views, plus three bindable values (title entity,
 * image path string and single-click listener). Static inflate and bind helpers produce the
 * concrete subclass for R.layout.ac_wrong_create. Setters are abstract and scheduled for a later
 * rebind; getters return the stored fields.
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

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.yxparent.R;

public abstract class AcWrongCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvType;

  /**
   * Takes its sixteen views in the same order as the fields are declared and registers the toolbar
   * include as contained, so toolbar rebinds go through this binding.
   */
  protected AcWrongCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cView, ImageView ivImage, LayoutBindingToolbarBinding layoutBindingToolbar,
      View line, View line1, View line2, View line3, TextView tvHint1, TextView tvHint2,
      TextView tvHint3, TextView tvHint4, TextView tvPoint, TextView tvSituation, TextView tvSubject,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cView = cView;
    this.ivImage = ivImage;
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvPoint = tvPoint;
    this.tvSituation = tvSituation;
    this.tvSubject = tvSubject;
    this.tvType = tvType;
  }

  /**
   * The implementation observes the title entity for changes and forwards it to the toolbar
   * include on the next pass.
   */
  public abstract void setTitleEntity(
      @Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity);

  @Nullable
  public com.beldetec.android.ui.mvvm.entity.TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * The path is stored and passed to the image loader on the next pass. It is not observed, so
   * later changes to the string need another setPath call.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  /**
   * The listener type is OnSingleClickListener, not a plain View.OnClickListener, so only that
   * type can be passed to this setter.
   */
  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  /**
   * All three fields are written only by the implementation's setters and read without locking by
   * the getters.
   */
  @Bindable
  @Nullable
  protected com.beldetec.android.ui.mvvm.entity.TitleBean mTitleEntity;
  @Bindable
  @Nullable
  protected String mPath;
  @Bindable
  @Nullable
  protected OnSingleClickListener mListener;

  /**
   * Inflates with the default binding component. If attachToRoot is true, the layout is also added
   * to root.
   */
  @NonNull
  public static AcWrongCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWrongCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_wrong_create and casts the result to this type.
    return ViewDataBinding.<AcWrongCreateBinding>inflateInternal(inflater, R.layout.ac_wrong_create, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no container layout params are applied.
   */
  @NonNull
  public static AcWrongCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWrongCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcWrongCreateBinding>inflateInternal(inflater, R.layout.ac_wrong_create, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static AcWrongCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcWrongCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcWrongCreateBinding)bind(component, view, R.layout.ac_wrong_create);
  }
}
