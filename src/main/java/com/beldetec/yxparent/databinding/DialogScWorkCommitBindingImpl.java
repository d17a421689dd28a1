/*
 * Concrete binding for the message dialog. The constructor collects its views, clears their tags
 * and forces a full first pass. setEntity sets bit 0 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, then reads title, content, left text and right text from
 * the entity. It hides each side button whose text is empty and writes all four strings into their
 * text views, so a single entity object drives the whole dialog.
 */
package com.beldetec.yxparent.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class DialogScWorkCommitBindingImpl extends DialogScWorkCommitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view1 is the only view found by id, in slot 5. Slots 1 to 4 hold the title, content,
        // left and right text views, as the constructor casts show.
        sViewsWithIds.put(R.id.view1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogScWorkCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogScWorkCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first pass applies the entity, or hides both buttons if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x2 alone passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Other ids return false.
        if (BR.entity == variableId) {
            // A value that is not a DialogMessageEntity throws ClassCastException here.
            setEntity((com.beldetec.apublic.beans.DialogMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.DialogMessageEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps any bit already pending; bit 0 marks an entity change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // Reading and zeroing together under the lock means a setEntity arriving afterwards
            // raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.DialogMessageEntity entity = mEntity;
        java.lang.String entityRightText = null;
        java.lang.String entityLeftText = null;
        java.lang.String entityTitle = null;
        int tvLeftVisibilityVJavaLangStringEntityLeftText = 0;
        int tvRightVisibilityVJavaLangStringEntityRightText = 0;
        boolean tvLeftVisibilityVJavaLangStringEntityLeftTextJavaLangObjectNull2 = false;
        java.lang.String entityContent = null;
        boolean tvRightVisibilityVJavaLangStringEntityRightTextJavaLangObjectNull1 = false;

        // Runs when the entity changed (0x1) or a full refresh was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity all four strings stay null. Both side buttons then become
                // GONE and all four text views receive null text.
                if (entity != null) {
                    // read entity.rightText
                    entityRightText = entity.getRightText();
                    // read entity.leftText
                    entityLeftText = entity.getLeftText();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.content
                    entityContent = entity.getContent();
                }


                // read TextUtils.isEmpty(entity.rightText)
                tvRightVisibilityVJavaLangStringEntityRightTextJavaLangObjectNull1 = TextUtils.isEmpty(entityRightText);
                // read TextUtils.isEmpty(entity.leftText)
                tvLeftVisibilityVJavaLangStringEntityLeftTextJavaLangObjectNull2 = TextUtils.isEmpty(entityLeftText);
            // Bits 0x4 to 0x20 record each side's branch in the local copy only; mDirtyFlags is
            // not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvRightVisibilityVJavaLangStringEntityRightTextJavaLangObjectNull1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvLeftVisibilityVJavaLangStringEntityLeftTextJavaLangObjectNull2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(entity.rightText) ? View.GONE : View.VISIBLE
                tvRightVisibilityVJavaLangStringEntityRightText = tvRightVisibilityVJavaLangStringEntityRightTextJavaLangObjectNull1 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(entity.leftText) ? View.GONE : View.VISIBLE
                tvLeftVisibilityVJavaLangStringEntityLeftText = tvLeftVisibilityVJavaLangStringEntityLeftTextJavaLangObjectNull2 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a rightText of null or "" gives GONE, which also frees its space in the
            // layout, while "OK" gives VISIBLE. The left side follows the same rule.
            this.tvRight.setVisibility(tvRightVisibilityVJavaLangStringEntityRightText);
            this.tvLeft.setVisibility(tvLeftVisibilityVJavaLangStringEntityLeftText);
            // The text adapter skips the update when the new text equals what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, entityLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, entityRightText);
            // Text is written even on hidden buttons, so a later entity with non-empty text only
            // needs a visibility change to show it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.rightText not empty
        flag 3 (0x8L): entity.rightText empty
        flag 4 (0x10L): entity.leftText not empty
        flag 5 (0x20L): entity.leftText empty
    flag mapping end*/
}
