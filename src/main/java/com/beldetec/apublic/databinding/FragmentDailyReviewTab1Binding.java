/*
 * Gives typed access to the two id-carrying views of fragment_daily_review_tab1, a
 * SlidingTabLayout and a ViewPager, and supplies static factories that inflate that layout or wrap
 * an already inflated copy of it. All inflate overloads funnel into inflateInternal with
 * R.layout.fragment_daily_review_tab1. The bind overloads use the same layout id and return the
 * subclass that located the views.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.apublic.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Score submission tab: inner tabs and pages.
 */
public abstract class FragmentDailyReviewTab1Binding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout sTab;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Both views arrive from the subclass already found by id; the fields are final, so they
     * cannot be swapped later.
     */
    protected FragmentDailyReviewTab1Binding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout sTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sTab = sTab;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only provides layout
     * parameters and the tree stays detached.
     */
    @NonNull
    public static FragmentDailyReviewTab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the supplied component to the created binding instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentDailyReviewTab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyReviewTab1Binding>inflateInternal(inflater, R.layout.fragment_daily_review_tab1, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds getRoot() to its container.
     */
    @NonNull
    public static FragmentDailyReviewTab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyReviewTab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyReviewTab1Binding>inflateInternal(inflater, R.layout.fragment_daily_review_tab1, null, false, component);
    }

    /**
     * Expects the root view of an inflated fragment_daily_review_tab1 tree and casts the base
     * result to this type.
     */
    public static FragmentDailyReviewTab1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyReviewTab1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDailyReviewTab1Binding)bind(component, view, R.layout.fragment_daily_review_tab1);
    }
}
