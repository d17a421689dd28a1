/*
 * Binds the ac_duty_list_activity layout to typed fields: the toolbar's nested binding, the list
 * and its refresh wrapper, and two name text views. It has two bindable variables. One is a
 * TitleBean destined for the toolbar. The other is a single click listener that the concrete
 * binding attaches to both text views. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.ac_duty_list_activity, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The getters only return what the subclass setters stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Duty list: toolbar, school year and class pickers, refreshable list of duty days.
 */
public abstract class AcDutyListActivityBinding extends ViewDataBinding {
    /**
     * A nested binding, so the title can be passed into the toolbar's own variables.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    /**
     * tvClassName and tvGradeName share mListener; because the listener receives the clicked view,
     * it can tell the two apart by id.
     */
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvGradeName;
    /**
     * Null until setTitleEntity runs; observers are told under BR.titleEntity.
     */
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * Null until setListener runs; one instance serves both name text views.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected AcDutyListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler, CustomRefreshView refreshView, TextView tvClassName, TextView tvGradeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // go through this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvClassName = tvClassName;
        this.tvGradeName = tvGradeName;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AcDutyListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcDutyListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcDutyListActivityBinding>inflateInternal(inflater, R.layout.ac_duty_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AcDutyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcDutyListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the tree detached, with no layout params from a parent.
        return ViewDataBinding.<AcDutyListActivityBinding>inflateInternal(inflater, R.layout.ac_duty_list_activity, null, false, component);
    }

    public static AcDutyListActivityBinding bind(@NonNull View view) {
        // Expects a view already inflated from ac_duty_list_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcDutyListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcDutyListActivityBinding)bind(component, view, R.layout.ac_duty_list_activity);
    }
}
