/*
 * Abstract binding for a comment row: holds an avatar ImageView, three TextViews and one
 * ClockCommentBean variable, and provides static factories that inflate item_clock_comment1 or
 * wrap an already inflated view. Callers obtain it through inflate or bind and feed it through
 * setEntity, which a subclass implements.
 */
package com.beldetec.apublic.databinding;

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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockCommentBean;

/**
 * One teacher comment on a clock-in: avatar, name, time, text.
 */
public abstract class ItemClockComment1Binding extends ViewDataBinding {
    /**
     * Public and final, so callers can reach the avatar view directly, and it never changes after
     * construction.
     */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Protected so a subclass setter can assign it; getEntity only reads it and triggers nothing.
     */
    @Bindable
    protected ClockCommentBean mEntity;

    /**
     * Parameters come in field-name order (avatar, content, name, time), which need not match
     * their order in the layout.
     */
    protected ItemClockComment1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvContent, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setEntity(@Nullable ClockCommentBean entity);

    @Nullable
    public ClockCommentBean getEntity() {
        return mEntity;
    }

    /**
     * Pass false for attachToRoot when the parent attaches the row itself; root still provides the
     * layout params.
     */
    @NonNull
    public static ItemClockComment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockComment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClockComment1Binding>inflateInternal(inflater, R.layout.item_clock_comment1, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout_* attributes are ignored until the view is added to a
     * container.
     */
    @NonNull
    public static ItemClockComment1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockComment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both no-parent overloads end here, with root null and attachToRoot false.
        return ViewDataBinding.<ItemClockComment1Binding>inflateInternal(inflater, R.layout.item_clock_comment1, null, false, component);
    }

    /**
     * The view must come from item_clock_comment1.
     */
    public static ItemClockComment1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockComment1Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the layout id and casts the result to this type.
        return (ItemClockComment1Binding)bind(component, view, R.layout.item_clock_comment1);
    }
}
