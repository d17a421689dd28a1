/*
 * Fills a search result row from a SearchResultEntity: the chapter name as plain text, the content
 * parsed from HTML into styled text, and the page number shown one-based. setEntity sets dirty bit
 * 0x1 and requests a rebind. executeBindings swaps out the dirty bits under the lock and updates
 * all three views when bit 0x1 or the invalidate-all bit 0x2 is present.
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

public class ItemReaderSearchBindingImpl extends ItemReaderSearchBinding  {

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
     * Starting at -1L sets every bit, so the first executeBindings always writes the views.
     */
    private long mDirtyFlags = -1L;
    public ItemReaderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four bound views: slot 0 is the root layout, 1 the chapter name, 2 the page
        // number and 3 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReaderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects chapter name, content and page number, so slots 1, 3 and 2 are passed
        // in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags are cleared so that setRootTag can claim the root for this binding before the
        // first bind is queued.
        this.mboundView0.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvContent.setTag(null);
        this.tvPageNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit is enough, because executeBindings tests the
                // combined mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The entity is the only variable this layout declares; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.braravik.reader.core.entities.SearchResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.braravik.reader.core.entities.SearchResultEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a concurrent setEntity leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravik.reader.core.entities.SearchResultEntity entity = mEntity;
        int entityPageNumI1 = 0;
        java.lang.String tvPageNumandroidOpenSymbolEntityPageNumI1CloseSymbol = null;
        java.lang.String entityChapterName = null;
        android.text.Spanned tvContentandroidTextHtmlFromHtmlentitygetContentJavaLangString = null;
        java.lang.String entityContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves page 0, so the label reads 1, and leaves the chapter name
                // and content null.
                if (entity != null) {
                    // read entity.pageNum
                    entityPageNumI1 = entity.getPageNum();
                    // read entity.chapterName
                    entityChapterName = entity.getChapterName();
                    // read entity.content
                    entityContent = entity.getContent();
                }


                // read entity.pageNum + 1
                entityPageNumI1 = (entityPageNumI1) + (1);

                // read String.valueOf(entity.pageNum + 1)
                tvPageNumandroidOpenSymbolEntityPageNumI1CloseSymbol = java.lang.String.valueOf(entityPageNumI1);

                // read android.text.Html.fromHtml(entity.content)
                tvContentandroidTextHtmlFromHtmlentitygetContentJavaLangString = android.text.Html.fromHtml(entityContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, entityChapterName);
            // Html.fromHtml turns markup in the content into spans, so it shows as styled text
            // rather than raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentandroidTextHtmlFromHtmlentitygetContentJavaLangString);
            // The page is shown one-based as a plain number, so pageNum 4 displays as 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum, tvPageNumandroidOpenSymbolEntityPageNumI1CloseSymbol);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
