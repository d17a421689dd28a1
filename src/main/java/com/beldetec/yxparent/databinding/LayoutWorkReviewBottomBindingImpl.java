/*
 * Binds a RemoteReviewBean and a click listener to the work review bottom views. Each setter
 * stores its value, sets its own dirty bit (listener 0x1, bean 0x2) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs are dirty. The listener goes onto the voice row for bits
 * 0x5, and for bits 0x6 the bean's comment, level, score and voice data become text and
 * visibility. An empty or missing value shows the review_none string, and a missing voice hides
 * the voice row.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class LayoutWorkReviewBottomBindingImpl extends LayoutWorkReviewBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers the views found by id in slots 7 to 14. Slot 0 is the root and slots 1 to 6
        // hold the six views that executeBindings writes, so mapBindings needs 15 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tvHint5, 8);
        sViewsWithIds.put(R.id.tvHint1, 9);
        sViewsWithIds.put(R.id.tvHint2, 10);
        sViewsWithIds.put(R.id.tvHint3, 11);
        sViewsWithIds.put(R.id.ivImage, 12);
        sViewsWithIds.put(R.id.tvProgress, 13);
        sViewsWithIds.put(R.id.pbProgress, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWorkReviewBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutWorkReviewBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 tvScore, 2 tvLevel, 3 tvMessage, 4 tvHint4, 5 llVoice, 6 tvTime. This
        // argument order must stay in step with the slot numbers above and with the superclass
        // parameter list, or a view is cast into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.llVoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint4.setTag(null);
        this.tvLevel.setTag(null);
        this.tvMessage.setTag(null);
        this.tvScore.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with 0x4, so
        // the first binding pass fills both the listener and the bean-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests the masks 0x5 and 0x6, and 0x4
                // falls in both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; bits are cleared only at the start of
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this binding lacks that variable.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.reviewBean == variableId) {
            setReviewBean((com.beldetec.yxparent.beans.RemoteReviewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The value is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about the change under BR.listener; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setReviewBean(@Nullable com.beldetec.yxparent.beans.RemoteReviewBean ReviewBean) {
        this.mReviewBean = ReviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so nothing is observed here, and returning
        // false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // this pass sets a fresh bit and requests a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inputs once into locals so the whole pass works from one snapshot of them.
        android.view.View.OnClickListener listener = mListener;
        com.beldetec.yxparent.beans.RemoteReviewBean reviewBean = mReviewBean;
        java.lang.String reviewBeanGetComment = null;
        java.lang.String reviewBeanScoreEmptyTvScoreResourcesGetStringRReviewNoneTvScoreGetTextReviewBeanScore = null;
        java.lang.String stringUtilParseTimeVoiceBeanGetVoiceBeanGetTimeLength = null;
        java.lang.String reviewBeanGetLevel = null;
        int voiceBeanGetVoiceBeanIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String reviewBeanCommentEmptyTvMessageResourcesGetStringRReviewNoneTvMessageGetTextReviewBeanComment = null;
        java.lang.String reviewBeanScore = null;
        boolean reviewBeanLevelEmpty = false;
        boolean reviewBeanCommentEmpty = false;
        boolean reviewBeanScoreEmpty = false;
        com.beldetec.yxparent.beans.SchoolWorkDetailBean.ReviewBean voiceBean = null;
        java.lang.String reviewBeanLevelEmptyTvLevelResourcesGetStringRReviewNoneTvLevelGetTextReviewBeanLevel = null;
        boolean voiceBeanGetVoiceBeanIsEmpty = false;

        // Bits 0x2 (new bean) or 0x4 (full invalidate) recompute every bean-derived value; a
        // listener-only change (0x1) skips this block and leaves those views as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the four values stay null, so every empty test below is true:
                // score, level and comment show review_none, and the voice row is hidden.
                if (reviewBean != null) {
                    // read reviewBean.comment
                    reviewBeanGetComment = reviewBean.getComment();
                    // read reviewBean.level
                    reviewBeanGetLevel = reviewBean.getLevel();
                    // read reviewBean.voiceBean
                    voiceBean = reviewBean.getVoiceBean();
                    // read reviewBean.score
                    reviewBeanScore = reviewBean.getScore();
                }


                // read TextUtils.isEmpty(reviewBean.comment)
                reviewBeanCommentEmpty = android.text.TextUtils.isEmpty(reviewBeanGetComment);
                // read TextUtils.isEmpty(reviewBean.level)
                reviewBeanLevelEmpty = android.text.TextUtils.isEmpty(reviewBeanGetLevel);
                // read (reviewBean.voiceBean) == (null)
                voiceBeanGetVoiceBeanIsEmpty = (voiceBean) == (null);
                // read TextUtils.isEmpty(reviewBean.score)
                reviewBeanScoreEmpty = android.text.TextUtils.isEmpty(reviewBeanScore);
            // Records each test's outcome in the local copy only, using bits 0x8 to 0x400 as
            // listed in the mapping below; mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewBeanCommentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewBeanLevelEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Trace: take a bean with score "95", an empty comment, a null level and a voice bean
            // whose time length is 30. The result is tvScore showing "95", tvMessage and tvLevel
            // showing review_none, the voice row and tvHint4 visible, and tvTime set to
            // StringUtil.parseTime(30).
            if((dirtyFlags & 0x6L) != 0) {
                if(voiceBeanGetVoiceBeanIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(reviewBeanScoreEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (reviewBean.voiceBean)==(null)?View.GONE:View.VISIBLE
                voiceBeanGetVoiceBeanIsEmptyViewGONEViewVISIBLE = ((voiceBeanGetVoiceBeanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtil.parseTime((reviewBean.voiceBean)==(null)?0:reviewBean.voiceBean.timeLength)
                stringUtilParseTimeVoiceBeanGetVoiceBeanGetTimeLength = com.beldetec.android.base.utils.StringUtil.parseTime(((voiceBeanGetVoiceBeanIsEmpty) ? (0) : (voiceBean.getTimeLength())));
                // read TextUtils.isEmpty(reviewBean.score)?tvScore.getResources().getString(R.string.review_none):reviewBean.score
                reviewBeanScoreEmptyTvScoreResourcesGetStringRReviewNoneTvScoreGetTextReviewBeanScore = ((reviewBeanScoreEmpty) ? (tvScore.getResources().getString(R.string.review_none)) : (reviewBeanScore));
                // read TextUtils.isEmpty(reviewBean.comment)?tvMessage.getResources().getString(R.string.review_none):reviewBean.comment
                reviewBeanCommentEmptyTvMessageResourcesGetStringRReviewNoneTvMessageGetTextReviewBeanComment = ((reviewBeanCommentEmpty) ? (tvMessage.getResources().getString(R.string.review_none)) : (reviewBeanGetComment));
                // read TextUtils.isEmpty(reviewBean.level)?tvLevel.getResources().getString(R.string.review_none):reviewBean.level
                reviewBeanLevelEmptyTvLevelResourcesGetStringRReviewNoneTvLevelGetTextReviewBeanLevel = ((reviewBeanLevelEmpty) ? (tvLevel.getResources().getString(R.string.review_none)) : (reviewBeanGetLevel));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Applied again on invalidate as well as on setListener; a null listener removes the
            // click handler from the voice row.
            this.llVoice.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llVoice.setVisibility(voiceBeanGetVoiceBeanIsEmptyViewGONEViewVISIBLE);
            // tvHint4 shares the voice row's visibility, so it disappears along with the row when
            // there is no voice bean.
            this.tvHint4.setVisibility(voiceBeanGetVoiceBeanIsEmptyViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, reviewBeanLevelEmptyTvLevelResourcesGetStringRReviewNoneTvLevelGetTextReviewBeanLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, reviewBeanCommentEmptyTvMessageResourcesGetStringRReviewNoneTvMessageGetTextReviewBeanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, reviewBeanScoreEmptyTvScoreResourcesGetStringRReviewNoneTvScoreGetTextReviewBeanScore);
            // The voice time length is read only when voiceBean is non-null; without a voice bean,
            // StringUtil.parseTime gets 0 instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringUtilParseTimeVoiceBeanGetVoiceBeanGetTimeLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): reviewBean
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(reviewBean.score) is false
        flag 4 (0x10L): TextUtils.isEmpty(reviewBean.score) is true
        flag 5 (0x20L): TextUtils.isEmpty(reviewBean.comment) is false
        flag 6 (0x40L): TextUtils.isEmpty(reviewBean.comment) is true
        flag 7 (0x80L): reviewBean.voiceBean==null is false
        flag 8 (0x100L): reviewBean.voiceBean==null is true
        flag 9 (0x200L): TextUtils.isEmpty(reviewBean.level) is false
        flag 10 (0x400L): TextUtils.isEmpty(reviewBean.level) is true
    flag mapping end*/
}
