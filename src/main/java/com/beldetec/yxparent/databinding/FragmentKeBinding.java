/*
 * Holds the tab strip, grade TextView and ViewPager of fragment_ke, plus two bindable variables, a
 * click listener and a name. A subclass implements their abstract setters to store the value and
 * schedule a rebind. The getters return the stored value, which is null until a setter runs. All
 * inflate and bind overloads resolve to R.layout.fragment_ke through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.yxparent.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Course tab: grade picker, lesson tabs and pages.
 */
public abstract class FragmentKeBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout sTab;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected OnSingleClickListener mListener;
    @Bindable
    protected String mName;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected FragmentKeBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout sTab, TextView tvGrade, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sTab = sTab;
        this.tvGrade = tvGrade;
        this.viewPager = viewPager;
    }

    /**
     * Implementations mark this variable dirty and request a rebind; the subclass applies it as
     * tvGrade's click listener.
     */
    public abstract void setListener(@Nullable OnSingleClickListener listener);

    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    /**
     * The subclass shows the value as tvGrade's text; a null name leaves the view empty.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static FragmentKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeBinding>inflateInternal(inflater, R.layout.fragment_ke, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKeBinding>inflateInternal(inflater, R.layout.fragment_ke, null, false, component);
    }

    public static FragmentKeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKeBinding)bind(component, view, R.layout.fragment_ke);
    }
}
