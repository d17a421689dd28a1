/*
 * Exposes the two id-carrying views of fragment_ke_red_channel_layout, a CustomRefreshView and a
 * RecyclerView named rvRedChannel, as final typed fields. It also offers static factories that
 * inflate that layout or wrap an existing tree of it. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_ke_red_channel_layout, and both bind overloads pass the
 * same id to the base bind. No bindable variables are declared.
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
 * Red channel: refreshable article and video list.
 */
public abstract class FragmentKeRedChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final RecyclerView rvRedChannel;

    /**
     * The two views come from the subclass already located by id; because the fields are final,
     * they are fixed for the binding's lifetime.
     */
    protected FragmentKeRedChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRefreshView refreshView, RecyclerView rvRedChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.rvRedChannel = rvRedChannel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the tree is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentKeRedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the supplied component to the created binding in place of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentKeRedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeRedChannelLayoutBinding>inflateInternal(inflater, R.layout.fragment_ke_red_channel_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentKeRedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeRedChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeRedChannelLayoutBinding>inflateInternal(inflater, R.layout.fragment_ke_red_channel_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_ke_red_channel_layout tree; the base
     * result is cast to this type.
     */
    public static FragmentKeRedChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the component and view to the base bind with this layout's id.
     */
    @Deprecated
    public static FragmentKeRedChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKeRedChannelLayoutBinding)bind(component, view, R.layout.fragment_ke_red_channel_layout);
    }
}
