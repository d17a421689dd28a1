/*
 * Keeps the search screen's views in step with a click listener and a Boolean choice flag. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later clears
 * the bits under the lock and updates only the views tied to a changed input. The listener goes to
 * ivDelete, tvNext and tvSearch, and the flag decides whether tvPleaseChoose is VISIBLE or GONE.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentSearchStudentByNameBindingImpl extends FragmentSearchStudentByNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views reached only by id take slots 5 to 9, after slots 0 to 4 for the root and the four views
   * this class updates. That is why mapBindings is asked for 10 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.ll_search, 6);
    sViewsWithIds.put(R.id.etContent, 7);
    sViewsWithIds.put(R.id.refreshView, 8);
    sViewsWithIds.put(R.id.recycler, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 is the listener, 0x2 isChoose and 0x4 a full refresh. The value -1 marks everything
   * pending until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchStudentByNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSearchStudentByNameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (FrameLayout) bindings[5]
      , (EditText) bindings[7]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[6]
      , (RecyclerView) bindings[9]
      , (CustomRefreshView) bindings[8]
      , (TextView) bindings[4]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[1]
      );
    this.ivDelete.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNext.setTag(null);
    this.tvPleaseChoose.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    else if (BR.isChoose == variableId) {
      // A null value passes this cast because the field is a boxed Boolean; any other type throws
      // ClassCastException.
      setIsChoose((java.lang.Boolean) variable);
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
  public void setIsChoose(@Nullable java.lang.Boolean IsChoose) {
    this.mIsChoose = IsChoose;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChoose);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock lets a setter that runs during this pass mark
    // its bit again for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    java.lang.Boolean isChoose = mIsChoose;
    int tvPleaseChooseVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false. So true gives VISIBLE, and false, null or an unset
            // flag gives GONE.
            boolean isChooseUnboxed = ViewDataBinding.safeUnbox(isChoose);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isChooseUnboxed ? 0x10L : 0x8L;
            }

            tvPleaseChooseVisibility = isChooseUnboxed ? (View.VISIBLE) : (View.GONE);
    }
    // Mask 0x5 means the listener changed or a full refresh is pending. The single listener must
    // tell its three views apart itself.
    if ((dirtyFlags & 0x5L) != 0) {

        this.ivDelete.setOnClickListener(listener);
        this.tvNext.setOnClickListener(listener);
        this.tvSearch.setOnClickListener(listener);
    }
    // Mask 0x6 matches the block that computed the visibility, so the value applied here is always
    // freshly computed.
    if ((dirtyFlags & 0x6L) != 0) {

        this.tvPleaseChoose.setVisibility(tvPleaseChooseVisibility);
    }
  }
}
