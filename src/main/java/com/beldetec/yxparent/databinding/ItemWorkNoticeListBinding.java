/*
 * Declares the views and the bindable RecordsBean entity of the item_work_notice_list layout,
 * together with the static entry points that inflate or bind that layout. Each inflate and bind
 * variant without a component argument delegates to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), which then inflates or binds against
 * R.layout.item_work_notice_list. Subclasses supply setEntity and the rebind logic.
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

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.WorkRecordBean;

public abstract class ItemWorkNoticeListBinding extends ViewDataBinding {

    /**
     * Final view references, assigned once in the constructor.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCommitDate;
    @NonNull
    public final TextView tvCommitWork;
    @NonNull
    public final TextView tvPublishDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvWorkType;
    /**
     * Returned by getEntity; nothing in this class assigns it, so its value comes from a subclass.
     */
    @Bindable
    protected WorkRecordBean.RecordsBean mEntity;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected ItemWorkNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View line,
                                        TextView tvCommitDate,
                                        TextView tvCommitWork,
                                        TextView tvPublishDate,
                                        TextView tvStatus,
                                        TextView tvWorkType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvCommitDate = tvCommitDate;
        this.tvCommitWork = tvCommitWork;
        this.tvPublishDate = tvPublishDate;
        this.tvStatus = tvStatus;
        this.tvWorkType = tvWorkType;
    }

    public abstract void setEntity(@Nullable WorkRecordBean.RecordsBean Entity);

    @Nullable
    public WorkRecordBean.RecordsBean getEntity() {
        return mEntity;
    }

    /**
     * The row is added to root only when attachToRoot is true; root may be null, in which case no
     * parent layout params apply.
     */
    @NonNull
    public static ItemWorkNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
            @Deprecated
    public static ItemWorkNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkNoticeListBinding>inflateInternal(inflater, R.layout.item_work_notice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned binding's root is detached and gets no
     * parent layout params.
     */
    @NonNull
            @Deprecated
    public static ItemWorkNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkNoticeListBinding>inflateInternal(inflater, R.layout.item_work_notice_list, null, false, component);
    }

    @NonNull
    public static ItemWorkNoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from item_work_notice_list, the layout id
     * handed to bind.
     */
    @NonNull
            @Deprecated
    public static ItemWorkNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWorkNoticeListBinding) bind(component, view, R.layout.item_work_notice_list);
    }
}
