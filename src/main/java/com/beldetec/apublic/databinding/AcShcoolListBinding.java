/*
 * Declares the typed view fields and the bindable title for the school list layout, plus static
 * inflate and bind entry points that all resolve to R.layout.ac_shcool_list. A subclass
 * constructor supplies the views once, and the fields are final. The title is changed only through
 * the abstract setTitle; its implementation in AcShcoolListBindingImpl schedules the rebind that
 * writes it into tvTitle. The overloads without a component pass DataBindingUtil's default
 * component on.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * School picker shown after the region: a title bar with back and next, and the refreshable school
 * list.
 */
public abstract class AcShcoolListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected String mTitle;

    /**
     * The views arrive already looked up by the subclass. _localFieldCount sizes ViewDataBinding's
     * table of observable listener slots, and the Impl passes 0 because it observes nothing.
     */
    protected AcShcoolListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, RecyclerView recycler, CustomRefreshView refreshView, TextView tvNext, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the value in mTitle and request a rebind. getTitle only returns
     * what was stored.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static AcShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<AcShcoolListBinding>inflateInternal(inflater, R.layout.ac_shcool_list, root, attachToRoot, component);
    }

    @NonNull
    public static AcShcoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<AcShcoolListBinding>inflateInternal(inflater, R.layout.ac_shcool_list, null, false, component);
    }

    public static AcShcoolListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcShcoolListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a ViewDataBinding. The view must be the
        // root of this layout.
        return (AcShcoolListBinding)bind(component, view, R.layout.ac_shcool_list);
    }
}
