/*
 * Fills the folder-name dialog from a DialogMessageEntity and wires one click listener to both
 * buttons. setEntity sets bit 0x1 and setListener sets bit 0x2, and each asks for a rebind.
 * executeBindings reads the five entity strings only when the entity bit or the full-invalidate
 * bit 0x4 is set, and reattaches the listener only when the listener bit or 0x4 is set. Neither
 * value is registered for change callbacks, so changes inside the entity object show only after
 * the setter is called again.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class DialogArchivedEditBindingImpl extends DialogArchivedEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout carries a binding tag, so none has to be looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogArchivedEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, edit field 2, cancel 3, confirm 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogArchivedEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The title view is held only here, so callers change its text only through the entity's
        // title.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.etContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so the next pass rewrites every
                // text and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value of the wrong type throws
        // ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.DialogMessageEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is not observed, so edits made to the same object show only after setEntity or
     * invalidateAll.
     */
    public void setEntity(@Nullable com.beldetec.apublic.beans.DialogMessageEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters that run during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityContent = null;
        java.lang.String entityHint = null;
        java.lang.String entityLeftText = null;
        java.lang.String entityRightText = null;
        com.beldetec.apublic.beans.DialogMessageEntity entity = mEntity;
        android.view.View.OnClickListener listener = mListener;

        // 0x5 is entity or full invalidate. With a null entity all five strings stay null, which
        // blanks the title, field text, hint and both button labels.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.hint
                    entityHint = entity.getHint();
                    // read entity.leftText
                    entityLeftText = entity.getLeftText();
                    // read entity.rightText
                    entityRightText = entity.getRightText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            // A later setEntity pass replaces whatever the user has typed in etContent with the
            // entity's content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, entityContent);
            this.etContent.setHint(entityHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, entityLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, entityRightText);
        }
        // 0x6 is listener or full invalidate. For example, setListener alone leaves 0x2: 0x2 & 0x5
        // is 0, so the texts stay as they are, and 0x2 & 0x6 is 2, so only the listeners are
        // reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancel.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
