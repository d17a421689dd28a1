/*
 * Declares the view fields and bindable variables for the ac_ke_channel_video layout, adding a
 * MyJzvdStd player to the toolbar, text views and WebView, along with static helpers that inflate
 * or bind that layout. The title bean, article bean and listener are kept in protected fields. The
 * subclass's setters assign those fields and trigger rebinding, while the getters here simply
 * return them.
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
import com.beldetec.apublic.view.MyJzvdStd;

/**
 * Red-channel video: toolbar, player, title, time and views, HTML content and share.
 */
public abstract class AcKeChannelVideoBinding extends ViewDataBinding {
    /**
     * Included toolbar binding; the implementation passes it the title bean on each matching
     * rebind.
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
    /**
     * Player view mapped only by id; no binding expression in the implementation writes to it or
     * to webView.
     */
    @NonNull
    public final MyJzvdStd videoPlayer;
    @NonNull
    public final WebView webView;
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * Article bean that supplies the title, creation time and view-count text.
     */
    @Bindable
    protected KeHomeBean mEntity;
    /**
     * Listener that the implementation sets on tvShare.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected AcKeChannelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvShare, TextView tvTime, TextView tvTitle, TextView tvViewCount, MyJzvdStd videoPlayer, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Marks the toolbar as contained by this binding, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.layoutBindingToolbar);
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvViewCount = tvViewCount;
        this.videoPlayer = videoPlayer;
        this.webView = webView;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * The implementation stores the bean without observing it, so it must be set again to show
     * changed values.
     */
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
     * When attachToRoot is false, root is used only for layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static AcKeChannelVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcKeChannelVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcKeChannelVideoBinding>inflateInternal(inflater, R.layout.ac_ke_channel_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result; the caller adds getRoot() itself.
     */
    @NonNull
    public static AcKeChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcKeChannelVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcKeChannelVideoBinding>inflateInternal(inflater, R.layout.ac_ke_channel_video, null, false, component);
    }

    /**
     * Wraps a view already inflated from ac_ke_channel_video using the default component, casting
     * the result to this type.
     */
    public static AcKeChannelVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcKeChannelVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcKeChannelVideoBinding)bind(component, view, R.layout.ac_ke_channel_video);
    }
}
