/*
 * Binds a scoring screen: an included centred-title toolbar, an avatar, the student and class
 * names and a last-update time, plus a tab strip and pager that are only located by id. Data comes
 * in through setTitleEntity, setEntity and setIsTeacher, or through setVariable with the matching
 * BR id. Each setter ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes a snapshot of those bits and writes only into the views whose mask matches. Only the
 * TitleBean is registered for change callbacks; the student and the teacher flag reach the views
 * only through their setters.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ActivitySubitemScoringBindingImpl extends ActivitySubitemScoringBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, and that layout's binding is kept in slot
        // 5 of the 10-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_title_center"},
            new int[] {5},
            new int[] {R.layout.layout_binding_toolbar_title_center});
        // These views have an id but no binding expression, so this table is how mapBindings
        // places them in slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.sTab, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubitemScoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 10 slots, laid out as
        // sIncludes, sViewsWithIds and the layout's binding tags define.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubitemScoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the TitleBean and id 1 is the
        // included toolbar binding, the two cases that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the tags on the bound views to place them in slots, so the
        // tags are cleared here.
        this.mboundView0.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvClassName.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the
        // full-invalidate bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings includes it, so the next
                // pass rewrites all views. The include keeps its own flags, so it is invalidated
                // as well.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar also counts, because executeBindings drives that
        // binding's pass.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id this layout does not declare returns false and leaves the value unused. A
        // non-null value of the wrong type throws ClassCastException.
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AssessStudent) variable);
        }
        else if (BR.isTeacher == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Registers the bean as local field 0, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }
    /**
     * The student is not registered, so edits made inside the same AssessStudent object show only
     * after setEntity or invalidateAll is called again.
     */
    public void setEntity(@Nullable com.beldetec.apublic.beans.AssessStudent Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsTeacher(@Nullable java.lang.Boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isTeacher);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe under one lifecycle.
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single named property
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding LayoutBindingToolbar, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings. It only triggers a pass, and every
        // pass ends by running the include's own bindings.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityFacePath = null;
        java.lang.String entityStudentName = null;
        java.lang.String entityBaseClassName = null;
        java.lang.String entityLastTeacherTime = null;
        java.lang.String entityLastParentTime = null;
        java.lang.String tvUpdateText = null;
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        com.beldetec.apublic.beans.AssessStudent entity = mEntity;
        java.lang.Boolean isTeacher = mIsTeacher;

        // 0x14 is entity (0x4) or full invalidate (0x10). With a null entity the three strings
        // stay null, so the avatar and the two name views are bound with null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (entity != null) {
                    // read entity.facePath
                    entityFacePath = entity.getFacePath();
                    // read entity.studentName
                    entityStudentName = entity.getStudentName();
                    // read entity.baseClassName
                    entityBaseClassName = entity.getBaseClassName();
                }
        }
        // 0x1c adds isTeacher (0x8), because the update text depends on both values. safeUnbox
        // turns a null Boolean into false, so with times T and P, true picks T while null or false
        // picks P.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (entity != null) {
                    // read entity.lastTeacherTime
                    entityLastTeacherTime = entity.getLastTeacherTime();
                    // read entity.lastParentTime
                    entityLastParentTime = entity.getLastParentTime();
                }
                // read safeUnbox(isTeacher)?entity.lastTeacherTime:entity.lastParentTime
                tvUpdateText = safeUnbox(isTeacher)?entityLastTeacherTime:entityLastParentTime;
        }
        // 0x11 is the title bean (0x1) or full invalidate. The bean is passed on to the include
        // and is not read here.
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The avatar adapter receives the student name along with the face path.
            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivAvatar, entityFacePath, entityStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, entityStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, entityBaseClassName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdate, tvUpdateText);
        }
        // Runs the include's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): entity
        flag 3 (0x8L): isTeacher
        flag 4 (0x10L): null
    flag mapping end*/
}
