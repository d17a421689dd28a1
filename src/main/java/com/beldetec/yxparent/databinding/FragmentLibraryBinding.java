/*
 * Holds the thirteen views of fragment_library: an AppBarLayout, two images, two RecyclerViews and
 * eight TextViews. It also holds three bindable variables, a click listener and two nullable
 * Boolean flags, isFold and isPad. A subclass implements the abstract setters to store the value
 * and schedule a rebind, and the getters return what was stored, null until set. The inflate and
 * bind overloads resolve to R.layout.fragment_library through ViewDataBinding, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.yxparent.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Library tab: banner, date, shortcuts, my reading (foldable) and the book shelf.
 */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView ivQzFold;
    @NonNull
    public final ImageView ivTopImage;
    @NonNull
    public final RecyclerView qzRecycler;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvBookLyl;
    @NonNull
    public final TextView tvBookRecommend;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvFoldTitle;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvReadHistory;
    @NonNull
    public final TextView tvReadWork;
    @NonNull
    public final TextView tvYear;
    /**
     * One listener serves the clickable views; the subclass attaches the same instance to six of
     * them.
     */
    @Bindable
    protected OnSingleClickListener mListener;
    /**
     * Boxed so it can be null; the subclass reads null as false, which hides tvFoldTitle.
     */
    @Bindable
    protected Boolean mIsFold;
    @Bindable
    protected Boolean mIsPad;

    /**
     * Parameters follow alphabetical field order. Eight TextViews share a type, so a subclass
     * passing them out of order would bind the wrong view without any cast failure.
     */
    protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, ImageView ivQzFold, ImageView ivTopImage, RecyclerView qzRecycler, RecyclerView recycler, TextView tvBookLyl, TextView tvBookRecommend, TextView tvDay, TextView tvFoldTitle, TextView tvMonth, TextView tvReadHistory, TextView tvReadWork, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.ivQzFold = ivQzFold;
        this.ivTopImage = ivTopImage;
        this.qzRecycler = qzRecycler;
        this.recycler = recycler;
        this.tvBookLyl = tvBookLyl;
        this.tvBookRecommend = tvBookRecommend;
        this.tvDay = tvDay;
        this.tvFoldTitle = tvFoldTitle;
        this.tvMonth = tvMonth;
        this.tvReadHistory = tvReadHistory;
        this.tvReadWork = tvReadWork;
        this.tvYear = tvYear;
    }

    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    /**
     * Accepts null; the subclass unboxes it with safeUnbox, so null acts like false.
     */
    public abstract void setIsFold(@Nullable Boolean isFold);

    @Nullable
    public Boolean getIsFold() {
        return mIsFold;
    }

    public abstract void setIsPad(@Nullable Boolean isPad);

    @Nullable
    public Boolean getIsPad() {
        return mIsPad;
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
    }

    public static FragmentLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_library; the library's result is cast to this type.
     */
    @Deprecated
    public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
    }
}
