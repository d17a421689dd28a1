/*
 * Declares the views of the activity_face_detect_main_v2 layout: an included toolbar, a ScanView,
 * a TakePhotoView and two TextViews. It also declares two bindable inputs, a title bean and a
 * single-click listener. A subclass implements both setters and stores into mTitleEntity and
 * mListener, which the getters read back. The static factories pass the layout id to the data
 * binding library and cast the binding it returns.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.views.ScanView;
import com.beldetec.yxparent.views.TakePhotoView;

/**
 * Face capture: camera preview with the scan frame, a hint and the capture button.
 */
public abstract class ActivityFaceDetectMainV2Binding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final ScanView scanView;
    @NonNull
    public final TakePhotoView takePhotoView;
    @NonNull
    public final TextView tvCapture;
    @NonNull
    public final TextView tvHint;
    @Bindable
    protected TitleBean mTitleEntity;
    @Bindable
    protected OnSingleClickListener mListener;

    protected ActivityFaceDetectMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, ScanView scanView, TakePhotoView takePhotoView, TextView tvCapture, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Links the toolbar binding to this one as its container; the toolbar's rebind requests
        // then go through this binding, which runs them from its own pass.
        setContainedBinding(this.layoutBindingToolbar);
        this.scanView = scanView;
        this.takePhotoView = takePhotoView;
        this.tvCapture = tvCapture;
        this.tvHint = tvHint;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * In the subclass the listener becomes tvCapture's click handler, so OnSingleClickListener is
     * usable as a View.OnClickListener.
     */
    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityFaceDetectMainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches the inflated layout to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceDetectMainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceDetectMainV2Binding>inflateInternal(inflater, R.layout.activity_face_detect_main_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceDetectMainV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceDetectMainV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches; the caller adds the root view to a
        // container.
        return ViewDataBinding.<ActivityFaceDetectMainV2Binding>inflateInternal(inflater, R.layout.activity_face_detect_main_v2, null, false, component);
    }

    public static ActivityFaceDetectMainV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceDetectMainV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout; the cast assumes the library returns
        // this layout's binding type.
        return (ActivityFaceDetectMainV2Binding)bind(component, view, R.layout.activity_face_detect_main_v2);
    }
}
