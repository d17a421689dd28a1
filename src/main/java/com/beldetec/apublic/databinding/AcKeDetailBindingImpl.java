/*
 * Binds a lesson-detail screen's views to four variables: a KeHomeBean entity, a class-people
 * string, a click listener and a remind string. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, derives texts, colours, drawables and visibilities, and writes only the views whose source
 * bits were set. Bit 0x10 from invalidateAll forces every view to be written, and the constructor
 * calls it once after mapping the views.
 */
package com.beldetec.apublic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.utils.BindAdapter;

public class AcKeDetailBindingImpl extends AcKeDetailBinding {

    /**
     * No layouts are included. sViewsWithIds gives the two id-only views slots 15 and 16, after
     * slots 0 to 14, which the other views take, so mapBindings can place them in the 17-slot
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 15);
        sViewsWithIds.put(R.id.ll, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView6 shows the formatted remind text and mboundView7 the class-people string; the
     * base class has no field for either view.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree into a 17-slot array, then hands it to the private constructor,
     * which casts each slot in the order the base constructor declares its fields.
     */
    public AcKeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 local fields because nothing observable is tracked. It then clears the tags
     * mapBindings used to find the views, tags the root with this binding, and marks everything
     * dirty so the first pass fills every view.
     */
    private AcKeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.beldetec.apublic.view.MyJzvdStd) bindings[15]
        );
        this.clTeacher.setTag(null);
        this.ivAvatar.setTag(null);
        this.llPlayVideo.setTag(null);
        this.llPlayer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.section.setTag(null);
        this.toolbarIvBack.setTag(null);
        this.tvClassType.setTag(null);
        this.tvCollect.setTag(null);
        this.tvName.setTag(null);
        this.tvNoFindVideo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpload3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. Every mask tested in executeBindings (0x11, 0x12,
     * 0x14, 0x18) contains 0x10, so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
     * Routes a value by its BR id to the typed setter. The cast is unchecked, so a value of the
     * wrong type throws ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.KeHomeBean) variable);
        }
        else if (BR.class_people == variableId) {
            setClassPeople((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else if (BR.remind == variableId) {
            setRemind((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Entity owns bit 0x1. The rebind is only requested here, so several setters called in a row
     * are handled by one later pass.
     */
    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.KeHomeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Class people owns bit 0x2, which drives only mboundView7's text.
     */
    @Override
    public void setClassPeople(@Nullable java.lang.String ClassPeople) {
        this.mClassPeople = ClassPeople;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.class_people);
        super.requestRebind();
    }
    /**
     * Listener owns bit 0x4, which drives only the click listeners.
     */
    @Override
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Remind owns bit 0x8, which drives mboundView6's text and visibility.
     */
    @Override
    public void setRemind(@Nullable java.lang.String Remind) {
        this.mRemind = Remind;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remind);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter running during this pass sets its
     * bit again and causes another pass. Reading the variables once into locals keeps the whole
     * pass on one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.KeHomeBean entity = mEntity;
        java.lang.String classPeople = mClassPeople;
        final com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;
        java.lang.String remind = mRemind;
        java.lang.String entityCurriculumName = null;
        java.lang.String entityUploadUser = null;
        int entityIsCollected = 0;
        java.lang.String entityConverSmall = null;
        java.lang.String entitySchoolLessonName = null;
        java.lang.String entityTeacherName = null;
        boolean entityNotNull = false;
        boolean entityIsCollectedZero = false;
        int collectTextColor = 0;
        boolean hasLessonName = false;
        int teacherVisibility = 0;
        int uploadVisibility = 0;
        java.lang.String uploadNameText = null;
        java.lang.String remindText = null;
        int remindVisibility = 0;
        java.lang.String collectStateText = null;
        android.graphics.drawable.Drawable collectStateBackground = null;
        java.lang.String lessonNameFirst = null;
        java.lang.String classTypeText = null;
        android.graphics.drawable.Drawable collectBackground = null;
        java.lang.String collectText = null;

        // Runs on an entity change or a full rebind. With a null entity every derived string stays
        // null and entityIsCollected stays 0, so the collect test below still takes the zero
        // branch.
        if ((dirtyFlags & 0x11L) != 0) {
            if (entity != null) {
                entityCurriculumName = entity.getCurriculumName();
                entityUploadUser = entity.getUploadUser();
                entityIsCollected = entity.isCollected();
                entityConverSmall = entity.getConverSmall();
                entitySchoolLessonName = entity.getSchoolLessonName();
                entityTeacherName = entity.getTeacherName();
            }
            // The bits added from here on record which branch each later step takes. 0x100 and
            // 0x400000 are set only when the entity is present, and they gate the state-based
            // collect text and background.
            entityNotNull = entity != null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (entityNotNull) {
                    dirtyFlags |= 0x100L | 0x400000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x200000L;
                }
            }
            // The upload text is formatted even when the uploader is null or empty, but in that
            // case tvUpload3 is hidden with GONE.
            uploadNameText = tvUpload3.getResources().getString(R.string.ke_upload_name, entityUploadUser);
            boolean uploadUserEmpty = TextUtils.isEmpty(entityUploadUser);
            // Example: isCollected() returning 0 gives colorPrimary text, ke_detail_collection and
            // the shape_primary_radius_ke_detail background. Returning 1 gives c_a8a6a6,
            // ke_detail_collection_un and shape_primary_radius_53.
            entityIsCollectedZero = entityIsCollected == 0;
            boolean lessonNameEmpty = TextUtils.isEmpty(entitySchoolLessonName);
            boolean teacherNameEmpty = TextUtils.isEmpty(entityTeacherName);
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= entityIsCollectedZero ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= entityIsCollectedZero ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= entityIsCollectedZero ? 0x100000L : 0x80000L;
            }
            collectTextColor = entityIsCollectedZero ? getColorFromResource(tvCollect, R.color.colorPrimary)
                    : getColorFromResource(tvCollect, R.color.c_a8a6a6);
            hasLessonName = !lessonNameEmpty;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= !uploadUserEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= hasLessonName ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= !teacherNameEmpty ? 0x10000L : 0x8000L;
            }
            // Empty texts collapse their rows with GONE; the teacher visibility is shared by
            // clTeacher and section.
            uploadVisibility = uploadUserEmpty ? View.GONE : View.VISIBLE;
            teacherVisibility = teacherNameEmpty ? View.GONE : View.VISIBLE;
        }

        // Runs on a remind change or a full rebind. An empty or null remind uses INVISIBLE rather
        // than GONE, so mboundView6 keeps its space.
        if ((dirtyFlags & 0x18L) != 0) {
            remindText = mboundView6.getResources().getString(R.string.ke_lession_type3, remind);
            boolean remindEmpty = TextUtils.isEmpty(remind);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= remindEmpty ? 0x40L : 0x20L;
            }
            remindVisibility = remindEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            collectStateText = tvCollect.getResources()
                    .getString(entityIsCollectedZero ? R.string.ke_detail_collection : R.string.ke_detail_collection_un);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            collectStateBackground = getDrawableFromResource(tvCollect,
                    entityIsCollectedZero ? R.drawable.shape_primary_radius_ke_detail : R.drawable.shape_primary_radius_53);
        }
        // the class type badge shows the first character of the lesson name
        if ((dirtyFlags & 0x1000L) != 0 && entitySchoolLessonName != null) {
            // This line is reached only when bit 0x1000 is set, which means the lesson name is
            // non-empty, so substring cannot throw; for "Math" the badge shows "M".
            lessonNameFirst = entitySchoolLessonName.substring(0, 1);
        }

        // Picks entity values or fallbacks. A null entity gets the ke_detail_collection text and
        // the shape_primary_radius_ke_detail background, and an empty lesson name gets
        // ke_desson_name.
        if ((dirtyFlags & 0x11L) != 0) {
            collectText = entityNotNull ? collectStateText
                    : tvCollect.getResources().getString(R.string.ke_detail_collection);
            classTypeText = hasLessonName ? lessonNameFirst
                    : tvClassType.getResources().getString(R.string.ke_desson_name);
            collectBackground = entityNotNull ? collectStateBackground
                    : getDrawableFromResource(tvCollect, R.drawable.shape_primary_radius_ke_detail);
        }

        // All six views share one listener, so setting it to null removes click handling from all
        // of them at once.
        if ((dirtyFlags & 0x14L) != 0) {
            this.clTeacher.setOnClickListener(listener);
            this.llPlayVideo.setOnClickListener(listener);
            this.llPlayer.setOnClickListener(listener);
            this.toolbarIvBack.setOnClickListener(listener);
            this.tvCollect.setOnClickListener(listener);
            this.tvNoFindVideo.setOnClickListener(listener);
        }
        // Writes every entity-driven view together; ivAvatar receives entityConverSmall, which is
        // null when no entity is set.
        if ((dirtyFlags & 0x11L) != 0) {
            this.clTeacher.setVisibility(teacherVisibility);
            BindAdapter.loadUserCover(this.ivAvatar, entityConverSmall);
            this.section.setVisibility(teacherVisibility);
            TextViewBindingAdapter.setText(this.tvClassType, classTypeText);
            ViewBindingAdapter.setBackground(this.tvCollect, collectBackground);
            TextViewBindingAdapter.setText(this.tvCollect, collectText);
            this.tvCollect.setTextColor(collectTextColor);
            TextViewBindingAdapter.setText(this.tvName, entityTeacherName);
            TextViewBindingAdapter.setText(this.tvTitle, entityCurriculumName);
            TextViewBindingAdapter.setText(this.tvUpload3, uploadNameText);
            this.tvUpload3.setVisibility(uploadVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, remindText);
            this.mboundView6.setVisibility(remindVisibility);
        }
        // The class-people string is shown as given, with no formatting or visibility change.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, classPeople);
        }
    }

    /**
     * No observable fields are registered with this binding, so every change notification returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
