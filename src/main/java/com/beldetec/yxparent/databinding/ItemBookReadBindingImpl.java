/*
 * Binds a book record and a read-progress value to the book-reading row. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the object's
 * lock and then updates only the views whose inputs changed. The cover, the name and the read-time
 * hint follow the entity bit (0x1), the progress bar follows the progress bit (0x2), and the
 * invalidate-all bit (0x4) refreshes both groups. The hint text depends on whether the total read
 * time is above zero, and two local-only bits record that choice within one pass.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemBookReadBindingImpl extends ItemBookReadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tvHint1 is found by id, in slot 5. Slots 0 to 4 hold the views that take bound
        // values.
        sViewsWithIds.put(R.id.tvHint1, 5);
    }

    public ItemBookReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the slot array, for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBookReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cView.setTag(null);
        this.ivImage.setTag(null);
        this.tvBookName.setTag(null);
        this.tvHint2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 mask and the 0x6 mask, so invalidating refreshes every
                // view.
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
            setEntity((com.beldetec.apublic.beans.BookRecordBean) variable);
        }
        else if (BR.readProgress == variableId) {
            setReadProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.BookRecordBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setReadProgress(@Nullable Integer ReadProgress) {
        this.mReadProgress = ReadProgress;
        synchronized(this) {
            // Example: setReadProgress(40) sets only 0x2. Since 0x2 & 0x5 is 0, the cover and the
            // texts are skipped; since 0x2 & 0x6 is not 0, the bar gets 40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readProgress);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.BookRecordBean entity = mEntity;
        java.lang.Integer readProgress = mReadProgress;
        // These defaults stand when the entity is null. A read time of 0 leads to the no-time
        // hint.
        int totalReadtime = 0;
        java.lang.String empty = null;
        java.lang.String secondToTimeEntityTotalReadtime = null;
        java.lang.Boolean booleanEntityTotalReadtimeGreaterThan0 = null;
        java.lang.String entityBookName = null;
        java.lang.String androidStringRead_timeEntityTotalReadtimeInt = null;
        java.lang.String entityCoverPath = null;
        int unboxReadProgress = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.total_readtime
                    totalReadtime = entity.getTotalReadtime();
                    // read entity.book_name
                    entityBookName = entity.getBookName();
                    // read entity.cover_path
                    entityCoverPath = entity.getCoverPath();
                }


                // read entity.total_readtime > 0
                booleanEntityTotalReadtimeGreaterThan0 = (totalReadtime) > (0);
            // Bits 0x8 and 0x10 exist only in this local copy. They record which hint branch
            // applies, so the time formatting below runs only when it is needed.
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanEntityTotalReadtimeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(readProgress)
                unboxReadProgress = androidx.databinding.ViewDataBinding.safeUnbox(readProgress);
        }

        // Example: a total read time of 90 sets 0x10, so secondToTime(90) is placed into the
        // read_time string. At 0 or below this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

                // read com.beldetec.android.base.utils.DateFormatUtil.secondToTime(entity.getTotalReadtime())
                secondToTimeEntityTotalReadtime = com.beldetec.android.base.utils.DateFormatUtil.secondToTime(totalReadtime);


                // read @string/read_time,(com.beldetec.android.base.utils.DateFormatUtil.secondToTime(entity.getTotalReadtime()))
                androidStringRead_timeEntityTotalReadtimeInt = tvHint2.getResources().getString(R.string.read_time, secondToTimeEntityTotalReadtime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The Boolean is always assigned when a bit in 0x5 is set, so this unboxing always
                // finds a value.
                if(booleanEntityTotalReadtimeGreaterThan0) {
                    empty = androidStringRead_timeEntityTotalReadtimeInt;
                }
                else {
                    // read @string/read_no_time
                    empty = tvHint2.getResources().getString(R.string.read_no_time);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover path is passed on unchanged, which means null when there is no entity.
            com.beldetec.yxparent.utils.BindAdapter.loadCollectCover(this.ivImage, entityCoverPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, entityBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint2, empty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ProgressBar.setProgress clamps the value to the bar's own range.
            this.progressBar.setProgress(unboxReadProgress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there are no field-change callbacks to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): readProgress
        flag 2 (0x4L): null
        flag 3 (0x8L): entity.totalReadtime > 0 is false
        flag 4 (0x10L): entity.totalReadtime > 0 is true
    flag mapping end*/
}
