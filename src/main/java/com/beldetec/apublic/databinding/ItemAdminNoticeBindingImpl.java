/*
 * Shows an admin notice's title, content and formatted date by copying fields from the bound
 * AdminNoticeBean into three text views. A bit mask records changes: 0x1 for the entity and 0x2
 * for a full refresh. setEntity stores the bean, sets its bit under the lock, notifies observers
 * and requests a rebind. executeBindings takes and clears the mask, reads the three fields, passes
 * the raw date through DateFormatUtil.dateParse and writes all three texts together.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AdminNoticeBean;

public class ItemAdminNoticeBindingImpl extends ItemAdminNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // imageView has an id but no bound value, so mapBindings places it in slot 4.
    sViewsWithIds.put(R.id.imageView, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemAdminNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root at 0, title at 1, content at 2, date at 3 and the image at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAdminNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvDate.setTag(null);
    // The image view is never written by this binding, so its tag is left as is.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; it lies inside mask 0x3, so the first pass writes all three texts.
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
      setEntity((AdminNoticeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable AdminNoticeBean Entity) {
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
      // Snapshot and reset under the lock, so a concurrent setEntity is kept for the next pass.
      mDirtyFlags = 0;
    }
    String entityPushContent = null;
    AdminNoticeBean entity = mEntity;
    String entityPushTitle = null;
    String entityDateTime = null;
    String entityDateTimeParsed = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // When the entity is null, all three fields stay null.
            if (entity != null) {
                // read entity.pushContent
                entityPushContent = entity.getPushContent();
                // read entity.pushTitle
                entityPushTitle = entity.getPushTitle();
                // read entity.dateTime
                entityDateTime = entity.getDateTime();
            }


            // read DateFormatUtil.dateParse(entity.dateTime)
            entityDateTimeParsed = DateFormatUtil.dateParse(entityDateTime);
    }
    // Example: setEntity sets 0x1, and 0x1 & 0x3 is nonzero, so title, content and date are all
    // rewritten together.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvContent, entityPushContent);
        TextViewBindingAdapter.setText(this.tvDate, entityDateTimeParsed);
        TextViewBindingAdapter.setText(this.tvTitle, entityPushTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
