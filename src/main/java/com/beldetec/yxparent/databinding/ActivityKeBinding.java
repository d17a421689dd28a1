/*
 * Typed view handle for the activity_ke layout. It holds the container frame and the included
 * toolbar binding, and keeps the TitleBean that feeds the toolbar. The static inflate and bind
 * methods produce an instance, either by inflating the layout or by wrapping a view already
 * inflated from it. The title is written through the abstract setTitleEntity, which a concrete
 * subclass implements so that the value reaches the toolbar, and it is read back with
 * getTitleEntity.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;

/**
 * Course screen: toolbar over a fragment container.
 */
public abstract class ActivityKeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    /**
     * Backing value for getTitleEntity. Nothing in this class assigns it, so it stays null until a
     * subclass setter stores a bean.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    protected ActivityKeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LayoutBindingToolbarBinding layoutBindingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Links the toolbar binding to this one as its container, so that a rebind the toolbar
        // asks for is routed through this binding.
        setContainedBinding(this.layoutBindingToolbar);
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static ActivityKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any binding adapters registered there apply
        // to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are deprecated. They pass the component and the
        // activity_ke layout id straight to inflateInternal.
        return ViewDataBinding.<ActivityKeBinding>inflateInternal(inflater, R.layout.activity_ke, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<ActivityKeBinding>inflateInternal(inflater, R.layout.activity_ke, null, false, component);
    }

    public static ActivityKeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which wraps a view already inflated from activity_ke.
        return (ActivityKeBinding)bind(component, view, R.layout.activity_ke);
    }
}
