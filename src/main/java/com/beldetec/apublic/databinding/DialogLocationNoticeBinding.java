/*
 * Exposes the confirm, content and title text views of the location notice layout and one bindable
 * listener of type OnSingleClickListener. setListener is abstract, so the concrete subclass flags
 * the change and attaches the listener; getListener returns the stored field. Static helpers
 * inflate R.layout.dialog_location_notice or bind an existing view, using DataBindingUtil's
 * default component when none is passed.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;

/**
 * Notice that the chosen region is not served yet; any button closes it.
 */
public abstract class DialogLocationNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass hands this value to setOnClickListener, so OnSingleClickListener must be usable
     * as a View.OnClickListener.
     */
    @Bindable
    protected OnSingleClickListener mListener;

    protected DialogLocationNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the listener in mListener so that getListener returns it.
     */
    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogLocationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLocationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLocationNoticeBinding>inflateInternal(inflater, R.layout.dialog_location_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLocationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLocationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller places it in a dialog or container.
        return ViewDataBinding.<DialogLocationNoticeBinding>inflateInternal(inflater, R.layout.dialog_location_notice, null, false, component);
    }

    public static DialogLocationNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result for this layout id; the view is expected to be the root of
        // R.layout.dialog_location_notice.
        return (DialogLocationNoticeBinding)bind(component, view, R.layout.dialog_location_notice);
    }
}
