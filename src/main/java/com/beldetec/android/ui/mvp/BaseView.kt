/*
 * Contract screens implement so presenters can show loading, check and request permissions, reach
 * activity and context, and bind AutoDispose to lifecycles.
 */
package com.beldetec.android.ui.mvp

import android.app.Activity
import android.content.Context

import com.uber.autodispose.AutoDisposeConverter

interface BaseView {

    fun useMVVM(): Boolean

    fun showLoading()

    fun hideLoading()

    fun hasPermission(vararg permission: String?): Boolean

    fun requestPermissions(requestCode: Int, rationale: String, vararg permission: String?)

    fun getCurActivity(): Activity

    fun <T> bindAutoDispose(): AutoDisposeConverter<T>

    fun getCurContext(): Context

}
