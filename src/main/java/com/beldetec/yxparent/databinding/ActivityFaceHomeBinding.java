/*
 * Declares the views of the activity_face_home layout (an ImageView, an included toolbar and two
 * TextViews) and two bindable inputs. The inputs are a title bean, held under the name titleBean
 * rather than titleEntity, and a single-click listener. A subclass implements the setters and
 * stores into mTitleBean and mListener, which the getters return. The static factories pass the
 * layout id to the data binding library and cast the result.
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

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.yxparent.R;

/**
 * Face collection start page: explanation and the start button.
 */
public abstract class ActivityFaceHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvStart;
    @Bindable
    protected TitleBean mTitleBean;
    @Bindable
    protected OnSingleClickListener mListener;

    protected ActivityFaceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvHint, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registers this binding as the toolbar's container, so the toolbar's own rebind requests
        // are carried out during this binding's pass.
        setContainedBinding(this.layoutBindingToolbar);
        this.tvHint = tvHint;
        this.tvStart = tvStart;
    }

    /**
     * The subclass hands this bean to the toolbar's titleEntity variable, so code that sets the
     * title uses this setter or the titleBean id, not titleEntity.
     */
    public abstract void setTitleBean(@Nullable TitleBean titleBean);

    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityFaceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceHomeBinding>inflateInternal(inflater, R.layout.activity_face_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaceHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, leaving the caller to place the root view.
        return ViewDataBinding.<ActivityFaceHomeBinding>inflateInternal(inflater, R.layout.activity_face_home, null, false, component);
    }

    public static ActivityFaceHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from activity_face_home; the cast assumes the library
        // returns this layout's binding type.
        return (ActivityFaceHomeBinding)bind(component, view, R.layout.activity_face_home);
    }
}
