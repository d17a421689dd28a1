/*
 * Concrete binding for the score tab layout that keeps a click listener and a student flag in sync
 * with their views. Each setter stores its value, sets its dirty bit (0x1 for the listener, 0x2
 * for the flag) and requests a rebind; invalidateAll sets bit 0x4, which both update masks
 * include. executeBindings consumes the bits under the lock, attaches the listener to nine
 * clickable views, and shows or hides the fifth module and one image depending on the flag. A null
 * flag counts as false, so both views stay visible until true is set.
 */
package com.beldetec.apublic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentScoreTab1BindingImpl extends FragmentScoreTab1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 20 are found by id; slots 0 to 10 come from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.tvHint1, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tvHint2, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.tvHint3, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.ivTag, 20);
    }
    /**
     * The scroll root in slot 0 and the image in slot 9 have no public field and are kept here for
     * tag clearing and, for the image, for visibility updates.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentScoreTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 slots cover indices 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentScoreTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order does not follow field order: for example llModule5 comes from slot 10 while
        // slot 9 is the image kept in mboundView9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the views located by tag, now that their references are held.
        this.ivImage.setTag(null);
        this.llModule1.setTag(null);
        this.llModule2.setTag(null);
        this.llModule3.setTag(null);
        this.llModule4.setTag(null);
        this.llModule5.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClassName.setTag(null);
        this.tvGradeName.setTag(null);
        this.tvStudents.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both values, even if never set, are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which both masks in executeBindings
                // include.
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isStudent == variableId) {
            // The cast to Boolean accepts null, which is then handled as false in executeBindings.
            setIsStudent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsStudent(@Nullable java.lang.Boolean IsStudent) {
        this.mIsStudent = IsStudent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStudent);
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
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean isStudent = mIsStudent;
        int isStudent_llModule5AndroidVisibilityGone = 0;
        // 0x5 means the listener bit or the full-invalidation bit; a pass triggered only by
        // setIsStudent (0x2) leaves the listeners untouched.
        long dirtyFlagsListenerAndIsStudent = dirtyFlags & 0x5L;
        // 0x6 means the flag bit or the full-invalidation bit.
        long dirtyFlagsIsStudent = dirtyFlags & 0x6L;
        boolean isStudentBoolean = false;

        if (dirtyFlagsIsStudent != 0) {
            // safeUnbox turns null into false, so a null flag behaves like false rather than
            // throwing.
            isStudentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isStudent);
            if (dirtyFlagsIsStudent != 0) {
                if (isStudentBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Students hide the module, non-students see it: true gives GONE and false or null
            // gives VISIBLE.
            if (isStudentBoolean) {
                    isStudent_llModule5AndroidVisibilityGone = android.view.View.GONE;
            }
            else {
                    isStudent_llModule5AndroidVisibilityGone = android.view.View.VISIBLE;
            }
        }
        // The same listener serves nine views, so it has to tell them apart itself, for example by
        // view id.
        if (dirtyFlagsListenerAndIsStudent != 0) {
            this.ivImage.setOnClickListener(listener);
            this.llModule1.setOnClickListener(listener);
            this.llModule2.setOnClickListener(listener);
            this.llModule3.setOnClickListener(listener);
            this.llModule4.setOnClickListener(listener);
            this.llModule5.setOnClickListener(listener);
            this.tvClassName.setOnClickListener(listener);
            this.tvGradeName.setOnClickListener(listener);
            this.tvStudents.setOnClickListener(listener);
        }
        // Visibility is written only when the flag or the full-invalidation bit is dirty; the
        // fifth module and image slot 9 always receive the same value.
        if (dirtyFlagsIsStudent != 0) {
            this.llModule5.setVisibility(isStudent_llModule5AndroidVisibilityGone);
            this.mboundView9.setVisibility(isStudent_llModule5AndroidVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isStudent
        flag 2 (0x4L): null
        flag 3 (0x8L): isStudent ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isStudent ? View.GONE : View.VISIBLE
    flag mapping end*/
}
