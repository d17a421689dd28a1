/*
 * Exposes the three text views of the image-source bottom sheet and one bindable click listener,
 * plus static helpers that inflate R.layout.dialog_image_pick or bind an existing view.
 * setListener is abstract, so the concrete subclass records the change and applies the listener to
 * the views; getListener only reads the stored field. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.beldetec.apublic.R;

/**
 * Bottom sheet: take a photo, pick from the album, cancel.
 */
public abstract class DialogImagePickBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPickPhoto;
    @NonNull
    public final TextView tvTakePhoto;
    @Bindable
    protected View.OnClickListener mListener;

    protected DialogImagePickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvPickPhoto, TextView tvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPickPhoto = tvPickPhoto;
        this.tvTakePhoto = tvTakePhoto;
    }

    /**
     * Implementations must store the value in mListener, because getListener reads that field and
     * does not call back into the subclass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogImagePickBinding>inflateInternal(inflater, R.layout.dialog_image_pick, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImagePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImagePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller attaches the returned root itself,
        // for example to a dialog.
        return ViewDataBinding.<DialogImagePickBinding>inflateInternal(inflater, R.layout.dialog_image_pick, null, false, component);
    }

    public static DialogImagePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImagePickBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogImagePickBinding)bind(component, view, R.layout.dialog_image_pick);
    }
}
