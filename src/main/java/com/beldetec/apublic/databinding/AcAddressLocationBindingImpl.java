/*
 * Binds the address-location screen: seven included location-icon layouts, a header text view and
 * three id-mapped views, driven by three variables (selected index, click listener, current
 * address text). Setters set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the values whose bits are set, and pushes them
 * into the includes and the header, then runs the includes' own pending work. Dirty bits are read
 * and written only under the instance lock, so a setter can run while a bind pass is pending.
 * invalidateAll sets the full-refresh bit 0x400 and cascades to every include.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcAddressLocationBindingImpl extends AcAddressLocationBinding  {

    /**
     * Static layout metadata, shared by all instances and handed to mapBindings: which included
     * layouts sit where in the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression; these
     * take slots 9, 10 and 11, after the include slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots in all: 0 for the root, 1 for the header text view, 2–8 for the includes and
        // 9–11 for the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three arrays have seven entries each and are matched by position, so the n-th entry
        // goes into slot 2+n and inflates the same item layout.
        sIncludes.setIncludes(0,
            new String[] {"item_location_icon_view", "item_location_icon_view", "item_location_icon_view", "item_location_icon_view", "item_location_icon_view", "item_location_icon_view", "item_location_icon_view"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_location_icon_view, R.layout.item_location_icon_view, R.layout.item_location_icon_view,
                        R.layout.item_location_icon_view, R.layout.item_location_icon_view, R.layout.item_location_icon_view,
                        R.layout.item_location_icon_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.tvText1, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; receives the address string formatted in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns a 12-element array indexed by the slot
     * numbers above, which the private constructor unpacks.
     */
    public AcAddressLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching onFieldChange cases 0 to 6. Slots are
        // passed in the parent constructor's parameter order, not index order (9, then 8, 2, 7, 4,
        // 6, 5, 3, then 11, 10).
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[8]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[2]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[7]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[4]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[6]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[5]
            , (com.beldetec.apublic.databinding.ItemLocationIconViewBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the placeholder tag mapBindings used to locate this view; setRootTag then tags
        // the root with this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view, including
        // the constant location names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        locatonFuJian.invalidateAll();
        locatonShenZhen.invalidateAll();
        locatonHuNan.invalidateAll();
        locatonJiangXi.invalidateAll();
        locatonJiangSu.invalidateAll();
        locatonGanSu.invalidateAll();
        locatonBeiJing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the seven includes has dirty bits; the
        // checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locatonFuJian.hasPendingBindings()) {
            return true;
        }
        if (locatonShenZhen.hasPendingBindings()) {
            return true;
        }
        if (locatonHuNan.hasPendingBindings()) {
            return true;
        }
        if (locatonJiangXi.hasPendingBindings()) {
            return true;
        }
        if (locatonJiangSu.hasPendingBindings()) {
            return true;
        }
        if (locatonGanSu.hasPendingBindings()) {
            return true;
        }
        if (locatonBeiJing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.curAddressIndex == variableId) {
            setCurAddressIndex((int) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.curLocalAddress == variableId) {
            setCurLocalAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers, then schedule a rebind. The value is only applied to views later, in
     * executeBindings.
     */
    public void setCurAddressIndex(int CurAddressIndex) {
        this.mCurAddressIndex = CurAddressIndex;
        synchronized(this) {
            // Bit 7; executeBindings reacts to it through mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.curAddressIndex);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 8; the listener is reapplied through mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setCurLocalAddress(@Nullable java.lang.String CurLocalAddress) {
        this.mCurLocalAddress = CurLocalAddress;
        synchronized(this) {
            // Bit 9; the address text is reformatted through mask 0x600.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.curLocalAddress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so their lifecycle-aware bindings follow this
        // screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        locatonFuJian.setLifecycleOwner(lifecycleOwner);
        locatonShenZhen.setLifecycleOwner(lifecycleOwner);
        locatonHuNan.setLifecycleOwner(lifecycleOwner);
        locatonJiangXi.setLifecycleOwner(lifecycleOwner);
        locatonJiangSu.setLifecycleOwner(lifecycleOwner);
        locatonGanSu.setLifecycleOwner(lifecycleOwner);
        locatonBeiJing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot; each slot 0–6 maps to one include and to the dirty
        // bit with the same number, e.g. slot 3 → locatonBeiJing → 0x8. Unknown slots return
        // false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeLocatonShenZhen((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
            case 1 :
                return onChangeLocatonHuNan((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
            case 2 :
                return onChangeLocatonJiangXi((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
            case 3 :
                return onChangeLocatonBeiJing((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
            case 4 :
                return onChangeLocatonFuJian((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
            case 5 :
                return onChangeLocatonJiangSu((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
            case 6 :
                return onChangeLocatonGanSu((com.beldetec.apublic.databinding.ItemLocationIconViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocatonShenZhen(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonShenZhen, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // returns false. The six handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocatonHuNan(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonHuNan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocatonJiangXi(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonJiangXi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocatonBeiJing(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonBeiJing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocatonFuJian(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonFuJian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocatonJiangSu(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonJiangSu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocatonGanSu(com.beldetec.apublic.databinding.ItemLocationIconViewBinding LocatonGanSu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every step of this pass uses the same values.
        int curAddressIndex = mCurAddressIndex;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String curLocalAddress = mCurLocalAddress;
        boolean loadLocationIconLocatonJiangXi = false;
        boolean loadLocationIconLocatonShenZhen = false;
        boolean loadLocationIconLocatonJiangSu = false;
        java.lang.String curLocalAddressMboundView1AndroidStringCurLocationInCurLocalAddress = null;
        boolean loadLocationIconLocatonBeiJing = false;
        boolean loadLocationIconLocatonHuNan = false;
        java.lang.String locatonBeiJingNameAndroidStringLocationBeijing = null;
        java.lang.String locatonFuJianNameAndroidStringLocationFujian = null;
        java.lang.String locatonGanSuNameAndroidStringLocationGansu = null;
        boolean loadLocationIconLocatonFuJian = false;
        java.lang.String locatonHuNanNameAndroidStringLocationHunan = null;
        java.lang.String locatonJiangSuNameAndroidStringLocationJiangsu = null;
        boolean loadLocationIconLocatonGanSu = false;
        java.lang.String locatonJiangXiNameAndroidStringLocationJiangxi = null;
        java.lang.String locatonShenZhenNameAndroidStringLocationShenzhen = null;

        // 0x600 = curLocalAddress (0x200) or full refresh (0x400); the address is the format
        // argument of the cur_location_in resource string.
        if ((dirtyFlags & 0x600L) != 0) {

                // read @string/cur_location_in with curLocalAddress
                curLocalAddressMboundView1AndroidStringCurLocationInCurLocalAddress = mboundView1.getResources().getString(R.string.cur_location_in, curLocalAddress);
        }

        // 0x480 = curAddressIndex (0x80) or full refresh. An index in 0..6 makes exactly one flag
        // true: with 3 only locatonHuNan is true. An index outside that range, such as -1 or 7,
        // leaves all seven false.
        if ((dirtyFlags & 0x480L) != 0) {


                // read curAddressIndex == 0
                loadLocationIconLocatonBeiJing = (curAddressIndex) == (0);
                // read curAddressIndex == 5
                loadLocationIconLocatonFuJian = (curAddressIndex) == (5);
                // read curAddressIndex == 1
                loadLocationIconLocatonGanSu = (curAddressIndex) == (1);
                // read curAddressIndex == 3
                loadLocationIconLocatonHuNan = (curAddressIndex) == (3);
                // read curAddressIndex == 2
                loadLocationIconLocatonJiangSu = (curAddressIndex) == (2);
                // read curAddressIndex == 4
                loadLocationIconLocatonJiangXi = (curAddressIndex) == (4);
                // read curAddressIndex == 6
                loadLocationIconLocatonShenZhen = (curAddressIndex) == (6);
        }
        // Runs only on full refresh: the names come from constant resources, so they are loaded on
        // the first pass and after invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x400L) != 0) {

                // read @string/location_beijing
                locatonBeiJingNameAndroidStringLocationBeijing = getRoot().getResources().getString(R.string.location_beijing);
                // read @string/location_fujian
                locatonFuJianNameAndroidStringLocationFujian = getRoot().getResources().getString(R.string.location_fujian);
                // read @string/location_gansu
                locatonGanSuNameAndroidStringLocationGansu = getRoot().getResources().getString(R.string.location_gansu);
                // read @string/location_hunan
                locatonHuNanNameAndroidStringLocationHunan = getRoot().getResources().getString(R.string.location_hunan);
                // read @string/location_jiangsu
                locatonJiangSuNameAndroidStringLocationJiangsu = getRoot().getResources().getString(R.string.location_jiangsu);
                // read @string/location_jiangxi
                locatonJiangXiNameAndroidStringLocationJiangxi = getRoot().getResources().getString(R.string.location_jiangxi);
                // read @string/location_shenzhen
                locatonShenZhenNameAndroidStringLocationShenzhen = getRoot().getResources().getString(R.string.location_shenzhen);
        }
        // 0x500 = listener or full refresh; one listener, possibly null, goes on the root of every
        // include, and on a click it receives the clicked include's root as its View argument.
        if ((dirtyFlags & 0x500L) != 0) {

            this.locatonBeiJing.getRoot().setOnClickListener(listener);
            this.locatonFuJian.getRoot().setOnClickListener(listener);
            this.locatonGanSu.getRoot().setOnClickListener(listener);
            this.locatonHuNan.getRoot().setOnClickListener(listener);
            this.locatonJiangSu.getRoot().setOnClickListener(listener);
            this.locatonJiangXi.getRoot().setOnClickListener(listener);
            this.locatonShenZhen.getRoot().setOnClickListener(listener);
        }
        // All seven includes get their flag on every such pass, so the include selected before is
        // switched off in the same pass that switches on the new one.
        if ((dirtyFlags & 0x480L) != 0) {

            this.locatonBeiJing.setLoadLocationIcon(loadLocationIconLocatonBeiJing);
            this.locatonFuJian.setLoadLocationIcon(loadLocationIconLocatonFuJian);
            this.locatonGanSu.setLoadLocationIcon(loadLocationIconLocatonGanSu);
            this.locatonHuNan.setLoadLocationIcon(loadLocationIconLocatonHuNan);
            this.locatonJiangSu.setLoadLocationIcon(loadLocationIconLocatonJiangSu);
            this.locatonJiangXi.setLoadLocationIcon(loadLocationIconLocatonJiangXi);
            this.locatonShenZhen.setLoadLocationIcon(loadLocationIconLocatonShenZhen);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            this.locatonBeiJing.setName(locatonBeiJingNameAndroidStringLocationBeijing);
            this.locatonFuJian.setName(locatonFuJianNameAndroidStringLocationFujian);
            this.locatonGanSu.setName(locatonGanSuNameAndroidStringLocationGansu);
            this.locatonHuNan.setName(locatonHuNanNameAndroidStringLocationHunan);
            this.locatonJiangSu.setName(locatonJiangSuNameAndroidStringLocationJiangsu);
            this.locatonJiangXi.setName(locatonJiangXiNameAndroidStringLocationJiangxi);
            this.locatonShenZhen.setName(locatonShenZhenNameAndroidStringLocationShenzhen);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The adapter skips the update when the new text equals what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, curLocalAddressMboundView1AndroidStringCurLocationInCurLocalAddress);
        }
        // Runs each include's pending bindings after its variables were set above, so name, icon
        // and listener changes reach its views in this same pass.
        executeBindingsOn(locatonFuJian);
        executeBindingsOn(locatonShenZhen);
        executeBindingsOn(locatonHuNan);
        executeBindingsOn(locatonJiangXi);
        executeBindingsOn(locatonJiangSu);
        executeBindingsOn(locatonGanSu);
        executeBindingsOn(locatonBeiJing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locatonShenZhen
        flag 1 (0x2L): locatonHuNan
        flag 2 (0x4L): locatonJiangXi
        flag 3 (0x8L): locatonBeiJing
        flag 4 (0x10L): locatonFuJian
        flag 5 (0x20L): locatonJiangSu
        flag 6 (0x40L): locatonGanSu
        flag 7 (0x80L): curAddressIndex
        flag 8 (0x100L): listener
        flag 9 (0x200L): curLocalAddress
        flag 10 (0x400L): null
    flag mapping end*/
}
