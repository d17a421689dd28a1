/*
 * Declares the binding API for the achievement layout. It exposes the included toolbar binding, a
 * tag RecyclerView, grade and class name TextViews and a ViewPager as public fields. It also holds
 * two bindable variables, a title bean and a click listener. The subclass implements the setters
 * and applies them to views; static inflate and bind factories tie instances to
 * ac_common_achievement.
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
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

/**
 * Score query: toolbar, grade and class pickers, lesson tags and one page per lesson.
 */
public abstract class AcCommonAchievementBinding extends ViewDataBinding {
    /**
     * Included toolbar binding, made a child of this one in the constructor so its rebinds run
     * through this binding.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    /**
     * List of lesson tags; its adapter is set by calling code.
     */
    @NonNull
    public final RecyclerView tagRecycler;
    /**
     * Class picker label; receives mListener during a binding pass.
     */
    @NonNull
    public final TextView tvClassName;
    /**
     * Grade picker label; shares the same listener as the class label.
     */
    @NonNull
    public final TextView tvGradeName;
    /**
     * Pager whose adapter the calling code supplies.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set only by the subclass setter; the getter returns the last value, possibly null.
     */
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * A single listener for both picker labels; the clicked View tells them apart.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected AcCommonAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView tagRecycler, TextView tvClassName, TextView tvGradeName, ViewPager viewPager) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Placed after the assignment because it links the toolbar binding stored just above.
        setContainedBinding(this.layoutBindingToolbar);
        this.tagRecycler = tagRecycler;
        this.tvClassName = tvClassName;
        this.tvGradeName = tvGradeName;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can observe the bean and mark its dirty bit.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * Abstract so the subclass can mark the listener bit and request a rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AcCommonAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCommonAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<AcCommonAchievementBinding>inflateInternal(inflater, R.layout.ac_common_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static AcCommonAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCommonAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false, so the view is not attached.
        return ViewDataBinding.<AcCommonAchievementBinding>inflateInternal(inflater, R.layout.ac_common_achievement, null, false, component);
    }

    public static AcCommonAchievementBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcCommonAchievementBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (AcCommonAchievementBinding)bind(component, view, R.layout.ac_common_achievement);
    }
}
