/*
 * Concrete binding for the answered-question screen. setEntity stores the bean, sets bit 0x1,
 * notifies observers and schedules a rebind. executeBindings then reads isRight, answer and
 * studentAnswer once and writes three labels. Bit 0x2 is the full-refresh flag from invalidateAll,
 * and both bits share the mask 0x3, so every pass with pending work rewrites all three labels. The
 * web views and the hint are located but never bound.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class FragmentAssistantWorkResultBindingImpl extends FragmentAssistantWorkResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no expressions and are found by id into slots 4 to 6; the bound
        // text views occupy tagged slots 1 to 3.
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.tvAnalysisHint, 5);
        sViewsWithIds.put(R.id.webAnalysis, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAssistantWorkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the NestedScrollView root, three bound text views and three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAssistantWorkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            , (com.tencent.smtt.sdk.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views are reset; the id-mapped web views and hint never had binding tags.
        this.tvResult.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvStudentAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the mask 0x3 used in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false; an object of another type fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.AssistantWorkContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.yxparent.beans.AssistantWorkContentBean Entity) {
        // Setting the same instance again still relabels. Changes inside the bean are not
        // observed, so setEntity must be called again for them to show.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so that setter calls made during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsRight = false;
        java.lang.String entityAnswer = null;
        java.lang.String entityStudentAnswer = null;
        java.lang.String tvResultText = null;
        java.lang.String tvAnswerText = null;
        java.lang.String tvStudentAnswerText = null;
        com.beldetec.yxparent.beans.AssistantWorkContentBean entity = mEntity;

        // Example: isRight false, answer "B" and studentAnswer null give "回答错误", "正确答案：B" and
        // "我的答案：". A null part becomes an empty string rather than the word null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals keep their defaults, so the result reads "回答错误"
                // and both answer labels show only their prefixes.
                if (entity != null) {
                    // read entity.isRight
                    entityIsRight = entity.isRight();
                    // read entity.answer
                    entityAnswer = entity.getAnswer();
                    // read entity.studentAnswer
                    entityStudentAnswer = entity.getStudentAnswer();
                }
                // read entity.isRight?"回答正确":"回答错误"
                tvResultText = entityIsRight?"回答正确":"回答错误";
                // read ("正确答案："+(entity.answer==null?"":entity.answer))
                tvAnswerText = ("正确答案："+(entityAnswer==null?"":entityAnswer));
                // read ("我的答案："+(entity.studentAnswer==null?"":entity.studentAnswer))
                tvStudentAnswerText = ("我的答案："+(entityStudentAnswer==null?"":entityStudentAnswer));
        }
        // Same mask as the block above, so the three texts computed there are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with the current one and skips the update when
            // nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, tvResultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, tvAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentAnswer, tvStudentAnswerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
