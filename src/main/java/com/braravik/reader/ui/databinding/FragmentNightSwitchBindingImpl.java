/*
 * Concrete day/night binding. The tree pass fills three slots: the root FrameLayout, background
 * and imgDayOrNight. The only expression sets the background colour from night. setNight sets
 * dirty bit 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings resolves one
 * of two colour resources against the background view and applies it.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class FragmentNightSwitchBindingImpl extends FragmentNightSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgDayOrNight needs an id entry. background, in slot 1, carries an expression and
        // is found by its binding tag.
        sViewsWithIds.put(R.id.imgDayOrNight, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNightSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNightSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the two tag-found views, the root and background.
        this.background.setTag(null);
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
        if (BR.night == variableId) {
            // Casting to boolean unboxes the value, so null or a non-Boolean value throws here.
            setNight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNight(boolean Night) {
        this.mNight = Night;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.night);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 only when no relevant bit is set, and then the guarded write below is skipped as
        // well.
        int backgroundSetBackgroundColor = 0;
        boolean night = mNight;

        // For example, after setNight(true) the flags are 0x1, and 0x1 & 0x3 = 1, so
        // reader_night_background is chosen. After invalidateAll alone the flags are 0x2, and the
        // current mNight decides.
        if ((dirtyFlags & 0x3L) != 0) {

                // read night?@color/reader_night_background:@color/reader_day_background
                backgroundSetBackgroundColor = night?getColorFromResource(this.background, R.color.reader_night_background):getColorFromResource(this.background, R.color.reader_day_background);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundColor replaces whatever background the view had with a plain colour.
            this.background.setBackgroundColor(backgroundSetBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): night
        flag 1 (0x2L): null
    flag mapping end*/
}
