/*
 * Declares the typed view references and bindable variables of the archived-list layout, plus
 * factory methods that inflate or bind it. The view fields are filled once by the subclass
 * constructor. The three variables can only be read here; their setters are left to the subclass
 * so each setter can mark what to redraw. Inflating and binding go through ViewDataBinding with
 * the ac_archived layout id, using the default binding component unless one is passed.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

public abstract class AcArchivedBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the constructor registers it with setContainedBinding
   * so it is linked to this binding as its parent.
   */
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * Boxed, so it may be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected AcArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llBottom,
      QuickSideBarTipsView quickSideBarTipsView, QuickSideBarView quickSideBarView,
      RecyclerView recycler, CustomRefreshView refreshView, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Registered right after assignment, so the included binding is linked to this one before any
    // bind pass.
    setContainedBinding(this.layoutBindingToolbar);
    this.llBottom = llBottom;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.tvSure = tvSure;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static AcArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcArchivedBinding>inflateInternal(inflater, R.layout.ac_archived, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static AcArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcArchivedBinding>inflateInternal(inflater, R.layout.ac_archived, null, false, component);
  }

  /**
   * Binds a view tree already inflated from ac_archived, using the default component.
   */
  public static AcArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcArchivedBinding)bind(component, view, R.layout.ac_archived);
  }
}
