/*
 * Binds one PublishFormBean to a list row by filling an avatar, a title, the teacher's name and a
 * status line that holds the begin and end values joined by " ~ ". The constructor maps the
 * inflated tree into a six-slot array and passes the typed views to the parent. It then clears
 * their tags and marks everything dirty, so the first rebind writes every view. setEntity, or
 * setVariable with BR.entity, stores the bean, sets a dirty bit and schedules a rebind.
 * executeBindings later takes and clears mDirtyFlags under the object lock, then pushes the bean's
 * values into the views.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemSmartFormEditBindingImpl extends ItemSmartFormEditBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The line view has no expression, so mapBindings finds it by id and stores it in slot 5;
        // slots 0 to 4 come from the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSmartFormEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5; it must cover the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmartFormEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was mapped to, or construction fails with
        // ClassCastException. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; line was found by id and has no
        // such tag.
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Without this call nothing would be dirty until an entity is set, and the views would
        // keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-views bit; it passes the 0x3 masks in executeBindings even while
                // no entity is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException here.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.PublishFormBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.PublishFormBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The bit is ORed in, so it adds to any pending bits. It stays set until
            // executeBindings clears it under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Schedules executeBindings instead of running it now, so several setter calls share one
        // pass.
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
            // Taking and zeroing the flags together means a setter that runs during binding leaves
            // a fresh bit and a new pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityHeadFace = null;
        java.lang.String entityBaseTeacherName = null;
        java.lang.String entityTitle = null;
        java.lang.String entityBegindate = null;
        java.lang.String entityEnddate = null;
        java.lang.String tvStatusText = null;
        com.beldetec.apublic.beans.PublishFormBean entity = mEntity;

        // 0x3 is entity (0x1) or all (0x2), so either a new bean or invalidateAll recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity all values stay null, so every text and the avatar are given
                // null.
                if (entity != null) {
                    // read entity.headFace
                    entityHeadFace = entity.getHeadFace();
                    // read entity.baseTeacherName
                    entityBaseTeacherName = entity.getBaseTeacherName();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.begindate
                    entityBegindate = entity.getBegindate();
                    // read entity.enddate
                    entityEnddate = entity.getEnddate();
                }
                // read entity==null?null:(entity.begindate+" ~ "+entity.enddate)
                tvStatusText = entity==null?null:(entityBegindate+" ~ "+entityEnddate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar display is left to BindAdapter.userAvatar, which gets both the head face and
            // the teacher name.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivAvatar, entityHeadFace, entityBaseTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityBaseTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
