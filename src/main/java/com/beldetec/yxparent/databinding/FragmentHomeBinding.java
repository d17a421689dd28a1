/*
 * Exposes every named view of the fragment_home layout as a final field and declares three
 * bindable variables: a single-click listener, a user bean and a child info bean. Callers obtain
 * an instance through the inflate or bind factories, which resolve the binding for
 * R.layout.fragment_home through ViewDataBinding. They then hand in data through the abstract
 * setters, which the subclass turns into dirty flags and a rebind, and they can read it back
 * through the getters.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.base.widget.ShadowLayout;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.android.ui.views.banner.Banner;
import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.apublic.beans.UserBean;
import com.beldetec.yxparent.R;

/**
 * Views are reachable only through these fields; the ones fed by the variables get their text,
 * images or click listener from the subclass's binding pass, and the rest are left for the hosting
 * code to set up.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final Banner bannerCapsule;

  public final ConstraintLayout clChild;

  public final ShadowLayout clStudentInfo;

  public final ConstraintLayout clStudy2;

  public final ConstraintLayout clStudy3;

  public final ConstraintLayout clStudy4;

  public final ImageView ivChange;

  public final ImageView ivNotice;

  public final ImageView ivRedPoint;

  public final ImageView ivStudentHead;

  public final ImageView ivUserAvatar;

  public final View line;

  public final LinearLayout ll1;

  public final LinearLayout ll4;

  public final LinearLayout ll5;

  public final LinearLayout llNotice;

  public final RecyclerView noticeRecycler;

  public final View noticeView;

  public final RecyclerView recycler;

  public final CustomRefreshView refreshView;

  public final View statusBarView;

  public final TextView tvAll;

  public final TextView tvAllWork;

  public final TextView tvEducation1;

  public final TextView tvEducation2;

  public final TextView tvEducation3;

  public final TextView tvKe;

  public final TextView tvNotice;

  public final TextView tvSection0;

  public final TextView tvSection1;

  public final TextView tvSection3;

  public final TextView tvSection4;

  public final TextView tvShare1;

  public final TextView tvShare2;

  public final TextView tvStudentClass;

  public final TextView tvStudentCode;

  public final TextView tvStudentInfo;

  public final TextView tvStudentName;

  public final TextView tvStudy1;

  public final TextView tvStudy2;

  public final TextView tvStudy3;

  public final TextView tvStudy4;

  public final TextView tvUserName;

  /**
   * The subclass sets this one instance on every clickable view of the layout, so replacing it
   * rewires all of them in the next binding pass.
   */
  @Bindable
  protected OnSingleClickListener mListener;

  /**
   * Supplies the user avatar, the name and the borrow, note and doc counts; with null, the avatar
   * and name receive null and each count falls back to the global_zearo string.
   */
  @Bindable
  protected UserBean mUserBean;

  /**
   * Feeds the student avatar, name, class name and code; with null, the code text is still
   * formatted, from a null argument.
   */
  @Bindable
  protected ChildInfoBean mChildBean;

  /**
   * Each view parameter is stored as is; the subclass decides which bindings slot feeds which
   * field, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerCapsule, ConstraintLayout clChild,
      ShadowLayout clStudentInfo, ConstraintLayout clStudy2, ConstraintLayout clStudy3,
      ConstraintLayout clStudy4, ImageView ivChange, ImageView ivNotice, ImageView ivRedPoint,
      ImageView ivStudentHead, ImageView ivUserAvatar, View line, LinearLayout ll1,
      LinearLayout ll4, LinearLayout ll5, LinearLayout llNotice, RecyclerView noticeRecycler,
      View noticeView, RecyclerView recycler, CustomRefreshView refreshView, View statusBarView,
      TextView tvAll, TextView tvAllWork, TextView tvEducation1, TextView tvEducation2,
      TextView tvEducation3, TextView tvKe, TextView tvNotice, TextView tvSection0,
      TextView tvSection1, TextView tvSection3, TextView tvSection4, TextView tvShare1,
      TextView tvShare2, TextView tvStudentClass, TextView tvStudentCode, TextView tvStudentInfo,
      TextView tvStudentName, TextView tvStudy1, TextView tvStudy2, TextView tvStudy3,
      TextView tvStudy4, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCapsule = bannerCapsule;
    this.clChild = clChild;
    this.clStudentInfo = clStudentInfo;
    this.clStudy2 = clStudy2;
    this.clStudy3 = clStudy3;
    this.clStudy4 = clStudy4;
    this.ivChange = ivChange;
    this.ivNotice = ivNotice;
    this.ivRedPoint = ivRedPoint;
    this.ivStudentHead = ivStudentHead;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
    this.ll1 = ll1;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llNotice = llNotice;
    this.noticeRecycler = noticeRecycler;
    this.noticeView = noticeView;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.statusBarView = statusBarView;
    this.tvAll = tvAll;
    this.tvAllWork = tvAllWork;
    this.tvEducation1 = tvEducation1;
    this.tvEducation2 = tvEducation2;
    this.tvEducation3 = tvEducation3;
    this.tvKe = tvKe;
    this.tvNotice = tvNotice;
    this.tvSection0 = tvSection0;
    this.tvSection1 = tvSection1;
    this.tvSection3 = tvSection3;
    this.tvSection4 = tvSection4;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentInfo = tvStudentInfo;
    this.tvStudentName = tvStudentName;
    this.tvStudy1 = tvStudy1;
    this.tvStudy2 = tvStudy2;
    this.tvStudy3 = tvStudy3;
    this.tvStudy4 = tvStudy4;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation records the change, notifies property listeners and requests a rebind; the
   * getter returns the stored value even before that rebind runs.
   */
  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  public abstract void setUserBean(@Nullable UserBean userBean);

  @Nullable
  public UserBean getUserBean() {
    return mUserBean;
  }

  public abstract void setChildBean(@Nullable ChildInfoBean childBean);

  @Nullable
  public ChildInfoBean getChildBean() {
    return mChildBean;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking forms are deprecated; the component argument is handed to
    // inflateInternal unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_home; the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
