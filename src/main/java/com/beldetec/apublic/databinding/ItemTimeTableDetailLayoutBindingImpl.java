/*
 * Binds one timetable detail bean to a row of eight text cells. A plain TextView shows week course
 * index 0, and seven auto-scaling text views show indices 1 through 7. setEntity and invalidateAll
 * set bits in mDirtyFlags and request a rebind; the data binding runtime later calls
 * executeBindings, which takes and clears those bits under the object lock. executeBindings reads
 * the list size and fetches only the entries whose index is below it. For each cell it then picks
 * either the lesson name or the ke_desson_name string resource, plus a visibility.
 */
package com.beldetec.apublic.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.TimeTableBean;
import com.beldetec.apublic.beans.TimeTableDetailBean;

import java.util.List;

/**
 * Concrete row binding; the llContain root LinearLayout and the mEntity field it fills come from
 * ItemTimeTableDetailLayoutBinding.
 */
public class ItemTimeTableDetailLayoutBindingImpl extends ItemTimeTableDetailLayoutBinding  {

    /**
     * This layout has no included layouts and no views with ids, so both tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView2;
    /**
     * Cells mboundView2 to mboundView8 show week course indices 1 to 7 in that order, so
     * mboundViewN always shows index N-1.
     */
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView3;
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView4;
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView5;
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView6;
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView7;
    @NonNull
    private final com.beldetec.apublic.view.autotext.AutoScaleTextView mboundView8;
    /**
     * Cell for index 0. Unlike the other seven it is a plain TextView and this class never sets
     * its visibility. It always shows either the first lesson name or the fallback string.
     */
    @NonNull
    private final TextView mboundView1;

    /**
     * Bit 0x1 means the entity changed and bit 0x2 means a full invalidation; executeBindings
     * masks both with 0x3. Starting at -1L sets every bit, and the constructor's invalidateAll
     * then replaces that with 0x2. Higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the nine bound views, the root plus eight cells, into a nine-slot
     * array, and the private constructor unpacks it by position.
     */
    public ItemTimeTableDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTimeTableDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to; slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag only served to find it during mapBindings, so it is cleared once the
        // view is held in a field.
        this.llContain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.beldetec.apublic.view.autotext.AutoScaleTextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then schedules the first
        // full bind, so the cells show fallback text even before any entity is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which makes executeBindings recompute every cell from
     * the current entity, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets the field to zero, so this turns
     * false after each bind until the next setEntity or invalidateAll.
     */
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
     * Only BR.entity is accepted; any other id returns false and changes nothing. A non-null value
     * of another type fails the cast with ClassCastException, while null passes through and clears
     * the entity.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.TimeTableDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, then sets bit 0x1 under the lock before notifying observers and requesting
     * a rebind, so the next executeBindings sees a change under mask 0x3. Null is allowed, and it
     * leads to every cell showing the fallback string.
     */
    public void setEntity(@Nullable com.beldetec.apublic.beans.TimeTableDetailBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind; only setEntity
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Works on a local copy of the dirty bits. Each condition (list not null, size greater than k,
     * name not empty) adds a bit for the branch it takes. The fetch blocks further down test those
     * bits, so an entry is read only when its index is below the list size.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the copy and clearing the field in one synchronized block means a setEntity
        // arriving during this pass sets 0x1 again and requests another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass works on the same bean.
        TimeTableDetailBean entity = mEntity;
        List<TimeTableBean> entityWeekCourse = null;
        boolean entityWeekCourseJavaLangObjectNull = false;
        int entityWeekCourseSize = 0;
        boolean entityWeekCourseSizeGreaterThan0 = false;
        boolean entityWeekCourseSizeGreaterThan1 = false;
        boolean entityWeekCourseSizeGreaterThan2 = false;
        boolean entityWeekCourseSizeGreaterThan3 = false;
        boolean entityWeekCourseSizeGreaterThan4 = false;
        boolean entityWeekCourseSizeGreaterThan5 = false;
        boolean entityWeekCourseSizeGreaterThan6 = false;
        boolean entityWeekCourseSizeGreaterThan7 = false;
        String entityWeekCourseGet0LessonName = null;
        String entityWeekCourseGet1LessonName = null;
        String entityWeekCourseGet2LessonName = null;
        String entityWeekCourseGet3LessonName = null;
        String entityWeekCourseGet4LessonName = null;
        String entityWeekCourseGet5LessonName = null;
        String entityWeekCourseGet6LessonName = null;
        String entityWeekCourseGet7LessonName = null;
        boolean entityWeekCourseGet1LessonNameNotEmpty = false;
        boolean entityWeekCourseGet2LessonNameNotEmpty = false;
        boolean entityWeekCourseGet3LessonNameNotEmpty = false;
        boolean entityWeekCourseGet4LessonNameNotEmpty = false;
        boolean entityWeekCourseGet5LessonNameNotEmpty = false;
        String entityWeekCourseGet0LessonName1 = null;
        String entityWeekCourseGet1LessonName1 = null;
        String entityWeekCourseGet2LessonName1 = null;
        String entityWeekCourseGet3LessonName1 = null;
        String entityWeekCourseGet4LessonName1 = null;
        String entityWeekCourseGet5LessonName1 = null;
        String entityWeekCourseGet6LessonName1 = null;
        String entityWeekCourseGet7LessonName1 = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;

        // Any outside change starts from the list itself; a null entity and an entity with a null
        // list both leave entityWeekCourse null and are treated alike.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.weekCourse
                    entityWeekCourse = entity.getWeekCourse();
                }
                // read entity.weekCourse != null
                entityWeekCourseJavaLangObjectNull = (entityWeekCourse) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                    // List present: set the eight bits that make the size block below compute the
                    // comparisons size > 0 through size > 7.
                    if(entityWeekCourseJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
            }
        }

        // The mask is the OR of the eight bits set for a present list, so size() is read only when
        // the list exists. Example: a list of 3 entries gives size > 0, > 1 and > 2 true and size
        // > 3 through > 7 false.
        if ((dirtyFlags & 0x880082020800808L) != 0) {
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.size()
                    entityWeekCourseSize = entityWeekCourse.size();
                }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                entityWeekCourseSizeGreaterThan1 = entityWeekCourseSize > 1;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                entityWeekCourseSizeGreaterThan6 = entityWeekCourseSize > 6;
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                entityWeekCourseSizeGreaterThan7 = entityWeekCourseSize > 7;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                entityWeekCourseSizeGreaterThan4 = entityWeekCourseSize > 4;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                entityWeekCourseSizeGreaterThan5 = entityWeekCourseSize > 5;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                entityWeekCourseSizeGreaterThan2 = entityWeekCourseSize > 2;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                entityWeekCourseSizeGreaterThan3 = entityWeekCourseSize > 3;
            }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                entityWeekCourseSizeGreaterThan0 = entityWeekCourseSize > 0;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a slot only counts when the week course exists and has an entry at its index
            if (!entityWeekCourseJavaLangObjectNull) {
                entityWeekCourseSizeGreaterThan5 = false;
                entityWeekCourseSizeGreaterThan6 = false;
                entityWeekCourseSizeGreaterThan3 = false;
                entityWeekCourseSizeGreaterThan4 = false;
                entityWeekCourseSizeGreaterThan1 = false;
                entityWeekCourseSizeGreaterThan2 = false;
                entityWeekCourseSizeGreaterThan7 = false;
                entityWeekCourseSizeGreaterThan0 = false;
            }
            // Each comparison result now sets a bit for its branch. The true-branch bits are the
            // ones the per-index fetch blocks below test, which keeps every get(k) call within
            // range.
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan5) {
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000000000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan6) {
                            dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x1000000000000000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan3) {
                            dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan4) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x100000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan1) {
                            dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan2) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan7) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                    }
            }
            // Index 0 gets a single true-branch bit because its cell has no visibility rule; only
            // its name is needed, not an emptiness test.
            if((dirtyFlags & 0x3L) != 0) {
                    if(entityWeekCourseSizeGreaterThan0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
        }

        // Index 2 block runs only when size > 2 (bit 0x80 or 0x8000000), so get(2) stays in range.
        // With size 2 it is skipped and mboundView3 later shows the fallback string. A null entry
        // leaves the name null.
        if ((dirtyFlags & 0x8000080L) != 0) {
                TimeTableBean entityWeekCourseGet2 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(2)
                    entityWeekCourseGet2 = entityWeekCourse.get(2);
                }
                if (entityWeekCourseGet2 != null) {
                    entityWeekCourseGet2LessonName = entityWeekCourseGet2.getLessonName();
                }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet2LessonName)
                entityWeekCourseGet2LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet2LessonName);
            }
        }
        // Index 0 is fetched only when size > 0; with an empty list mboundView1 gets the fallback
        // string.
        if ((dirtyFlags & 0x8000L) != 0) {
                TimeTableBean entityWeekCourseGet0 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(0)
                    entityWeekCourseGet0 = entityWeekCourse.get(0);
                }
                if (entityWeekCourseGet0 != null) {
                    entityWeekCourseGet0LessonName = entityWeekCourseGet0.getLessonName();
                }
        }
        // Index 6 is gated by size > 6, and its visibility is decided here because its cell can
        // also become GONE later. A non-empty name gives VISIBLE, while a null or empty name gives
        // INVISIBLE.
        if ((dirtyFlags & 0x2000020000000000L) != 0) {
                TimeTableBean entityWeekCourseGet6 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(6)
                    entityWeekCourseGet6 = entityWeekCourse.get(6);
                }
                if (entityWeekCourseGet6 != null) {
                    entityWeekCourseGet6LessonName = entityWeekCourseGet6.getLessonName();
                }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet6LessonName)
                boolean entityWeekCourseGet6LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet6LessonName);
                if (entityWeekCourseGet6LessonNameNotEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                mboundView7Visibility = ((entityWeekCourseGet6LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Index 4 is gated by size > 4 (bit 0x200 or 0x200000); its emptiness result later sets
        // mboundView5's visibility.
        if ((dirtyFlags & 0x200200L) != 0) {
                TimeTableBean entityWeekCourseGet4 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(4)
                    entityWeekCourseGet4 = entityWeekCourse.get(4);
                }
                if (entityWeekCourseGet4 != null) {
                    entityWeekCourseGet4LessonName = entityWeekCourseGet4.getLessonName();
                }
            if ((dirtyFlags & 0x200L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet4LessonName)
                entityWeekCourseGet4LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet4LessonName);
            }
        }
        // Index 3 is gated by size > 3; its emptiness result later sets mboundView4's visibility.
        if ((dirtyFlags & 0x200080000000L) != 0) {
                TimeTableBean entityWeekCourseGet3 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(3)
                    entityWeekCourseGet3 = entityWeekCourse.get(3);
                }
                if (entityWeekCourseGet3 != null) {
                    entityWeekCourseGet3LessonName = entityWeekCourseGet3.getLessonName();
                }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet3LessonName)
                entityWeekCourseGet3LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet3LessonName);
            }
        }
        // Index 1 is gated by size > 1; its emptiness result later sets mboundView2's visibility.
        if ((dirtyFlags & 0x200080000L) != 0) {
                TimeTableBean entityWeekCourseGet1 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(1)
                    entityWeekCourseGet1 = entityWeekCourse.get(1);
                }
                if (entityWeekCourseGet1 != null) {
                    entityWeekCourseGet1LessonName = entityWeekCourseGet1.getLessonName();
                }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet1LessonName)
                entityWeekCourseGet1LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet1LessonName);
            }
        }
        // Index 7 is gated by size > 7 and, like index 6, decides mboundView8's visibility here
        // from whether the name is empty.
        if ((dirtyFlags & 0x2020L) != 0) {
                TimeTableBean entityWeekCourseGet7 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(7)
                    entityWeekCourseGet7 = entityWeekCourse.get(7);
                }
                if (entityWeekCourseGet7 != null) {
                    entityWeekCourseGet7LessonName = entityWeekCourseGet7.getLessonName();
                }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet7LessonName)
                boolean entityWeekCourseGet7LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet7LessonName);
                if (entityWeekCourseGet7LessonNameNotEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                mboundView8Visibility = ((entityWeekCourseGet7LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Index 5 is gated by size > 5; its emptiness result later sets mboundView6's visibility.
        if ((dirtyFlags & 0x8000000020000L) != 0) {
                TimeTableBean entityWeekCourseGet5 = null;
                if (entityWeekCourse != null) {
                    // read entity.weekCourse.get(5)
                    entityWeekCourseGet5 = entityWeekCourse.get(5);
                }
                if (entityWeekCourseGet5 != null) {
                    entityWeekCourseGet5LessonName = entityWeekCourseGet5.getLessonName();
                }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                // read !TextUtils.isEmpty(entityWeekCourseGet5LessonName)
                entityWeekCourseGet5LessonNameNotEmpty = !TextUtils.isEmpty(entityWeekCourseGet5LessonName);
            }
        }

        // Final choice per cell: an in-range index takes its lesson name, possibly null, and an
        // out-of-range index takes the ke_desson_name string from the cell's resources. Example
        // with size 2: cells for indices 0 and 1 get names and the other six get the fallback.
        if ((dirtyFlags & 0x3L) != 0) {
            if(entityWeekCourseSizeGreaterThan7) {
                entityWeekCourseGet7LessonName1 = entityWeekCourseGet7LessonName;
            }
            else {
                entityWeekCourseGet7LessonName1 = mboundView8.getResources().getString(R.string.ke_desson_name);
            }
            if(entityWeekCourseSizeGreaterThan2) {
                entityWeekCourseGet2LessonName1 = entityWeekCourseGet2LessonName;
            }
            else {
                entityWeekCourseGet2LessonName1 = mboundView3.getResources().getString(R.string.ke_desson_name);
            }
            // An out-of-range index forces its emptiness flag false, so cells for indices 1 to 5
            // end up INVISIBLE and keep their space in the row.
            if (!entityWeekCourseSizeGreaterThan4) {
                entityWeekCourseGet4LessonNameNotEmpty = false;
            }
            // Cells for indices 6 and 7 differ: out of range they become GONE and give up their
            // space. Example: size 7 makes index 7 GONE while index 6 follows its name.
            if (!entityWeekCourseSizeGreaterThan7) {
                mboundView8Visibility = android.view.View.GONE;
            }
            if(entityWeekCourseSizeGreaterThan0) {
                entityWeekCourseGet0LessonName1 = entityWeekCourseGet0LessonName;
            }
            else {
                entityWeekCourseGet0LessonName1 = mboundView1.getResources().getString(R.string.ke_desson_name);
            }
            if(entityWeekCourseSizeGreaterThan5) {
                entityWeekCourseGet5LessonName1 = entityWeekCourseGet5LessonName;
            }
            else {
                entityWeekCourseGet5LessonName1 = mboundView6.getResources().getString(R.string.ke_desson_name);
            }
            if (!entityWeekCourseSizeGreaterThan1) {
                entityWeekCourseGet1LessonNameNotEmpty = false;
            }
            if(entityWeekCourseSizeGreaterThan4) {
                entityWeekCourseGet4LessonName1 = entityWeekCourseGet4LessonName;
            }
            else {
                entityWeekCourseGet4LessonName1 = mboundView5.getResources().getString(R.string.ke_desson_name);
            }
            if (!entityWeekCourseSizeGreaterThan2) {
                entityWeekCourseGet2LessonNameNotEmpty = false;
            }
            if (!entityWeekCourseSizeGreaterThan3) {
                entityWeekCourseGet3LessonNameNotEmpty = false;
            }
            if(entityWeekCourseSizeGreaterThan1) {
                entityWeekCourseGet1LessonName1 = entityWeekCourseGet1LessonName;
            }
            else {
                entityWeekCourseGet1LessonName1 = mboundView2.getResources().getString(R.string.ke_desson_name);
            }
            if(entityWeekCourseSizeGreaterThan6) {
                entityWeekCourseGet6LessonName1 = entityWeekCourseGet6LessonName;
            }
            else {
                entityWeekCourseGet6LessonName1 = mboundView7.getResources().getString(R.string.ke_desson_name);
            }
            if(entityWeekCourseSizeGreaterThan3) {
                entityWeekCourseGet3LessonName1 = entityWeekCourseGet3LessonName;
            }
            else {
                entityWeekCourseGet3LessonName1 = mboundView4.getResources().getString(R.string.ke_desson_name);
            }
            if (!entityWeekCourseSizeGreaterThan5) {
                entityWeekCourseGet5LessonNameNotEmpty = false;
            }
            if (!entityWeekCourseSizeGreaterThan6) {
                mboundView7Visibility = android.view.View.GONE;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityWeekCourseGet4LessonNameNotEmpty) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityWeekCourseGet1LessonNameNotEmpty) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityWeekCourseGet2LessonNameNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityWeekCourseGet3LessonNameNotEmpty) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityWeekCourseGet5LessonNameNotEmpty) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // VISIBLE needs both an in-range index and a non-empty name. Example: size 5 with an
            // empty name at index 4 sets the text to empty and leaves mboundView5 INVISIBLE.
            mboundView5Visibility = ((entityWeekCourseGet4LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mboundView2Visibility = ((entityWeekCourseGet1LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mboundView3Visibility = ((entityWeekCourseGet2LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mboundView4Visibility = ((entityWeekCourseGet3LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mboundView6Visibility = ((entityWeekCourseGet5LessonNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // All eight texts and seven visibilities are written together on any outside change;
        // mboundView1 receives only its text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entityWeekCourseGet0LessonName1);
            TextViewBindingAdapter.setText(this.mboundView2, entityWeekCourseGet1LessonName1);
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, entityWeekCourseGet2LessonName1);
            this.mboundView3.setVisibility(mboundView3Visibility);
            TextViewBindingAdapter.setText(this.mboundView4, entityWeekCourseGet3LessonName1);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, entityWeekCourseGet4LessonName1);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, entityWeekCourseGet5LessonName1);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, entityWeekCourseGet6LessonName1);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.mboundView8, entityWeekCourseGet7LessonName1);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
    }
}
