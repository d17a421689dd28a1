/*
 * Binds a PointStudentListBean to a row made of a LinearLayout and two TextViews. The student name
 * and class name go into the two labels, and the bean's check flag picks the row background and
 * the color of both labels. setEntity, or setVariable with BR.entity, stores the bean, sets the
 * entity bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * flags under the object lock, then writes to the views when the entity bit or the full-rebind bit
 * is set. The constructor ends with invalidateAll, so the first binding pass always runs.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.PointStudentListBean;

public class ItemSearchStudentBindingImpl extends ItemSearchStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSearchStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three bound views into an array; the private constructor reads
        // index 0 as the row and indexes 1 and 2 as the labels. Both lookup tables are null, so no
        // views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with just the
                // full-rebind bit; that bit still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.entity is the only id accepted; any other id returns false and leaves the state
        // unchanged. The cast throws ClassCastException for a non-bean value, while null passes
        // through.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((PointStudentListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable PointStudentListBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The OR runs under the same lock that executeBindings uses to take the flags, so a
            // change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is watched and field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; bits set after this point
            // schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable mboundView0AndroidDrawableShapePrimaryRadius5MboundView0AndroidDrawableShapeWhiteRadius5 = null;
        int entityCheckMboundView1AndroidColorTextColorWhiteMboundView1AndroidColorTextColor1 = 0;
        int entityCheckMboundView2AndroidColorTextColorWhiteMboundView2AndroidColorTextColor1 = 0;
        java.lang.String entityClassName = null;
        com.beldetec.apublic.beans.PointStudentListBean entity = mEntity;
        boolean entityCheck = false;
        java.lang.String entityBaseStudentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, both strings stay null and entityCheck stays false, so the
                // labels are cleared and get the unchecked color and background.
                if (entity != null) {
                    // read entity.className
                    entityClassName = entity.getClassName();
                    // read entity.baseStudentName
                    entityBaseStudentName = entity.getBaseStudentName();
                    // read entity.isCheck
                    entityCheck = entity.isCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCheck) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read entity.isCheck ? @color/textColorWhite : @color/textColor1
                entityCheckMboundView1AndroidColorTextColorWhiteMboundView1AndroidColorTextColor1 = ((entityCheck) ? (getColorFromResource(mboundView1, R.color.textColorWhite)) : (getColorFromResource(mboundView1, R.color.textColor1)));
                // read entity.isCheck ? @color/textColorWhite : @color/textColor1
                entityCheckMboundView2AndroidColorTextColorWhiteMboundView2AndroidColorTextColor1 = ((entityCheck) ? (getColorFromResource(mboundView2, R.color.textColorWhite)) : (getColorFromResource(mboundView2, R.color.textColor1)));
                // read entity.isCheck ? @drawable/shape_primary_radius_5 : @drawable/shape_white_radius_5
                mboundView0AndroidDrawableShapePrimaryRadius5MboundView0AndroidDrawableShapeWhiteRadius5 = ((entityCheck) ? (getDrawableFromResource(mboundView0, R.drawable.shape_primary_radius_5)) : (getDrawableFromResource(mboundView0, R.drawable.shape_white_radius_5)));
        }
        // Uses the same 0x3 mask as the compute block, so views are written only in a pass where
        // their values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableShapePrimaryRadius5MboundView0AndroidDrawableShapeWhiteRadius5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityBaseStudentName);
            this.mboundView1.setTextColor(entityCheckMboundView1AndroidColorTextColorWhiteMboundView1AndroidColorTextColor1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityClassName);
            this.mboundView2.setTextColor(entityCheckMboundView2AndroidColorTextColorWhiteMboundView2AndroidColorTextColor1);
        }
    }
    // dirty flag: 0x1L entity changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
