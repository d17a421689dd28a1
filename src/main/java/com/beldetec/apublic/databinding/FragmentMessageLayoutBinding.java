/*
 * Declares the binding type for fragment_message_layout, which holds an included top-tab binding
 * and a ViewPager. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. The topTab binding is registered as
 * contained during construction, so its rebinding is driven through this binding.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.apublic.R;

/**
 * Message tab host: top tabs over the message pages.
 */
public abstract class FragmentMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutMainTopTabBinding topTab;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMainTopTabBinding topTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTab = topTab;
        // Registers the included binding as a child of this one. The subclass then forwards
        // invalidateAll, the pending-binding check, the lifecycle owner and execution to it.
        setContainedBinding(this.topTab);
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, null, false, component);
    }

    public static FragmentMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_message_layout inflation, and the result is cast
        // to this type.
        return (FragmentMessageLayoutBinding)bind(component, view, R.layout.fragment_message_layout);
    }
}
