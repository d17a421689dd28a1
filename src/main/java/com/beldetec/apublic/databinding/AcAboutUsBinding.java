/*
 * Abstract data-binding class for the ac_about_us layout. It holds the laid-out views as public
 * final fields, three bindable variables, and static factories that inflate or bind that layout
 * through ViewDataBinding. The setters are abstract, so AcAboutUsBindingImpl writes the protected
 * fields, marks what changed and schedules the rebind. The getters here just read those same
 * fields back. Factories without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads.
 */
package com.beldetec.apublic.databinding;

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
import com.beldetec.apublic.R;

public abstract class AcAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * Binding of the included toolbar layout, not a plain view, so it carries its own variables
     * and pending work.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;

    @NonNull
    public final TextView tvCheckUpdate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvUserPolicy;

    @NonNull
    public final TextView tvVersion;

    /**
     * The bindable variables stay null until the matching setter in the subclass runs.
     */
    @Bindable
    protected String mVersionInfo;

    @Bindable
    protected OnSingleClickListener mListener;

    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * The views arrive already resolved by the subclass from its bindings array. The local field
     * count sizes the base class's table of observed objects.
     */
    protected AcAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, LayoutBindingToolbarBinding layoutBindingToolbar,
        TextView tvCheckUpdate, TextView tvName, TextView tvPolicy, TextView tvUserPolicy,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registers the toolbar binding as contained in this one, so the child's rebinds are
        // driven from this binding rather than on their own.
        setContainedBinding(this.layoutBindingToolbar);
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvName = tvName;
        this.tvPolicy = tvPolicy;
        this.tvUserPolicy = tvUserPolicy;
        this.tvVersion = tvVersion;
    }

    public abstract void setVersionInfo(@Nullable String versionInfo);

    public abstract void setListener(@Nullable OnSingleClickListener listener);

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    @Nullable
    public String getVersionInfo() {
        return mVersionInfo;
    }

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AcAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AcAboutUsBinding>inflateInternal(inflater, R.layout.ac_about_us, null, false, component);
    }

    public static AcAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AcAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ac_about_us layout, and the result is cast to this type.
        return (AcAboutUsBinding)bind(component, view, R.layout.ac_about_us);
    }
}
