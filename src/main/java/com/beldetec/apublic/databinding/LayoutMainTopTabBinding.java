/*
 * Typed binding for a top tab bar with message and notice tabs, each paired with a dot View, and
 * it exposes the four views as public fields for callers to update directly. It holds no bindable
 * variables, so all of its state lives in the views. The static factories inflate the layout or
 * wrap an existing view, and the overloads without a component forward the default component to
 * the ones that take it.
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
 * Top tabs of the message page: messages and notices, each with an unread dot.
 */
public abstract class LayoutMainTopTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTabMessage;
    @NonNull
    public final TextView tvTabNotice;
    @NonNull
    public final View vMessageDot;
    @NonNull
    public final View vNoticeDot;

    /**
     * Views are assigned in parameter order, which differs from the slot order that
     * LayoutMainTopTabBindingImpl reads them from.
     */
    protected LayoutMainTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabMessage, TextView tvTabNotice, View vMessageDot, View vNoticeDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabMessage = tvTabMessage;
        this.tvTabNotice = tvTabNotice;
        this.vMessageDot = vMessageDot;
        this.vNoticeDot = vNoticeDot;
    }

    @NonNull
    public static LayoutMainTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tab bar is added to root.
        return ViewDataBinding.<LayoutMainTopTabBinding>inflateInternal(inflater, R.layout.layout_main_top_tab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainTopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainTopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root with no parent, which the caller must attach.
        return ViewDataBinding.<LayoutMainTopTabBinding>inflateInternal(inflater, R.layout.layout_main_top_tab, null, false, component);
    }

    public static LayoutMainTopTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTopTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_main_top_tab.
        return (LayoutMainTopTabBinding)bind(component, view, R.layout.layout_main_top_tab);
    }
}
