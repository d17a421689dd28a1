/*
 * Implements the score row with one dirty bit per input: 0x1 for entity, 0x2 for score, 0x4 for
 * isUnPass, and 0x8 for invalidateAll. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose masks match. The name text depends on entity (mask 0x9), the score text on score
 * (0xa), and the score colour on isUnPass (0xc), so changing one input leaves the other views
 * untouched.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemAchievementDetailScoreBindingImpl extends ItemAchievementDetailScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id entries; the root, tvName and tvScore are slots 0, 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAchievementDetailScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAchievementDetailScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so all three views are filled even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask used in executeBindings (0x9, 0xa, 0xc), so all views are
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // Each known id is routed to its setter, and any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.AchievementBean) variable);
        }
        else if (BR.score == variableId) {
            setScore((java.lang.String) variable);
        }
        else if (BR.isUnPass == variableId) {
            // Unboxing a null value for isUnPass throws NullPointerException, and a value that is
            // not a Boolean throws ClassCastException.
            setIsUnPass((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.AchievementBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setScore(@Nullable java.lang.String Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }
    public void setIsUnPass(boolean IsUnPass) {
        this.mIsUnPass = IsUnPass;
        synchronized(this) {
            // Bit 0x4 falls only within mask 0xc, so this setter causes just the score colour to
            // be reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUnPass);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityQuestCode = null;
        int tvScoreColor = 0;
        com.beldetec.apublic.beans.AchievementBean entity = mEntity;
        java.lang.String score = mScore;
        boolean isUnPass = mIsUnPass;

        // Example: after setEntity alone, flags are 0x1; 0x1 & 0x9 is nonzero, so tvName is
        // updated, while 0x1 & 0xa and 0x1 & 0xc are zero, so the score text and colour stay as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {

                if (entity != null) {
                    // read entity.questCode
                    entityQuestCode = entity.getQuestCode();
                }
        }
        // The colour is resolved from resources against tvScore: red when isUnPass is true,
        // otherwise textColor1.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isUnPass?@color/red:@color/textColor1
                tvScoreColor = isUnPass?getColorFromResource(this.tvScore, R.color.red):getColorFromResource(this.tvScore, R.color.textColor1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityQuestCode);
        }
        // A null score leaves the score text blank.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, score);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvScore.setTextColor(tvScoreColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): score
        flag 2 (0x4L): isUnPass
        flag 3 (0x8L): null
    flag mapping end*/
}
