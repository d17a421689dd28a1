/*
 * Writes five variables into the ac_review_result views. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes a copy of those bits, clears
 * them, and updates only the views whose source bits are set. It then runs the two included
 * bindings. onFieldChange turns change notices from registration slots 0–2 into the same dirty
 * bits. Setters, observer callbacks and the binding pass share mDirtyFlags and touch it only
 * inside synchronized(this).
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class AcReviewResultBindingImpl extends AcReviewResultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 17 slots. Indices 0–7 are the views whose tags the constructor clears, 8 and 9
    // hold the included bindings, and 10–16 hold views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The toolbar layout is included inside the view at index 0 and its binding is stored in slot
    // 8; the bottom-sheet layout below goes inside index 1 and lands in slot 9.
    sIncludes.setIncludes(0, 
        new String[] {"layout_binding_toolbar"},
        new int[] {8},
        new int[] {R.layout.layout_binding_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_work_review_bottom"},
        new int[] {9},
        new int[] {R.layout.layout_work_review_bottom});
    // Maps view ids to slots 10–16, which mapBindings fills by looking up each id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llStatus, 10);
    sViewsWithIds.put(R.id.llPager, 11);
    sViewsWithIds.put(com.braravik.yxparent.R.id.viewPager, 12);
    sViewsWithIds.put(R.id.voiceRecycler, 13);
    sViewsWithIds.put(R.id.clVideo, 14);
    sViewsWithIds.put(R.id.ivVideo, 15);
    sViewsWithIds.put(R.id.viewTransBg, 16);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView4;

  public AcReviewResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 17-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AcReviewResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable registration slots that onFieldChange handles. The casts
    // must match the slot plan in the static block: for example, slot 6 is cvVideo and slot 0 is
    // llParent.
    super(bindingComponent, root, 3
      , (com.beldetec.yxparent.databinding.LayoutWorkReviewBottomBinding) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (android.widget.ImageView) bindings[15]
      , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[8]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (androidx.viewpager.widget.ViewPager) bindings[12]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      );
    // The layout tags were needed only by mapBindings to locate these views, so they are cleared
    // once the views are captured.
    this.cvVideo.setTag(null);
    this.llParent.setTag(null);
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTeacher.setTag(null);
    this.tvTextAnswer.setTag(null);
    this.viewSpace.setTag(null);
    // setRootTag records this binding on the root view so it can be retrieved from there;
    // invalidateAll then schedules a full first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it, so the
        // next pass rewrites every view. The included bindings are invalidated as well before the
        // rebind is requested.
        mDirtyFlags = 0x80L;
    }
    layoutBindingToolbar.invalidateAll();
    bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work when this binding has any dirty bit set, or when either included
    // binding still has pending bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutBindingToolbar.hasPendingBindings()) {
        return true;
    }
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a BR id to the typed setter. An unknown id returns false and changes nothing, and
    // a value of the wrong type fails with ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.titleEntity == variableId) {
      setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.workBean == variableId) {
      setWorkBean((com.beldetec.yxparent.beans.SchoolWorkDetailBean) variable);
    }
    else if (BR.reviewBean == variableId) {
      setReviewBean((com.beldetec.yxparent.beans.RemoteReviewBean) variable);
    }
    else if (BR.answerBean == variableId) {
      setAnswerBean((com.beldetec.yxparent.beans.WorkAnswerBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitleEntity(@Nullable TitleBean TitleEntity) {
    // Only titleEntity is registered for observation, in slot 1, so its later changes come back
    // through onChangeTitleEntity; the other setters just store the value.
    updateRegistration(1, TitleEntity);
    this.mTitleEntity = TitleEntity;
    synchronized(this) {
        // Bit 0x2 makes the next pass hand titleEntity to the toolbar binding.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleEntity);
    super.requestRebind();
  }
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x8 drives the listener on both the bottom-sheet binding and cvVideo.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  public void setWorkBean(@Nullable com.beldetec.yxparent.beans.SchoolWorkDetailBean WorkBean) {
    this.mWorkBean = WorkBean;
    synchronized(this) {
        // Bit 0x10 triggers every update derived from workBean: the status text and colour, the
        // teacher name, and the visibility of the bottom sheet, viewSpace and mboundView4.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.workBean);
    super.requestRebind();
  }
  public void setReviewBean(@Nullable com.beldetec.yxparent.beans.RemoteReviewBean ReviewBean) {
    this.mReviewBean = ReviewBean;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.reviewBean);
    super.requestRebind();
  }
  public void setAnswerBean(@Nullable com.beldetec.yxparent.beans.WorkAnswerBean AnswerBean) {
    this.mAnswerBean = AnswerBean;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.answerBean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed on to both included bindings so that lifecycle-aware values in them observe the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    bottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids follow the registration order: 0 is the bottom sheet, 1 the title entity and 2 the
    // toolbar. Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomSheet((com.beldetec.yxparent.databinding.LayoutWorkReviewBottomBinding) object, fieldId);
      case 1 :
        return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
      case 2 :
        return onChangeLayoutBindingToolbar((com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomSheet(com.beldetec.yxparent.databinding.LayoutWorkReviewBottomBinding BottomSheet, int fieldId) {
    // Only a notice with field id 0 sets the bit; any other field id returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBindingToolbar(com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding LayoutBindingToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
    android.view.View.OnClickListener listener = mListener;
    com.beldetec.yxparent.beans.SchoolWorkDetailBean workBean = mWorkBean;
    com.beldetec.yxparent.beans.RemoteReviewBean reviewBean = mReviewBean;
    com.beldetec.yxparent.beans.WorkAnswerBean answerBean = mAnswerBean;
    int workBeanReviewStatus = 0;
    boolean workBeanReviewStatusEq2 = false;
    java.lang.String tvTeacherAndroidTextTeacherNameWorkBeanGetTeacherName = null;
    int workBeanReviewStatusEq2ViewVISIBLEViewGONE = 0;
    java.lang.String tvStatusAndroidStringHaveReadTvStatusAndroidStringReviewed = null;
    int workBeanReviewStatusEq2ColorPrimaryColorTextColorRed = 0;
    int workBeanEqNullViewINVISIBLEViewVISIBLE = 0;
    java.lang.String answerBeanTextAnswer = null;
    int answerBeanTextAnswerEmptyViewGONEViewVISIBLE = 0;

    // 0x90 means workBean or invalidate-all. A null workBean leaves reviewStatus at 0, so it takes
    // the not-2 branch: reviewed text, textColorRed, bottom sheet and viewSpace GONE, and
    // mboundView4 INVISIBLE.
    if ((dirtyFlags & 0x90L) != 0) {
        if (workBean != null) {
            // read workBean.getReviewStatus()
            workBeanReviewStatus = workBean.getReviewStatus();
            // read workBean.getTeacherName()
            tvTeacherAndroidTextTeacherNameWorkBeanGetTeacherName = workBean.getTeacherName();
        }
        if (workBean != null) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
        // read (workBean.getReviewStatus()) == (2)
        workBeanReviewStatusEq2 = workBeanReviewStatus == 2;
        // The higher bits record the branch taken in the local copy only; they are not written
        // back to mDirtyFlags.
        if (workBeanReviewStatusEq2) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }

        // read (workBean.getReviewStatus()) == (2) ? @string/have_read : @string/reviewed
        tvStatusAndroidStringHaveReadTvStatusAndroidStringReviewed = tvStatus.getResources().getString((workBeanReviewStatusEq2) ? (com.beldetec.yxparent.R.string.have_read) : (com.beldetec.yxparent.R.string.reviewed));
        // read (workBean.getReviewStatus()) == (2) ? @color/colorPrimary : @color/textColorRed
        workBeanReviewStatusEq2ColorPrimaryColorTextColorRed = getColorFromResource(tvStatus, (workBeanReviewStatusEq2) ? (com.beldetec.yxparent.R.color.colorPrimary) : (com.beldetec.yxparent.R.color.textColorRed));
        // Example: reviewStatus 2 gives VISIBLE here, with have_read text and colorPrimary above;
        // status 1 gives GONE, reviewed and textColorRed.
        workBeanReviewStatusEq2ViewVISIBLEViewGONE = (workBeanReviewStatusEq2) ? View.VISIBLE : View.GONE;

        // This depends only on whether workBean is null, not on its status.
        workBeanEqNullViewINVISIBLEViewVISIBLE = ((workBean) != (null)) ? View.VISIBLE : View.INVISIBLE;
    }
    // A null answerBean leaves the text null, and TextUtils.isEmpty treats null as empty, so
    // tvTextAnswer gets GONE just as it does for an empty string.
    if ((dirtyFlags & 0xc0L) != 0) {
        if (answerBean != null) {
            // read answerBean.getTextAnswer()
            answerBeanTextAnswer = answerBean.getTextAnswer();
        }

        // read TextUtils.isEmpty(answerBean.getTextAnswer())
        boolean answerBeanTextAnswerEmpty = android.text.TextUtils.isEmpty(answerBeanTextAnswer);
        if (answerBeanTextAnswerEmpty) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
        answerBeanTextAnswerEmptyViewGONEViewVISIBLE = (answerBeanTextAnswerEmpty) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // The bottom-sheet root and viewSpace share one visibility value, so they are shown or
        // hidden together.
        this.bottomSheet.getRoot().setVisibility(workBeanReviewStatusEq2ViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(workBeanEqNullViewINVISIBLEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringHaveReadTvStatusAndroidStringReviewed);
        this.tvStatus.setTextColor(workBeanReviewStatusEq2ColorPrimaryColorTextColorRed);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacher, tvTeacherAndroidTextTeacherNameWorkBeanGetTeacherName);
        this.viewSpace.setVisibility(workBeanReviewStatusEq2ViewVISIBLEViewGONE);
    }
    // The same listener instance goes to the bottom-sheet binding and to clicks on cvVideo.
    if ((dirtyFlags & 0x88L) != 0) {
        this.bottomSheet.setListener(listener);
        this.cvVideo.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.bottomSheet.setReviewBean(reviewBean);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        this.layoutBindingToolbar.setTitleEntity(titleEntity);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextAnswer, answerBeanTextAnswer);
        this.tvTextAnswer.setVisibility(answerBeanTextAnswerEmptyViewGONEViewVISIBLE);
    }
    // The included bindings run after their variables are set above, so they apply the values
    // passed to them in this same pass.
    executeBindingsOn(layoutBindingToolbar);
    executeBindingsOn(bottomSheet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: bottomSheet
      0x2L: titleEntity
      0x4L: layoutBindingToolbar
      0x8L: listener
      0x10L: workBean
      0x20L: reviewBean
      0x40L: answerBean
      0x80L: invalidate all
      higher bits: branch markers set while binding
    flag mapping end*/
}
