package com.beldetec.android.network.utils

import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.network.callback.OnThreadCallback
import com.beldetec.android.network.callback.OnUiCallback
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs work on the Android main thread, or in the background and then on the main thread.
 */
object RxJavaUtls {

    @JvmStatic
    fun runOnUiThread(callback: OnUiCallback) {
        AndroidSchedulers.mainThread().scheduleDirect { callback.onUiThread() }
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable)
    }

    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        AndroidSchedulers.mainThread().scheduleDirect { block() }
    }

    /**
     * onBackgroundThread on the IO pool, then onUiThread on the main thread. If the background
     * part throws, onUiThread is skipped and the error logged.
     */
    @JvmStatic
    fun runOnThread(callback: OnThreadCallback) {
        Completable.fromAction { callback.onBackgroundThread() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onUiThread() }, { CommonLog.e("RxJavaUtls", it.message) })
    }
}
