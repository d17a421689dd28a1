/*
 * Provides typed access to the two id-carrying views of fragment_ke_home, a CustomRefreshView and
 * a RecyclerView named sysRecycler, plus one bindable View.OnClickListener variable. Static
 * inflate and bind overloads reach the base data-binding calls with R.layout.fragment_ke_home and
 * return the subclass that has located both views. The listener is stored through the subclass's
 * setListener and read back with getListener.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Course home: refreshable course list (its header is ke_index_head).
 */
public abstract class FragmentKeHomeBinding extends ViewDataBinding {
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final RecyclerView sysRecycler;
    /**
     * Holds the last listener passed to setListener; it is null until one is set.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The subclass must pass the views that carry the matching ids; the fields are final.
     */
    protected FragmentKeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRefreshView refreshView, RecyclerView sysRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.sysRecycler = sysRecycler;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    /**
     * Returns the stored listener, which may be null.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentKeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gives the created binding the supplied component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentKeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeHomeBinding>inflateInternal(inflater, R.layout.fragment_ke_home, root, attachToRoot, component);
    }

    /**
     * Inflates detached and parentless; the caller must place getRoot() in a container.
     */
    @NonNull
    public static FragmentKeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeHomeBinding>inflateInternal(inflater, R.layout.fragment_ke_home, null, false, component);
    }

    /**
     * Expects the root of an inflated fragment_ke_home tree; the base result is cast to this
     * class.
     */
    public static FragmentKeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKeHomeBinding)bind(component, view, R.layout.fragment_ke_home);
    }
}
