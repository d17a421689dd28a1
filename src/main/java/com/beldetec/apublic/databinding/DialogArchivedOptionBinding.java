/*
 * Gives typed access to the folder-option dialog layout. Static inflate and bind methods create
 * the binding or attach it to an existing view, and public fields expose the edit and delete text
 * views. Two bindable variables, a title and a click listener, are declared here, but their
 * setters are left to the subclass. Callers inflate or bind first, then set the title and
 * listener; the getters only return what was last set, which is null before any setter runs.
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

/**
 * Actions on one folder: its name, edit and delete.
 */
public abstract class DialogArchivedOptionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and final afterwards, so this field and tvEdit always refer to
     * the same views for the binding's lifetime.
     */
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    /**
     * Written only by the subclass setters; reading it through getTitle never triggers a rebind.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mListener;

    protected DialogArchivedOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so the view text
     * changes on the next binding pass rather than at once.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogArchivedOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so this overload behaves like the deprecated one
        // given that component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArchivedOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_archived_option; when attachToRoot is false the view is returned
        // unattached, though root can still supply its layout params.
        return ViewDataBinding.<DialogArchivedOptionBinding>inflateInternal(inflater, R.layout.dialog_archived_option, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArchivedOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArchivedOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is created without a container.
        return ViewDataBinding.<DialogArchivedOptionBinding>inflateInternal(inflater, R.layout.dialog_archived_option, null, false, component);
    }

    public static DialogArchivedOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogArchivedOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_archived_option; the cast relies on that.
        return (DialogArchivedOptionBinding)bind(component, view, R.layout.dialog_archived_option);
    }
}
