/*
 * Gives typed access to the views of the fragment_score_tab2 layout and holds three bindable
 * values: a click listener, an integer scan result status and a StudentFaceInfoBean. Callers get
 * an instance through one of the static inflate or bind methods, all of which pass
 * R.layout.fragment_score_tab2 to ViewDataBinding. Data then goes in through the abstract setters,
 * and the getters only read back the protected fields. The view fields are final and set once in
 * the constructor, so they stay fixed for the life of the binding.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.StudentFaceInfoBean;
import com.beldetec.apublic.view.ScanView;
import com.beldetec.apublic.view.face.CameraPreview;

public abstract class FragmentScoreTab2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CameraPreview faceDetectorPreview;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTestImage;

  @NonNull
  public final LinearLayout llChangeCamera;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ScanView scanView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReScan;

  @NonNull
  public final TextView tvScanResultHint1;

  @NonNull
  public final TextView tvScanResultHint2;

  @NonNull
  public final TextView tvScanResultTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentClass;

  @NonNull
  public final TextView tvStudentCode;

  @NonNull
  public final TextView tvStudentName;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected int mScanResultStatus;

  @Bindable
  protected StudentFaceInfoBean mStudent;

  /**
   * The view arguments fill the fields in declaration order. A caller that swapped two arguments
   * of the same type, such as any of the nine TextViews, would mix up the views without any cast
   * failing.
   */
  protected FragmentScoreTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScan, FrameLayout container, CameraPreview faceDetectorPreview,
      ImageView ivAvatar, ImageView ivStatus, ImageView ivTestImage, LinearLayout llChangeCamera,
      FrameLayout mFrameLayout, ScanView scanView, TextView tvDate, TextView tvReScan,
      TextView tvScanResultHint1, TextView tvScanResultHint2, TextView tvScanResultTip,
      TextView tvScore, TextView tvStudentClass, TextView tvStudentCode, TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScan = clScan;
    this.container = container;
    this.faceDetectorPreview = faceDetectorPreview;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.ivTestImage = ivTestImage;
    this.llChangeCamera = llChangeCamera;
    this.mFrameLayout = mFrameLayout;
    this.scanView = scanView;
    this.tvDate = tvDate;
    this.tvReScan = tvReScan;
    this.tvScanResultHint1 = tvScanResultHint1;
    this.tvScanResultHint2 = tvScanResultHint2;
    this.tvScanResultTip = tvScanResultTip;
    this.tvScore = tvScore;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Each getter returns its protected field as last stored. Nothing in this class updates a view,
   * so any refresh depends on the subclass's implementation of these setters.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setScanResultStatus(int scanResultStatus);

  public int getScanResultStatus() {
    return mScanResultStatus;
  }

  public abstract void setStudent(@Nullable StudentFaceInfoBean student);

  @Nullable
  public StudentFaceInfoBean getStudent() {
    return mStudent;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false the inflated view
   * is not added to root, and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentScoreTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreTab2Binding>inflateInternal(inflater, R.layout.fragment_score_tab2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentScoreTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreTab2Binding>inflateInternal(inflater, R.layout.fragment_score_tab2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument overload assumes the view
   * came from fragment_score_tab2.
   */
  public static FragmentScoreTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoreTab2Binding)bind(component, view, R.layout.fragment_score_tab2);
  }
}
