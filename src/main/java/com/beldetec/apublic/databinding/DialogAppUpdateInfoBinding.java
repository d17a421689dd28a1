/*
 * Holds the three text views of the update dialog and one bindable click listener, and provides
 * inflate and bind factories tied to dialog_app_update_info. The listener field lives here, but
 * the setter is left to the subclass, which records the listener, flags a rebind and attaches the
 * listener to the buttons on the next pass. getListener returns whatever was last stored, or null
 * before any set.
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
 * App update notice: message, later/close and update buttons.
 */
public abstract class DialogAppUpdateInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContentText;
    @NonNull
    public final TextView tvUpdate;
    @Bindable
    protected OnSingleClickListener mListener;

    protected DialogAppUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvContentText, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContentText = tvContentText;
        this.tvUpdate = tvUpdate;
    }

    /**
     * The subclass version stores the value in mListener, which getListener returns, and schedules
     * the pass that attaches it.
     */
    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogAppUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent with attachToRoot false supplies layout params only; with true, the inflated
        // dialog view is added to it.
        return ViewDataBinding.<DialogAppUpdateInfoBinding>inflateInternal(inflater, R.layout.dialog_app_update_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppUpdateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<DialogAppUpdateInfoBinding>inflateInternal(inflater, R.layout.dialog_app_update_info, null, false, component);
    }

    public static DialogAppUpdateInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dialog_app_update_info for the cast to hold.
        return (DialogAppUpdateInfoBinding)bind(component, view, R.layout.dialog_app_update_info);
    }
}
