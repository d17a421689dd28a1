/*
 * Declares the view handles and bindable state for the face-capture result dialog, plus the static
 * entry points that inflate or attach the dialog_face_detect layout. Every inflate and bind
 * overload resolves to that one layout, and the overloads without a component argument pass
 * DataBindingUtil's default component. The three setters are abstract, so
 * DialogFaceDetectBindingImpl decides how a new listener, success flag or photo path reaches the
 * views. The getters here only hand back the value most recently stored in the protected fields.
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

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.yxparent.R;

/**
 * Face capture result: the photo, success or failure, back and retry.
 */
public abstract class DialogFaceDetectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvResult;
    /**
     * Click handler that DialogFaceDetectBindingImpl attaches to both tvCancel and tvCollect on
     * the next rebind; setting null removes both handlers.
     */
    @Bindable
    protected OnSingleClickListener mListener;
    /**
     * Selects both the result icon and the result message; it starts false, so the first pass
     * shows the failure variant until setIsSuccess(true) is called.
     */
    @Bindable
    protected boolean mIsSuccess;
    /**
     * Photo path passed with ivFace to BindAdapter.loadUserInfoCover on rebind; null is allowed
     * and is passed through as is.
     */
    @Bindable
    protected String mFacePath;

    /**
     * Receives views already located by the subclass's view mapping; the local field count is the
     * number of observable fields watched, and the subclass passes zero.
     */
    protected DialogFaceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFace, ImageView ivResult, TextView tvCancel, TextView tvCollect, TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFace = ivFace;
        this.ivResult = ivResult;
        this.tvCancel = tvCancel;
        this.tvCollect = tvCollect;
        this.tvResult = tvResult;
    }

    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    public abstract void setIsSuccess(boolean isSuccess);

    public boolean getIsSuccess() {
        return mIsSuccess;
    }

    public abstract void setFacePath(@Nullable String facePath);

    @Nullable
    public String getFacePath() {
        return mFacePath;
    }

    @NonNull
    public static DialogFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil currently holds, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_face_detect under root; when attachToRoot is false, root only supplies
        // layout parameters and the caller must add the view itself.
        return ViewDataBinding.<DialogFaceDetectBinding>inflateInternal(inflater, R.layout.dialog_face_detect, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFaceDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root has no container layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<DialogFaceDetectBinding>inflateInternal(inflater, R.layout.dialog_face_detect, null, false, component);
    }

    public static DialogFaceDetectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFaceDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from dialog_face_detect; the cast assumes that
        // view belongs to this layout.
        return (DialogFaceDetectBinding)bind(component, view, R.layout.dialog_face_detect);
    }
}
