/*
 * Reads this app's own version code and name from the package manager.
 */
package com.beldetec.android.base.ext

import android.content.Context
import android.os.Build

fun Context.getVersionCode(): Long {
    // Before API 28 only the int versionCode exists; from 28 on, longVersionCode is read instead.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        this.packageManager.getPackageInfo(this.packageName, 0).versionCode.toLong()
    } else {
        this.packageManager.getPackageInfo(this.packageName, 0).longVersionCode
    }
}

fun Context.getVersionName(): String {
    return this.packageManager.getPackageInfo(this.packageName, 0).versionName ?: ""
}
