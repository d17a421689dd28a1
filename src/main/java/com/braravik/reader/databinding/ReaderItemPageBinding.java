/*
 * Gives typed access to the page view of the reader_item_page layout, with static factories that
 * inflate or bind that layout into a binding of this type. The factories without a component
 * supply DataBindingUtil's default component and cast the result of ViewDataBinding to this class.
 * No bindable variables are declared, so the binding only hands out the page view.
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
import com.braravik.reader.view.SinglePageView;

public abstract class ReaderItemPageBinding extends ViewDataBinding {
    /**
     * The subclass fills this from binding slot 0, the slot that holds the layout's root view.
     */
    @NonNull
    public final SinglePageView pageView;

    protected ReaderItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SinglePageView pageView) {
        // The count of observed local fields is passed on to ViewDataBinding; the subclass passes
        // 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
    }

    @NonNull
    public static ReaderItemPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderItemPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts ViewDataBinding's result to this type; the layout inflated is always
        // reader_item_page, whatever the caller passes.
        return (ReaderItemPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_item_page, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderItemPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached, so the caller
        // adds it to a parent.
        return (ReaderItemPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_item_page, null, false, component);
    }

    public static ReaderItemPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderItemPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ReaderItemPageBinding) bind(component, view, R.layout.reader_item_page);
    }
}
