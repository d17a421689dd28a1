/*
 * Declares the binding API for the cloud-disk layout: public fields for the included toolbar
 * binding, the file RecyclerView, the refresh view and a search TextView, plus two bindable
 * variables. Static inflate and bind factories return instances tied to ac_cloud_disk_layout. The
 * subclass implements the setters and the actual view updates. Callers read views through the
 * fields and pass the title and click listener through the setters.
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
 * Cloud disk: toolbar, search entry and the refreshable file list.
 */
public abstract class AcCloudDiskLayoutBinding extends ViewDataBinding {
    /**
     * The included toolbar has its own binding. The constructor makes it a child of this one, so
     * its rebinds are driven through this binding.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvSearch;
    /**
     * Written only by the subclass setter; the getter returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * Listener for the search entry; the subclass installs it on tvSearch during a binding pass.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected AcCloudDiskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler, CustomRefreshView refreshView, TextView tvSearch) {
        // _localFieldCount sizes the base class's table of observed fields that the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Must follow the field assignment, since it links the toolbar binding stored just above.
        setContainedBinding(this.layoutBindingToolbar);
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvSearch = tvSearch;
    }

    /**
     * Abstract so the subclass can record the dirty bit and observe the bean alongside storing it.
     */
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
    public static AcCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view is not
        // added to it.
        return ViewDataBinding.<AcCloudDiskLayoutBinding>inflateInternal(inflater, R.layout.ac_cloud_disk_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AcCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is created detached.
        return ViewDataBinding.<AcCloudDiskLayoutBinding>inflateInternal(inflater, R.layout.ac_cloud_disk_layout, null, false, component);
    }

    public static AcCloudDiskLayoutBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcCloudDiskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AcCloudDiskLayoutBinding)bind(component, view, R.layout.ac_cloud_disk_layout);
    }
}
