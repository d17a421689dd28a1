/*
 * Declares the binding type for fragment_reader_query, with four view references and four bindable
 * variables: content, translation, horizontally and listener. Each variable has a concrete getter
 * that returns the protected field. Each also has an abstract setter, implemented in
 * FragmentReaderQueryBindingImpl, that stores the value, raises its dirty flag and schedules a
 * rebind. The static inflate and bind overloads resolve to that layout id, using the default
 * component unless one is given.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Word look-up pop-up in the reader: the word, its translation and three actions (encyclopedia,
 * search, retrieval).
 */
public abstract class FragmentReaderQueryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clyBaike;
    @NonNull
    public final LinearLayout clyRetrieval;
    @NonNull
    public final LinearLayout clySearch;
    @NonNull
    public final TextView tvTranslate;
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTranslation;
    /**
     * False until set. The implementation shows clyRetrieval only while this is false.
     */
    @Bindable
    protected boolean mHorizontally;
    /**
     * One listener is shared by the clyBaike, clySearch and clyRetrieval rows, and it receives the
     * clicked row as its argument to tell them apart.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected FragmentReaderQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clyBaike, LinearLayout clyRetrieval, LinearLayout clySearch, TextView tvTranslate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clyBaike = clyBaike;
        this.clyRetrieval = clyRetrieval;
        this.clySearch = clySearch;
        this.tvTranslate = tvTranslate;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTranslation(@Nullable String translation);

    @Nullable
    public String getTranslation() {
        return mTranslation;
    }

    public abstract void setHorizontally(boolean horizontally);

    public boolean getHorizontally() {
        return mHorizontally;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentReaderQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReaderQueryBinding>inflateInternal(inflater, R.layout.fragment_reader_query, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReaderQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, leaving attachment to the caller.
        return ViewDataBinding.<FragmentReaderQueryBinding>inflateInternal(inflater, R.layout.fragment_reader_query, null, false, component);
    }

    public static FragmentReaderQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReaderQueryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReaderQueryBinding)bind(component, view, R.layout.fragment_reader_query);
    }
}
