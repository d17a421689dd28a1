/*
 * Styles and labels one subject circle in an assistant-result list. The entity's right-or-wrong
 * flag chooses the background and text color, and the position fills a formatted label. Bit 0x1
 * marks the entity, bit 0x2 the position and bit 0x4 a full rebind; each setter sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock and then updates
 * only the properties whose inputs changed, so a new position alone does not reload the drawable
 * or color.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemAssistantResultSubjectBindingImpl extends ItemAssistantResultSubjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemAssistantResultSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ShadowLayout root and 1 the subject text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAssistantResultSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beldetec.android.base.widget.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.shadowView.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 tests, so the first pass sets the colors and
                // the text together.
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
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.AssistantWorkContentBean) variable);
        }
        else if (BR.curPosition == variableId) {
            setCurPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.yxparent.beans.AssistantWorkContentBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setCurPosition(@Nullable java.lang.Integer CurPosition) {
        this.mCurPosition = CurPosition;
        synchronized(this) {
            // The position has its own bit, 0x2, so it can be refreshed without touching the
            // entity bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.curPosition);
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed in one locked step, so a setter that runs during the
            // pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.AssistantWorkContentBean entity = mEntity;
        android.graphics.drawable.Drawable tvSubjectBackground = null;
        boolean entityIsRight = false;
        java.lang.Integer curPosition = mCurPosition;
        int tvSubjectTextColor = 0;
        java.lang.String tvSubjectStudyResult2 = null;

        // 0x5 is the entity bit plus the full-rebind bit. With a null entity, entityIsRight stays
        // false, so the item gets shape_circle_ef5350 and textColorWhite, the same as a wrong
        // answer.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.isRight()
                    entityIsRight = entity.isRight();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsRight) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read entity.isRight() ? @drawable/shape_white_circle : @drawable/shape_circle_ef5350
            tvSubjectBackground = entityIsRight ? getDrawableFromResource(tvSubject, R.drawable.shape_white_circle) : getDrawableFromResource(tvSubject, R.drawable.shape_circle_ef5350);
            // read entity.isRight() ? @color/textColor1 : @color/textColorWhite
            tvSubjectTextColor = entityIsRight ? getColorFromResource(tvSubject, R.color.textColor1) : getColorFromResource(tvSubject, R.color.textColorWhite);
        }
        // 0x6 is the position bit plus the full-rebind bit. curPosition is the format argument of
        // study_result2, so position 3 yields that string formatted with 3; a null position is
        // passed through as null.
        if ((dirtyFlags & 0x6L) != 0) {

                tvSubjectStudyResult2 = tvSubject.getResources().getString(R.string.study_result2, curPosition);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubject, tvSubjectBackground);
            // Background and text color are applied under the same 0x5 test, so they always
            // reflect the same isRight value.
            this.tvSubject.setTextColor(tvSubjectTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is set under its own test, so changing only the entity (mask 0x1) leaves
            // the label unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, tvSubjectStudyResult2);
        }
    }
}
