/*
 * Binds a reading-settings panel layout to ten bindable values and keeps its views in step with
 * them. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes only the derived values
 * whose bits are set, and pushes them to the matching views. Bit 0x400 stands for a full rebind:
 * invalidateAll sets it, and the constructor calls invalidateAll once the view array has been
 * mapped. The views come from the inflated layout through mapBindings, either by their binding
 * tags or by the id table built in the static block.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.utils.ScreenUtils;

public class FragmentReadSettingsBindingImpl extends FragmentReadSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the 28-entry
        // bindings array, so slots 22 to 27 are found by id; the remaining slots are filled from
        // the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.font_recycler, 23);
        sViewsWithIds.put(R.id.tv_font_title, 22);
        sViewsWithIds.put(R.id.tv_font_size, 24);
        sViewsWithIds.put(R.id.tv_spacing, 25);
        sViewsWithIds.put(R.id.tv_page_turn, 26);
        sViewsWithIds.put(R.id.tv_bg, 27);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentReadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 28 views indexed as
        // described above, and the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentReadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the count of observed local fields, and each array slot is cast to the
        // type the layout declares there; a view of another type at a slot would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[13]
        );
        // Clearing the tags removes the binding markers from the mapped views, and setRootTag then
        // stores this binding on the root view so the library can find it from that view.
        this.imgBgFirst.setTag(null);
        this.imgBgFourth.setTag(null);
        this.imgBgSecond.setTag(null);
        this.imgBgThird.setTag(null);
        this.imgFontBigger.setTag(null);
        this.imgFontSmaller.setTag(null);
        this.imgSpaceBig.setTag(null);
        this.imgSpaceNormal.setTag(null);
        this.imgSpaceNull.setTag(null);
        this.imgSpaceSmall.setTag(null);
        this.llyFont.setTag(null);
        this.llyScreen.setTag(null);
        this.llySettings.setTag(null);
        this.llySnap.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvClickTurnPage.setTag(null);
        this.tvCover.setTag(null);
        this.tvSimulation.setTag(null);
        this.tvSmooth.setTag(null);
        this.tvUpDown.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit set, so the views show the initial
        // field values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bits with 0x400; every mask
            // tested in executeBindings except 0x1000 includes 0x400, so all of those blocks run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit set by a setter or by invalidateAll is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter. The casts unbox, so a null or wrongly
        // typed value for an int, boolean or float variable throws. An unknown id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (BR.textSize == variableId) {
            setTextSize((int) variable);
        }
        else if (BR.tablet == variableId) {
            setTablet((boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickTurnPage == variableId) {
            setClickTurnPage((boolean) variable);
        }
        else if (BR.background == variableId) {
            setBackground((int) variable);
        }
        else if (BR.filp == variableId) {
            setFilp((int) variable);
        }
        else if (BR.zoomOutEnabled == variableId) {
            setZoomOutEnabled((boolean) variable);
        }
        else if (BR.horizontal == variableId) {
            setHorizontal((boolean) variable);
        }
        else if (BR.zoomInEnabled == variableId) {
            setZoomInEnabled((boolean) variable);
        }
        else if (BR.lineSpace == variableId) {
            setLineSpace((float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextSize(int TextSize) {
        // Every setter follows the same order: store the field, set its own bit, notify observers
        // of the property, then request a rebind. The bits double in the order the setters are
        // listed, from 0x1 for textSize up to 0x200 for lineSpace. Several setter calls before the
        // pass runs accumulate their bits and are handled together.
        this.mTextSize = TextSize;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    @Override
    public void setTablet(boolean Tablet) {
        this.mTablet = Tablet;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tablet);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setClickTurnPage(boolean ClickTurnPage) {
        this.mClickTurnPage = ClickTurnPage;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickTurnPage);
        super.requestRebind();
    }
    @Override
    public void setBackground(int Background) {
        this.mBackground = Background;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    @Override
    public void setFilp(int filp) {
        this.mFilp = filp;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filp);
        super.requestRebind();
    }
    @Override
    public void setZoomOutEnabled(boolean ZoomOutEnabled) {
        this.mZoomOutEnabled = ZoomOutEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.zoomOutEnabled);
        super.requestRebind();
    }
    @Override
    public void setHorizontal(boolean Horizontal) {
        this.mHorizontal = Horizontal;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.horizontal);
        super.requestRebind();
    }
    @Override
    public void setZoomInEnabled(boolean ZoomInEnabled) {
        this.mZoomInEnabled = ZoomInEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.zoomInEnabled);
        super.requestRebind();
    }
    @Override
    public void setLineSpace(float LineSpace) {
        this.mLineSpace = LineSpace;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.lineSpace);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rest of the pass works from one read of each field rather than reading the fields
        // again for each view.
        int mTextSize = this.mTextSize;
        boolean mTablet = this.mTablet;
        android.view.View.OnClickListener mListener = this.mListener;
        boolean mClickTurnPage = this.mClickTurnPage;
        int mBackground = this.mBackground;
        int mFilp = this.mFilp;
        boolean mZoomOutEnabled = this.mZoomOutEnabled;
        boolean mHorizontal = this.mHorizontal;
        boolean mZoomInEnabled = this.mZoomInEnabled;
        float mLineSpace = this.mLineSpace;
        // Derived values start at neutral defaults. Each one is assigned only inside the block
        // whose mask matches the view block that later uses it.
        java.lang.String screenToggleText = null;
        java.lang.String textSizeMTextSizeJavaLangString = null;
        boolean mBackgroundInt0 = false;
        boolean mBackgroundInt1 = false;
        boolean mBackgroundInt2 = false;
        boolean mBackgroundInt3 = false;
        boolean isFilpSmooth = false;
        boolean isFilpCover = false;
        boolean isFilpSimulation = false;
        boolean isFilpUpDown = false;
        boolean isLineSpace10 = false;
        boolean isLineSpace11 = false;
        boolean isLineSpace12 = false;
        boolean isLineSpace16 = false;
        boolean horizontalNotTablet = false;
        int settingsWidth = 0;
        int settingsHeight = 0;

        if ((dirtyFlags & 0x401L) != 0) {
            // For example, a textSize of 18 becomes "18" for mboundView4.
            textSizeMTextSizeJavaLangString = java.lang.String.valueOf(mTextSize);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Each background thumbnail is selected when mBackground equals the entry at its index
            // in BACKGROUND_COLORS, from index 0 for imgBgFirst up to 3 for imgBgFourth. If no
            // entry matches, none is selected, and equal entries would select more than one.
            mBackgroundInt0 = mBackground == getFromArray(ReaderConstants.BACKGROUND_COLORS, 0);
            mBackgroundInt3 = mBackground == getFromArray(ReaderConstants.BACKGROUND_COLORS, 3);
            mBackgroundInt1 = mBackground == getFromArray(ReaderConstants.BACKGROUND_COLORS, 1);
            mBackgroundInt2 = mBackground == getFromArray(ReaderConstants.BACKGROUND_COLORS, 2);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Uses exact equality, not a bit test: filp 1 selects smooth, 2 cover, 4 simulation
            // and 8 up-down, while a combined value such as 3, or any other value, selects none.
            isFilpSmooth = mFilp == 1;
            isFilpCover = mFilp == 2;
            isFilpSimulation = mFilp == 4;
            isFilpUpDown = mFilp == 8;
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // bits above 0x400 record which branch of the horizontal expressions was taken
            if (mHorizontal) {
                // These extra bits live only in the local copy and are never written back to
                // mDirtyFlags. The 0x1000 bit set on the horizontal branch is what lets the tablet
                // check below run.
                dirtyFlags |= 0x1000L | 0x40000L;
            } else {
                dirtyFlags |= 0x800L | 0x20000L;
            }
            // This block can be entered for a tablet change alone (bit 0x2), so the toggle text is
            // fetched again only when horizontal or a full rebind is dirty.
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= mHorizontal ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                // The text offers the opposite orientation: screen_to_vertical while horizontal,
                // and screen_to_horizontal otherwise. It is read through mboundView21's resources.
                screenToggleText = mboundView21.getResources()
                        .getString(mHorizontal ? R.string.screen_to_vertical : R.string.screen_to_horizontal);
            }
            // When horizontal, the panel width is the screen height that ScreenUtils reports;
            // otherwise it is -1, the same value as the platform's MATCH_PARENT.
            settingsWidth = mHorizontal ? ScreenUtils.getScreenHeight() : -1;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The comparison is exact against the float literals, so only 1.0F, 1.1F, 1.2F or 1.6F
            // selects a spacing icon; 1.3F, or a value that differs from a literal in its last
            // bit, selects none.
            isLineSpace11 = mLineSpace == 1.1F;
            isLineSpace12 = mLineSpace == 1.2F;
            isLineSpace10 = mLineSpace == 1.0F;
            isLineSpace16 = mLineSpace == 1.6F;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only when horizontal is true in this pass, because bit 0x1000 is set only on
            // that branch above.
            horizontalNotTablet = !mTablet;
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Forces the value to false when not horizontal, so horizontalNotTablet ends up as
            // horizontal && !tablet even though the assignment above is skipped in that case.
            if (!mHorizontal) {
                horizontalNotTablet = false;
            }
            dirtyFlags |= horizontalNotTablet ? 0x10000L : 0x8000L;
            // Worked cases: horizontal and not tablet gives a width and height both equal to the
            // screen height; horizontal tablet gives the screen height by -2; vertical gives -1 by
            // -2, where -2 is the same value as WRAP_CONTENT.
            settingsHeight = horizontalNotTablet ? ScreenUtils.getScreenHeight() : -2;
        }

        if ((dirtyFlags & 0x404L) != 0) {
            // One shared listener is set on all nineteen clickable views, and a null listener
            // clears them all. The root RelativeLayout gets none.
            this.imgBgFirst.setOnClickListener(mListener);
            this.imgBgFourth.setOnClickListener(mListener);
            this.imgBgSecond.setOnClickListener(mListener);
            this.imgBgThird.setOnClickListener(mListener);
            this.imgFontBigger.setOnClickListener(mListener);
            this.imgFontSmaller.setOnClickListener(mListener);
            this.imgSpaceBig.setOnClickListener(mListener);
            this.imgSpaceNormal.setOnClickListener(mListener);
            this.imgSpaceNull.setOnClickListener(mListener);
            this.imgSpaceSmall.setOnClickListener(mListener);
            this.llyFont.setOnClickListener(mListener);
            this.llyScreen.setOnClickListener(mListener);
            this.llySettings.setOnClickListener(mListener);
            this.llySnap.setOnClickListener(mListener);
            this.tvClickTurnPage.setOnClickListener(mListener);
            this.tvCover.setOnClickListener(mListener);
            this.tvSimulation.setOnClickListener(mListener);
            this.tvSmooth.setOnClickListener(mListener);
            this.tvUpDown.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Runs only for a background change or a full rebind, so other setters leave the
            // thumbnail selection alone.
            this.imgBgFirst.setSelected(mBackgroundInt0);
            this.imgBgFourth.setSelected(mBackgroundInt3);
            this.imgBgSecond.setSelected(mBackgroundInt1);
            this.imgBgThird.setSelected(mBackgroundInt2);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // imgFontBigger follows zoomOutEnabled and imgFontSmaller follows zoomInEnabled, each
            // under its own bit so that either can change alone.
            this.imgFontBigger.setEnabled(mZoomOutEnabled);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.imgFontSmaller.setEnabled(mZoomInEnabled);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Icons are chosen by value: 1.0F selects imgSpaceBig, 1.2F imgSpaceNormal, 1.1F
            // imgSpaceNull and 1.6F imgSpaceSmall, and the other three are deselected.
            this.imgSpaceBig.setSelected(isLineSpace10);
            this.imgSpaceNormal.setSelected(isLineSpace12);
            this.imgSpaceNull.setSelected(isLineSpace11);
            this.imgSpaceSmall.setSelected(isLineSpace16);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Runs when horizontal, tablet or a full rebind is dirty, since both dimensions depend
            // on those values.
            ReaderAttrAdapter.setWidthAndHeight(this.llySettings, settingsWidth, settingsHeight);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, screenToggleText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, textSizeMTextSizeJavaLangString);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // clickTurnPage drives the selected state of tvClickTurnPage and nothing else.
            this.tvClickTurnPage.setSelected(mClickTurnPage);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.tvCover.setSelected(isFilpCover);
            this.tvSimulation.setSelected(isFilpSimulation);
            this.tvSmooth.setSelected(isFilpSmooth);
            this.tvUpDown.setSelected(isFilpUpDown);
        }
    }
    // bits 0x1 to 0x200: one per variable; 0x400: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false in every case, because this binding was built with zero observed local fields
     * and has no field-change callback to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
