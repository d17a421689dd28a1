/*
 * Renders one child row of the face-collection list from a FaceStudentBean: avatar photo, name,
 * class, and a status label that reads whether a face is on record. setEntity stores the bean,
 * sets the entity dirty bit and requests a rebind. executeBindings copies and clears the bits, and
 * refreshes all five view properties when the entity bit or the full-rebind bit is set. The
 * constructor captures the views once by index and forces a first full bind. Edits inside the bean
 * are not observed, so callers call setEntity again to refresh.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemFaceStudentBindingImpl extends ItemFaceStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFaceStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, 1 the avatar, 2 the name, 3 the class and 4 the status.
        // The private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFaceStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvClass.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x2, so the first pass runs even before an entity is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the constructor's full-rebind bit, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is accepted. Other ids return false, and a wrong type fails the
        // cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.FaceStudentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.yxparent.beans.FaceStudentBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so edits inside the bean never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter racing with this pass
            // sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityHeadFace = null;
        java.lang.String entityStudentName = null;
        java.lang.String entityClassName = null;
        boolean entityIsFace = false;
        java.lang.String tvStatusText = null;
        com.beldetec.yxparent.beans.FaceStudentBean entity = mEntity;

        // Mask 0x3 matches the entity bit or the full-rebind bit. With a null entity, isFace stays
        // false, so the status shows the not-collected label, the texts are set to null, and the
        // avatar adapter gets a null photo string.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.headFace
                    entityHeadFace = entity.getHeadFace();
                    // read entity.studentName
                    entityStudentName = entity.getStudentName();
                    // read entity.className
                    entityClassName = entity.getClassName();
                    // read entity.isFace
                    entityIsFace = entity.isFace();
                }
                // read entity.isFace?"已采集":"未采集"
                tvStatusText = entityIsFace?"已采集":"未采集";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the headFace string as is, which is null when the entity is
            // null.
            com.beldetec.yxparent.utils.BindAdapter.userAvatar(this.ivAvatar, entityHeadFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, entityClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            // Selected uses the same isFace test as the label, so the text and the selected state
            // cannot disagree.
            this.tvStatus.setSelected(entityIsFace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
