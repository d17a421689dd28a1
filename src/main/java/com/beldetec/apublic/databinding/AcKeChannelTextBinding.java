/*
 * Declares the typed view fields and bindable variables for the ac_ke_channel_text layout, plus
 * static entry points that inflate or bind that layout and return the concrete binding. The
 * toolbar, share, time, title, view-count and WebView fields are fixed at construction. The title
 * bean, article bean and click listener live in protected fields that the subclass's setters write
 * and the getters here read back.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.KeHomeBean;

/**
 * Red-channel article: toolbar, title, time and views, HTML content and share.
 */
public abstract class AcKeChannelTextBinding extends ViewDataBinding {
    /**
     * Binding for the included toolbar; it receives the title bean whenever this binding rebinds.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViewCount;
    @NonNull
    public final WebView webView;
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * Article bean whose title, creation time and view count fill the three text views.
     */
    @Bindable
    protected KeHomeBean mEntity;
    /**
     * Click listener; the implementation attaches it to tvShare.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The local field count is supplied by the subclass, which uses 2: the title bean and the
     * toolbar binding.
     */
    protected AcKeChannelTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvShare, TextView tvTime, TextView tvTitle, TextView tvViewCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Marks the toolbar binding as contained by this one, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvViewCount = tvViewCount;
        this.webView = webView;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; the getter below only
     * returns the stored field.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    public abstract void setEntity(@Nullable KeHomeBean entity);

    @Nullable
    public KeHomeBean getEntity() {
        return mEntity;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AcKeChannelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcKeChannelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcKeChannelTextBinding>inflateInternal(inflater, R.layout.ac_ke_channel_text, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
     * tree.
     */
    @NonNull
    public static AcKeChannelTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcKeChannelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcKeChannelTextBinding>inflateInternal(inflater, R.layout.ac_ke_channel_text, null, false, component);
    }

    /**
     * Binds a view already inflated from ac_ke_channel_text and casts the library result to this
     * type.
     */
    public static AcKeChannelTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcKeChannelTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcKeChannelTextBinding)bind(component, view, R.layout.ac_ke_channel_text);
    }
}
