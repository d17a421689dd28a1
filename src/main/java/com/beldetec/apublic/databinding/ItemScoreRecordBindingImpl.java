/*
 * Binds one AssessRecordItem to a fixed set of views. The constructor collects the 19 views found
 * by mapBindings, clears their tags and schedules a first bind. setEntity stores a new item, marks
 * it dirty and requests a rebind. executeBindings later copies the item's names, rate strings,
 * comments and formatted times into text views, and shows or hides sections depending on which
 * strings are empty and on isShow. The mDirtyFlags mask is shared under the object's lock between
 * the setters, invalidateAll and executeBindings, so values must be changed through the setters
 * for a rebind to happen.
 */
package com.beldetec.apublic.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

/**
 * Hands the views in slots 10, 16, 4 and 18 of the bindings array to ItemScoreRecordBinding as its
 * two RecyclerViews, its LinearLayoutCompat and its LinearLayout; every other bound view is kept
 * in a private field here.
 */
public class ItemScoreRecordBindingImpl extends ItemScoreRecordBinding {

    /**
     * There are no included layouts, so mapBindings locates views only through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only llTop is located by id, into slot 18, which is the slot the constructor passes to
        // the parent as its LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array, so the number in its name is its index
     * in mapBindings' result.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * A plain View that follows isShow together with llContent: it is VISIBLE when isShow is true
     * and GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its drawable switches between teaching_ic_up (isShow true) and teaching_ic_down (isShow
     * false) on every entity bind.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills an array of 19 slots, indices 0 to 18. The private
     * constructor then casts each slot to a fixed view type, so a layout whose views do not match
     * these slots fails here with ClassCastException.
     */
    public ItemScoreRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemScoreRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the tag on each bound view in turn; setRootTag then associates root with this
        // binding.
        this.imageRecycler.setTag(null);
        this.imageRecycler2.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings fills every view, even before
        // any setter has run.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 instead of OR-ing into it. Because 0x4 & 0x5 is non-zero, the
     * single test in executeBindings passes, so a full invalidate rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter call or invalidateAll until the next executeBindings, which
     * zeroes the mask while holding the same lock.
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
     * Dispatches on the variable id. A value of the wrong type throws ClassCastException at the
     * cast, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AssessRecordItem) variable);
        }
        else if (BR.isTeacher == variableId) {
            setIsTeacher((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, then sets bit 0x1 under the lock that executeBindings uses to read and
     * clear the mask. This way the change is picked up by either the current bind or the next one.
     * null is accepted.
     */
    public void setEntity(@Nullable com.beldetec.apublic.beans.AssessRecordItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsTeacher(@Nullable java.lang.Boolean IsTeacher) {
        this.mIsTeacher = IsTeacher;
    }

    /**
     * No observable fields were registered (the local field count is 0), so every call falls to
     * the default and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /**
     * Snapshots the mask, reads the entity into locals and computes every derived value, then
     * writes all views in one block guarded by mask & 0x5. For example, after setEntity the mask
     * is 0x1, and 0x1 & 0x5 = 0x1, so every view is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared before binding, so a setter that runs during the bind sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        com.beldetec.apublic.beans.AssessRecordItem entity = mEntity;
        // entity.teacherRate
        int entityTeacherRate = 0;
        // entity.lastTeacherName
        java.lang.String entityLastTeacherName = null;
        // entity.getRateStr(true)
        java.lang.String entityGetRateStrTrue = null;
        // entity.getRateStr(false)
        java.lang.String entityGetRateStrFalse = null;
        // entity.isShow
        boolean entityIsShow = false;
        // entity.lastTeacherTime
        java.lang.String entityLastTeacherTime = null;
        // entity.lastParentName
        java.lang.String entityLastParentName = null;
        // entity.lastParentTime
        java.lang.String entityLastParentTime = null;
        // entity.teacherComment
        java.lang.String entityTeacherComment = null;
        // entity.teacherAnnex
        java.lang.String entityTeacherAnnex = null;
        // entity.parentAnnex
        java.lang.String entityParentAnnex = null;
        // entity.parentComment
        java.lang.String entityParentComment = null;
        // entity.assessItemName
        java.lang.String entityAssessItemName = null;
        // TextUtils.isEmpty(entity.lastTeacherName)
        boolean entityLastTeacherNameEmpty = false;
        // TextUtils.isEmpty(entity.lastParentName)
        boolean entityLastParentNameEmpty = false;
        // TextUtils.isEmpty(entity.teacherComment)
        boolean entityTeacherCommentEmpty = false;
        // TextUtils.isEmpty(entity.teacherAnnex)
        boolean entityTeacherAnnexEmpty = false;
        // TextUtils.isEmpty(entity.parentAnnex)
        boolean entityParentAnnexEmpty = false;
        // TextUtils.isEmpty(entity.parentComment)
        boolean entityParentCommentEmpty = false;
        // entity.teacherRate == 0
        boolean entityTeacherRate0 = false;
        // entity.isShow ? R.drawable.teaching_ic_up : R.drawable.teaching_ic_down
        Drawable entityIsShowDrawable = null;
        // entity.isShow ? View.VISIBLE : View.GONE
        int entityIsShowVisibility = 0;
        // entity.teacherRate == 0 ? R.color.textColorGray1 : R.color.black
        int entityTeacherRate0Color = 0;
        // DateTimeUtil.dateToHourTime3(entity.lastTeacherTime)
        java.lang.String entityLastTeacherTimeDateToHourTime3 = null;
        // DateTimeUtil.dateToHourTime3(entity.lastParentTime)
        java.lang.String entityLastParentTimeDateToHourTime3 = null;
        // TextUtils.isEmpty(entity.lastTeacherName) ? View.GONE : View.VISIBLE
        int entityLastTeacherNameVisibility = 0;
        // TextUtils.isEmpty(entity.lastParentName) ? View.GONE : View.VISIBLE
        int entityLastParentNameVisibility = 0;
        // TextUtils.isEmpty(entity.teacherComment) ? View.GONE : View.VISIBLE
        int entityTeacherCommentVisibility = 0;
        // TextUtils.isEmpty(entity.teacherAnnex) ? View.GONE : View.VISIBLE
        int entityTeacherAnnexVisibility = 0;
        // TextUtils.isEmpty(entity.parentAnnex) ? View.GONE : View.VISIBLE
        int entityParentAnnexVisibility = 0;
        // TextUtils.isEmpty(entity.parentComment) ? View.GONE : View.VISIBLE
        int entityParentCommentVisibility = 0;

        // With a null entity, only the getters are skipped; the steps below still run on the
        // defaults. The null strings make isEmpty true, so every optional section goes GONE,
        // isShow false selects the down drawable and GONE content, and a rate of 0 selects
        // textColorGray1.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.lastTeacherName
                    entityLastTeacherName = entity.getLastTeacherName();
                    // read entity.teacherRate
                    entityTeacherRate = entity.getTeacherRate();
                    // read entity.getRateStr(true)
                    entityGetRateStrTrue = entity.getRateStr(true);
                    // read entity.isShow
                    entityIsShow = entity.isShow();
                    // read entity.lastTeacherTime
                    entityLastTeacherTime = entity.getLastTeacherTime();
                    // read entity.lastParentName
                    entityLastParentName = entity.getLastParentName();
                    // read entity.teacherComment
                    entityTeacherComment = entity.getTeacherComment();
                    // read entity.teacherAnnex
                    entityTeacherAnnex = entity.getTeacherAnnex();
                    // read entity.parentAnnex
                    entityParentAnnex = entity.getParentAnnex();
                    // read entity.assessItemName
                    entityAssessItemName = entity.getAssessItemName();
                    // read entity.getRateStr(false)
                    entityGetRateStrFalse = entity.getRateStr(false);
                    // read entity.parentComment
                    entityParentComment = entity.getParentComment();
                    // read entity.lastParentTime
                    entityLastParentTime = entity.getLastParentTime();
                }
            // These bits are OR-ed only into the local copy and record which branch each condition
            // took. mDirtyFlags was already zeroed, so they do not carry over to the next bind.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // read TextUtils.isEmpty(entity.lastTeacherName)
                entityLastTeacherNameEmpty = TextUtils.isEmpty(entityLastTeacherName);
                // read entity.teacherRate == 0
                entityTeacherRate0 = entityTeacherRate == 0;
                // read entity.isShow ? R.drawable.teaching_ic_up : R.drawable.teaching_ic_down
                entityIsShowDrawable = getDrawableFromResource(this.mboundView3, entityIsShow ? R.drawable.teaching_ic_up : R.drawable.teaching_ic_down);
                // read entity.isShow ? View.VISIBLE : View.GONE
                entityIsShowVisibility = entityIsShow ? View.VISIBLE : View.GONE;
                // read DateTimeUtil.dateToHourTime3(entity.lastTeacherTime)
                entityLastTeacherTimeDateToHourTime3 = com.beldetec.apublic.utils.DateTimeUtil.dateToHourTime3(entityLastTeacherTime);
                // read TextUtils.isEmpty(entity.lastParentName)
                entityLastParentNameEmpty = TextUtils.isEmpty(entityLastParentName);
                // read TextUtils.isEmpty(entity.teacherComment)
                entityTeacherCommentEmpty = TextUtils.isEmpty(entityTeacherComment);
                // read TextUtils.isEmpty(entity.teacherAnnex)
                entityTeacherAnnexEmpty = TextUtils.isEmpty(entityTeacherAnnex);
                // read TextUtils.isEmpty(entity.parentAnnex)
                entityParentAnnexEmpty = TextUtils.isEmpty(entityParentAnnex);
                // read TextUtils.isEmpty(entity.parentComment)
                entityParentCommentEmpty = TextUtils.isEmpty(entityParentComment);
                // read DateTimeUtil.dateToHourTime3(entity.lastParentTime)
                entityLastParentTimeDateToHourTime3 = com.beldetec.apublic.utils.DateTimeUtil.dateToHourTime3(entityLastParentTime);
            // An empty or null lastTeacherName makes mboundView6 GONE; the teacher name and time
            // texts are still written either way.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityLastTeacherNameEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // A teacherRate of exactly 0 gives mboundView2 the textColorGray1 color; any other
            // value, negative ones included, gives black.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityTeacherRate0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // An empty or null lastParentName makes mboundView12 GONE, while mboundView13 and
                // mboundView14 still receive the parent name and the formatted time.
                if((dirtyFlags & 0x5L) != 0) {
                    if(entityLastParentNameEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // An empty teacherComment makes mboundView9 GONE; the same view also receives the
                // comment text.
                if((dirtyFlags & 0x5L) != 0) {
                    if(entityTeacherCommentEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // An empty teacherAnnex makes imageRecycler GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(entityTeacherAnnexEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // An empty parentAnnex makes imageRecycler2 GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(entityParentAnnexEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // An empty parentComment makes mboundView15 GONE; that view also displays the
                // comment.
                if((dirtyFlags & 0x5L) != 0) {
                    if(entityParentCommentEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextUtils.isEmpty(entity.lastTeacherName) ? View.GONE : View.VISIBLE
                entityLastTeacherNameVisibility = entityLastTeacherNameEmpty ? View.GONE : View.VISIBLE;
                // read entity.teacherRate == 0 ? R.color.textColorGray1 : R.color.black
                entityTeacherRate0Color = getColorFromResource(this.mboundView2, entityTeacherRate0 ? R.color.textColorGray1 : R.color.black);
                // read TextUtils.isEmpty(entity.lastParentName) ? View.GONE : View.VISIBLE
                entityLastParentNameVisibility = entityLastParentNameEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(entity.parentAnnex) ? View.GONE : View.VISIBLE
                entityParentAnnexVisibility = entityParentAnnexEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(entity.parentComment) ? View.GONE : View.VISIBLE
                entityParentCommentVisibility = entityParentCommentEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(entity.teacherComment) ? View.GONE : View.VISIBLE
                entityTeacherCommentVisibility = entityTeacherCommentEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(entity.teacherAnnex) ? View.GONE : View.VISIBLE
                entityTeacherAnnexVisibility = entityTeacherAnnexEmpty ? View.GONE : View.VISIBLE;
        }
        // All view writes share the one 0x5 test, so each entity change or full invalidate
        // rewrites every view rather than only the ones whose values differ.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageRecycler.setVisibility(entityTeacherAnnexVisibility);
            this.imageRecycler2.setVisibility(entityParentAnnexVisibility);
            // llContent and mboundView17 receive the same isShow visibility.
            this.llContent.setVisibility(entityIsShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityAssessItemName);
            // getRateStr(false) feeds only mboundView11, while getRateStr(true) feeds both
            // mboundView2 and mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, entityGetRateStrFalse);
            this.mboundView12.setVisibility(entityLastParentNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, entityLastParentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, entityLastParentTimeDateToHourTime3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, entityParentComment);
            this.mboundView15.setVisibility(entityParentCommentVisibility);
            this.mboundView17.setVisibility(entityIsShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityGetRateStrTrue);
            // The color was resolved from mboundView2's resources while the derived values were
            // computed, so only the final int is applied here.
            this.mboundView2.setTextColor(entityTeacherRate0Color);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, entityIsShowDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityGetRateStrTrue);
            this.mboundView6.setVisibility(entityLastTeacherNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, entityLastTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entityLastTeacherTimeDateToHourTime3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, entityTeacherComment);
            this.mboundView9.setVisibility(entityTeacherCommentVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isTeacher
        flag 2 (0x4L): null
    flag mapping end*/
}
