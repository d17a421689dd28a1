/*
 * Binds a reader record list fragment layout to six bindable values: left and right margins, two
 * alignment flags, a click listener and a record count. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. A later executeBindings pass takes and clears those
 * bits under the object's lock and uses a mask per value to update only the affected views.
 * invalidateAll sets a separate bit (0x40) that belongs to every mask, so the first pass, and any
 * pass after a full invalidation, applies all six values.
 */
package com.beldetec.apublic.databinding;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentReaderRecordListBindingImpl extends FragmentReaderRecordListBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only the content layout (slot 5) and the
     * recycler view (slot 6) are looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are not in this table and are filled by mapBindings from the views it finds
        // by tag in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rly_content, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * The count text view in slot 3, which has no public field on the base class and is kept here
     * so executeBindings can set its text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentReaderRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 7 sizes the bindings array as slots 0 to 6; it must exceed the highest slot
        // used in sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReaderRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 passed on is the number of observable local fields, which is why onFieldChange
        // never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.beldetec.apublic.view.MaxHeightRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag on each view that was located by tag, leaving those views untagged once
        // binding has taken them over.
        this.llyContent.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlyRoot.setTag(null);
        this.tvDownTrigon.setTag(null);
        this.tvUpTrigon.setTag(null);
        // Marks the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show none of the initial
        // values until a setter ran.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: any pending per-value bits are dropped because the 0x40
     * bit alone already selects every update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including the full-invalidation bit, has not yet been consumed by
     * executeBindings.
     */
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
        if (BR.leftMargin == variableId) {
            setLeftMargin((int) variable);
        }
        else if (BR.alignParentRight == variableId) {
            setAlignParentRight((boolean) variable);
        }
        else if (BR.rightMargin == variableId) {
            setRightMargin((int) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.alignParentBottom == variableId) {
            setAlignParentBottom((boolean) variable);
        }
        else if (BR.size == variableId) {
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftMargin(int LeftMargin) {
        this.mLeftMargin = LeftMargin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftMargin);
        super.requestRebind();
    }
    @Override
    public void setAlignParentRight(boolean AlignParentRight) {
        this.mAlignParentRight = AlignParentRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alignParentRight);
        super.requestRebind();
    }
    @Override
    public void setRightMargin(int RightMargin) {
        this.mRightMargin = RightMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightMargin);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setAlignParentBottom(boolean AlignParentBottom) {
        this.mAlignParentBottom = AlignParentBottom;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.alignParentBottom);
        super.requestRebind();
    }
    @Override
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field change callbacks never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, then reads the values outside it; a setter
     * running meanwhile sets a fresh bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftMargin = mLeftMargin;
        boolean alignParentRight = mAlignParentRight;
        int rightMargin = mRightMargin;
        android.view.View.OnClickListener listener = mListener;
        boolean alignParentBottom = mAlignParentBottom;
        int size = mSize;
        Spanned recordNumText = null;
        // Each mask pairs one value's bit with the full-invalidation bit 0x40, so for example 0x41
        // selects work when leftMargin changed or after invalidateAll.
        long dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize = dirtyFlags & 0x41L;
        long dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize1 = dirtyFlags & 0x42L;
        long dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize2 = dirtyFlags & 0x44L;
        long dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize3 = dirtyFlags & 0x48L;
        long dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize4 = dirtyFlags & 0x50L;
        long dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize5 = dirtyFlags & 0x60L;

        // The count text is rebuilt only when size or 0x40 is dirty; for setSize(5) alone
        // dirtyFlags is 0x20, so 0x20 & 0x60 is nonzero here while every other mask gives zero.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize5 != 0) {
            // Formats the record_num string resource with size as its argument and parses the
            // result as HTML, so markup in that resource is rendered as styled text.
            recordNumText = Html.fromHtml(mboundView3.getResources().getString(R.string.record_num, size));
        }
        // The same listener goes to the content layout, the root and both indicator images, so its
        // callback must tell them apart, for example by view id.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize3 != 0) {
            this.llyContent.setOnClickListener(listener);
            this.rlyRoot.setOnClickListener(listener);
            this.tvDownTrigon.setOnClickListener(listener);
            this.tvUpTrigon.setOnClickListener(listener);
        }
        // Only the content layout takes the bottom alignment flag.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize4 != 0) {
            com.beldetec.apublic.utils.ViewAttrAdapter.setAlignParentBottom(this.llyContent, alignParentBottom);
        }
        // The right alignment flag is applied to the content layout and to both indicator images
        // together so they stay on the same side.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize1 != 0) {
            com.beldetec.apublic.utils.ViewAttrAdapter.setAlignParentRight(this.llyContent, alignParentRight);
            com.beldetec.apublic.utils.ViewAttrAdapter.setAlignParentRight(this.tvDownTrigon, alignParentRight);
            com.beldetec.apublic.utils.ViewAttrAdapter.setAlignParentRight(this.tvUpTrigon, alignParentRight);
        }
        // Uses the text built above; both steps share mask 0x60, so recordNumText is never applied
        // while still null from its initialiser.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize5 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordNumText);
        }
        // The int margins are widened to float for the adapter; left and right margins go to the
        // two indicator images, not to the content layout.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize != 0) {
            com.beldetec.apublic.utils.ViewAttrAdapter.setMarginLeft(this.tvDownTrigon, (float) leftMargin);
            com.beldetec.apublic.utils.ViewAttrAdapter.setMarginLeft(this.tvUpTrigon, (float) leftMargin);
        }
        // Right margin uses mask 0x44 and so updates independently of the left margin.
        if (dirtyFlagsLeftMarginAndAlignParentRightAndRightMarginAndListenerAndAlignParentBottomAndSize2 != 0) {
            com.beldetec.apublic.utils.ViewAttrAdapter.setMarginRight(this.tvDownTrigon, (float) rightMargin);
            com.beldetec.apublic.utils.ViewAttrAdapter.setMarginRight(this.tvUpTrigon, (float) rightMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftMargin
        flag 1 (0x2L): alignParentRight
        flag 2 (0x4L): rightMargin
        flag 3 (0x8L): listener
        flag 4 (0x10L): alignParentBottom
        flag 5 (0x20L): size
        flag 6 (0x40L): null
    flag mapping end*/
}
