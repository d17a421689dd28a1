/*
 * Declares the binding for the ac_book_reader layout and exposes its one FrameLayout, flReader, to
 * callers. The static inflate and bind methods create the binding from a LayoutInflater or from a
 * view that is already inflated. Each shorter form passes DataBindingUtil's default component to
 * the form that takes a component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Book reader host: the reader page fills the screen.
 */
public abstract class AcBookReaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flReader;

    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks; flReader is
     * taken from the inflated view tree.
     */
    protected AcBookReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flReader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReader = flReader;
    }

    @NonNull
    public static AcBookReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBookReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcBookReaderBinding>inflateInternal(inflater, R.layout.ac_book_reader, root, attachToRoot, component);
    }

    @NonNull
    public static AcBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBookReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached.
        return ViewDataBinding.<AcBookReaderBinding>inflateInternal(inflater, R.layout.ac_book_reader, null, false, component);
    }

    public static AcBookReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcBookReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from ac_book_reader instead of inflating a new one.
        return (AcBookReaderBinding)bind(component, view, R.layout.ac_book_reader);
    }
}
