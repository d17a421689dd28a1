/*
 * Gives typed access to the image and text views of the daily_empty_layout resource, along with
 * static factories that create the binding. Every inflate overload ends in inflateInternal with
 * that single layout id, and the bind overloads attach to a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The two view fields
 * are set once, by the subclass constructor.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Empty view of the daily review lists.
 */
public abstract class DailyEmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Receives the views the subclass has already located. _localFieldCount is the number of
     * observed fields that the subclass tracks.
     */
    protected DailyEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static DailyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params; with true,
        // the new view is also added to it.
        return ViewDataBinding.<DailyEmptyLayoutBinding>inflateInternal(inflater, R.layout.daily_empty_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DailyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DailyEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout params are not resolved against a container
        // and nothing is attached.
        return ViewDataBinding.<DailyEmptyLayoutBinding>inflateInternal(inflater, R.layout.daily_empty_layout, null, false, component);
    }

    public static DailyEmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DailyEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed in, so the view must be the root of this layout.
        return (DailyEmptyLayoutBinding)bind(component, view, R.layout.daily_empty_layout);
    }
}
