/*
 * Fills a class-notice row from one ClassNoticeBean: title, teacher name and publish date as text,
 * plus a read-status label whose text and selected state both come from the bean's isRead value.
 * setEntity stores the bean, sets the entity dirty bit and asks for a rebind. executeBindings
 * later copies and clears the bits, and pushes every value to its view when either the entity bit
 * or the full-rebind bit is set. The constructor locates the views once and forces a first full
 * bind. Edits made inside the bean are not observed, so refreshing the row takes another setEntity
 * call.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemClassNotice2BindingImpl extends ItemClassNotice2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The line view has no binding expression, so it is registered here to be captured at slot
        // 5 of the six-slot array the constructor reads.
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClassNotice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-element array. The private constructor
        // then expects the root at index 0, the four text views at 1 to 4 and the line view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassNotice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once mapBindings has found it, so the lookup tags do
        // not remain on the live views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvReadStatus.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // This sets only the full-rebind bit, so the first pass fills every view even before any
        // entity has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit set by the constructor, means the
            // views still hold stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is recognised, and any other id returns false. A value of the
        // wrong type fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ClassNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ClassNoticeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so nothing inside the bean is observed
        // and its edits never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        int entityIsRead = 0;
        java.lang.String entityTeacherName = null;
        java.lang.String entityPubdate = null;
        java.lang.String tvReadStatusText = null;
        boolean tvReadStatusSel = false;
        com.beldetec.apublic.beans.ClassNoticeBean entity = mEntity;

        // The 0x3 mask covers the entity bit and the full-rebind bit. Worked values: isRead 1
        // gives the read label with selected false, and isRead 0 gives the unread label with
        // selected true. Any other value, such as 2, gives the unread label with selected false,
        // because the two tests are separate.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the text locals stay null and isRead stays 0, so the row
                // shows empty texts and the unread label, selected.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.isRead
                    entityIsRead = entity.isRead();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                    // read entity.pubdate
                    entityPubdate = entity.getPubdate();
                }
                // read entity.isRead==1?"已读":"未读"
                tvReadStatusText = entityIsRead==1?"已读":"未读";
                // read entity.isRead==0
                tvReadStatusSel = entityIsRead==0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadStatus, tvReadStatusText);
            this.tvReadStatus.setSelected(tvReadStatusSel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, entityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityPubdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
