/*
 * Fills the text-input dialog from a DialogMessageEntity and wires its two buttons to a single
 * listener. Setters record a dirty bit and request a rebind. executeBindings reads all six entity
 * texts, hides the subtitle when it is empty, and writes the title, subtitle, field text, hint and
 * button labels, then sets the listener, each group only when its bit is set. The entity is read
 * per pass and is never observed.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class DialogComEdittextBindingImpl extends DialogComEdittextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogComEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, title, subtitle, input field and the two buttons, all found by
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogComEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 become etContent, tvCancel and tvConfirm, in that order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.etContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // 0x4 lies in both masks, so the first pass sets every text and hides the subtitle even
        // when no entity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than entity and listener returns false.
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

    public void setEntity(@Nullable com.beldetec.apublic.beans.DialogMessageEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 triggers only mask 0x5, which covers the texts and the subtitle visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 triggers only mask 0x6, which covers the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; after changing the entity's values in place, call setEntity
        // again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a concurrent setter's bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults mean a null entity empties every text and clears the hint.
        java.lang.String entityTitle = null;
        java.lang.String entitySTitle = null;
        java.lang.String entityContent = null;
        java.lang.String entityHint = null;
        java.lang.String entityLeftText = null;
        java.lang.String entityRightText = null;
        boolean mboundView2Gone = false;
        int mboundView2Visibility = 0;
        com.beldetec.apublic.beans.DialogMessageEntity entity = mEntity;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.sTitle
                    entitySTitle = entity.getSTitle();
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.hint
                    entityHint = entity.getHint();
                    // read entity.leftText
                    entityLeftText = entity.getLeftText();
                    // read entity.rightText
                    entityRightText = entity.getRightText();
                }
                // read android.text.TextUtils.isEmpty(entity.sTitle)
                mboundView2Gone = android.text.TextUtils.isEmpty(entitySTitle);
                // read android.text.TextUtils.isEmpty(entity.sTitle) ? View.GONE : View.VISIBLE
                mboundView2Visibility = ((mboundView2Gone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entitySTitle);
            // The visibility comes from TextUtils.isEmpty, which is true for both null and empty
            // text: an sTitle of "" or a null entity gives GONE, while "Note" gives VISIBLE. The
            // check sits outside the null guard, so it runs for a null entity too.
            this.mboundView2.setVisibility(mboundView2Visibility);
            // Rewrites the input with entity.content whenever the entity bit is set, so calling
            // setEntity while the dialog is open discards what the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, entityContent);
            // A null hint removes any hint the layout set.
            this.etContent.setHint(entityHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, entityLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, entityRightText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves cancel and confirm, so it must tell them apart by the clicked
            // view; a null listener removes click handling from both.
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
