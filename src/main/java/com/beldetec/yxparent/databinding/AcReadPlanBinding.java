/*
 * Gives typed access to the views of the ac_read_plan layout: the child's avatar and name, the
 * plan text fields, hint labels, four plain View fields, a refresh container holding a
 * RecyclerView, and an included toolbar binding. It holds two bindable values, a
 * ReadPlanDetailBean and a TitleBean, which a subclass fills through the abstract setters. The
 * inflate and bind overloads all resolve through ViewDataBinding with the ac_read_plan resource
 * id, and use DataBindingUtil.getDefaultComponent() where no component is given.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.yxparent.beans.ReadPlanDetailBean;

public abstract class AcReadPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChildHead;
    /**
     * This is the toolbar binding class from the com.beldetec.android.ui.databinding package, not
     * the parent toolbar binding used by the history layout.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayout llClass;
    /**
     * Only exposed here; no binding expression sets its adapter or data.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvBookNum;
    @NonNull
    public final TextView tvChildName;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvHint3;
    @NonNull
    public final TextView tvHint4;
    @NonNull
    public final TextView tvReadProgress;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the plan details that fill the title, class, teacher, end date, description and
     * book-count views; it is set through setEntity.
     */
    @Bindable
    protected ReadPlanDetailBean mEntity;
    /**
     * Holds the title the subclass hands on to the included toolbar.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * Receives every view already cast by the subclass from the mapBindings array, so the
     * parameter order must match the subclass's argument list exactly.
     */
    protected AcReadPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChildHead, LayoutBindingToolbarBinding layoutBindingToolbar, View line1, View line2, View line3, View line4, LinearLayout llClass, RecyclerView recycler, CustomRefreshView refreshView, TextView tvBookNum, TextView tvChildName, TextView tvClass, TextView tvDesc, TextView tvEndDate, TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvHint4, TextView tvReadProgress, TextView tvTeacher, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildHead = ivChildHead;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llClass = llClass;
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvBookNum = tvBookNum;
        this.tvChildName = tvChildName;
        this.tvClass = tvClass;
        this.tvDesc = tvDesc;
        this.tvEndDate = tvEndDate;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvHint4 = tvHint4;
        this.tvReadProgress = tvReadProgress;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the bean and schedules a rebind of the plan text views.
     */
    public abstract void setEntity(@Nullable ReadPlanDetailBean entity);

    @Nullable
    public ReadPlanDetailBean getEntity() {
        return mEntity;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static AcReadPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcReadPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Also reached from the three-argument overload, with the default component.
        return ViewDataBinding.<AcReadPlanBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_read_plan, root, attachToRoot, component);
    }

    @NonNull
    public static AcReadPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcReadPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<AcReadPlanBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_read_plan, null, false, component);
    }

    public static AcReadPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcReadPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding of an existing ac_read_plan view; the cast assumes the mapper returns
        // this type for that id.
        return (AcReadPlanBinding)bind(component, view, com.beldetec.yxparent.R.layout.ac_read_plan);
    }
}
