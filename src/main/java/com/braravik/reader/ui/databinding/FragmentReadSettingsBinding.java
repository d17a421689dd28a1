/*
 * Gives typed access to the views of the fragment_read_settings layout and holds ten bindable
 * values: nine primitives plus a shared click listener. Each getter only reads back its field.
 * Each setter is abstract, so a concrete subclass decides how the value is stored and applied to
 * the views. The static inflate and bind methods all resolve to ViewDataBinding calls with this
 * layout's id, and callers set the values on the returned binding afterwards.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.ui.R;

public abstract class FragmentReadSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fontRecycler;

  @NonNull
  public final ImageView imgBgFirst;

  @NonNull
  public final ImageView imgBgFourth;

  @NonNull
  public final ImageView imgBgSecond;

  @NonNull
  public final ImageView imgBgThird;

  @NonNull
  public final ImageView imgFontBigger;

  @NonNull
  public final ImageView imgFontSmaller;

  @NonNull
  public final ImageView imgSpaceBig;

  @NonNull
  public final ImageView imgSpaceNormal;

  /**
   * Typed as a TextView even though it shares the img prefix with the ImageViews, so only TextView
   * and View methods apply to it.
   */
  @NonNull
  public final TextView imgSpaceNull;

  @NonNull
  public final ImageView imgSpaceSmall;

  @NonNull
  public final RelativeLayout llyFont;

  @NonNull
  public final LinearLayout llyScreen;

  @NonNull
  public final LinearLayout llySettings;

  @NonNull
  public final LinearLayout llySnap;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvClickTurnPage;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvFontTitle;

  @NonNull
  public final TextView tvPageTurn;

  @NonNull
  public final TextView tvSimulation;

  @NonNull
  public final TextView tvSmooth;

  @NonNull
  public final TextView tvSpacing;

  @NonNull
  public final TextView tvUpDown;

  /**
   * None of the bindable fields below has an initializer. Until a setter runs, the booleans read
   * false, the ints 0, mLineSpace 0.0f and mListener null.
   */
  @Bindable
  protected boolean mClickTurnPage;

  @Bindable
  protected boolean mHorizontal;

  @Bindable
  protected float mLineSpace;

  @Bindable
  protected boolean mTablet;

  @Bindable
  protected boolean mZoomInEnabled;

  @Bindable
  protected boolean mZoomOutEnabled;

  @Bindable
  protected int mTextSize;

  @Bindable
  protected int mFilp;

  @Bindable
  protected int mBackground;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Twenty-five views are assigned by position, and many share a type: eleven TextViews, nine
   * ImageViews and three LinearLayouts. The argument order must match what the caller passes,
   * because swapping two of the same type still compiles but attaches the fields to the wrong
   * views.
   */
  protected FragmentReadSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fontRecycler, ImageView imgBgFirst, ImageView imgBgFourth, ImageView imgBgSecond,
      ImageView imgBgThird, ImageView imgFontBigger, ImageView imgFontSmaller, ImageView imgSpaceBig,
      ImageView imgSpaceNormal, TextView imgSpaceNull, ImageView imgSpaceSmall,
      RelativeLayout llyFont, LinearLayout llyScreen, LinearLayout llySettings, LinearLayout llySnap,
      TextView tvBg, TextView tvClickTurnPage, TextView tvCover, TextView tvFontSize,
      TextView tvFontTitle, TextView tvPageTurn, TextView tvSimulation, TextView tvSmooth,
      TextView tvSpacing, TextView tvUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontRecycler = fontRecycler;
    this.imgBgFirst = imgBgFirst;
    this.imgBgFourth = imgBgFourth;
    this.imgBgSecond = imgBgSecond;
    this.imgBgThird = imgBgThird;
    this.imgFontBigger = imgFontBigger;
    this.imgFontSmaller = imgFontSmaller;
    this.imgSpaceBig = imgSpaceBig;
    this.imgSpaceNormal = imgSpaceNormal;
    this.imgSpaceNull = imgSpaceNull;
    this.imgSpaceSmall = imgSpaceSmall;
    this.llyFont = llyFont;
    this.llyScreen = llyScreen;
    this.llySettings = llySettings;
    this.llySnap = llySnap;
    this.tvBg = tvBg;
    this.tvClickTurnPage = tvClickTurnPage;
    this.tvCover = tvCover;
    this.tvFontSize = tvFontSize;
    this.tvFontTitle = tvFontTitle;
    this.tvPageTurn = tvPageTurn;
    this.tvSimulation = tvSimulation;
    this.tvSmooth = tvSmooth;
    this.tvSpacing = tvSpacing;
    this.tvUpDown = tvUpDown;
  }

  /**
   * Each getter in this class returns only its stored field. The getter reflects a new value only
   * once the subclass's setter has written that field.
   */
  public abstract void setClickTurnPage(boolean clickTurnPage);

  public boolean getZoomInEnabled() {
    return mZoomInEnabled;
  }

  public abstract void setZoomInEnabled(boolean zoomInEnabled);

  public boolean getZoomOutEnabled() {
    return mZoomOutEnabled;
  }

  public abstract void setZoomOutEnabled(boolean zoomOutEnabled);

  public abstract void setHorizontal(boolean horizontal);

  /**
   * Returns the stored int unchanged. This class checks no range on background, filp, text size or
   * line space, so any value a setter accepts can be read back here.
   */
  public int getBackground() {
    return mBackground;
  }

  public abstract void setBackground(int background);

  public int getFilp() {
    return mFilp;
  }

  public abstract void setFilp(int filp);

  public float getLineSpace() {
    return mLineSpace;
  }

  public abstract void setLineSpace(float lineSpace);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Null is permitted here, and getListener then returns null.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public boolean getHorizontal() {
    return mHorizontal;
  }

  public boolean getTablet() {
    return mTablet;
  }

  public abstract void setTablet(boolean tablet);

  public int getTextSize() {
    return mTextSize;
  }

  public abstract void setTextSize(int textSize);

  public boolean getClickTurnPage() {
    return mClickTurnPage;
  }

  @NonNull
  public static FragmentReadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component. The root comes back detached because no
    // parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater drops the root element's layout parameters, so the caller
    // must supply them when it adds the view to a container.
    return ViewDataBinding.<FragmentReadSettingsBinding>inflateInternal(inflater, R.layout.fragment_read_settings, null, false, component);
  }

  @NonNull
  public static FragmentReadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root straight away. That requires
    // a non-null root for LayoutInflater to accept the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentReadSettingsBinding>inflateInternal(inflater, R.layout.fragment_read_settings, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view is the
   * root of a fragment_read_settings layout.
   */
  public static FragmentReadSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadSettingsBinding bind(@NonNull View view, Object component) {
    return (FragmentReadSettingsBinding)bind(component, view, R.layout.fragment_read_settings);
  }
}
