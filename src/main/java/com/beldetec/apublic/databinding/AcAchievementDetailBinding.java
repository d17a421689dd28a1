/*
 * Abstract data-binding class for the ac_achievement_detail layout. It exposes the layout's views,
 * two included layouts as child bindings, and two bindable variables, a TitleBean and an
 * AchievementBean. Every static inflate and bind overload leads to ViewDataBinding with
 * R.layout.ac_achievement_detail, filling in DataBindingUtil's default component when none is
 * passed. The setters are abstract and AcAchievementDetailBindingImpl implements them; the getters
 * return the fields those setters write.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AchievementBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AcAchievementDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Child binding for the included error layout; its pending bindings run as part of this
     * binding's pass.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    /**
     * Child binding for the centered-title toolbar include, which is handed the title entity
     * during each pass.
     */
    @NonNull
    public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

    @NonNull
    public final LinearLayout llPlayer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvAchievementTime;

    @NonNull
    public final TextView tvAchievementTitle;

    @NonNull
    public final TextView tvAnswerTime;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Both variables are null until they are set through the subclass.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    @Bindable
    protected AchievementBean mEntity;

    /**
     * The subclass resolves every view and child binding from its bindings array before calling
     * here.
     */
    protected AcAchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ErrorLayoutBinding errorLayout,
        LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar, LinearLayout llPlayer,
        TabLayout tabLayout, TextView tvAchievementTime, TextView tvAchievementTitle,
        TextView tvAnswerTime, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.errorLayout = errorLayout;
        // Each included binding is registered as contained in this one, so work inside it is
        // driven through this binding.
        setContainedBinding(this.errorLayout);
        this.layoutBindingToolbar = layoutBindingToolbar;
        setContainedBinding(this.layoutBindingToolbar);
        this.llPlayer = llPlayer;
        this.tabLayout = tabLayout;
        this.tvAchievementTime = tvAchievementTime;
        this.tvAchievementTitle = tvAchievementTitle;
        this.tvAnswerTime = tvAnswerTime;
        this.viewPager = viewPager;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    public abstract void setEntity(@Nullable AchievementBean entity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @Nullable
    public AchievementBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static AcAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AcAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcAchievementDetailBinding>inflateInternal(inflater, R.layout.ac_achievement_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AcAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no parent layout parameters at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AcAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AcAchievementDetailBinding>inflateInternal(inflater, R.layout.ac_achievement_detail, null, false, component);
    }

    public static AcAchievementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AcAchievementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ac_achievement_detail layout, and the result is cast to
        // this type.
        return (AcAchievementDetailBinding)bind(component, view, R.layout.ac_achievement_detail);
    }
}
