/*
 * Binds one wrong-assistant list item by mapping the inflated view tree into an array, handing the
 * views to the parent class, and recomputing the affected view properties when entity or isEdit
 * changes. Each setter ORs a bit into mDirtyFlags (0x1 for entity, 0x2 for isEdit; 0x4 is the full
 * refresh) and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views that depend on them. The constructor ends with
 * invalidateAll, so the first pass fills every bound view.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.WrongWorkBean;

public class ItemWrongAssistantWorkListBindingImpl extends ItemWrongAssistantWorkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots: line at 6 and
        // tvReview at 7, after slots 0 to 5, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvReview, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWrongAssistantWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWrongAssistantWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag once mapBindings has used it to locate the view.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopic.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, and 0x4 passes both checks in
                // executeBindings, since 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.entity == variableId) {
            setEntity((WrongWorkBean) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to read and zero the flags, so
     * a change cannot fall between that read and the reset.
     */
    public void setEntity(@Nullable WrongWorkBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Works like setEntity with bit 0x2; changing only isEdit leaves the texts untouched on the
     * next pass.
     */
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the shared flags at the snapshot means any setter called during this pass
            // keeps its bit and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.WrongWorkBean entity = mEntity;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.String entityGetSubjectTitle = null;
        int isEditViewVISIBLEViewGONE = 0;
        java.lang.String entityGetContent = null;
        java.lang.String tvTitleResourcesGetString = null;
        boolean boxStringIsEdit = false;

        // Example: after setEntity alone the flags are 0x1, so 0x1 & 0x5 runs this block, while
        // 0x1 & 0x6 = 0 skips the visibility block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.subjectTitle
                    entityGetSubjectTitle = entity.getSubjectTitle();
                    // read entity.content
                    entityGetContent = entity.getContent();
                }


                // read @string/wrong_assistant
                tvTitleResourcesGetString = tvTitle.getResources().getString(R.string.wrong_assistant, entityGetContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isEdit
                boxStringIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(boxStringIsEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((boxStringIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBox.setVisibility(isEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, entityGetSubjectTitle);
            // tvTopic and webView both receive the subject title; webView's copy goes through
            // loadHtmlText with 0 as the third argument.
            com.beldetec.apublic.utils.BindAdapter.loadHtmlText(this.webView, entityGetSubjectTitle, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
