/*
 * Holds the single RecyclerView of fragment_assistant_work together with the static factory
 * methods for the binding. Every inflate overload uses the same layout, and the component-free
 * overloads pass DataBindingUtil's default component. bind wraps a view already inflated from that
 * layout. No variables are declared, so whatever the list shows has to be supplied directly
 * through recycler.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.yxparent.R;

/**
 * One assistant-work question: the option list (the question text is the list header).
 */
public abstract class FragmentAssistantWorkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * The subclass passes a local field count of zero because the binding observes no fields.
     */
    protected FragmentAssistantWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentAssistantWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssistantWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentAssistantWorkBinding>inflateInternal(inflater, R.layout.fragment_assistant_work, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAssistantWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAssistantWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the root view itself.
        return ViewDataBinding.<FragmentAssistantWorkBinding>inflateInternal(inflater, R.layout.fragment_assistant_work, null, false, component);
    }

    public static FragmentAssistantWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAssistantWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_assistant_work for the cast to hold.
        return (FragmentAssistantWorkBinding)bind(component, view, R.layout.fragment_assistant_work);
    }
}
