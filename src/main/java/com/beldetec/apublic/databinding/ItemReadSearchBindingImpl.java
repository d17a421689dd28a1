/*
 * Wires the search-hit row to its data. The constructor resolves the root and three text views and
 * forces a first refresh. setEntity marks the entity bit and requests a rebind. executeBindings
 * reads the chapter name as is, renders the content as HTML, and builds a one-based page label
 * from the stored page number.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemReadSearchBindingImpl extends ItemReadSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are found by id alone; all four slots come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReadSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the chapter, content and page
        // texts in cast order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReadSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings relied on to locate the views.
        this.mboundView0.setTag(null);
        this.tvChapter.setTag(null);
        this.tvContent.setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh, and executeBindings treats it the same as an entity
                // change through the 0x3 mask.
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
        // Only BR.entity is handled; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.entity == variableId) {
            setEntity((com.braravik.reader.core.entities.SearchResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.braravik.reader.core.entities.SearchResultEntity Entity) {
        // Storing before flagging ensures the scheduled pass reads this hit or a later one.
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
        // Takes and clears the mask under the lock, so a setter called during the update keeps its
        // bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityChapterName = null;
        java.lang.String entityContent = null;
        // Stays 0 when the entity is null, but the label below checks entity and not this value,
        // so no "第1页" is shown for a missing hit.
        int entityPageNum = 0;
        java.lang.String tvPageText = null;
        android.text.Spanned tvContentText = null;
        com.braravik.reader.core.entities.SearchResultEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.chapterName
                    entityChapterName = entity.getChapterName();
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.pageNum
                    entityPageNum = entity.getPageNum();
                }
                // read entity==null?null:("第"+(entity.pageNum + 1)+"页"): the stored page is 0-based
                tvPageText = entity==null?null:("第"+(entityPageNum + 1)+"页");
                // read entity==null?null:Html.fromHtml(entity.content): the hit's markup shows as styling
                tvContentText = entity==null?null:android.text.Html.fromHtml(entityContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapter, entityChapterName);
            // A Spanned is passed instead of a String, which keeps the styling produced from the
            // markup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPage, tvPageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
