/*
 * Declares the typed handle for the fragment_achievement_detail2 layout: an MPAndroidChart
 * PieChart, a RecyclerView and a TextView, each a final field assigned once by the constructor.
 * Callers create it through the inflate overloads, which inflate
 * R.layout.fragment_achievement_detail2, or attach it to an existing root with bind. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Score distribution of an exam: pie chart, legend list and a no-data hint.
 */
public abstract class FragmentAchievementDetail2Binding extends ViewDataBinding {
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView rvStatics;
    @NonNull
    public final TextView tvNoData;

    /**
     * The views arrive already located and cast by the subclass; this constructor only stores them
     * after ViewDataBinding's own setup.
     */
    protected FragmentAchievementDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, PieChart pieChart, RecyclerView rvStatics, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.rvStatics = rvStatics;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentAchievementDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAchievementDetail2Binding>inflateInternal(inflater, R.layout.fragment_achievement_detail2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAchievementDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // the caller adds it somewhere.
        return ViewDataBinding.<FragmentAchievementDetail2Binding>inflateInternal(inflater, R.layout.fragment_achievement_detail2, null, false, component);
    }

    public static FragmentAchievementDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAchievementDetail2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAchievementDetail2Binding)bind(component, view, R.layout.fragment_achievement_detail2);
    }
}
