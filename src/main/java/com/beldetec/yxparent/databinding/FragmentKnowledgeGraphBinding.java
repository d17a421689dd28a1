/*
 * Holds the ImageView, PieChart, RecyclerView and title TextView of fragment_knowledge_graph, plus
 * two bindable variables, a View.OnClickListener and a title string. A subclass implements the two
 * abstract setters to store a value and push it into the views. The getters hand back what was
 * stored, null until set. The static inflate and bind overloads resolve to
 * R.layout.fragment_knowledge_graph through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.beldetec.yxparent.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.yxparent.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Knowledge graph of one lesson: pie chart, the segment picker and the segment's knowledge points.
 */
public abstract class FragmentKnowledgeGraphBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through setListener, which notifies BR.listener and schedules the rebind that
     * moves the listener onto ivDown.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Text for tvTitle. A direct assignment does not reach the view until invalidateAll or the
     * setter marks it dirty.
     */
    @Bindable
    protected String mTvListTitles;

    /**
     * Parameter order is alphabetical by field, not by layout order; the subclass passes slots 2,
     * 3, 4 and 1 accordingly.
     */
    protected FragmentKnowledgeGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDown, PieChart pieChart, RecyclerView recycler, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown;
        this.pieChart = pieChart;
        this.recycler = recycler;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public abstract void setTvListTitles(@Nullable String tvListTitles);

    @Nullable
    public String getTvListTitles() {
        return mTvListTitles;
    }

    @NonNull
    public static FragmentKnowledgeGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the view is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentKnowledgeGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeGraphBinding>inflateInternal(inflater, R.layout.fragment_knowledge_graph, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKnowledgeGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKnowledgeGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeGraphBinding>inflateInternal(inflater, R.layout.fragment_knowledge_graph, null, false, component);
    }

    public static FragmentKnowledgeGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout; the result of ViewDataBinding.bind is cast to
     * this type.
     */
    @Deprecated
    public static FragmentKnowledgeGraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKnowledgeGraphBinding)bind(component, view, R.layout.fragment_knowledge_graph);
    }
}
