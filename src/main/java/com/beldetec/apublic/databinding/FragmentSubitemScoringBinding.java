/*
 * Declares the binding type for fragment_subitem_scoring, with direct references to a RecyclerView
 * and two TextViews, tvSubName and tvSubmit, and no bindable variables. The inflate overloads and
 * bind methods all resolve through ViewDataBinding to that layout id, substituting
 * DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * Sub-item scoring form: heading, one row per item and submit.
 */
public abstract class FragmentSubitemScoringBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvSubName;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The implementation resolves these views from slots 2, 1 and 3 respectively before passing
     * them in; this constructor only stores them.
     */
    protected FragmentSubitemScoringBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvSubName, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvSubName = tvSubName;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentSubitemScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated root is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubitemScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubitemScoringBinding>inflateInternal(inflater, R.layout.fragment_subitem_scoring, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubitemScoringBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubitemScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubitemScoringBinding>inflateInternal(inflater, R.layout.fragment_subitem_scoring, null, false, component);
    }

    public static FragmentSubitemScoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubitemScoringBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_subitem_scoring inflation.
        return (FragmentSubitemScoringBinding)bind(component, view, R.layout.fragment_subitem_scoring);
    }
}
