/*
 * Declares the typed binding for a bottom bar made of a ShadowLayout and a text view, with one
 * bindable click listener as its only variable. The static inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.layout_shadow_bottom. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.beldetec.android.base.widget.ShadowLayout;
import com.beldetec.yxparent.R;

public abstract class LayoutShadowBottomBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout llBottom;
    @NonNull
    public final TextView tvBottomText;
    /**
     * Null until setListener runs; getListener returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * llBottom receives the layout root, which is slot 0 in the subclass, and tvBottomText
     * receives the text view. Both are required to be non-null.
     */
    protected LayoutShadowBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout llBottom, TextView tvBottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.tvBottomText = tvBottomText;
    }

    /**
     * getListener reads mListener, so an implementation has to store the listener there for the
     * getter to report it.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutShadowBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutShadowBottomBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutShadowBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and leaves the root unattached.
        return (LayoutShadowBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shadow_bottom, null, false, component);
    }

    @NonNull
    public static LayoutShadowBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return LayoutShadowBottomBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutShadowBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return (LayoutShadowBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shadow_bottom, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutShadowBottomBinding bind(@NonNull View view) {
        return LayoutShadowBottomBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static LayoutShadowBottomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout; the nullable result must be checked.
        return (LayoutShadowBottomBinding)ViewDataBinding.<LayoutShadowBottomBinding>bind(component, view, R.layout.layout_shadow_bottom);
    }
}
