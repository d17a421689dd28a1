/*
 * Binds one bookmark list row by pushing a bookmark entity's creation time, description and page
 * number into three text views under a RelativeLayout root. The setters record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the entity once, and writes the views only when the entity bit or the invalidate-all
 * bit is set. Position and adapter are only stored, so changing just those never redraws the row.
 */
package com.braravik.reader.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class ItemBookmarkBindingImpl extends ItemBookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x2 marks a new entity and bit 0x8 means everything must be rebound; starting at -1L
     * sets every bit, so the first pass always writes the views.
     */
    private long mDirtyFlags = -1L;
    public ItemBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the four bound views into an array by binding
        // index; with no included layouts and no id-only views, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Slot 2 is the date view, which the parent class does not expose, so this class keeps it
        // itself.
        this.mboundView2 = (TextView) bindings[2];
        // The tags left on the views by layout parsing are cleared so that setRootTag can mark the
        // root as owned by this binding before invalidateAll queues the first bind.
        this.mboundView2.setTag(null);
        this.rlyBookmark.setTag(null);
        this.tvContent.setTag(null);
        this.tvPageNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs because the invalidate-all bit alone is enough:
                // executeBindings tests entity and invalidate-all together with mask 0xa.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell them from a successful set; the
        // int position is unboxed from the Object, so passing null for it throws.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.braravik.reader.ui.viewmodel.entities.BookmarkEntity) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setEntity(@Nullable com.braravik.reader.ui.viewmodel.entities.BookmarkEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Only the entity marks the binding dirty and requests a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags inside the lock means a setter that runs during this
        // pass leaves its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravik.reader.ui.viewmodel.entities.BookmarkEntity entity = mEntity;
        long entityCreateTime = 0;
        java.lang.String entityDescription = null;
        int entityPageNum = 0;
        boolean entityPageNumEqualsInt1 = false;
        int entityPageNumEqualsInt1ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String tvPageNumAndroidStringPagerNumEntityPageNumInt1 = null;

        // Mask 0xa is the entity bit 0x2 or the invalidate-all bit 0x8; with neither set, the
        // views keep their current values.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity the defaults stand: time 0, null description and page 0, so
                // the page label shows page 1 and stays visible.
                if (entity != null) {
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.description
                    entityDescription = entity.getDescription();
                    // read entity.pageNum
                    entityPageNum = entity.getPageNum();
                }


                // read entity.pageNum == -1
                entityPageNumEqualsInt1 = (entityPageNum) == (-1);
            if((dirtyFlags & 0xaL) != 0) {
                if(entityPageNumEqualsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read entity.pageNum == -1 ? View.INVISIBLE : View.VISIBLE
                entityPageNumEqualsInt1ViewINVISIBLEViewVISIBLE = ((entityPageNumEqualsInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read tvPageNum.getResources().getString(R.string.pager_num, entity.pageNum + 1)
                tvPageNumAndroidStringPagerNumEntityPageNumInt1 = tvPageNum.getResources().getString(R.string.pager_num, (entityPageNum) + (1));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // formatDate writes createTime into the date view using the pattern stored in the
            // date_format_mm_dd_hh_mm string resource.
            com.braravik.reader.ui.utlis.DateAttrAdapter.formatDate(this.mboundView2, entityCreateTime, mboundView2.getResources().getString(R.string.date_format_mm_dd_hh_mm));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityDescription);
            // The zero-based page is shown one-based through the pager_num format string, so
            // pageNum 4 is formatted with 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum, tvPageNumAndroidStringPagerNumEntityPageNumInt1);
            // A pageNum of -1 hides the page label with INVISIBLE, which keeps its space in the
            // layout; any other value shows it.
            this.tvPageNum.setVisibility(entityPageNumEqualsInt1ViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
