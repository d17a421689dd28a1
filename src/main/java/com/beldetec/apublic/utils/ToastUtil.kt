/*
 * Shows toasts through BackgroundTasks' runOnUiThread and keeps only the newest one. Each call
 * cancels the toast held in mToast before creating a new one with the application context. A quick
 * series of messages therefore replaces the earlier toast rather than queueing behind it.
 */
package com.beldetec.apublic.utils

import android.widget.Toast
import com.beldetec.apublic.BaseApplication

object ToastUtil {
    private var mToast: Toast? = null

    fun showLong(message: String?) {
        BackgroundTasks.getInstance().runOnUiThread() {
            if (mToast != null) {
                mToast?.cancel()
                mToast = null
            }
            mToast = Toast.makeText(BaseApplication.mBaseApp, message, Toast.LENGTH_LONG)
            mToast?.show()
        }
    }

    fun showShort(message: String?) {
        BackgroundTasks.getInstance().runOnUiThread() {
            if (mToast != null) {
                mToast?.cancel()
                mToast = null
            }

            mToast = Toast.makeText(BaseApplication.mBaseApp, message, Toast.LENGTH_SHORT)
            mToast?.show()

        }
    }
}
