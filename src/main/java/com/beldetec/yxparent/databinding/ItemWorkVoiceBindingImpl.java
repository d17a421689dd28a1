/*
 * Binds a VoiceRecordBean to a voice-recording row and writes only one value: the entity's
 * timeLength, formatted by StringUtil.parseTime, into tvTime. The image, progress and delete views
 * are found by id and exposed but receive no bound values here. setEntity sets bit 0x1 and
 * invalidateAll sets 0x2, each under the object's lock; executeBindings consumes and clears the
 * bits before updating tvTime.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.base.utils.StringUtil;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.VoiceRecordBean;

public class ItemWorkVoiceBindingImpl extends ItemWorkVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views without expressions are found by id in slots 2 to 5; slot 0 (the root
        // llParent) and slot 1 (tvTime) are filled from layout tags.
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.pbProgress, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }

    // 0x1L: entity, 0x2L: invalidate all
    private long mDirtyFlags = -1L;

    public ItemWorkVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, cast by the private constructor: 5 delete icon, 2 image, 0 parent, 4 progress
        // bar, 3 progress text, 1 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemWorkVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags on the two tag-matched views, llParent and tvTime.
        this.llParent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 so the first pass fills tvTime.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only BR.entity; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((VoiceRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable VoiceRecordBean Entity) {
        // Stored before the dirty bit is set, so the rebind requested below reads this entity.
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * Always false: with zero local fields nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a concurrent setEntity's bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringParseTimeEntityTimeLength = null;
        VoiceRecordBean entity = mEntity;
        int entityTimeLength = 0;

        // Runs on 0x1 or 0x2. A null entity leaves timeLength 0, so parseTime(0) is still shown
        // rather than the text being cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (entity != null) {
                // read entity.timeLength
                entityTimeLength = entity.getTimeLength();
            }

            // read StringUtil.parseTime(entity.timeLength)
            stringParseTimeEntityTimeLength = StringUtil.parseTime(entityTimeLength);
        }
        // Applied only in the same 0x3 case, so a pass with no dirty bits leaves tvTime as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringParseTimeEntityTimeLength);
        }
    }

}
