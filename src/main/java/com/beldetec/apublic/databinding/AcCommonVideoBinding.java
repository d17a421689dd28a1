/*
 * Binds the ac_common_video layout to typed fields: the included toolbar's own binding, the
 * MyJzvdStd player, and one bindable TitleBean. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_common_video. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setTitleEntity is left to the subclass,
 * and getTitleEntity only returns what that setter stored in mTitleEntity.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.view.MyJzvdStd;

/**
 * Full-screen video player under a toolbar.
 */
public abstract class AcCommonVideoBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so a title can be pushed into the toolbar's own
     * variables.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final MyJzvdStd videoPlayer;
    @Bindable
    protected TitleBean mTitleEntity;

    protected AcCommonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, MyJzvdStd videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this one instead of running alone.
        setContainedBinding(this.layoutBindingToolbar);
        this.videoPlayer = videoPlayer;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static AcCommonVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCommonVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcCommonVideoBinding>inflateInternal(inflater, R.layout.ac_common_video, root, attachToRoot, component);
    }

    @NonNull
    public static AcCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCommonVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the tree detached, with no layout params from a parent.
        return ViewDataBinding.<AcCommonVideoBinding>inflateInternal(inflater, R.layout.ac_common_video, null, false, component);
    }

    public static AcCommonVideoBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from ac_common_video.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcCommonVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcCommonVideoBinding)bind(component, view, R.layout.ac_common_video);
    }
}
