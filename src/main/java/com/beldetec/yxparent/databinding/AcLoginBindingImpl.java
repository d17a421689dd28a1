/*
 * Binds the login screen's views to six variables: a click listener, passwordVisible,
 * isSoftInputShow, schoolName, isEnablePolicy and isLiuYaLou. Each setter stores its value, ORs
 * one bit (0x1 to 0x20) into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes onto the views only the values those bits reach.
 * isLiuYaLou picks between two sets of drawables and colours, passwordVisible and isEnablePolicy
 * each pick between two icons within that set, isSoftInputShow swaps which of two views is
 * visible, and schoolName is copied into two text views. The higher bits are set only on
 * executeBindings' local copy, to record which branch each choice took so that later blocks load
 * just the drawable that will be shown.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcLoginBindingImpl extends AcLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag. ivLogo goes to slot 16 of the bindings
        // array, which is why mapBindings is asked for 17 slots, indexes 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public AcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 17-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the count of local observable fields. It is 0 here, which agrees
        // with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Each view located through a binding tag has that tag reset to null. ivLogo, found by id
        // at slot 16, is not in this list and keeps its tag.
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.ivPwdShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEnablePolicy.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.tvPolicy.setTag(null);
        this.tvSchoolName.setTag(null);
        this.tvSchoolName1.setTag(null);
        this.tvSelectSchool.setTag(null);
        this.tvTop.setTag(null);
        this.tvUserPolicy.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind, so views show their values before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every guard mask in executeBindings (0x62, 0x44, 0x70, 0x60,
                // 0x41, 0x48), so setting it alone makes every view update on the next pass. Plain
                // assignment, not OR, also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.passwordVisible == variableId) {
            setPasswordVisible((java.lang.Boolean) variable);
        }
        else if (BR.isSoftInputShow == variableId) {
            setIsSoftInputShow((java.lang.Boolean) variable);
        }
        else if (BR.schoolName == variableId) {
            setSchoolName((java.lang.String) variable);
        }
        else if (BR.isEnablePolicy == variableId) {
            setIsEnablePolicy((java.lang.Boolean) variable);
        }
        else if (BR.isLiuYaLou == variableId) {
            setIsLiuYaLou((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written outside the lock, which guards only mDirtyFlags. Bit 0x1 together
        // with 0x40 forms mask 0x41, which re-attaches the listener to all eight clickable views.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(@Nullable java.lang.Boolean PasswordVisible) {
        // Bit 0x2 appears only in mask 0x62, so this setter redraws just the password toggle icon.
        this.mPasswordVisible = PasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passwordVisible);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are served by one later pass.
        super.requestRebind();
    }
    @Override
    public void setIsSoftInputShow(@Nullable java.lang.Boolean IsSoftInputShow) {
        // Bit 0x4 appears only in mask 0x44, so this setter just swaps the visibility of
        // mboundView1 and tvSchoolName1.
        this.mIsSoftInputShow = IsSoftInputShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSoftInputShow);
        super.requestRebind();
    }
    @Override
    public void setSchoolName(@Nullable java.lang.String SchoolName) {
        // Bit 0x8 appears only in mask 0x48, so this setter just resets the text of the two
        // school-name views.
        this.mSchoolName = SchoolName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.schoolName);
        super.requestRebind();
    }
    @Override
    public void setIsEnablePolicy(@Nullable java.lang.Boolean IsEnablePolicy) {
        // Bit 0x10 appears only in mask 0x70, so this setter just re-chooses the start drawable of
        // tvEnablePolicy.
        this.mIsEnablePolicy = IsEnablePolicy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEnablePolicy);
        super.requestRebind();
    }
    @Override
    public void setIsLiuYaLou(boolean IsLiuYaLou) {
        // Bit 0x20 is in masks 0x60, 0x62 and 0x70. One change to isLiuYaLou therefore re-reads
        // every themed drawable and colour, plus the password and policy icons whose images depend
        // on it.
        this.mIsLiuYaLou = IsLiuYaLou;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLiuYaLou);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits for the next rebind, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read into a local once, so all views in this pass see the same values
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean isEnablePolicyJavaLangBooleanIsEnablePolicy = mIsEnablePolicy;
        java.lang.String schoolName = mSchoolName;
        java.lang.Boolean passwordVisibleJavaLangBooleanPasswordVisible = mPasswordVisible;
        java.lang.Boolean isSoftInputShowJavaLangBooleanIsSoftInputShow = mIsSoftInputShow;
        boolean isLiuYaLou = mIsLiuYaLou;

        boolean passwordVisibleUnboxed = false;
        boolean isEnablePolicyUnboxed = false;
        int isSoftInputShowViewGONEViewVISIBLE = 0;
        int isSoftInputShowViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable tvTopImage = null;
        android.graphics.drawable.Drawable etPhoneDrawableStart = null;
        android.graphics.drawable.Drawable etPasswordDrawableStart = null;
        int tvSchoolNameTextColor = 0;
        android.graphics.drawable.Drawable tvLoginBackground = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        android.graphics.drawable.Drawable etPhoneBackground = null;
        int tvForgetPasswordTextColor = 0;
        int tvSchoolName1BackgroundColor = 0;
        android.graphics.drawable.Drawable ivPwdShowInvisibleDrawable = null;
        android.graphics.drawable.Drawable ivPwdShowVisibleDrawable = null;
        android.graphics.drawable.Drawable tvEnablePolicySelectedDrawable = null;
        android.graphics.drawable.Drawable ivPwdShowImage = null;
        android.graphics.drawable.Drawable tvEnablePolicyDrawableStart = null;

        // safeUnbox treats a null Boolean as false. The outcome is stored as 0x1000000 for shown
        // or 0x800000 for hidden, so that only the icon for that state gets loaded later.
        if ((dirtyFlags & 0x62L) != 0) {
            // read passwordVisible
            passwordVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(passwordVisibleJavaLangBooleanPasswordVisible);
            if((dirtyFlags & 0x62L) != 0) {
                if(passwordVisibleUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // For example, with the keyboard shown (true) mboundView1 becomes GONE and tvSchoolName1
        // VISIBLE; with false it is the reverse.
        if ((dirtyFlags & 0x44L) != 0) {
            // read isSoftInputShow
            boolean isSoftInputShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSoftInputShowJavaLangBooleanIsSoftInputShow);
            // read isSoftInputShow ? View.GONE : View.VISIBLE
            isSoftInputShowViewGONEViewVISIBLE = ((isSoftInputShowUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isSoftInputShow ? View.VISIBLE : View.GONE
            isSoftInputShowViewVISIBLEViewGONE = ((isSoftInputShowUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x44L) != 0) {
                if(isSoftInputShowUnboxed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // As with passwordVisible, null counts as false. Only the true outcome (0x100000000) leads
        // to loading the themed selected icon further down.
        if ((dirtyFlags & 0x70L) != 0) {
            // read isEnablePolicy
            isEnablePolicyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEnablePolicyJavaLangBooleanIsEnablePolicy);
            if((dirtyFlags & 0x70L) != 0) {
                if(isEnablePolicyUnboxed) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }

        // Runs when isLiuYaLou changed or a full invalidate is pending, and picks one of two
        // resources per themed view. For example, isLiuYaLou true loads login_bg for tvTop and
        // textColorRed for tvForgetPassword, while false loads login_bg1 and colorPrimary.
        if ((dirtyFlags & 0x60L) != 0) {

                // read isLiuYaLou
                if((dirtyFlags & 0x60L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read isLiuYaLou ? @drawable/login_bg : @drawable/login_bg1
                tvTopImage = ((isLiuYaLou) ? (getDrawableFromResource(tvTop, R.drawable.login_bg)) : (getDrawableFromResource(tvTop, R.drawable.login_bg1)));
                // read isLiuYaLou ? @drawable/login_ic_phone : @drawable/login_ic_phone1
                etPhoneDrawableStart = ((isLiuYaLou) ? (getDrawableFromResource(etPhone, R.drawable.login_ic_phone)) : (getDrawableFromResource(etPhone, R.drawable.login_ic_phone1)));
                // read isLiuYaLou ? @drawable/login_ic_password : @drawable/login_ic_lock1
                etPasswordDrawableStart = ((isLiuYaLou) ? (getDrawableFromResource(etPassword, R.drawable.login_ic_password)) : (getDrawableFromResource(etPassword, R.drawable.login_ic_lock1)));
                // read isLiuYaLou ? @color/textColor3 : @color/textColorWhite
                tvSchoolNameTextColor = ((isLiuYaLou) ? (getColorFromResource(tvSchoolName, R.color.textColor3)) : (getColorFromResource(tvSchoolName, R.color.textColorWhite)));
                // read isLiuYaLou ? @drawable/shape_theme_circle : @drawable/shape_primary_circle
                tvLoginBackground = ((isLiuYaLou) ? (getDrawableFromResource(tvLogin, R.drawable.shape_theme_circle)) : (getDrawableFromResource(tvLogin, R.drawable.shape_primary_circle)));
                // read isLiuYaLou ? @drawable/stroke_radius_primary_5 : @drawable/stroke_radius_gray_5
                mboundView8Background = ((isLiuYaLou) ? (getDrawableFromResource(mboundView8, R.drawable.stroke_radius_primary_5)) : (getDrawableFromResource(mboundView8, R.drawable.stroke_radius_gray_5)));
                // read isLiuYaLou ? @drawable/stroke_radius_primary_5 : @drawable/stroke_radius_gray_5
                etPhoneBackground = ((isLiuYaLou) ? (getDrawableFromResource(etPhone, R.drawable.stroke_radius_primary_5)) : (getDrawableFromResource(etPhone, R.drawable.stroke_radius_gray_5)));
                // read isLiuYaLou ? @color/textColorRed : @color/colorPrimary
                tvForgetPasswordTextColor = ((isLiuYaLou) ? (getColorFromResource(tvForgetPassword, R.color.textColorRed)) : (getColorFromResource(tvForgetPassword, R.color.colorPrimary)));
                // read isLiuYaLou ? @color/themeColor : @color/colorLoginBar
                tvSchoolName1BackgroundColor = ((isLiuYaLou) ? (getColorFromResource(tvSchoolName1, R.color.themeColor)) : (getColorFromResource(tvSchoolName1, R.color.colorLoginBar)));
        }
        // 0x101800000 is the union of the three outcome bits 0x800000, 0x1000000 and 0x100000000,
        // so this block runs only when a password icon or the selected policy icon has to be
        // loaded.
        if ((dirtyFlags & 0x101800000L) != 0) {

                // read isLiuYaLou
                if((dirtyFlags & 0x60L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x100000000L) != 0) {
                    if(isLiuYaLou) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            // The hidden-password icon is themed by isLiuYaLou: login_ic_invisible when true,
            // login_ic_hide1 when false.
            if((dirtyFlags & 0x800000L) != 0) {

                if(isLiuYaLou) {
                    // read @drawable/login_ic_invisible
                    ivPwdShowInvisibleDrawable = getDrawableFromResource(ivPwdShow, R.drawable.login_ic_invisible);
                }
                else {
                    // read @drawable/login_ic_hide1
                    ivPwdShowInvisibleDrawable = getDrawableFromResource(ivPwdShow, R.drawable.login_ic_hide1);
                }
            }
            // The shown-password icon is themed the same way: login_ic_visual when true,
            // login_ic_visual1 when false.
            if((dirtyFlags & 0x1000000L) != 0) {

                if(isLiuYaLou) {
                    // read @drawable/login_ic_visual
                    ivPwdShowVisibleDrawable = getDrawableFromResource(ivPwdShow, R.drawable.login_ic_visual);
                }
                else {
                    // read @drawable/login_ic_visual1
                    ivPwdShowVisibleDrawable = getDrawableFromResource(ivPwdShow, R.drawable.login_ic_visual1);
                }
            }
            // Loaded only when isEnablePolicy is true, because the unselected icon below is not
            // themed.
            if((dirtyFlags & 0x100000000L) != 0) {

                // read isLiuYaLou ? @drawable/list_ic_rd_selected : @drawable/wrong_book_ic_selected
                tvEnablePolicySelectedDrawable = ((isLiuYaLou) ? (getDrawableFromResource(tvEnablePolicy, R.drawable.list_ic_rd_selected)) : (getDrawableFromResource(tvEnablePolicy, R.drawable.wrong_book_ic_selected)));
            }
        }
        // Picks between the two locals, of which only the one matching passwordVisible was loaded.
        // For example, passwordVisible true with isLiuYaLou false sets 0x1000000, loads
        // login_ic_visual1, and ivPwdShowImage becomes that drawable.
        if ((dirtyFlags & 0x62L) != 0) {

                // read passwordVisible ? visible icon : invisible icon
                ivPwdShowImage = ((passwordVisibleUnboxed) ? (ivPwdShowVisibleDrawable) : (ivPwdShowInvisibleDrawable));
        }
        // The unselected state always uses list_ic_rd_normal, whatever isLiuYaLou is; only the
        // selected state varies with the theme.
        if ((dirtyFlags & 0x70L) != 0) {

                // read isEnablePolicy ? selected icon : @drawable/list_ic_rd_normal
                tvEnablePolicyDrawableStart = ((isEnablePolicyUnboxed) ? (tvEnablePolicySelectedDrawable) : (getDrawableFromResource(tvEnablePolicy, R.drawable.list_ic_rd_normal)));
        }
        // Pushes all the isLiuYaLou-dependent values chosen above; the guard matches the one used
        // when they were computed, so none of them is still at its default here.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.etPassword, etPasswordDrawableStart);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPhone, etPhoneBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.etPhone, etPhoneDrawableStart);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            this.tvForgetPassword.setTextColor(tvForgetPasswordTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLogin, tvLoginBackground);
            this.tvSchoolName.setTextColor(tvSchoolNameTextColor);
            // tvSchoolName1 gets a plain colour, wrapped as a drawable so that it can be set as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSchoolName1, androidx.databinding.adapters.Converters.convertColorToDrawable(tvSchoolName1BackgroundColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvTop, tvTopImage);
        }
        // One listener serves all eight clickable views, so it has to tell them apart from the
        // View it is passed.
        if ((dirtyFlags & 0x41L) != 0) {

            this.ivBack.setOnClickListener(listener);
            this.ivPwdShow.setOnClickListener(listener);
            this.tvEnablePolicy.setOnClickListener(listener);
            this.tvForgetPassword.setOnClickListener(listener);
            this.tvLogin.setOnClickListener(listener);
            this.tvPolicy.setOnClickListener(listener);
            this.tvSelectSchool.setOnClickListener(listener);
            this.tvUserPolicy.setOnClickListener(listener);
        }
        // Runs under the same mask as the choice of ivPwdShowImage, so the icon always matches the
        // latest passwordVisible and isLiuYaLou.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPwdShow, ivPwdShowImage);
        }
        // The two views always get opposite visibility, so exactly one of them is shown.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView1.setVisibility(isSoftInputShowViewGONEViewVISIBLE);
            this.tvSchoolName1.setVisibility(isSoftInputShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvEnablePolicy, tvEnablePolicyDrawableStart);
        }
        // Both school-name views always receive the same text.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, schoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName1, schoolName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind; only the
        // setters and invalidateAll do.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x40 before
     * any bind. Every read and write of this field happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
