/*
 * Binds a VoiceRecordBean to a list item and shows its time length as formatted text in tvTime.
 * The constructor maps the view tree into a six-slot array, passes the views to the superclass and
 * marks everything dirty. setEntity stores the bean and sets a dirty bit. executeBindings later
 * reads and clears the bits under the object lock, and it writes the text only when the entity bit
 * or the full-invalidate bit is set. No observable fields are tracked, so changes inside the bean
 * show up only after another setEntity or invalidateAll call.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemReviewWorkVoiceBindingImpl extends ItemReviewWorkVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.pbProgress, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }

    public ItemReviewWorkVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 slots. Index 0 holds the root, and the
        // ids in sViewsWithIds go to their fixed indexes, so the casts in the private constructor
        // depend on these numbers matching.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReviewWorkVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llParent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first executeBindings write tvTime even before any entity
        // is set, using a length of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces the initial all-ones value with bit
                // 0x2 alone. That is enough because executeBindings tests only mask 0x3.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.VoiceRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.yxparent.beans.VoiceRecordBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps bits already set; for example, a pending 0x2 from invalidateAll becomes
            // 0x3.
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
            // The bits are copied and zeroed together under the lock, so a setEntity arriving
            // during the writes below sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringParseTimeMEntityTimeLengthJavaLangStringNull = null;
        int entityTimeLength = 0;
        com.beldetec.yxparent.beans.VoiceRecordBean Entity = mEntity;

        // Mask 0x3 covers the entity bit and the invalidate bit. A null entity gives a length of
        // 0, which is still passed to StringUtil.parseTime, so tvTime shows that result rather
        // than staying as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // read entity != null ? entity.getTimeLength() : 0
            if (Entity == null) {
                entityTimeLength = 0;
            } else {
                entityTimeLength = Entity.getTimeLength();
            }

            stringParseTimeMEntityTimeLengthJavaLangStringNull = com.beldetec.android.base.utils.StringUtil.parseTime(entityTimeLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringParseTimeMEntityTimeLengthJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
