/*
 * Exposes the four views of the reader_large_gif_view layout as final fields: an image view, close
 * and more icons, and an OverScrollView. Static inflate and bind factories yield a binding of this
 * type. The short overloads fill in DataBindingUtil's default component and delegate. The longer
 * ones ask ViewDataBinding to inflate or bind the layout id and cast the result. No bindable
 * variables are declared, so these fields are all the binding offers.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.view.OverScrollView;

public abstract class ReaderLargeGifViewBinding extends ViewDataBinding {
    /**
     * The subclass resolves this by id into binding slot 1.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Resolved by id into binding slot 2.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * Resolved by id into binding slot 3.
     */
    @NonNull
    public final ImageView ivMore;
    /**
     * Filled from binding slot 0, the slot that holds the layout's root view.
     */
    @NonNull
    public final OverScrollView overScrollView;

    /**
     * The view parameters come in this order, and the subclass passes its bindings slots 1, 2, 3
     * and 0 to match.
     */
    protected ReaderLargeGifViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, ImageView ivClose, ImageView ivMore,
            OverScrollView overScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.overScrollView = overScrollView;
    }

    @NonNull
    public static ReaderLargeGifViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderLargeGifViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts ViewDataBinding's result to this type; the layout is always reader_large_gif_view.
        return (ReaderLargeGifViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_large_gif_view, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderLargeGifViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderLargeGifViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller is responsible for
        // adding the root to a parent.
        return (ReaderLargeGifViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_large_gif_view, null, false, component);
    }

    public static ReaderLargeGifViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderLargeGifViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ReaderLargeGifViewBinding) bind(component, view, R.layout.reader_large_gif_view);
    }
}
