/*
 * Fills an item_ke row from a KeHomeBean and a remind string. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the object lock, reads the entity once and writes only the views tied to the set bits. Bit
 * 0x1 is the entity, 0x2 remind and 0x4 a full refresh, so mask 0x5 selects the entity views and
 * 0x6 the date view.
 */
package com.beldetec.apublic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemKeBindingImpl extends ItemKeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null tables mean mapBindings finds the row's views only through their binding tags, with no
    // included layouts and no extra id-only views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ItemKeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemKeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots map as 0 root layout, 1 tvClassType, 2 tvTitle, 3 tvDate, 4 ivAvatar, 5 tvName,
    // 6 tag, 7 the play-count text, 8 to 10 the three upload views; zero local fields are
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tag.setTag(null);
    this.tvClassType.setTag(null);
    this.tvDate.setTag(null);
    this.tvName.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUpload.setTag(null);
    this.tvUpload2.setTag(null);
    this.tvUpload3.setTag(null);
    // Attaches this binding to the root view so a later lookup from that view returns this same
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: 0x4 alone matches both 0x5 and 0x6, so the next pass
        // rewrites every view, which the constructor relies on to fill the row before any variable
        // is set.
        mDirtyFlags = 0x4L;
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
    // An unknown id returns false and changes nothing; a value of the wrong type fails with
    // ClassCastException at the cast.
    if (BR.entity == variableId) {
      setEntity((com.beldetec.apublic.beans.KeHomeBean) variable);
    }
    else if (BR.remind == variableId) {
      setRemind((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(@Nullable com.beldetec.apublic.beans.KeHomeBean Entity) {
    this.mEntity = Entity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    // Views are not touched here; requestRebind schedules executeBindings, so back-to-back setter
    // calls are applied together in one pass.
    super.requestRebind();
  }
  public void setRemind(@Nullable java.lang.String Remind) {
    this.mRemind = Remind;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.remind);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can mark this binding dirty; only
    // the setters and invalidateAll do.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.beldetec.apublic.beans.KeHomeBean entity = mEntity;
    java.lang.String remind = mRemind;
    java.lang.String entityCurriculumName = null;
    boolean entityUploadUserIsEmpty = false;
    boolean schoolLessonNameIsNotEmpty = false;
    boolean teacherNameIsEmpty = false;
    java.lang.String entityConverSmall = null;
    java.lang.String firstClass = null;
    int uploadVisibility = 0;
    int teacherNameVisibility = 0;
    java.lang.String entityPlayVideoCountJavaLangString = null;
    boolean uploadUserIsNotEmpty = false;
    boolean schoolLessonNameIsEmpty = false;
    java.lang.String entityUploadUser = null;
    java.lang.String entitySchoolLessonName = null;
    int entityPlayVideoCount = 0;
    java.lang.String classTypeText = null;
    java.lang.String entityTeacherName = null;

    // With a null entity every string stays null and the count stays 0, so the row shows 0 plays,
    // hides the teacher views with GONE, makes the upload views INVISIBLE and shows the default
    // class label.
    if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.curriculumName
                    entityCurriculumName = entity.getCurriculumName();
                    // read entity.uploadUser
                    entityUploadUser = entity.getUploadUser();
                    // read entity.schoolLessonName
                    entitySchoolLessonName = entity.getSchoolLessonName();
                    // read entity.playVideoCount
                    entityPlayVideoCount = entity.getPlayVideoCount();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                    // read entity.converSmall
                    entityConverSmall = entity.getConverSmall();
                }

                // read TextUtils.isEmpty(entity.uploadUser)
                entityUploadUserIsEmpty = TextUtils.isEmpty(entityUploadUser);
                // read TextUtils.isEmpty(entity.schoolLessonName)
                schoolLessonNameIsEmpty = TextUtils.isEmpty(entitySchoolLessonName);
                // read String.valueOf(entity.playVideoCount)
                entityPlayVideoCountJavaLangString = java.lang.String.valueOf(entityPlayVideoCount);
                // read TextUtils.isEmpty(entity.teacherName)
                teacherNameIsEmpty = TextUtils.isEmpty(entityTeacherName);
                // read !TextUtils.isEmpty(entity.uploadUser)
                uploadUserIsNotEmpty = !entityUploadUserIsEmpty;
                // read !TextUtils.isEmpty(entity.schoolLessonName)
                schoolLessonNameIsNotEmpty = !schoolLessonNameIsEmpty;
                // read !TextUtils.isEmpty(entity.teacherName)
                teacherNameIsEmpty = !teacherNameIsEmpty;
            // These branch bits exist only in the local copy and record which way each empty test
            // went; 0x100 then gates the substring step below.
            if((dirtyFlags & 0x5L) != 0) {
                if(uploadUserIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(schoolLessonNameIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // teacherNameIsEmpty was negated just above and now holds true when the teacher name
            // has text, which sets 0x10 and makes teacherNameVisibility VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(teacherNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

        // read !TextUtils.isEmpty(entity.uploadUser) ? View.VISIBLE : View.INVISIBLE
        uploadVisibility = ((uploadUserIsNotEmpty) ? (android.view.View.VISIBLE) : android.view.View.INVISIBLE);
        // read !TextUtils.isEmpty(entity.teacherName) ? View.VISIBLE : View.GONE
        teacherNameVisibility = ((teacherNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Reached only when the lesson name has text, so substring(0, 1) cannot throw on an empty
    // string; a name of Math yields M.
    if ((dirtyFlags & 0x100L) != 0) {

                // read entity.schoolLessonName.substring(0, 1)
                firstClass = (entitySchoolLessonName != null) ? entitySchoolLessonName.substring(0, 1) : null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // first character of the lesson name, or the default label when it is empty
        classTypeText = ((schoolLessonNameIsNotEmpty) ? (firstClass) : (tvClassType.getResources().getString(R.string.ke_desson_name)));
    }

    // ivAvatar, tag and tvName share the teacher visibility and the three upload views share the
    // upload visibility; GONE gives the teacher views' space back while INVISIBLE keeps the upload
    // area's space.
    if ((dirtyFlags & 0x5L) != 0) {

        com.beldetec.apublic.utils.BindAdapter.loadUserCover(this.ivAvatar, entityConverSmall);
        this.ivAvatar.setVisibility(teacherNameVisibility);
        // String.valueOf turns the int count into text, so a null entity shows 0 rather than an
        // empty view.
        TextViewBindingAdapter.setText(this.mboundView7, entityPlayVideoCountJavaLangString);
        this.tag.setVisibility(teacherNameVisibility);
        TextViewBindingAdapter.setText(this.tvClassType, classTypeText);
        TextViewBindingAdapter.setText(this.tvName, entityTeacherName);
        this.tvName.setVisibility(teacherNameVisibility);
        TextViewBindingAdapter.setText(this.tvTitle, entityCurriculumName);
        this.tvUpload.setVisibility(uploadVisibility);
        TextViewBindingAdapter.setText(this.tvUpload2, entityUploadUser);
        this.tvUpload2.setVisibility(uploadVisibility);
        this.tvUpload3.setVisibility(uploadVisibility);
    }
    // tvDate depends only on remind, so it is rewritten on a remind change or a full refresh,
    // whatever the entity state.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.tvDate, remind);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): remind
      flag 2 (0x4L): null
      flag 3 (0x8L): entity.teacherName is empty
      flag 4 (0x10L): entity.teacherName is not empty
      flag 5 (0x20L): entity.uploadUser is empty
      flag 6 (0x40L): entity.uploadUser is not empty
      flag 7 (0x80L): entity.schoolLessonName is empty
      flag 8 (0x100L): entity.schoolLessonName is not empty
    flag mapping end*/
}
