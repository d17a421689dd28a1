/*
 * Fills the self-read-history item from two inputs. A BookRecordBean supplies the cover, name,
 * author and a progress hint, and a separate Integer drives the progress bar. Each setter sets its
 * own dirty bit (entity 0x1, readProgress 0x2) and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then recomputes and writes only the views whose inputs changed;
 * bit 0x4 from invalidateAll forces both groups. Because the bar and the hint come from different
 * values, setting the entity does not move the bar.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemSelfReadHistoryBindingImpl extends ItemSelfReadHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cView and tvProgress have ids but no expressions, so they take slots 6 and 7. The bound
        // views use slots 1 to 5 and the root uses slot 0, giving the 8 slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.cView, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelfReadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelfReadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.ivImage.setTag(null);
        // The root ConstraintLayout is kept here rather than in the base type. Its tag is cleared
        // like those of the other bound views before setRootTag links the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvBookAuthor.setTag(null);
        this.tvBookName.setTag(null);
        this.tvProgressHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but both masks in executeBindings (0x5 and 0x6) include it,
                // so one invalidate refreshes every view.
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
        // Any id other than entity or readProgress changes nothing and returns false.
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
    public void setReadProgress(@Nullable java.lang.Integer ReadProgress) {
        this.mReadProgress = ReadProgress;
        synchronized(this) {
            // Bit 0x2 affects only the progress bar. With 0x2 alone, mask 0x5 fails, so the cover,
            // texts and hint stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readProgress);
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
            // Zeroing the bits together with the read means a setter called during the writes
            // below leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float entityReadProgress = 0;
        com.beldetec.apublic.beans.BookRecordBean Entity = mEntity;
        java.lang.String entityBookName = null;
        int safeUnboxReadProgress = 0;
        java.lang.Integer ReadProgress = mReadProgress;
        java.lang.String entityCoverPath = null;
        java.lang.String stringValueOfEntityReadProgressJavaLangStringNull = null;
        java.lang.String entityAuthor = null;

        // This branch runs when the entity bit or the full-invalidate bit is set. With a null
        // entity, all four reads are skipped and the defaults stay: null strings and a progress of
        // 0, which is still formatted into the hint.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Entity != null) {
                // read entity.readProgress
                entityReadProgress = Entity.getReadProgress();
                // read entity.bookName
                entityBookName = Entity.getBookName();
                // read entity.coverPath
                entityCoverPath = Entity.getCoverPath();
                // read entity.author
                entityAuthor = Entity.getAuthor();
            }

                // format entity.readProgress into the progress hint
                stringValueOfEntityReadProgressJavaLangStringNull = tvProgressHint.getResources().getString(R.string.state_finish_progress, entityReadProgress);
        }
        // safeUnbox turns a null Integer into 0, so clearing readProgress empties the bar instead
        // of throwing.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(readProgress)
            safeUnboxReadProgress = androidx.databinding.ViewDataBinding.safeUnbox(ReadProgress);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cover path goes through the project's BindAdapter and the texts through the
            // standard TextView adapter; both receive null when the entity is null.
            com.beldetec.yxparent.utils.BindAdapter.loadCollectCover(this.ivImage, entityCoverPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, entityAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, entityBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressHint, stringValueOfEntityReadProgressJavaLangStringNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ProgressBar.setProgress clamps values outside the bar's range.
            this.progressBar.setProgress(safeUnboxReadProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): readProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
