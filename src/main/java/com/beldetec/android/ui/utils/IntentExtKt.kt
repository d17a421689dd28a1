/*
 * Builds an in-app deep link from the scheme, host and port string resources plus a path. It
 * appends percent-encoded query parameters and launches the link in a new task with an ACTION_VIEW
 * intent. getUriParam reads a parameter back from a received intent's data.
 */
package com.beldetec.android.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beldetec.android.ui.R

fun Context.openAppPage(path: String) {
    openAppPage(path, null)
}

fun Context.openAppPage(path: String, params: Map<String, String>?) {
    var url =
        "${getString(R.string.APP_SCHEME)}://${getString(R.string.APP_HOST)}:${getString(R.string.APP_PORT)}${path}"
    if (params != null && params.isNotEmpty()) {
        params.forEach {
            // When the URL already holds "?", each pair is joined with "&". For example, path
            // "/a?x=1" with {b: c} ends in "/a?x=1&b=c".
            url = if (url.contains("?")) {
                "$url&${Uri.encode(it.key)}=${Uri.encode(it.value)}"
            } else {
                "$url?${Uri.encode(it.key)}=${Uri.encode(it.value)}"
            }
        }
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Intent.getUriParam(key: String): String? {
    return this.data?.getQueryParameter(key)
}
