/*
 * Shows an avatar image and switches a child panel on or off on the achievement detail screen,
 * based on the app type and the signed-in data kept in singletons. No variables are declared, so
 * invalidateAll is the only trigger for a pass, and the constructor calls it once. executeBindings
 * then reads VideoCacheHelper.INSTANCE.getAPP_TYPE() and, depending on the result, reads either
 * the child's avatar or the user's avatar from UserCenter. Later changes to those singletons reach
 * the views only after another invalidateAll.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.VideoCacheHelper;
import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.apublic.beans.UserBean;
import com.beldetec.apublic.utils.BindAdapter;
import com.beldetec.apublic.utils.UserCenter;

public class FragmentAchievementDetailBindingImpl extends FragmentAchievementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 4 to 7. Slots 0 to 3 hold the tagged root, the
        // inner container, llChild and the avatar image, so mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.tvDetail, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.rvGrade, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentAchievementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.llChild.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit that executeBindings tests before it does any work.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll
            // during the pass schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int llChildVisibility = 0;
        boolean appTypeIsTwo = false;
        java.lang.String headFace = null;
        java.lang.String childAvatar = null;
        java.lang.String avatar = null;
        if ((dirtyFlags & 0x1L) != 0) {

                // read VideoCacheHelper.INSTANCE.getAPP_TYPE()
                int appType = VideoCacheHelper.INSTANCE.getAPP_TYPE();
                // Both booleans come from a single read of the app type, so the panel's visibility
                // and the avatar choice always agree.
                boolean appTypeNotOne = appType != 1;
                appTypeIsTwo = appType == 2;
        // These bits go only into the local copy and decide which lookup runs below, so each pass
        // reads just one avatar source. Example: app type 1 hides llChild (GONE) and uses
        // HeadFace; app type 2 shows it and uses the child's avatar; app type 3 shows it and uses
        // HeadFace.
        if((dirtyFlags & 0x1L) != 0) {
            if(appTypeNotOne) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x2L;
            }
        }
        if((dirtyFlags & 0x1L) != 0) {
            if(appTypeIsTwo) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // read VideoCacheHelper.INSTANCE.getAPP_TYPE() != 1 ? View.VISIBLE : View.GONE
                llChildVisibility = appTypeNotOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read UserCenter.INSTANCE.getUserInfo().HeadFace
                UserBean userInfo = UserCenter.INSTANCE.getUserInfo();
                // With no user info, or with no child info in the branch below, the avatar string
                // stays null, and null is still passed to BindAdapter.userAvatar.
                if (userInfo != null) {
                    headFace = userInfo.getHeadFace();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read UserCenter.INSTANCE.getChildInfoBeanInfo().ChildAvatar
                ChildInfoBean childInfo = UserCenter.INSTANCE.getChildInfoBeanInfo();
                if (childInfo != null) {
                    childAvatar = childInfo.getChildAvatar();
                }
        }
        // Only the lookup chosen above filled its string; the other one is still null.
        if ((dirtyFlags & 0x1L) != 0) {
                // read VideoCacheHelper.INSTANCE.getAPP_TYPE() == 2 ? child avatar : user avatar
                avatar = appTypeIsTwo ? childAvatar : headFace;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            this.llChild.setVisibility(llChildVisibility);
            BindAdapter.userAvatar(this.mboundView3, avatar, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): VideoCacheHelper.INSTANCE.getAPP_TYPE() != 1 ? View.VISIBLE : View.GONE
        flag 2 (0x4L): VideoCacheHelper.INSTANCE.getAPP_TYPE() != 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): VideoCacheHelper.INSTANCE.getAPP_TYPE() == 2 ? child avatar : user avatar
        flag 4 (0x10L): VideoCacheHelper.INSTANCE.getAPP_TYPE() == 2 ? child avatar : user avatar
    flag mapping end*/
}
