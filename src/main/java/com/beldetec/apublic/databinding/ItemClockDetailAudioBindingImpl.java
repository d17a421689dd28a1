/*
 * Binds a VoiceBean's time length into the tvTime text; no expression is bound to the other four
 * views. setEntity marks flag 0x1 and requests a rebind, and executeBindings then formats the
 * length with StringUtil.parseTime and sets it. No listener slot is reserved, so changes inside
 * the same VoiceBean reach the view only after setEntity is called again or the whole binding is
 * invalidated.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemClockDetailAudioBindingImpl extends ItemClockDetailAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no bound expressions, so mapBindings finds them by id at
        // indexes 2 to 4; the root (0) and tvTime (1) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayAudio, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.pbProgress, 4);
    }

    public ItemClockDetailAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClockDetailAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots: nothing on the VoiceBean is listened to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only llParent and tvTime were located by tag, so only their tags are cleared.
        this.llParent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which the 0x5 mask in executeBindings includes.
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
        // Returns false for any id other than entity and texts, telling the caller this layout
        // ignored the value.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.VoiceBean) variable);
        }
        else if (BR.texts == variableId) {
            setTexts((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.VoiceBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setTexts(@Nullable java.lang.String Texts) {
        this.mTexts = Texts;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps a change made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.apublic.beans.VoiceBean entity = mEntity;
        java.lang.String tvTimeJavaLangStringUtilParseTimeEntityTimeLength = null;
        int entityTimeLength1 = 0;

        // 0x5 is entity (0x1) plus full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null entity leaves the length at 0, so parseTime(0) is still shown and the old
                // text is not kept.
                if (entity != null) {
                    // read entity.timeLength
                    entityTimeLength1 = entity.getTimeLength();
                }
                // read com.beldetec.android.base.utils.StringUtil.parseTime(entity.timeLength)
                tvTimeJavaLangStringUtilParseTimeEntityTimeLength = com.beldetec.android.base.utils.StringUtil.parseTime(entityTimeLength1);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringUtilParseTimeEntityTimeLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): texts
        flag 2 (0x4L): null
    flag mapping end*/
}
