package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

/**
 * Shows one second-level catalogue entry: the chapter name, a colour that depends on the
 * selection, and a one-based page number that is hidden for a sentinel value. setEntity stores a
 * CatalogueEntity, sets bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock and reads the entity once. It then
 * sets text, colour and visibility on the two text views together whenever either bit is set.
 */
public class ItemSecondCatalogueBindingImpl extends ItemSecondCatalogueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSecondCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id; all three slots come from binding tags, with slot 0 being
        // the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSecondCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvPageNum.setTag(null);
        setRootTag(root);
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
            // A value that is not a CatalogueEntity makes this cast throw a ClassCastException.
            setEntity((com.braravik.reader.ui.viewmodel.entities.CatalogueEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.braravik.reader.ui.viewmodel.entities.CatalogueEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            // Clearing under the lock keeps an entity change made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityChapterName = null;
        boolean entitySelect = false;
        int entityPageNum = 0;
        int tvChapterNameSetTextColor = 0;
        java.lang.String tvPageNumText = null;
        boolean tvPageNumGone = false;
        int tvPageNumVisibility = 0;
        com.braravik.reader.ui.viewmodel.entities.CatalogueEntity entity = mEntity;

        // With a null entity the defaults apply: no chapter name, the unselected colour and
        // pageNum 0, so the page text shows "1" and stays visible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.chapterName
                    entityChapterName = entity.getChapterName();
                    // read entity.select
                    entitySelect = entity.isSelect();
                    // read entity.pageNum
                    entityPageNum = entity.getPageNum();
                }
                // read entity.select?@color/c_527e69:@color/c_333333
                tvChapterNameSetTextColor = entitySelect?getColorFromResource(this.tvChapterName, R.color.c_527e69):getColorFromResource(this.tvChapterName, R.color.c_333333);
                // read String.valueOf(entity.pageNum+1)
                tvPageNumText = String.valueOf(entityPageNum+1);
                // read entity.pageNum==-1
                tvPageNumGone = entityPageNum==-1;
                // read entity.pageNum==-1 ? View.GONE : View.VISIBLE
                tvPageNumVisibility = ((tvPageNumGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates share one block, so every change of entity rewrites the name,
            // colour, page text and visibility together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, entityChapterName);
            this.tvChapterName.setTextColor(tvChapterNameSetTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum, tvPageNumText);
            this.tvPageNum.setVisibility(tvPageNumVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
