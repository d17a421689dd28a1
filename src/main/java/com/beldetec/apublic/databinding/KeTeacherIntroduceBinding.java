/*
 * Holds the teacher-page views and two bindable values, a course record and a click listener, and
 * builds instances from R.layout.ke_teacher_introduce. Subclasses fill the six view fields and
 * implement setEntity and setListener. The getters return whatever was last set. Each inflate and
 * bind overload ends in the library's inflateInternal or bind with that layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.KeHomeBean;
import com.google.android.material.tabs.TabLayout;

/**
 * Teacher page: back button, avatar, name and class, tabs for introduction and courses.
 */
public abstract class KeTeacherIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Only a reference; this class adds no tabs to it.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView toolbarIvBack;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvName;
    /**
     * Only a reference; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * Last record passed to setEntity and returned by getEntity; null until then.
     */
    @Bindable
    protected KeHomeBean mEntity;
    /**
     * Last listener passed to setListener and returned by getListener; null until then.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected KeTeacherIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TabLayout tabLayout, ImageView toolbarIvBack, TextView tvClass, TextView tvName, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tabLayout = tabLayout;
        this.toolbarIvBack = toolbarIvBack;
        this.tvClass = tvClass;
        this.tvName = tvName;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses decide which views show the record; the parameter may be null.
     */
    public abstract void setEntity(@Nullable KeHomeBean entity);

    @Nullable
    public KeHomeBean getEntity() {
        return mEntity;
    }

    /**
     * Subclasses decide which views receive the listener; the parameter may be null.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static KeTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the page is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<KeTeacherIntroduceBinding>inflateInternal(inflater, R.layout.ke_teacher_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static KeTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the page root's layout_ attributes are left unresolved.
        return ViewDataBinding.<KeTeacherIntroduceBinding>inflateInternal(inflater, R.layout.ke_teacher_introduce, null, false, component);
    }

    public static KeTeacherIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeTeacherIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ke_teacher_introduce.
        return (KeTeacherIntroduceBinding)bind(component, view, R.layout.ke_teacher_introduce);
    }
}
