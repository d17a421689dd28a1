/*
 * Opens the phone dialer with a number, started from the process-wide Context.
 */
package com.beldetec.android.base.utils

import android.content.Intent
import android.net.Uri
import com.beldetec.android.base.context.ContextManager

object IntentUtil {

    /** Opens the dialer with the number filled in. */
    @JvmStatic
    fun callPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}"))
        // Needed to start an activity from a Context that is not an Activity, such as the
        // application one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextManager.context.startActivity(intent)
    }
}
