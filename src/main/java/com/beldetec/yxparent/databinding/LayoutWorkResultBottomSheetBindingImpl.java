/*
 * Binds a work-result bottom sheet layout to three variables: a click listener, a work detail bean
 * and an open flag. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. From the bean it shows the first entry of the score, grade and
 * text review lists, or a string resource when a list is empty. It shows either the audio row with
 * a formatted duration or a plain text view, depending on whether the voice list is empty, and the
 * open flag shows or hides the hint.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

/**
 * Dirty bits: 0x1 listener, 0x2 workBean, 0x4 isOpen, 0x8 full refresh. Higher bits are set only
 * inside executeBindings to record which branch of an empty-or-not choice was taken.
 */
public class LayoutWorkResultBottomSheetBindingImpl extends LayoutWorkResultBottomSheetBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views that have ids but no bound expressions to binding slots 8 to 13. Slots 0 to 7
        // are the tagged views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvTag1, 9);
        sViewsWithIds.put(R.id.tvTag2, 10);
        sViewsWithIds.put(R.id.tvTag3, 11);
        sViewsWithIds.put(R.id.tvTag4, 12);
        sViewsWithIds.put(com.braravik.yxparent.R.id.ivAudioImage, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutWorkResultBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array mapBindings fills, covering indices 0 to 13, and it
        // must match the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutWorkResultBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched by this binding, which is why
        // onFieldChange never reacts. The casts must follow the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[8]
        );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other code.
        this.llAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAudioTime.setTag(null);
        this.tvComment.setTag(null);
        this.tvHint.setTag(null);
        this.tvLevel.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so one pass
            // after this updates listeners, bean-driven views and the hint together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (BR.workBean == variableId) {
            setWorkBean((com.beldetec.yxparent.beans.SchoolWorkDetailBean) variable);
        } else if (BR.isOpen == variableId) {
            setIsOpen((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only the listener bit is set. The next pass therefore rewires click listeners and
            // leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setWorkBean(@Nullable com.beldetec.yxparent.beans.SchoolWorkDetailBean WorkBean) {
        this.mWorkBean = WorkBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workBean);
        super.requestRebind();
    }

    @Override
    public void setIsOpen(@Nullable java.lang.Boolean IsOpen) {
        this.mIsOpen = IsOpen;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOpen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a bean already set here do not refresh
        // the views. Call setWorkBean again to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the same lock the setters use. A setter that
        // runs during this pass then marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strParseTimeWorkBeanAudioListGet0TimeLength = null;
        boolean workBeanGradeListIsEmpty = false;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean workBeanTextListGet0 = null;
        java.util.List<com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean> workBeanAudioList = null;
        java.util.List<com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean> workBeanTextList = null;
        boolean isOpenUnboxed = false;
        java.lang.String workBeanTextListGet0Descrs = null;
        java.lang.String workBeanGradeListGet0Descrs = null;
        java.lang.String workBeanScoreListGet0Descrs = null;
        int llAudioVisibility = 0;
        boolean workBeanAudioListIsEmpty = false;
        android.view.View.OnClickListener mListener = this.mListener;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean workBean = mWorkBean;
        java.util.List<com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean> workBeanGradeList = null;
        java.util.List<com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean> workBeanScoreList = null;
        java.lang.Boolean isOpen = mIsOpen;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean workBeanAudioListGet0 = null;
        boolean workBeanScoreListIsEmpty = false;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean workBeanScoreListGet0 = null;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean workBeanGradeListGet0 = null;
        java.lang.String workBeanGradeListIsEmptyTvLevelAndroidStringEmptyLevelWorkBeanGradeListGet0Descrs = null;
        int tvHintVisibility = 0;
        java.lang.String workBeanTextListIsEmptyTvCommentAndroidStringEmptyCommentWorkBeanTextListGet0Descrs = null;
        int mboundView7Visibility = 0;
        boolean workBeanTextListIsEmpty = false;
        java.lang.String workBeanScoreListIsEmptyTvScoreAndroidStringEmptyScoreWorkBeanScoreListGet0Descrs = null;

        // 0xa is the workBean bit or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean all four lists stay null and every isEmpty flag stays false, so
            // each list counts as non-empty. The texts are then set to null, the audio row is
            // visible and the duration is formatted from 0.
            if (workBean != null) {
                // read workBean.reviewScores
                workBeanScoreList = workBean.getReviewScores();
                // read workBean.reviewVoices
                workBeanAudioList = workBean.getReviewVoices();
                // read workBean.reviewTexts
                workBeanTextList = workBean.getReviewTexts();
                // read workBean.reviewGrades
                workBeanGradeList = workBean.getReviewGrades();
            }
            // read workBean.reviewScores.isEmpty()
            if (workBeanScoreList != null) {
                workBeanScoreListIsEmpty = workBeanScoreList.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // The chosen bit decides whether the later block that reads the first score runs.
                // 0x100 marks the non-empty case and enables it.
                if (workBeanScoreListIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read workBean.reviewVoices.isEmpty() and workBean.reviewVoices.get(0)
            if (workBeanAudioList != null) {
                workBeanAudioListIsEmpty = workBeanAudioList.isEmpty();
                // getFromList gives null rather than throwing when index 0 is out of range, so an
                // empty voice list is handled here as well.
                workBeanAudioListGet0 = getFromList(workBeanAudioList, 0);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (workBeanAudioListIsEmpty) {
                    // Marks the empty-voice branch. Visibility and duration are computed right
                    // below from the boolean itself.
                    dirtyFlags |= 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x4000L;
                }
            }

            // read workBean.reviewTexts.isEmpty()
            if (workBeanTextList != null) {
                workBeanTextListIsEmpty = workBeanTextList.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (workBeanTextListIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read workBean.reviewGrades.isEmpty()
            if (workBeanGradeList != null) {
                workBeanGradeListIsEmpty = workBeanGradeList.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (workBeanGradeListIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read workBean.reviewVoices.isEmpty() ? View.GONE : View.VISIBLE
            llAudioVisibility = ((workBeanAudioListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read workBean.reviewVoices.isEmpty() ? View.VISIBLE : View.GONE
            mboundView7Visibility = ((workBeanAudioListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read StringUtil.parseTime(workBean.reviewVoices.get(0).timeLength)
            strParseTimeWorkBeanAudioListGet0TimeLength = com.beldetec.android.base.utils.StringUtil.parseTime(workBeanAudioListGet0 != null ? workBeanAudioListGet0.getTimeLength() : 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so a null isOpen leaves the hint visible.
            isOpenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOpen);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isOpenUnboxed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read isOpen ? View.GONE : View.VISIBLE
            tvHintVisibility = ((isOpenUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on the non-empty or null score path. An empty list takes the string resource
        // below instead of reading an entry.
        if ((dirtyFlags & 0x100L) != 0) {
            // read workBean.reviewScores.get(0).descrs
            if (workBeanScoreList != null) {
                workBeanScoreListGet0 = getFromList(workBeanScoreList, 0);
            }
            if (workBeanScoreListGet0 != null) {
                workBeanScoreListGet0Descrs = workBeanScoreListGet0.getDescrs();
            }
        }
        // Same pattern for grades: 0x10 means the grade list was not found empty.
        if ((dirtyFlags & 0x10L) != 0) {
            // read workBean.reviewGrades.get(0).descrs
            if (workBeanGradeList != null) {
                workBeanGradeListGet0 = getFromList(workBeanGradeList, 0);
            }
            if (workBeanGradeListGet0 != null) {
                workBeanGradeListGet0Descrs = workBeanGradeListGet0.getDescrs();
            }
        }
        // Same pattern for text comments, gated by 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            // read workBean.reviewTexts.get(0).descrs
            if (workBeanTextList != null) {
                workBeanTextListGet0 = getFromList(workBeanTextList, 0);
            }
            if (workBeanTextListGet0 != null) {
                workBeanTextListGet0Descrs = workBeanTextListGet0.getDescrs();
            }
        }
        // For example, an empty grade list shows the empty_level resource on tvLevel. A list whose
        // first entry has descrs "A" shows "A", and a null first entry shows null.
        if ((dirtyFlags & 0xaL) != 0) {
            // read workBean.reviewGrades.isEmpty() ? @string/empty_level : workBean.reviewGrades.get(0).descrs
            workBeanGradeListIsEmptyTvLevelAndroidStringEmptyLevelWorkBeanGradeListGet0Descrs = ((workBeanGradeListIsEmpty) ? (tvLevel.getResources().getString(R.string.empty_level)) : (workBeanGradeListGet0Descrs));
            // read workBean.reviewScores.isEmpty() ? @string/empty_score : workBean.reviewScores.get(0).descrs
            workBeanScoreListIsEmptyTvScoreAndroidStringEmptyScoreWorkBeanScoreListGet0Descrs = ((workBeanScoreListIsEmpty) ? (tvScore.getResources().getString(R.string.empty_score)) : (workBeanScoreListGet0Descrs));
            // read workBean.reviewTexts.isEmpty() ? @string/empty_comment : workBean.reviewTexts.get(0).descrs
            workBeanTextListIsEmptyTvCommentAndroidStringEmptyCommentWorkBeanTextListGet0Descrs = ((workBeanTextListIsEmpty) ? (tvComment.getResources().getString(R.string.empty_comment)) : (workBeanTextListGet0Descrs));
        }

        // 0x9 is the listener bit or the full-refresh bit. The same listener serves the root
        // layout and the audio row, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.llAudio.setOnClickListener(mListener);
            this.mboundView0.setOnClickListener(mListener);
        }
        // Applies the bean-derived values together. The audio row and mboundView7 always get
        // opposite visibilities, so exactly one of them shows.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llAudio.setVisibility(llAudioVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTime, strParseTimeWorkBeanAudioListGet0TimeLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, workBeanTextListIsEmptyTvCommentAndroidStringEmptyCommentWorkBeanTextListGet0Descrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, workBeanGradeListIsEmptyTvLevelAndroidStringEmptyLevelWorkBeanGradeListGet0Descrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, workBeanScoreListIsEmptyTvScoreAndroidStringEmptyScoreWorkBeanScoreListGet0Descrs);
        }
        // Touched only when isOpen changed or on a full refresh. tvHint is gone when open and
        // visible otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvHint.setVisibility(tvHintVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
