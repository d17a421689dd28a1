/*
 * Gives typed access to the ac_notice_detail layout: its included toolbar is held as a nested
 * binding, and three text views show the notice. It declares two bound values, a TitleBean and a
 * content string. Instances come from the static inflate and bind methods. The setters are
 * abstract and left to an implementing subclass, while the getters only return the last value set.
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

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

/**
 * School notice: title, date and the HTML content.
 */
public abstract class AcNoticeDetailBinding extends ViewDataBinding {
    /**
     * The included toolbar's binding rather than a view.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final TextView tvNoticeContent;
    @NonNull
    public final TextView tvNoticeDate;
    @NonNull
    public final TextView tvNoticeTitle;
    /**
     * Null until setTitleEntity is called.
     */
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * The string exactly as last set; null until setContent runs.
     */
    @Bindable
    protected String mContent;

    /**
     * _localFieldCount comes from the subclass and sizes the observable slots the base class
     * tracks.
     */
    protected AcNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvNoticeContent, TextView tvNoticeDate, TextView tvNoticeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Links the toolbar binding as a child so its rebind requests go through this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeDate = tvNoticeDate;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    /**
     * Abstract; the implementing subclass decides how the title reaches the toolbar.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * Abstract like setTitleEntity; the getter reflects only what the subclass stored in mContent.
     */
    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    @NonNull
    public static AcNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<AcNoticeDetailBinding>inflateInternal(inflater, R.layout.ac_notice_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AcNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root comes back detached.
        return ViewDataBinding.<AcNoticeDetailBinding>inflateInternal(inflater, R.layout.ac_notice_detail, null, false, component);
    }

    public static AcNoticeDetailBinding bind(@NonNull View view) {
        // The view should be the root of an ac_notice_detail layout, and the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcNoticeDetailBinding)bind(component, view, R.layout.ac_notice_detail);
    }
}
