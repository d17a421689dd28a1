/*
 * Binds a teacher introduction screen to a KeHomeBean entity and a click listener. setEntity and
 * setListener store the value, set a dirty bit and request a rebind, and executeBindings later
 * pushes only the changed parts into the views. The avatar, name and class views follow the
 * entity, while the back button follows the listener. The setters and executeBindings share the
 * bits in mDirtyFlags under the instance lock, and the invalidateAll call at the end of
 * construction makes the first pass refresh every view.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class KeTeacherIntroduceBindingImpl extends KeTeacherIntroduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and view pager carry no bound expressions, so they are located by id and
        // land in slots 5 and 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KeTeacherIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indexes must match the casts in the private constructor; slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KeTeacherIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the bound views during mapping, so they are reset to
        // null once the references are held.
        this.mboundView0.setTag(null);
        this.toolbarIvBack.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvClass.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-refresh bit; it overlaps both masks in executeBindings (0x5 and
                // 0x6), so the entity and listener bindings both run.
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.KeHomeBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.KeHomeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing in 0x1 without clearing other bits lets several setter calls made before one
            // rebind merge into a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Flags are copied and cleared together under the lock, so a setter running during
            // this pass marks bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityConverSmall = null;
        java.lang.String entityTeacherName = null;
        java.lang.String entityBaseClassName = null;
        com.beldetec.apublic.beans.KeHomeBean entity = mEntity;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity the three strings stay null, and null is what the avatar
                // adapter and both setText calls receive.
                if (entity != null) {
                    // read entity.converSmall
                    entityConverSmall = entity.getConverSmall();
                    // read entity.teacherName
                    entityTeacherName = entity.getTeacherName();
                    // read entity.baseClassName
                    entityBaseClassName = entity.getBaseClassName();
                }
        }
        // Example: after only setListener, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so this block is
        // skipped, while 0x2 & 0x6 is 2, so the back button gets the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            com.beldetec.apublic.utils.BindAdapter.userAvatar(this.ivAvatar, entityConverSmall, entityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, entityBaseClassName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarIvBack.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
