/*
 * Binds one school wrong-work list item: it maps the views into a nine-slot array, passes them to
 * the parent class, and recomputes view properties when entity or isEdit changes. The setters OR
 * bits into mDirtyFlags (0x1 entity, 0x2 isEdit, 0x4 full refresh) and request a rebind.
 * executeBindings snapshots and clears the bits under the object lock, then runs only the blocks
 * those bits select. checkBox is shared by both variables: the entity sets its image and isEdit
 * sets its visibility.
 */
package com.beldetec.yxparent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemWrongSchoolWorkListBindingImpl extends ItemWrongSchoolWorkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only line has an id without a binding expression, so it takes slot 8, after the bound
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemWrongSchoolWorkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWrongSchoolWorkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once mapBindings has used it to locate the view.
        this.checkBox.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSituation.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 checks, so a full refresh rewrites every
                // bound property.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.SchoolWrongPageBean.RecordsBean) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.yxparent.beans.SchoolWrongPageBean.RecordsBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and zero the flags, so the bit
            // cannot be wiped between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Works like setEntity with bit 0x2; toggling edit mode alone leaves the texts, cover
            // and checkBox image untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEdit);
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
            // Zeroing the shared flags here means a setter called during this pass keeps its bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.SchoolWrongPageBean.RecordsBean entity = mEntity;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.String entityTag2 = null;
        java.lang.String tvTypeResourcesGetString = null;
        java.lang.String entityTag3 = null;
        java.lang.String tvTitleResourcesGetString = null;
        java.lang.String entityTag4 = null;
        java.lang.String tvSituationResourcesGetString = null;
        boolean entityIsSelect = false;
        java.lang.String entityTag1 = null;
        java.lang.String tvSubjectResourcesGetString = null;
        java.lang.String entityImage = null;
        java.lang.String entityImageLangImagePathHelperGetImageLink = null;
        boolean isEditBoxBooleanPrimitiveBooleanPrimitive = false;
        int isEditViewVISIBLEViewGONE = 0;
        Drawable entityIsSelectDrawable = null;

        // Example: after setIsEdit alone the flags are 0x2, so 0x2 & 0x5 = 0 skips this block and
        // only the visibility block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity, every tag and the image stay null and entityIsSelect stays
                // false, which later selects the normal drawable.
                if (entity != null) {
                    // read entity.tag2
                    entityTag2 = entity.getTag2();
                    // read entity.tag3
                    entityTag3 = entity.getTag3();
                    // read entity.tag4
                    entityTag4 = entity.getTag4();
                    // read entity.tag1
                    entityTag1 = entity.getTag1();
                    // read entity.image
                    entityImage = entity.getImage();
                    // read entity.isSelect
                    entityIsSelect = entity.isSelect();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read @string/school_subject2
                tvTypeResourcesGetString = tvType.getResources().getString(R.string.school_subject2, entityTag2);
                // read @string/school_subject3
                tvTitleResourcesGetString = tvTitle.getResources().getString(R.string.school_subject3, entityTag3);
                // read @string/school_subject4
                tvSituationResourcesGetString = tvSituation.getResources().getString(R.string.school_subject4, entityTag4);
                // read @string/school_subject
                tvSubjectResourcesGetString = tvSubject.getResources().getString(R.string.school_subject, entityTag1);
                // read ImagePathHelper.getImageLink(entity.image)
                entityImageLangImagePathHelperGetImageLink = com.beldetec.im.utils.ImagePathHelper.getImageLink(entityImage);
                // read entity.isSelect ? @drawable/wrong_book_ic_selected : @drawable/wrong_book_ic_normal
                entityIsSelectDrawable = ((entityIsSelect) ? (getDrawableFromResource(checkBox, R.drawable.wrong_book_ic_selected)) : (getDrawableFromResource(checkBox, R.drawable.wrong_book_ic_normal)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isEdit
                isEditBoxBooleanPrimitiveBooleanPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEditBoxBooleanPrimitiveBooleanPrimitive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEditBoxBooleanPrimitiveBooleanPrimitive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // The drawable is written only under 0x5 and visibility only under 0x6, so a
                // selection change never alters visibility and an edit toggle never reloads the
                // drawable.
                ImageViewBindingAdapter.setImageDrawable(this.checkBox, entityIsSelectDrawable);
            // The cover goes through the project's loadWrongCollectCover adapter with the
            // converted link.
            com.beldetec.yxparent.utils.BindAdapter.loadWrongCollectCover(this.ivImage, entityImageLangImagePathHelperGetImageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSituation, tvSituationResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, tvSubjectResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeResourcesGetString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBox.setVisibility(isEditViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
