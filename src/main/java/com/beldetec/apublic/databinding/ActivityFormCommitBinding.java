/*
 * Binds the form submit layout and exposes the included toolbar binding, the form item list, the
 * submit text view and the title text view. Three bindable values are held: a TitleBean for the
 * toolbar, an edit-mode flag and a FormDetailBean with the form's details. The static inflate and
 * bind methods all pass R.layout.activity_form_commit to ViewDataBinding, which returns the
 * subclass implementing the three abstract setters. Callers set the values after inflating, and a
 * subclass applies them in its binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.FormDetailBean;

/**
 * Smart form: title, content, publisher names, one row per form item and the submit button.
 */
public abstract class ActivityFormCommitBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * A primitive, so it reads false until setIsEditModel is called.
     */
    @Bindable
    protected boolean mIsEditModel;
    @Bindable
    protected FormDetailBean mDetailBean;

    protected ActivityFormCommitBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler, TextView tvCommit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registers the toolbar binding as a child, so its rebinds run within this binding's pass.
        setContainedBinding(this.layoutBindingToolbar);
        this.recycler = recycler;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; a subclass stores the title and schedules a rebind.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * Takes a primitive boolean, so edit mode can only be on or off, never unset.
     */
    public abstract void setIsEditModel(boolean isEditModel);

    public boolean getIsEditModel() {
        return mIsEditModel;
    }

    /**
     * Abstract; null is allowed by the annotation.
     */
    public abstract void setDetailBean(@Nullable FormDetailBean detailBean);

    @Nullable
    public FormDetailBean getDetailBean() {
        return mDetailBean;
    }

    /**
     * Delegates with the default component, which stays null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityFormCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityFormCommitBinding>inflateInternal(inflater, R.layout.activity_form_commit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout parameters and the caller attaches it.
        return ViewDataBinding.<ActivityFormCommitBinding>inflateInternal(inflater, R.layout.activity_form_commit, null, false, component);
    }

    /**
     * The view must have been inflated from activity_form_commit, because the layout id passed on
     * selects the binding type.
     */
    public static ActivityFormCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormCommitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFormCommitBinding)bind(component, view, R.layout.activity_form_commit);
    }
}
