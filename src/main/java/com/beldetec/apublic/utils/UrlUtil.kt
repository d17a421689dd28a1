package com.beldetec.apublic.utils

import android.os.Build

object UrlUtil {
    /**
     * Device model as the maker names it, e.g. "Pixel 7".
     */
    @JvmStatic
    fun getPhoneModel(): String = Build.MODEL ?: ""
}
