/*
 * Abstract binding for the archived-detail row: holds three TextViews and one ArchivedContentBean
 * variable, and offers static factories that inflate item_archived_detail or wrap an already
 * inflated view. On each rebind the subclass reads the title, content and creation time from the
 * bean and writes them into these views.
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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ArchivedContentBean;

/**
 * One archived document: title, content and date.
 */
public abstract class ItemArchivedDetailBinding extends ViewDataBinding {
    /**
     * Constructor parameters arrive in field-name order (content, time, title), not layout order;
     * the subclass fills them from view slots 2, 3 and 1.
     */
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * A null bean makes the subclass write null text to all three views.
     */
    @Bindable
    protected ArchivedContentBean mEntity;

    /**
     * _localFieldCount counts the observable fields to watch; the subclass passes 0.
     */
    protected ItemArchivedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The bean is not registered for change events, so edits made to it afterwards show only after
     * another setEntity or invalidateAll.
     */
    public abstract void setEntity(@Nullable ArchivedContentBean entity);

    @Nullable
    public ArchivedContentBean getEntity() {
        return mEntity;
    }

    /**
     * Pass false for attachToRoot when the parent attaches the row itself; root still supplies the
     * layout params.
     */
    @NonNull
    public static ItemArchivedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArchivedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArchivedDetailBinding>inflateInternal(inflater, R.layout.item_archived_detail, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout_* attributes are ignored until the view is added to a
     * container.
     */
    @NonNull
    public static ItemArchivedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArchivedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemArchivedDetailBinding>inflateInternal(inflater, R.layout.item_archived_detail, null, false, component);
    }

    /**
     * The view must come from item_archived_detail.
     */
    public static ItemArchivedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArchivedDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArchivedDetailBinding)bind(component, view, R.layout.item_archived_detail);
    }
}
