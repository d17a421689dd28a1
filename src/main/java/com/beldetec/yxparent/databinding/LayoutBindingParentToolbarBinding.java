/*
 * Declares the typed binding for the parent toolbar layout: seven non-null view references plus
 * one bindable TitleBean that the generated subclass turns into toolbar content. Every static
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_binding_parent_toolbar. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete instance returned is the subclass that the
 * data binding mapper registers for that layout.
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

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;

public abstract class LayoutBindingParentToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar idToolbar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView toolbarIvBack;
    @NonNull
    public final ImageView toolbarIvRight;
    @NonNull
    public final TextView toolbarTvRight;
    @NonNull
    public final TextView toolbarTvTitle;
    @NonNull
    public final TextView toolbarUser;
    /**
     * Read by getTitleEntity and written only through the subclass setter, so it stays null until
     * setTitleEntity is called.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * _localFieldCount tells the base class how many observable slots to track, and the subclass
     * passes 1 for the title bean. The ivBack, ivRight, tvRight and tvTitle arguments land in the
     * toolbar-prefixed fields, so the argument order must match the subclass call.
     */
    protected LayoutBindingParentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.Toolbar idToolbar, ImageView ivAvatar, ImageView ivBack, ImageView ivRight,
            TextView tvRight, TextView tvTitle, TextView toolbarUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idToolbar = idToolbar;
        this.ivAvatar = ivAvatar;
        this.toolbarIvBack = ivBack;
        this.toolbarIvRight = ivRight;
        this.toolbarTvRight = tvRight;
        this.toolbarTvTitle = tvTitle;
        this.toolbarUser = toolbarUser;
    }

    /**
     * getTitleEntity reads mTitleEntity, so an implementation has to store the bean there for the
     * getter to report it.
     */
    public abstract void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity);

    @Nullable
    public com.beldetec.android.ui.mvvm.entity.TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static LayoutBindingParentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutBindingParentToolbarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingParentToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the inflated view detached, so the
        // caller adds getRoot() to a hierarchy itself.
        return (LayoutBindingParentToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_parent_toolbar, null, false, component);
    }

    @NonNull
    public static LayoutBindingParentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return LayoutBindingParentToolbarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingParentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (LayoutBindingParentToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_binding_parent_toolbar, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutBindingParentToolbarBinding bind(@NonNull View view) {
        return LayoutBindingParentToolbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static LayoutBindingParentToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        // The result is declared nullable, so callers must check it.
        return (LayoutBindingParentToolbarBinding)ViewDataBinding.<LayoutBindingParentToolbarBinding>bind(component, view, R.layout.layout_binding_parent_toolbar);
    }
}
