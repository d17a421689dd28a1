/*
 * Fills the recommended-book item's image and book-name views from the bound BookRecordBean.
 * setEntity stores the bean, sets bit 0x1 in mDirtyFlags and requests a rebind. Later the
 * framework runs executeBindings, which takes and clears the flags under the lock, reads bookName
 * and coverPath, and pushes them to the views. Bit 0x2 marks a full refresh and is set by
 * invalidateAll, which the constructor calls so that the first pass always fills both views.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.BookRecordBean;
import com.beldetec.yxparent.BR;

public class ItemLibrartRecommendBindingImpl extends ItemLibrartRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLibrartRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the layout's tagged views into a 3-slot array: slot 0 is the root
        // LinearLayout, 1 is the image and 2 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLibrartRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.ivImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookName.setTag(null);
        // Ties this binding to the root view, so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x2 on its own already forces every expression to
        // be evaluated again.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than entity, which lets generic callers test whether this
        // layout declares the variable; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.entity == variableId) {
            setEntity((BookRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable BookRecordBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners and then schedules the rebind; the views change later, in
        // executeBindings, not during this call.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that a setter running during
            // this pass sets a new flag and schedules another pass, so its change isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityBookName = null;
        java.lang.String entityCoverPath = null;
        com.beldetec.apublic.beans.BookRecordBean entity = mEntity;

        // 0x3 covers the entity bit and the full-refresh bit. A null entity leaves both values
        // null, and the views are then bound with null rather than left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.bookName
                    entityBookName = entity.getBookName();
                    // read entity.coverPath
                    entityCoverPath = entity.getCoverPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.beldetec.yxparent.utils.BindAdapter.bookImage(this.ivImage, entityCoverPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, entityBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
