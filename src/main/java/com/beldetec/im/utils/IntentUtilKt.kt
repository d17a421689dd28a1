/*
 * Builds a VIEW intent for an in-app deep link from the scheme, host and port string resources
 * plus a path and optional query parameters.
 */
package com.beldetec.im.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.beldetec.im.R

fun Context.openAppPage(path: String, params: Map<String, String>?): Intent {
    var target = getString(R.string.APP_SCHEME) + "://" + getString(R.string.APP_HOST) + ":" + getString(R.string.APP_PORT) + path
    if (params != null && !params.isEmpty()) {
        for (entry in params.entries) {
            // Example: path "/home" with params id=1 and tab=2 gives "/home?id=1&tab=2"; a path
            // that already holds "?" gets only "&"-joined pairs.
            target = if (target.contains("?")) {
                target + "&" + entry.key + "=" + entry.value
            } else {
                target + "?" + entry.key + "=" + entry.value
            }
        }
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return intent
}
