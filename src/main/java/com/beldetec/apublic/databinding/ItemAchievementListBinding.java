/*
 * Abstract binding for the achievement list row: holds the two TextViews found in
 * item_achievement_list plus the entity and content variables, and offers static factories that
 * inflate that layout or wrap an already inflated view. Callers create it through inflate or bind
 * and then push data with the abstract setters, which ItemAchievementListBindingImpl implements by
 * marking dirty bits and scheduling a rebind.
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
import com.beldetec.apublic.beans.AchievementBean;

/**
 * One published exam: lesson and exam title (coloured by the adapter) and the publisher line.
 */
public abstract class ItemAchievementListBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from view slot 2, which it finds by view id rather than by a binding
     * expression, so no binding ever writes its text.
     */
    @NonNull
    public final TextView tvAchievementTitle;
    @NonNull
    public final TextView tvContent;
    /**
     * Bound variables are protected so the subclass setters can assign them; the getters below
     * only read them back and trigger nothing.
     */
    @Bindable
    protected AchievementBean mEntity;
    @Bindable
    protected String mContent;

    /**
     * _localFieldCount is the number of observable fields to watch; ItemAchievementListBindingImpl
     * passes 0.
     */
    protected ItemAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAchievementTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAchievementTitle = tvAchievementTitle;
        this.tvContent = tvContent;
    }

    /**
     * The view changes when executeBindings runs, not during this call.
     */
    public abstract void setEntity(@Nullable AchievementBean entity);

    @Nullable
    public AchievementBean getEntity() {
        return mEntity;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Pass false for attachToRoot when the parent attaches the row itself; root still supplies the
     * layout params.
     */
    @NonNull
    public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_achievement_list and casts whatever binding ViewDataBinding creates for it
        // to this type.
        return ViewDataBinding.<ItemAchievementListBinding>inflateInternal(inflater, R.layout.item_achievement_list, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout_* attributes are ignored until the view is added to a
     * container.
     */
    @NonNull
    public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAchievementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both no-parent overloads end here, with root null and attachToRoot false.
        return ViewDataBinding.<ItemAchievementListBinding>inflateInternal(inflater, R.layout.item_achievement_list, null, false, component);
    }

    /**
     * The view must have been inflated from item_achievement_list.
     */
    public static ItemAchievementListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAchievementListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAchievementListBinding)bind(component, view, R.layout.item_achievement_list);
    }
}
