/*
 * Binding for the landscape reader's two-page item, with no variables and no view fields. The
 * static inflate and bind methods are the only entry points; each resolves the
 * item_horizonal_reader_page layout. Any state belongs to the root view itself.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

/**
 * A two-page spread of the reader's page list (landscape tablet).
 */
public abstract class ItemHorizonalReaderPageBinding extends ViewDataBinding {

    /**
     * No observable fields are watched, so the subclass passes 0.
     */
    protected ItemHorizonalReaderPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHorizonalReaderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component into root, attaching only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHorizonalReaderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHorizonalReaderPageBinding>inflateInternal(inflater, R.layout.item_horizonal_reader_page, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHorizonalReaderPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHorizonalReaderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must add the returned root view to a parent.
        return ViewDataBinding.<ItemHorizonalReaderPageBinding>inflateInternal(inflater, R.layout.item_horizonal_reader_page, null, false, component);
    }

    public static ItemHorizonalReaderPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHorizonalReaderPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_horizonal_reader_page layout.
        return (ItemHorizonalReaderPageBinding)bind(component, view, R.layout.item_horizonal_reader_page);
    }
}
