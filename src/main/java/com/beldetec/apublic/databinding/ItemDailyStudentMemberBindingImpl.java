/*
 * Binds a ClassMemberInfoBean onto a single TextView that is also the root of the layout. The name
 * goes into the text, and the bean's select flag chooses both the background drawable and the text
 * colour. setEntity raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a copy of
 * the bits, clears them under a lock on this, and rewrites the view when either bit is set.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemDailyStudentMemberBindingImpl extends ItemDailyStudentMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; the root TextView in slot 0 is the only bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemDailyStudentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array is enough because bindings[0] is the root TextView, passed up as
        // tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDailyStudentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which falls inside the 0x3 mask tested in executeBindings, so
                // every property is rewritten.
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
        // Only the entity variable is known here; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClassMemberInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassMemberInfoBean Entity) {
        // The bean is stored first and flagged under the lock, then the rebind is scheduled rather
        // than run at once.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldetec.apublic.BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock keeps a setEntity that happens during the bind
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.ClassMemberInfoBean entity = mEntity;
        boolean entitySelect = false;
        android.graphics.drawable.Drawable tvNameAndroidViewViewDrawableStrokeRadiusGray5TvNameAndroidViewViewDrawableShapePrimary1Radius = null;
        java.lang.String entityName = null;
        int colorTextColorWhiteColorTextColorGray2 = 0;

        // A null entity leaves select false and name null, so the view shows no text on the
        // unselected style.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.select
                    entitySelect = entity.isSelect();
                    // read entity.name
                    entityName = entity.getName();
                }
            // Example: isSelect() true sets bits 0x8 and 0x20 and picks shape_primary1_radius with
            // textColorWhite; false sets 0x4 and 0x10 and picks stroke_radius_gray_5 with
            // textColorGray2. These bits stay in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(entitySelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read entity.select ? @drawable/shape_primary1_radius : @drawable/stroke_radius_gray_5
                tvNameAndroidViewViewDrawableStrokeRadiusGray5TvNameAndroidViewViewDrawableShapePrimary1Radius = ((entitySelect) ? (getDrawableFromResource(tvName, R.drawable.shape_primary1_radius)) : (getDrawableFromResource(tvName, R.drawable.stroke_radius_gray_5)));
                // read entity.select ? @color/textColorWhite : @color/textColorGray2
                colorTextColorWhiteColorTextColorGray2 = ((entitySelect) ? (getColorFromResource(tvName, R.color.textColorWhite)) : (getColorFromResource(tvName, R.color.textColorGray2)));
        }
        // The background, the text and the text colour are all applied on each pass that has 0x1
        // or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.tvName, tvNameAndroidViewViewDrawableStrokeRadiusGray5TvNameAndroidViewViewDrawableShapePrimary1Radius);
            TextViewBindingAdapter.setText(this.tvName, entityName);
            this.tvName.setTextColor(colorTextColorWhiteColorTextColorGray2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
