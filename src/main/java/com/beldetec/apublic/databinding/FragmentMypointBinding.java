/*
 * Declares the binding type for fragment_mypoint, which gives direct access to a RecyclerView and
 * a CustomRefreshView and has no bindable variables. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when none is given.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Point records: refreshable list.
 */
public abstract class FragmentMypointBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;

    /**
     * The argument order here is recycler then refreshView. This differs from their slot numbers
     * in the implementation (refreshView 1, recycler 2), so the subclass passes slot 2 first.
     */
    protected FragmentMypointBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, CustomRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshView = refreshView;
    }

    @NonNull
    public static FragmentMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMypointBinding>inflateInternal(inflater, R.layout.fragment_mypoint, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMypointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMypointBinding>inflateInternal(inflater, R.layout.fragment_mypoint, null, false, component);
    }

    public static FragmentMypointBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload below accepts any component object.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMypointBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMypointBinding)bind(component, view, R.layout.fragment_mypoint);
    }
}
