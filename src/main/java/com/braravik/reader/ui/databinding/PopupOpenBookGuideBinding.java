/*
 * Declares the binding contract for the popup_open_book_guide layout. It has two view fields (the
 * image and the message text), three bindable variables (click listener, horizontally flag,
 * message) whose setters a concrete subclass implements, and static factories that inflate the
 * layout or bind an existing view. Callers get an instance only through inflate or bind, which
 * hand the layout id to the data binding library and return the concrete binding. They then set
 * the variables, and the subclass copies them onto the views on its next binding pass.
 */
package com.braravik.reader.ui.databinding;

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

import com.braravik.reader.ui.R;

/**
 * First-open guide (landscape): how to swipe to the next page; a tap closes it.
 */
public abstract class PopupOpenBookGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView tvMessage;
    /**
     * Backing fields read by the getters below; only the subclass setters assign them, each
     * together with a dirty bit and a rebind request.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mHorizontally;
    @Bindable
    protected String mMessage;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected PopupOpenBookGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvMessage = tvMessage;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setHorizontally(boolean horizontally);

    public boolean getHorizontally() {
        return mHorizontally;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static PopupOpenBookGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupOpenBookGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupOpenBookGuideBinding>inflateInternal(inflater, R.layout.popup_open_book_guide, root, attachToRoot, component);
    }

    @NonNull
    public static PopupOpenBookGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupOpenBookGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupOpenBookGuideBinding>inflateInternal(inflater, R.layout.popup_open_book_guide, null, false, component);
    }

    /**
     * Wraps a view already inflated from popup_open_book_guide; the view must come from that
     * layout for the cast to hold.
     */
    public static PopupOpenBookGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupOpenBookGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupOpenBookGuideBinding)bind(component, view, R.layout.popup_open_book_guide);
    }
}
