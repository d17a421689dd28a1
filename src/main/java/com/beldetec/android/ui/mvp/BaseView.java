/*
 * Contract a screen offers presenters and observers: loading indicator, runtime permissions, its
 * activity and context, and an AutoDispose converter bound to its lifecycle.
 */
package com.beldetec.android.ui.mvp;

import android.app.Activity;
import android.content.Context;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {

    boolean useMVVM();

    void showLoading();

    void hideLoading();

    boolean hasPermission(String... permission);

    void requestPermissions(int requestCode, String rationale, String... permission);

    Activity getCurActivity();

    <T> AutoDisposeConverter<T> bindAutoDispose();

    Context getCurContext();

}
