/*
 * Binds one achievement record to the detail screen's text views and shows a shared "no data"
 * string wherever a field is empty. The constructor resolves the layout's views into a 21-slot
 * array, passes them to the superclass and clears their binding tags, then calls invalidateAll so
 * the first pass is scheduled. setEntity stores the record and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings, run later through requestRebind,
 * recompute all seven strings and push them to their views. Every method here that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentAchievementDetail3BindingImpl extends FragmentAchievementDetail3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 9 to 20 of the bindings array.
     * Slots 0 to 8 are filled from the views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.tvName1, 10);
        sViewsWithIds.put(R.id.tvName2, 11);
        sViewsWithIds.put(R.id.tvName3, 12);
        sViewsWithIds.put(R.id.tvName4, 13);
        sViewsWithIds.put(R.id.tvName5, 14);
        sViewsWithIds.put(R.id.tvName6, 15);
        sViewsWithIds.put(R.id.tvName7, 16);
        sViewsWithIds.put(R.id.tvName8, 17);
        sViewsWithIds.put(R.id.tvNoData, 18);
        sViewsWithIds.put(R.id.rcPic, 19);
        sViewsWithIds.put(R.id.rcVoice, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentAchievementDetail3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view in one walk of the layout tree into an array of 21 elements, indices
        // 0 to 20. The count must reach past the highest slot used in sViewsWithIds, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementDetail3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes nothing, which is why onFieldChange
        // can always return false. The casts then hand each array slot over in the order the
        // superclass constructor takes its views.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that were used to locate these views, so the views carry no
        // leftover tag after the lookup.
        this.llRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNameClass.setTag(null);
        this.tvNameLesson.setTag(null);
        this.tvNameScore.setTag(null);
        this.tvNameTeacher.setTag(null);
        this.tvNameTime.setTag(null);
        this.tvNameType.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings recompute
                // everything: it tests the mask 0x3, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setEntity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable belongs to this layout. For any other id nothing is stored and
        // false is returned, so the caller can tell the variable was not accepted. A value that is
        // not an AchievementBean throws ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AchievementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.AchievementBean Entity) {
        // mEntity is assigned outside the lock and only the dirty bit is synchronized. null is
        // accepted and makes every field fall back to the no-data text on the next pass.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that entity changed, then defers the view update to a
        // later executeBindings instead of setting text now.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setEntity that arrives
        // while the views are being updated then sets fresh bits and schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityExamDate = null;
        java.lang.String entityExaminerTeacher = null;
        java.lang.String entityBaseClassName = null;
        java.lang.String entityExamName = null;
        // Reads the field once, so all seven getters below see the same record even if setEntity
        // runs meanwhile.
        com.beldetec.apublic.beans.AchievementBean entity = mEntity;
        java.lang.String entityPublishedResultsDate = null;
        java.lang.String entityExamTypeName = null;
        boolean typeExaminerTeacherIsEmpty = false;
        boolean typeExamTypeNameIsEmpty = false;
        boolean typePublishedResultsDateIsEmpty = false;
        java.lang.String typeBaseClassNameIsEmpt = null;
        java.lang.String typeExamNameIsEmptyIn = null;
        java.lang.String entitySchoolLessonName = null;
        boolean typeExamNameIsEmpty = false;
        java.lang.String typeSchoolLessonNameIsE = null;
        java.lang.String typeExamDateIsEmptyInt = null;
        java.lang.String typeExaminerTeacherIsEmp = null;
        java.lang.String typeExamTypeNameIsEmptyInt = null;
        java.lang.String typePublishedResultsDateIsEmptyInt = null;
        boolean typeBaseClassNameIsEmpty = false;
        boolean typeExamDateIsEmpty = false;
        boolean typeSchoolLessonNameIsEmp = false;

        // Only bit 0x1 (entity set) and bit 0x2 (invalidateAll) trigger a recompute. With neither
        // set, nothing is read and the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every string stays null. TextUtils.isEmpty treats null as
                // empty, so every view then gets the no-data text.
                if (entity != null) {
                    // read entity.ExamDate
                    entityExamDate = entity.getExamDate();
                    // read entity.ExaminerTeacher
                    entityExaminerTeacher = entity.getExaminerTeacher();
                    // read entity.BaseClassName
                    entityBaseClassName = entity.getBaseClassName();
                    // read entity.ExamName
                    entityExamName = entity.getExamName();
                    // read entity.PublishedResultsDate
                    entityPublishedResultsDate = entity.getPublishedResultsDate();
                    // read entity.ExamTypeName
                    entityExamTypeName = entity.getExamTypeName();
                    // read entity.SchoolLessonName
                    entitySchoolLessonName = entity.getSchoolLessonName();
                }


                // read TextUtils.isEmpty(entity.ExamDate)
                typeExamDateIsEmpty = android.text.TextUtils.isEmpty(entityExamDate);
                // read TextUtils.isEmpty(entity.ExaminerTeacher)
                typeExaminerTeacherIsEmpty = android.text.TextUtils.isEmpty(entityExaminerTeacher);
                // read TextUtils.isEmpty(entity.BaseClassName)
                typeBaseClassNameIsEmpty = android.text.TextUtils.isEmpty(entityBaseClassName);
                // read TextUtils.isEmpty(entity.ExamName)
                typeExamNameIsEmpty = android.text.TextUtils.isEmpty(entityExamName);
                // read TextUtils.isEmpty(entity.PublishedResultsDate)
                typePublishedResultsDateIsEmpty = android.text.TextUtils.isEmpty(entityPublishedResultsDate);
                // read TextUtils.isEmpty(entity.ExamTypeName)
                typeExamTypeNameIsEmpty = android.text.TextUtils.isEmpty(entityExamTypeName);
                // read TextUtils.isEmpty(entity.SchoolLessonName)
                typeSchoolLessonNameIsEmp = android.text.TextUtils.isEmpty(entitySchoolLessonName);
        // Each field owns a pair of bits, as the flag mapping below lists: the higher bit is set
        // when the field was empty and the lower bit when it had a value. These bits go only into
        // the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(typeExamDateIsEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // read TextUtils.isEmpty(entity.ExamDate) ? tvNameTime.getResources().getString(R.string.achievement_detail_no_data) : entity.ExamDate
        typeExamDateIsEmptyInt = ((typeExamDateIsEmpty) ? (tvNameTime.getResources().getString(R.string.achievement_detail_no_data)) : (entityExamDate));


        // Each fallback string is fetched through its own target view's resources, but all seven
        // use the same resource, R.string.achievement_detail_no_data.
        if(typeExaminerTeacherIsEmpty) {
                    dirtyFlags |= 0x20L;
        }
        else {
                    dirtyFlags |= 0x10L;
        }

        // read TextUtils.isEmpty(entity.ExaminerTeacher) ? tvNameTeacher.getResources().getString(R.string.achievement_detail_no_data) : entity.ExaminerTeacher
        typeExaminerTeacherIsEmp = ((typeExaminerTeacherIsEmpty) ? (tvNameTeacher.getResources().getString(R.string.achievement_detail_no_data)) : (entityExaminerTeacher));


        if(typeBaseClassNameIsEmpty) {
                    dirtyFlags |= 0x80L;
        }
        else {
                    dirtyFlags |= 0x40L;
        }

        // read TextUtils.isEmpty(entity.BaseClassName) ? tvNameClass.getResources().getString(R.string.achievement_detail_no_data) : entity.BaseClassName
        typeBaseClassNameIsEmpt = ((typeBaseClassNameIsEmpty) ? (tvNameClass.getResources().getString(R.string.achievement_detail_no_data)) : (entityBaseClassName));


        // Example: ExamName "Midterm" is not empty, so bit 0x4 is set and tvName shows "Midterm".
        // ExamName "" or null sets bit 0x8 and tvName shows the no-data string.
        if(typeExamNameIsEmpty) {
                    dirtyFlags |= 0x8L;
        }
        else {
                    dirtyFlags |= 0x4L;
        }

        // read TextUtils.isEmpty(entity.ExamName) ? tvName.getResources().getString(R.string.achievement_detail_no_data) : entity.ExamName
        typeExamNameIsEmptyIn = ((typeExamNameIsEmpty) ? (tvName.getResources().getString(R.string.achievement_detail_no_data)) : (entityExamName));


        if(typeExamTypeNameIsEmpty) {
                    dirtyFlags |= 0x800L;
        }
        else {
                    dirtyFlags |= 0x400L;
        }

        // read TextUtils.isEmpty(entity.ExamTypeName) ? tvNameType.getResources().getString(R.string.achievement_detail_no_data) : entity.ExamTypeName
        typeExamTypeNameIsEmptyInt = ((typeExamTypeNameIsEmpty) ? (tvNameType.getResources().getString(R.string.achievement_detail_no_data)) : (entityExamTypeName));


        if(typePublishedResultsDateIsEmpty) {
                    dirtyFlags |= 0x2000L;
        }
        else {
                    dirtyFlags |= 0x1000L;
        }

        // read TextUtils.isEmpty(entity.PublishedResultsDate) ? tvNameScore.getResources().getString(R.string.achievement_detail_no_data) : entity.PublishedResultsDate
        typePublishedResultsDateIsEmptyInt = ((typePublishedResultsDateIsEmpty) ? (tvNameScore.getResources().getString(R.string.achievement_detail_no_data)) : (entityPublishedResultsDate));


        if(typeSchoolLessonNameIsEmp) {
                    dirtyFlags |= 0x200L;
        }
        else {
                    dirtyFlags |= 0x100L;
        }

        // read TextUtils.isEmpty(entity.SchoolLessonName) ? tvNameLesson.getResources().getString(R.string.achievement_detail_no_data) : entity.SchoolLessonName
        typeSchoolLessonNameIsE = ((typeSchoolLessonNameIsEmp) ? (tvNameLesson.getResources().getString(R.string.achievement_detail_no_data)) : (entitySchoolLessonName));
            }
        // Text is pushed only on passes that recomputed it, and all seven views are updated
        // together, never a single one.
        if ((dirtyFlags & 0x3L) != 0) {

                // Mapping used below: ExamName to tvName, BaseClassName to tvNameClass,
                // SchoolLessonName to tvNameLesson, PublishedResultsDate to tvNameScore,
                // ExaminerTeacher to tvNameTeacher, ExamDate to tvNameTime and ExamTypeName to
                // tvNameType.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, typeExamNameIsEmptyIn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameClass, typeBaseClassNameIsEmpt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameLesson, typeSchoolLessonNameIsE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameScore, typePublishedResultsDateIsEmptyInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTeacher, typeExaminerTeacherIsEmp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTime, typeExamDateIsEmptyInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameType, typeExamTypeNameIsEmptyInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(entity.ExamName) ? no data : entity.ExamName
        flag 3 (0x8L): TextUtils.isEmpty(entity.ExamName) ? no data : entity.ExamName
        flag 4 (0x10L): TextUtils.isEmpty(entity.ExaminerTeacher) ? no data : entity.ExaminerTeacher
        flag 5 (0x20L): TextUtils.isEmpty(entity.ExaminerTeacher) ? no data : entity.ExaminerTeacher
        flag 6 (0x40L): TextUtils.isEmpty(entity.BaseClassName) ? no data : entity.BaseClassName
        flag 7 (0x80L): TextUtils.isEmpty(entity.BaseClassName) ? no data : entity.BaseClassName
        flag 8 (0x100L): TextUtils.isEmpty(entity.SchoolLessonName) ? no data : entity.SchoolLessonName
        flag 9 (0x200L): TextUtils.isEmpty(entity.SchoolLessonName) ? no data : entity.SchoolLessonName
        flag 10 (0x400L): TextUtils.isEmpty(entity.ExamTypeName) ? no data : entity.ExamTypeName
        flag 11 (0x800L): TextUtils.isEmpty(entity.ExamTypeName) ? no data : entity.ExamTypeName
        flag 12 (0x1000L): TextUtils.isEmpty(entity.PublishedResultsDate) ? no data : entity.PublishedResultsDate
        flag 13 (0x2000L): TextUtils.isEmpty(entity.PublishedResultsDate) ? no data : entity.PublishedResultsDate
        flag 14 (0x4000L): TextUtils.isEmpty(entity.ExamDate) ? no data : entity.ExamDate
        flag 15 (0x8000L): TextUtils.isEmpty(entity.ExamDate) ? no data : entity.ExamDate
    flag mapping end*/
}
