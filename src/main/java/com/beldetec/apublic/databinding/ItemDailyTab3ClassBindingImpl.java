/*
 * Binds one ClassItem and two Boolean flags onto a row layout: the item's base class name goes
 * into a text view, and each flag shows or hides one line view. Each setter stores its value, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. The constructor maps the
 * views out of the inflated tree and calls invalidateAll, so the first pass writes every view even
 * if no setter has been called.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemDailyTab3ClassBindingImpl extends ItemDailyTab3ClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed in binding slots 4 to 7. Slots 0 to 3 hold the root and the
        // tagged views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line_left, 4);
        sViewsWithIds.put(R.id.item_line_center, 5);
        sViewsWithIds.put(R.id.item_tv_score, 6);
        sViewsWithIds.put(R.id.view_line_right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemDailyTab3ClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 8-slot array, one slot per view known
        // to this layout. The private constructor then picks views out of that array by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDailyTab3ClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with the static id map, for example slot 5 is the view
        // registered under R.id.item_line_center. Slots 1, 2 and 3 are the tagged views that
        // executeBindings writes to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Clears the layout tag that mapBindings used to locate the view, so the view's tag is
        // free for other use.
        this.itemTvName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLineLeft2.setTag(null);
        this.viewLineRight2.setTag(null);
        // setRootTag links the root view back to this binding so that later lookups on that view
        // return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask that executeBindings tests (0x9, 0xa and 0xc), so
                // a full invalidation runs all three view updates in one pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 full-invalidate bit, counts as pending work. Zero means
        // the views already match the stored values.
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
        // Dispatches on the generated BR id. Unknown ids return false, and a value of the wrong
        // type fails in the cast.
        if (BR.rightshow == variableId) {
            setRightshow((Boolean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClassItem) variable);
        }
        else if (BR.leftshow == variableId) {
            setLeftshow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set here, so the next pass matches mask 0x9 alone and touches only
     * viewLineRight2.
     */
    public void setRightshow(@Nullable Boolean Rightshow) {
        this.mRightshow = Rightshow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightshow);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setLeftshow(@Nullable Boolean Leftshow) {
        this.mLeftshow = Leftshow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftshow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero observable local fields, so no
        // field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rightshow = mRightshow;
        com.beldetec.apublic.beans.ClassItem entity = mEntity;
        java.lang.Boolean leftshow = mLeftshow;
        java.lang.String entityBaseClassName = null;
        int viewVisibility1 = 0;
        int viewVisibility2 = 0;

        // A null rightshow unboxes to false through safeUnbox, which leaves the right line GONE
        // rather than throwing.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read rightshow ? View.VISIBLE : View.GONE
                    viewVisibility1 = (androidx.databinding.ViewDataBinding.safeUnbox(rightshow)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null entity the name stays null, and the text view is set to null.
                if (entity != null) {
                    // read entity.baseClassName
                    entityBaseClassName = entity.getBaseClassName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                    // read leftshow ? View.VISIBLE : View.GONE
                    viewVisibility2 = (androidx.databinding.ViewDataBinding.safeUnbox(leftshow)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTvName, entityBaseClassName);
        }
        // leftshow (bit 0x4) drives viewLineLeft2, and rightshow (bit 0x1) drives viewLineRight2
        // below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewLineLeft2.setVisibility(viewVisibility2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.viewLineRight2.setVisibility(viewVisibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightshow
        flag 1 (0x2L): entity
        flag 2 (0x4L): leftshow
        flag 3 (0x8L): null
    flag mapping end*/
}
