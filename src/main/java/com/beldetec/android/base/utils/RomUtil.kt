/*
 * Returns the device brand string from Build.BRAND as a static call.
 */
package com.beldetec.android.base.utils

import android.os.Build

object RomUtil {

    @JvmStatic
    fun getPhoneBrand(): String = Build.BRAND
}
