/*
 * Implements the class notice binding. It copies fields of a ClassNoticeDetailBean into text views
 * and decides whether the link, begin date, end date and time row are visible from whether their
 * strings are empty. setEntity, setTitleEntity and callbacks from the observed title or toolbar OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the mask, reads the
 * bean once, computes texts and visibilities, pushes the title into the toolbar, applies the
 * entity values, and finally runs the toolbar's pending work. Mask bits are 0x1 title, 0x2
 * toolbar, 0x4 entity and 0x8 invalidate-all.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.R;
import com.beldetec.apublic.BR;

public class ActivityClassNoticeBindingImpl extends ActivityClassNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. The toolbar include is slot 11, the four views found by id take
        // slots 12 to 15, and slots 0 to 10 are tagged views in the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_binding_toolbar});
        // None of these four views receives a bound value in executeBindings, so they are located
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.beldetec.apublic.R.id.imageRecycler, 12);
        sViewsWithIds.put(com.beldetec.apublic.R.id.ivSingleImage, 13);
        sViewsWithIds.put(com.beldetec.apublic.R.id.audioRecycler, 14);
        sViewsWithIds.put(com.beldetec.apublic.R.id.tvClassGroup, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityClassNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order differs from the parameter order. For example, audioRecycler is slot 14 but
     * the first view argument, and tvTitle is slot 2 but the last.
     */
    private ActivityClassNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 shows the publish date and slot 6 the content text. Slots 7, 8 and 9 are the time
        // row and its begin and end date texts.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLink.setTag(null);
        this.tvParent.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the mask to the invalidate bit 0x8. With no entity set yet, the first pass hides
        // the link, the dates and the time row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xc (entity views) and 0x9 (toolbar title), so a full
                // invalidate refreshes everything.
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
        // A dirty included toolbar also counts as pending work for this binding.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the two layout variable ids to their setters; any other id returns false without
        // touching state.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClassNoticeDetailBean) variable);
        }
        else if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassNoticeDetailBean Entity) {
        // No updateRegistration here: the bean is held as a plain reference, so changing its
        // fields after this call shows nothing until setEntity or invalidateAll runs again.
        this.mEntity = Entity;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so the next pass recomputes every entity text and
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the listener to the new title in local field slot 0; a null title removes it.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the toolbar binding. The entity has no slot because it is
        // never registered.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only BR._all marks the title dirty; a single changed property returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
        // A toolbar change needs nothing beyond executeBindingsOn, which runs at the end of every
        // pass.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass marks bits for
            // the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityEndTime = null;
        java.lang.String entityEndDate = null;
        // Read once into a local, so every value in this pass comes from the same bean even if
        // mEntity is replaced meanwhile.
        com.beldetec.apublic.beans.ClassNoticeDetailBean entity = mEntity;
        int idBooleanTvLinkTvLinkIsEmptyGoneViewGONEViewVISIBLE = 0;
        boolean tvLinkIsEmpty = false;
        java.lang.String entityContentLink = null;
        boolean tvBeginDateIsEmpty = false;
        java.lang.String entityBeginDate = null;
        int entityBeginDateEmptyViewGONEViewVISIBLE = 0;
        java.lang.String entityBeginTime = null;
        boolean endTimeIsEmpty = false;
        java.lang.String entityClassName = null;
        int entityEndDateEmptyViewGONEViewVISIBLE = 0;
        java.lang.String entityContentText = null;
        int entityBeginTimeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String entityTeacherName = null;
        java.lang.String entityPubdate = null;
        java.lang.String entityTitle = null;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;

        // 0xc covers the entity bit 0x4 and the invalidate bit 0x8. A title-only change (0x1)
        // skips all entity work.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null entity every string stays null and TextUtils.isEmpty returns true for
            // each, so the link, begin date, end date and time row all become GONE.
            if (entity != null) {
                // read entity.endTime
                entityEndTime = entity.getEndTime();
                // read entity.endDate()
                entityEndDate = entity.endDate();
                // read entity.contentLink
                entityContentLink = entity.getContentLink();
                // read entity.beginTime
                entityBeginTime = entity.getBeginTime();
                // read entity.className
                entityClassName = entity.getClassName();
                // read entity.contentText
                entityContentText = entity.getContentText();
                // read entity.teacherName
                entityTeacherName = entity.getTeacherName();
                // read entity.title
                entityTitle = entity.getTitle();
                // read entity.beginDate()
                entityBeginDate = entity.beginDate();
                // read entity.pubdate
                entityPubdate = entity.getPubdate();
            }


            // read TextUtils.isEmpty(entity.endTime)
            endTimeIsEmpty = android.text.TextUtils.isEmpty(entityEndTime);
            // read TextUtils.isEmpty(entity.contentLink)
            tvLinkIsEmpty = android.text.TextUtils.isEmpty(entityContentLink);
            // read TextUtils.isEmpty(entity.beginTime)
            tvBeginDateIsEmpty = android.text.TextUtils.isEmpty(entityBeginTime);
            // The bits ORed in these branches go only into the local copy of the mask for this
            // pass; mDirtyFlags is not affected.
            if((dirtyFlags & 0xcL) != 0) {
                if(endTimeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tvLinkIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tvBeginDateIsEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read TextUtils.isEmpty(entity.endTime) ? View.GONE : View.VISIBLE
            entityEndDateEmptyViewGONEViewVISIBLE = endTimeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read tvLinkIsEmpty ? View.GONE : View.VISIBLE
            idBooleanTvLinkTvLinkIsEmptyGoneViewGONEViewVISIBLE = tvLinkIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read tvBeginDateIsEmpty ? View.GONE : View.VISIBLE
            entityBeginDateEmptyViewGONEViewVISIBLE = tvBeginDateIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Repeats the entity-or-invalidate test, so the row visibility is only computed when the
        // entity views will be rewritten.
        long beginTimeAndEndTime = (dirtyFlags & 0xcL);
        boolean tvEndDateIsEmpty1 = false;
        if (beginTimeAndEndTime != 0) {
            // endTimeIsEmpty ? tvBeginDateIsEmpty : false acts as a logical AND. Null endTime with
            // beginTime "08:00" gives false; both empty gives true.
            tvEndDateIsEmpty1 = endTimeIsEmpty?tvBeginDateIsEmpty:false;
            if(beginTimeAndEndTime != 0) {
                if(tvEndDateIsEmpty1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the time row is hidden only when both begin and end time are empty
            entityBeginTimeEmptyViewGONEViewVISIBLE = tvEndDateIsEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x9 is the title bit 0x1 or the invalidate bit 0x8, so an entity-only change leaves the
        // toolbar title alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityPubdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, entityContentText);
            // The row uses the combined flag while its two children use separate ones, so one
            // empty time hides only its own date text.
            this.mboundView7.setVisibility(entityBeginTimeEmptyViewGONEViewVISIBLE);
            // The texts come from beginDate() and endDate(), but their visibility is decided by
            // beginTime and endTime, so a date can be hidden even when its own string is
            // non-empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entityBeginDate);
            this.mboundView8.setVisibility(entityBeginDateEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, entityEndDate);
            this.mboundView9.setVisibility(entityEndDateEmptyViewGONEViewVISIBLE);
            // The link text is set even when it is empty; the GONE visibility is what hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, entityContentLink);
            this.tvLink.setVisibility(idBooleanTvLinkTvLinkIsEmptyGoneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParent, entityClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, entityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
        // Runs the toolbar's pending bindings in this pass, after its title was set above, so the
        // new title appears together with the entity values.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
