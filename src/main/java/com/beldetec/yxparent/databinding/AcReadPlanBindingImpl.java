/*
 * Concrete binding for ac_read_plan that copies plan details, the child's name and avatar, and the
 * toolbar title into the views. Setters record what changed as bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later snapshots the bits, derives extra
 * local bits for the book-list checks, and touches only the views whose inputs are dirty. Child
 * info is read from UserCenter.INSTANCE during a full refresh only; the title bean is observed and
 * the plan entity is not. The included toolbar receives the title, the lifecycle owner and
 * invalidation, and its own bindings run at the end of each pass.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcReadPlanBindingImpl extends AcReadPlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the outer LinearLayout, 1 a ConstraintLayout, 2 to 9 the views set by
        // expressions, 10 to 13 and 15 to 22 views found by id, and 14 the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The toolbar include lives inside the view in slot 0, and its binding goes to slot 14.
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {14},
            new int[] {com.beldetec.yxparent.R.layout.layout_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beldetec.yxparent.R.id.line1, 10);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.line2, 11);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.line3, 12);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.line4, 13);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.refreshView, 15);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvHint1, 16);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.llClass, 17);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvHint2, 18);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvHint3, 19);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvHint4, 20);
        sViewsWithIds.put(com.beldetec.yxparent.R.id.tvReadProgress, 21);
        sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcReadPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcReadPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers index 0 for the title bean and index 1 for the toolbar
        // binding; the entity has no slot, so it is never registered for change events.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used on each view an expression writes to.
        this.ivChildHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBookNum.setTag(null);
        this.tvChildName.setTag(null);
        this.tvClass.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs the first full pass, which replaces the all-ones initial flags with the
        // full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the 0xc, 0x8 and 0x9 masks in executeBindings, so a full
                // refresh rebinds every group of views.
                mDirtyFlags = 0x8L;
        }
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as well, as executeBindings runs it.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and sets nothing.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.ReadPlanDetailBean) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.ReadPlanDetailBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the change listener from the old title bean to the new one; its notifications
        // arrive at onFieldChange as local field 0.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the toolbar on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Field id 0 is BR._all, a whole-object change; a single-property notification returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        // Bit 0x2 is not tested in executeBindings; the toolbar's own work is done by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so changes made during the pass set
        // fresh bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPlanClass = null;
        java.util.List<com.beldetec.apublic.beans.BookRecordBean> entityBookList = null;
        com.beldetec.yxparent.beans.ReadPlanDetailBean entity = mEntity;
        int entityBookListSize = 0;
        boolean entityBookListSizeGt0 = false;
        java.lang.String entityEnddate = null;
        java.lang.String entityTeacherName = null;
        java.lang.String entityTitle = null;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        java.lang.String entityDescrs = null;
        boolean entityBookListIsNotNull = false;
        boolean entityBookListIsNotNullAndSizeGt0 = false;
        java.lang.String bookNumText = null;

        // The mask 0xc is the entity bit or the full-refresh bit. A null entity leaves every
        // string and the book list null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (entity != null) {
                    // read entity.planClass
                    entityPlanClass = entity.getPlanClass();
                    // read entity.bookList
                    entityBookList = entity.getBookList();
                    // read entity.enddate
                    entityEnddate = entity.getEnddate();
                    // read entity.descrs
                    entityDescrs = entity.getDescrs();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }

                // read entity.bookList != null
                entityBookListIsNotNull = (entityBookList) != (null);
                // The derived bits record which branch applies: 0x80 when the list exists, 0x40
                // when it does not. They live only in the local copy, never in mDirtyFlags.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (entityBookListIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        com.beldetec.apublic.beans.ChildInfoBean childInfoBeanInfo = null;
        java.lang.String childInfoBeanInfoChildName = null;
        java.lang.String childInfoBeanInfoChildAvatar = null;

        // Child info is read only on a full refresh, so setting the entity or title alone does not
        // re-read UserCenter; the name and avatar stay as last shown until invalidateAll runs.
        if ((dirtyFlags & 0x8L) != 0) {

            childInfoBeanInfo = com.beldetec.apublic.utils.UserCenter.INSTANCE.getChildInfoBeanInfo();

            if (childInfoBeanInfo != null) {
                // read childInfoBeanInfo.childName
                childInfoBeanInfoChildName = childInfoBeanInfo.getChildName();
                // read childInfoBeanInfo.childAvatar
                childInfoBeanInfoChildAvatar = childInfoBeanInfo.getChildAvatar();
            }
        }
        // The size is read only when the list exists; for example, a list of 3 books gives size 3,
        // and entityBookListSizeGt0 is true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (entityBookList != null) {
                    // read entity.bookList.size()
                    entityBookListSize = entityBookList.size();
                }
                entityBookListSizeGt0 = (entityBookListSize) > (0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read entity.bookList != null && entity.bookList.size() > 0
                entityBookListIsNotNullAndSizeGt0 = ((entityBookListIsNotNull) ? (entityBookListSizeGt0) : (false));
                // Sets 0x20 when the list exists and has books, and 0x10 otherwise; a null list
                // and an empty list both end in 0x10.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (entityBookListIsNotNullAndSizeGt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // With 3 books, the book_number string is formatted with 3.
                bookNumText = tvBookNum.getResources().getString(R.string.book_number, entityBookListSize);
        }
        // In the 0x10 case bookNumText is still null at this point, so this step supplies the text
        // for a count of 0; in the 0x20 case it keeps the formatted size.
        if ((dirtyFlags & 0xcL) != 0) {
                // an empty or missing book list shows a count of 0
                bookNumText = ((entityBookListIsNotNullAndSizeGt0) ? (bookNumText) : (tvBookNum.getResources().getString(R.string.book_number, 0)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All six plan texts are written together, and the null values from a null entity go
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookNum, bookNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, entityPlanClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, entityDescrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, entityEnddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, entityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The avatar is passed with a null third argument; missing child info passes null for
            // both the avatar and the name.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivChildHead, childInfoBeanInfoChildAvatar, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, childInfoBeanInfoChildName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The mask 0x9 is the title bit or the full-refresh bit; a title change alone rebinds
            // only the toolbar, not the plan views.
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // Runs the toolbar's pending bindings after its title is set, in the same pass.
        executeBindingsOn(layoutBindingToolbar);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): entity
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.bookList != null && entity.bookList.size() > 0 is false
        flag 5 (0x20L): entity.bookList != null && entity.bookList.size() > 0 is true
        flag 6 (0x40L): entity.bookList != null is false
        flag 7 (0x80L): entity.bookList != null is true
    flag mapping end*/
}
