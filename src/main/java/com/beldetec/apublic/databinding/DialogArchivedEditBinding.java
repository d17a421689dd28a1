/*
 * Holds the text field and the two buttons of the folder-name dialog, plus two bindable values: a
 * DialogMessageEntity that supplies every text, and a click listener. The factories all inflate or
 * bind dialog_archived_edit, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract; the subclass stores each value,
 * flags it and writes it into the views on its next binding pass.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.DialogMessageEntity;

/**
 * Folder name editor: title, text field with hint, cancel and confirm.
 */
public abstract class DialogArchivedEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Supplies the title, field text, hint and both button labels. Only the subclass setter writes
     * it.
     */
    @Bindable
    protected DialogMessageEntity mEntity;
    /**
     * One listener, shared by both the cancel and confirm buttons.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected DialogArchivedEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Implementations store the value in mEntity, which getEntity returns, and schedule a rebind.
     */
    public abstract void setEntity(@Nullable DialogMessageEntity entity);

    @Nullable
    public DialogMessageEntity getEntity() {
        return mEntity;
    }

    /**
     * Implementations store the value in mListener, which getListener returns, before it is
     * attached.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogArchivedEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArchivedEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<DialogArchivedEditBinding>inflateInternal(inflater, R.layout.dialog_archived_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogArchivedEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogArchivedEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached.
        return ViewDataBinding.<DialogArchivedEditBinding>inflateInternal(inflater, R.layout.dialog_archived_edit, null, false, component);
    }

    public static DialogArchivedEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogArchivedEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of dialog_archived_edit.
        return (DialogArchivedEditBinding)bind(component, view, R.layout.dialog_archived_edit);
    }
}
