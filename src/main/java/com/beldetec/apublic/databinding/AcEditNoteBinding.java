/*
 * Binds the ac_edit_note layout to typed fields: the note text editor, a sync image, cancel and
 * save texts, a title text, and the toolbar's nested binding. It exposes a bindable TitleBean for
 * the toolbar and a bindable click listener. The setters are left to the subclass, and the getters
 * only return the stored fields. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.ac_edit_note, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

/**
 * Note editor: book source, note text, sync switch, cancel and save.
 */
public abstract class AcEditNoteBinding extends ViewDataBinding {
    /**
     * Has no expression in the layout; input is read straight from this field.
     */
    @NonNull
    public final EditText etNoteContent;
    /**
     * ivSyn, tvCancel and tvSave share mListener; because the listener receives the clicked view,
     * it can branch on the view's id.
     */
    @NonNull
    public final ImageView ivSyn;
    /**
     * A nested binding, so the title can be passed into the toolbar's own variables.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final TextView tvCancel;
    /**
     * Not wired to any variable here; any text comes from the layout or from code that sets it
     * directly.
     */
    @NonNull
    public final TextView tvNoteTitle;
    @NonNull
    public final TextView tvSave;
    /**
     * Null until setTitleEntity runs; observers are told under BR.titleEntity.
     */
    @Bindable
    protected TitleBean mTitleEntity;
    /**
     * Null until setListener runs; one instance handles all three clickable views.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected AcEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNoteContent, ImageView ivSyn, LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvCancel, TextView tvNoteTitle, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNoteContent = etNoteContent;
        this.ivSyn = ivSyn;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.layoutBindingToolbar);
        this.tvCancel = tvCancel;
        this.tvNoteTitle = tvNoteTitle;
        this.tvSave = tvSave;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static AcEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcEditNoteBinding>inflateInternal(inflater, R.layout.ac_edit_note, root, attachToRoot, component);
    }

    @NonNull
    public static AcEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the tree detached, with no parent layout params.
        return ViewDataBinding.<AcEditNoteBinding>inflateInternal(inflater, R.layout.ac_edit_note, null, false, component);
    }

    public static AcEditNoteBinding bind(@NonNull View view) {
        // Expects a view already inflated from ac_edit_note.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcEditNoteBinding)bind(component, view, R.layout.ac_edit_note);
    }
}
