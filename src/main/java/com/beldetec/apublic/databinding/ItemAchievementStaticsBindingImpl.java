/*
 * Fills the statistics item's score-name text from the entity's scale, using a bit mask where 0x1
 * means the entity changed and 0x2 means a full refresh. setEntity stores the bean, sets its bit
 * under the lock, notifies observers and requests a rebind. executeBindings takes and clears the
 * mask, then sets the text whenever either bit is present.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AchievementStaticsListBean;

public class ItemAchievementStaticsBindingImpl extends ItemAchievementStaticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // scoreView has an id but no bound value, so this entry sends mapBindings to put it in slot 2.
    sViewsWithIds.put(R.id.scoreView, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemAchievementStaticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root LinearLayout at 0, tvScoreName at 1 and scoreView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAchievementStaticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only tvScoreName is written by this binding, so scoreView keeps its tag.
    this.tvScoreName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside mask 0x3, so the first pass writes the text.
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
    if (BR.entity == variableId) {
      setEntity((AchievementStaticsListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable AchievementStaticsListBean Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter that runs after this snapshot sets a new bit and leads to another pass.
      mDirtyFlags = 0;
    }
    String entityScale = null;
    AchievementStaticsListBean entity = mEntity;

    // Example: setEntity sets 0x1, and 0x1 & 0x3 is nonzero, so the scale is read and written; a
    // null entity leaves entityScale null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (entity != null) {
                // read entity.scale
                entityScale = entity.getScale();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvScoreName, entityScale);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no field change is handled.
    return false;
  }
}
