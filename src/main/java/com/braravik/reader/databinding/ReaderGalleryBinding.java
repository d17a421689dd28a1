/*
 * Declares the typed handle for the gallery layout, with final fields for its close and more
 * buttons, over-scroll container, page indicator, list, and title and description texts. It has no
 * bindable variables. The inflate overloads create the layout through inflateInternal, optionally
 * inside a parent, and the bind overloads wrap a view that already holds it. Overloads without a
 * component argument use the library default.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.R;
import com.braravik.reader.view.OverScrollView;
import com.braravik.reader.view.PageIndicatorView;

public abstract class ReaderGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final OverScrollView overScrollView;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views a subclass located; _localFieldCount is the number of observable slots, and
     * the gallery passes zero.
     */
    protected ReaderGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivClose, ImageView ivMore, OverScrollView overScrollView,
                                   PageIndicatorView pageIndicator, RecyclerView recyclerView,
                                   TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.overScrollView = overScrollView;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReaderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.reader_gallery and returns the binding the library
        // creates for it, typed as this class.
        return ViewDataBinding.<ReaderGalleryBinding>inflateInternal(inflater, R.layout.reader_gallery,
                root, attachToRoot, component);
    }

    @NonNull
    public static ReaderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReaderGalleryBinding>inflateInternal(inflater, R.layout.reader_gallery,
                null, false, component);
    }

    /**
     * For a view inflated elsewhere from reader_gallery; the result is the binding the library
     * keeps for that view.
     */
    public static ReaderGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReaderGalleryBinding)bind(component, view, R.layout.reader_gallery);
    }
}
