/*
 * Renders a top-level catalogue entry from a CatalogueEntity: the chapter name and its color, the
 * one-based page number, which of two icons is shown, and how the arrow is turned. setEntity sets
 * dirty bit 0x2 and requests a rebind, while invalidateAll sets 0x20. executeBindings swaps out
 * the bits under the lock and rewrites every view when either bit is set. Listener, holder,
 * adapter and position are only stored and never cause a redraw.
 */
package com.braravik.reader.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.viewmodel.entities.CatalogueEntity;

public class ItemRootCatalogueBindingImpl extends ItemRootCatalogueBinding  {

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
    private final RelativeLayout mboundView0;

    /**
     * Starting at -1L sets every bit, so the first pass always binds.
     */
    private long mDirtyFlags = -1L;
    public ItemRootCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five bound views: slot 0 is the root, 1 the circle, 2 the arrow, 3 the page
        // number and 4 the chapter name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRootCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: arrow, circle, chapter name,
        // page number.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags are cleared before setRootTag claims the root and invalidateAll queues the
        // first bind.
        this.ivArrow.setTag(null);
        this.ivCircle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvPageNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with the invalidate-all bit alone, since
                // executeBindings reacts to mask 0x22, which covers the entity bit and the
                // invalidate-all bit.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id, and unknown ids return false. The position is unboxed from
        // the Object, so passing null for it throws.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.braravik.reader.ui.viewmodel.entities.CatalogueEntity) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.chad.library.adapter.base.listener.OnItemClickListener) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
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
    public void setEntity(@Nullable CatalogueEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Only the entity marks the binding dirty; the other setters just store their value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setListener(@Nullable com.chad.library.adapter.base.listener.OnItemClickListener Listener) {
        this.mListener = Listener;
    }
    public void setHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder Holder) {
        this.mHolder = Holder;
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter racing with this pass
        // leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CatalogueEntity entity = mEntity;
        int entityPageNum = 0;
        boolean entityIsExpandable = false;
        java.lang.String entityChapterName = null;
        boolean entityIsExpanded = false;
        boolean entityIsSelect = false;
        boolean entityPageNumEqualsInt1 = false;
        int entityIsExpandableViewVISIBLEViewGONE = 0;
        int entityIsExpandableViewGONEViewVISIBLE = 0;
        int entityIsExpandedInt0Int270 = 0;
        int entityIsSelectTvChapterNameColorC527e69TvChapterNameColorC333333 = 0;
        java.lang.String stringValueOfEntityPageNumInt1 = null;
        int entityPageNumEqualsInt1ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null entity leaves every value at its default: page 0 (label 1, visible), not
                // expandable, not expanded, not selected, and a null chapter name.
                if (entity != null) {
                    // read entity.pageNum
                    entityPageNum = entity.getPageNum();
                    // read entity.expandable
                    entityIsExpandable = entity.isExpandable();
                    // read entity.chapterName
                    entityChapterName = entity.getChapterName();
                    // read entity.expanded
                    entityIsExpanded = entity.isExpanded();
                    // read entity.select
                    entityIsSelect = entity.isSelect();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(entityIsExpandable) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(entityIsExpanded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(entityIsSelect) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read entity.pageNum == -1
                entityPageNumEqualsInt1 = (entityPageNum) == (-1);
                // read entity.expandable ? View.VISIBLE : View.GONE
                entityIsExpandableViewVISIBLEViewGONE = ((entityIsExpandable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.expandable ? View.GONE : View.VISIBLE
                entityIsExpandableViewGONEViewVISIBLE = ((entityIsExpandable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read entity.expanded ? 0 : 270
                entityIsExpandedInt0Int270 = ((entityIsExpanded) ? (0) : (270));
                // read entity.select ? @color/c_527e69 : @color/c_333333
                entityIsSelectTvChapterNameColorC527e69TvChapterNameColorC333333 = ((entityIsSelect) ? (getColorFromResource(tvChapterName, R.color.c_527e69)) : (getColorFromResource(tvChapterName, R.color.c_333333)));
            if((dirtyFlags & 0x22L) != 0) {
                if(entityPageNumEqualsInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read String.valueOf(entity.pageNum + 1)
                stringValueOfEntityPageNumInt1 = java.lang.String.valueOf((entityPageNum) + (1));
                // read entity.pageNum == -1 ? View.GONE : View.VISIBLE
                entityPageNumEqualsInt1ViewGONEViewVISIBLE = ((entityPageNumEqualsInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // View.setRotation exists only from API level 11, so older builds skip turning the
            // arrow; expanded entries get 0 degrees and collapsed ones 270.
            if(getBuildSdkInt() >= 11) {
                this.ivArrow.setRotation(entityIsExpandedInt0Int270);
            }
            // Expandable entries show the arrow and remove the circle with GONE, while other
            // entries do the reverse, so exactly one icon takes space.
            this.ivArrow.setVisibility(entityIsExpandableViewVISIBLEViewGONE);
            this.ivCircle.setVisibility(entityIsExpandableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, entityChapterName);
            // Selected chapters use color c_527e69 and others use c_333333, both resolved from
            // resources against tvChapterName at bind time.
            this.tvChapterName.setTextColor(entityIsSelectTvChapterNameColorC527e69TvChapterNameColorC333333);
            // Page numbers are shown one-based, so pageNum 9 displays as 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum, stringValueOfEntityPageNumInt1);
            // A pageNum of -1 removes the page label with GONE; any other value shows it.
            this.tvPageNum.setVisibility(entityPageNumEqualsInt1ViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
