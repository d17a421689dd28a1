/*
 * Declares the binding for the sub-item scoring row: its views as public final fields, plus two
 * bindable variables, an AssessRecordItem and a boxed isTeacher flag. Subclasses supply the
 * setters, which must store the value and trigger a rebind. The getters return the stored fields
 * directly. Every static inflate and bind overload ends up at R.layout.item_subitem_scoring. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AssessRecordItem;

/**
 * One sub-item to score: name, five-step rating, comment and pictures (teacher or parent side).
 */
public abstract class ItemSubitemScoringBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView imageRecycler;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected AssessRecordItem mEntity;
    /**
     * Boxed, so it may be null; the implementation reads it through safeUnbox, where null counts
     * as false.
     */
    @Bindable
    protected Boolean mIsTeacher;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * views arrive already cast, in the order of this parameter list.
     */
    protected ItemSubitemScoringBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView imageRecycler, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioGroup rg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imageRecycler = imageRecycler;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rg = rg;
        this.tvName = tvName;
    }

    /**
     * Implementations must store the value in mEntity, or getEntity returns stale data.
     */
    public abstract void setEntity(@Nullable AssessRecordItem entity);

    @Nullable
    public AssessRecordItem getEntity() {
        return mEntity;
    }

    /**
     * Changing this flag switches which comment the implementation shows in etContent.
     */
    public abstract void setIsTeacher(@Nullable Boolean isTeacher);

    @Nullable
    public Boolean getIsTeacher() {
        return mIsTeacher;
    }

    @NonNull
    public static ItemSubitemScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubitemScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only if attachToRoot is true,
        // and returns the binding tied to its root view.
        return ViewDataBinding.<ItemSubitemScoringBinding>inflateInternal(inflater, R.layout.item_subitem_scoring, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubitemScoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubitemScoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params apply; the caller attaches the view.
        return ViewDataBinding.<ItemSubitemScoringBinding>inflateInternal(inflater, R.layout.item_subitem_scoring, null, false, component);
    }

    public static ItemSubitemScoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubitemScoringBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tagged on the view or creates one; the cast assumes the view
        // came from item_subitem_scoring.
        return (ItemSubitemScoringBinding)bind(component, view, R.layout.item_subitem_scoring);
    }
}
