/*
 * Keeps the score-tab views in step with three inputs. Each setter stores its value, marks one bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the object's lock, then updates only the views that depend on a changed input. The scan result
 * status drives visibility, texts and drawables for the scanning, result and success areas; the
 * student bean drives the avatar and three texts; the listener is attached to three clickable
 * views. Bit 0x8 means a full refresh and is set by invalidateAll, which the constructor calls
 * once the views are mapped.
 */
package com.beldetec.apublic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.StudentFaceInfoBean;
import com.beldetec.apublic.utils.BindAdapter;
import com.beldetec.apublic.view.ScanView;
import com.beldetec.apublic.view.face.CameraPreview;

public class FragmentScoreTab2BindingImpl extends FragmentScoreTab2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views reached only by id take slots 16 to 20 of the bindings array, after slots 0 to 15 for
   * the views whose tags the constructor clears. That is why mapBindings is asked for 21 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clScan, 16);
    sViewsWithIds.put(R.id.face_detector_preview, 17);
    sViewsWithIds.put(R.id.tvDate, 18);
    sViewsWithIds.put(R.id.ivTestImage, 19);
    sViewsWithIds.put(R.id.container, 20);
  }

  /**
   * These views have no public field but are still updated in executeBindings: slot 12 and slot 6
   * follow the scanning and success visibility.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final ConstraintLayout mboundView6;

  /**
   * Bit 0x1 is the listener, 0x2 the scan status, 0x4 the student and 0x8 a full refresh. The
   * starting value -1 sets every bit, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentScoreTab2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentScoreTab2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[16]
      , (FrameLayout) bindings[20]
      , (CameraPreview) bindings[17]
      , (ImageView) bindings[7]
      , (ImageView) bindings[3]
      , (ImageView) bindings[19]
      , (LinearLayout) bindings[13]
      , (FrameLayout) bindings[1]
      , (ScanView) bindings[2]
      , (TextView) bindings[18]
      , (TextView) bindings[14]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[11]
      , (TextView) bindings[15]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      );
    // Clears the tags on the mapped views; setRootTag then tags the root with this binding.
    this.ivAvatar.setTag(null);
    this.ivStatus.setTag(null);
    this.llChangeCamera.setTag(null);
    this.mFrameLayout.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView6 = (ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.scanView.setTag(null);
    this.tvReScan.setTag(null);
    this.tvScanResultHint1.setTag(null);
    this.tvScanResultHint2.setTag(null);
    this.tvScanResultTip.setTag(null);
    this.tvScore.setTag(null);
    this.tvStudentClass.setTag(null);
    this.tvStudentCode.setTag(null);
    this.tvStudentName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing into them. Every mask used in executeBindings (0x9,
        // 0xa, 0xc) includes 0x8, so the next pass rewrites every bound view.
        mDirtyFlags = 8L;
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
    // Dispatches on the BR id. The scanResultStatus cast unboxes an Integer, so null throws
    // NullPointerException and a non-Integer throws ClassCastException. An unknown id returns
    // false and changes nothing.
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.scanResultStatus == variableId) {
      setScanResultStatus((int) variable);
    }
    else if (BR.student == variableId) {
      setStudent((com.beldetec.apublic.beans.StudentFaceInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    // The field is written before the flag is set under the lock. A pass that sees bit 0x1
    // therefore also sees the new listener.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setScanResultStatus(int ScanResultStatus) {
    this.mScanResultStatus = ScanResultStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.scanResultStatus);
    super.requestRebind();
  }
  @Override
  public void setStudent(@Nullable com.beldetec.apublic.beans.StudentFaceInfoBean Student) {
    this.mStudent = Student;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.student);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // its bit again and triggers a later pass. Its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    int scanResultStatus = mScanResultStatus;
    com.beldetec.apublic.beans.StudentFaceInfoBean student = mStudent;

    boolean scanResultStatusIs3 = false;
    boolean scanResultStatusIs4 = false;
    boolean scanResultStatusIs2 = false;
    boolean scanResultStatusIs1 = false;
    boolean scanResultStatusIsNot3 = false;
    boolean scanResultStatusIs2Or4 = false;
    String studentBaseClassName = null;
    String studentName = null;
    String studentFacePath = null;
    String studentCode = null;
    String scanResultHint1Text = null;
    String scanResultHint2Text = null;
    Drawable ivStatusDrawable = null;
    Drawable tvReScanBackground = null;
    int resultVisibility = 0;
    int scanningVisibility = 0;
    int scanViewVisibility = 0;
    int successVisibility = 0;
    int scanResultHint2Visibility = 0;
    int scanResultTipVisibility = 0;

    // Mask 0xa means the status changed or a full refresh is pending. Example with status 2: the
    // tip and the second hint are VISIBLE, and the second hint reads scan_fail_reason1. The first
    // hint reads scan_fail beside the failure icon. The result views are VISIBLE because the
    // status is not 3, the scanning views are GONE and scanView is INVISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
        scanResultStatusIs3 = scanResultStatus == 3;
        scanResultStatusIs4 = scanResultStatus == 4;
        scanResultStatusIs2 = scanResultStatus == 2;
        scanResultStatusIs1 = scanResultStatus == 1;
        scanResultStatusIsNot3 = scanResultStatus != 3;

        // record which branch of each conditional expression is taken
        if((dirtyFlags & 0xaL) != 0) {
            if(scanResultStatusIs3) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(scanResultStatusIs4) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(scanResultStatusIs2) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(scanResultStatusIs1) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(scanResultStatusIsNot3) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // Outside status 3, scanView becomes INVISIBLE rather than GONE, so it keeps its space
            // in the layout while the other scanning views collapse.
            scanViewVisibility = scanResultStatusIs3 ? (View.VISIBLE) : (View.INVISIBLE);
            scanningVisibility = scanResultStatusIs3 ? (View.VISIBLE) : (View.GONE);
            scanResultHint2Text = scanResultStatusIs4 ? (tvScanResultHint2.getResources().getString(R.string.scan_fail_reason2)) : (tvScanResultHint2.getResources().getString(R.string.scan_fail_reason1));
            scanResultTipVisibility = scanResultStatusIs2 ? (View.VISIBLE) : (View.GONE);
            // Any status other than 1, including the default 0, gets the failure icon, the
            // scan_fail text and the shape_primary_radius_5 background on tvReScan.
            ivStatusDrawable = scanResultStatusIs1 ? (getDrawableFromResource(ivStatus, R.drawable.ic_face_success)) : (getDrawableFromResource(ivStatus, R.drawable.ic_face_failure));
            scanResultHint1Text = scanResultStatusIs1 ? (tvScanResultHint1.getResources().getString(R.string.scan_success)) : (tvScanResultHint1.getResources().getString(R.string.scan_fail));
            tvReScanBackground = scanResultStatusIs1 ? (getDrawableFromResource(tvReScan, R.drawable.shape_radus_5_c3c6c9)) : (getDrawableFromResource(tvReScan, R.drawable.shape_primary_radius_5));
            successVisibility = scanResultStatusIs1 ? (View.VISIBLE) : (View.GONE);
            resultVisibility = scanResultStatusIsNot3 ? (View.VISIBLE) : (View.GONE);
    }
    // Mask 0xc means the student changed or a full refresh is pending. With a null student, the
    // class name, name and face path stay null. tvStudentCode still gets the study_no string,
    // formatted with a null argument.
    if ((dirtyFlags & 0xcL) != 0) {

            if (student != null) {
                studentBaseClassName = student.getBaseClassName();
                studentName = student.getName();
                studentFacePath = student.getFacePath();
                studentCode = student.getCode();
            }

            // formatted student number shown in tvStudentCode
            studentCode = tvStudentCode.getResources().getString(R.string.study_no, studentCode);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Status 2 or 4 shows the second hint, and status 4 also switches its text to
        // scan_fail_reason2 as set above. Any other status hides it.
        scanResultStatusIs2Or4 = scanResultStatusIs2 || scanResultStatusIs4;
        if (scanResultStatusIs2Or4) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
        scanResultHint2Visibility = scanResultStatusIs2Or4 ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

            BindAdapter.fitCenterAvatar(this.ivAvatar, studentFacePath, (String) null);
            TextViewBindingAdapter.setText(this.tvStudentClass, studentBaseClassName);
            TextViewBindingAdapter.setText(this.tvStudentCode, studentCode);
            TextViewBindingAdapter.setText(this.tvStudentName, studentName);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.ivStatus, ivStatusDrawable);
        // ivStatus, tvReScan and the first hint share resultVisibility, so all three hide together
        // while the status is 3.
        this.ivStatus.setVisibility(resultVisibility);
        this.llChangeCamera.setVisibility(scanningVisibility);
        this.mFrameLayout.setVisibility(scanningVisibility);
        this.mboundView12.setVisibility(scanningVisibility);
        this.mboundView6.setVisibility(successVisibility);
        this.scanView.setVisibility(scanViewVisibility);
        ViewBindingAdapter.setBackground(this.tvReScan, tvReScanBackground);
        this.tvReScan.setVisibility(resultVisibility);
        TextViewBindingAdapter.setText(this.tvScanResultHint1, scanResultHint1Text);
        this.tvScanResultHint1.setVisibility(resultVisibility);
        TextViewBindingAdapter.setText(this.tvScanResultHint2, scanResultHint2Text);
        this.tvScanResultHint2.setVisibility(scanResultHint2Visibility);
        this.tvScanResultTip.setVisibility(scanResultTipVisibility);
        this.tvScore.setVisibility(successVisibility);
    }
    // Mask 0x9 means the listener changed or a full refresh is pending. One listener serves
    // llChangeCamera, tvReScan and tvScore, so it must tell the three apart itself. A null
    // listener removes the handler from all three.
    if ((dirtyFlags & 0x9L) != 0) {

        this.llChangeCamera.setOnClickListener(listener);
        this.tvReScan.setOnClickListener(listener);
        this.tvScore.setOnClickListener(listener);
    }
  }
}
