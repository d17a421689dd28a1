/*
 * Holds typed references to the views of the ac_assistaant_result layout, plus the three variables
 * bound into it. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.ac_assistaant_result and returns the concrete subclass. The setters are abstract, so
 * the subclass marks its own dirty flags and schedules a rebind, while the getters here only
 * return the stored field. The toolbar is an included layout with its own binding, registered as
 * contained so that rebinding and the lifecycle owner reach it too.
 */
package com.beldetec.yxparent.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.AssistantWorkDetailBean;
import com.beldetec.yxparent.views.HistogramView;
import com.beldetec.yxparent.views.RingProgressView;

/**
 * Assistant work result: time rings, right-rate histogram, question strip and one page per
 * question.
 */
public abstract class AcAssistaantResultBinding extends ViewDataBinding {
    /**
     * Histogram view; nothing in this binding feeds it, so it is filled from code.
     */
    @NonNull
    public final HistogramView hView;
    /**
     * Binding of the included toolbar layout; its title comes from mTitleEntity.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    /**
     * Row that receives mListener as its click listener on each rebind.
     */
    @NonNull
    public final LinearLayout llCorrect;
    /**
     * First of the two ring views; like the histogram, they get no values through this binding.
     */
    @NonNull
    public final RingProgressView progressView1;
    @NonNull
    public final RingProgressView progressView2;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Shows the teacherName of mEntity.
     */
    @NonNull
    public final TextView tvTeacher;
    /**
     * Shows the title of mEntity.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Only the subclass setter writes this field; the getter returns it unchanged, including null.
     */
    @Bindable
    protected TitleBean mTitleEntity;
    @Bindable
    protected AssistantWorkDetailBean mEntity;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * arrive already resolved from the inflated layout.
     */
    protected AcAssistaantResultBinding(Object _bindingComponent, View _root, int _localFieldCount, HistogramView hView, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llCorrect, RingProgressView progressView1, RingProgressView progressView2, RecyclerView recycler, TextView tvTeacher, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hView = hView;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registering the toolbar as contained lets the parent binding pass lifecycle and
        // rebinding down to it.
        setContainedBinding(this.layoutBindingToolbar);
        this.llCorrect = llCorrect;
        this.progressView1 = progressView1;
        this.progressView2 = progressView2;
        this.recycler = recycler;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    public abstract void setEntity(@Nullable AssistantWorkDetailBean entity);

    @Nullable
    public AssistantWorkDetailBean getEntity() {
        return mEntity;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AcAssistaantResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot works as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcAssistaantResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding attached to its root view.
        return ViewDataBinding.<AcAssistaantResultBinding>inflateInternal(inflater, R.layout.ac_assistaant_result, root, attachToRoot, component);
    }

    @NonNull
    public static AcAssistaantResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcAssistaantResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AcAssistaantResultBinding>inflateInternal(inflater, R.layout.ac_assistaant_result, null, false, component);
    }

    /**
     * The view must be the root of an inflated ac_assistaant_result; for another layout, the cast
     * or lookup fails.
     */
    public static AcAssistaantResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcAssistaantResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcAssistaantResultBinding)bind(component, view, R.layout.ac_assistaant_result);
    }
}
