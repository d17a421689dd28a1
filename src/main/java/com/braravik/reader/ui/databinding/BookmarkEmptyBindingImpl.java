/*
 * Binds the bookmark_empty layout by mapping the root LinearLayout, the image and the text from
 * the view tree, then setting the top margins of the image and text whenever the horizontally flag
 * or a full invalidation is pending. setHorizontally and invalidateAll record a dirty bit and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * applies both margins.
 */
package com.braravik.reader.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class BookmarkEmptyBindingImpl extends BookmarkEmptyBinding {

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
    private final LinearLayout mboundView0;

    public BookmarkEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the tree into slots 0 to 2, which the private
        // constructor reads as the root, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookmarkEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers the views were matched by, and setRootTag then
        // marks the root so the binding can be found from that view.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the margins even if
        // setHorizontally is never called, using the default false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything and bit 0x1 means horizontally changed;
                // either one inside mask 0x3 makes executeBindings apply both margins.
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

    /**
     * Returns false for any id other than BR.horizontally; the cast unboxes the value, so a null
     * variable throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.horizontally == variableId) {
            setHorizontally((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHorizontally(boolean Horizontally) {
        this.mHorizontally = Horizontally;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change is seen either by the pass in progress or by the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.horizontally);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter call after this point sets a new
        // bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean horizontally = mHorizontally;
        float textViewViewMarginTopJavaLangFloat = 0f;
        float imageViewViewMarginTopJavaLangFloat = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if (horizontally) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // Example: with horizontally true the text gets dp_31 and the image dp_67; with
                // false they get dp_56 and dp_144. getDimension returns these as pixels for the
                // current display.
                textViewViewMarginTopJavaLangFloat = textView.getResources().getDimension(horizontally ? R.dimen.dp_31 : R.dimen.dp_56);
                imageViewViewMarginTopJavaLangFloat = imageView.getResources().getDimension(horizontally ? R.dimen.dp_67 : R.dimen.dp_144);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ReaderAttrAdapter.setTopMargin(this.imageView, imageViewViewMarginTopJavaLangFloat);
            ReaderAttrAdapter.setTopMargin(this.textView, textViewViewMarginTopJavaLangFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
