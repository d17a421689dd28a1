/*
 * Holds typed references to the two views of the reader_gif_view layout and a bindable running
 * flag, and offers static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which ask
 * ViewDataBinding for the layout and cast the result to this type. setRunning is left abstract so
 * that the subclass can store the flag and schedule the rebind that updates the indicator.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.view.GifImageView;

public abstract class ReaderGifViewBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView imageView;
    @NonNull
    public final ImageView ivIndicator;
    /**
     * Read by getRunning. It is written by the subclass's setRunning, which also marks it dirty;
     * assigning the field directly would schedule no rebind.
     */
    @Bindable
    protected boolean mRunning;

    protected ReaderGifViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GifImageView imageView, ImageView ivIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivIndicator = ivIndicator;
    }

    /**
     * Implementations store the value in mRunning and request a rebind, so the indicator's
     * visibility follows the flag.
     */
    public abstract void setRunning(boolean running);

    public boolean getRunning() {
        return mRunning;
    }

    @NonNull
    public static ReaderGifViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderGifViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding returns its base type, so the result is cast; the layout id is fixed
        // here whatever the caller passes.
        return (ReaderGifViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_gif_view, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderGifViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReaderGifViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not attached
        // and the caller must add it to a parent.
        return (ReaderGifViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_gif_view, null, false, component);
    }

    public static ReaderGifViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderGifViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from reader_gif_view instead of inflating a new
        // one.
        return (ReaderGifViewBinding) bind(component, view, R.layout.reader_gif_view);
    }
}
