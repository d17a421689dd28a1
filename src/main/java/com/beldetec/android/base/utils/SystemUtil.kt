package com.beldetec.android.base.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.beldetec.android.base.context.ContextManager

/**
 * Device facts sent with every request body.
 */
object SystemUtil {

    @JvmStatic
    fun getDeviceManufacturer(): String = Build.MANUFACTURER

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    /** ANDROID_ID; "" when the system gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(ContextManager.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** True on a tablet-sized screen. */
    @JvmStatic
    fun isPadFun1(): Boolean = ScreenUtils.isTabletDevice(ContextManager.context)
}
