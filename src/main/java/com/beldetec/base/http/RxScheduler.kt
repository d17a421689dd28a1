/*
 * Supplies a reusable transformer that subscribes upstream on the IO scheduler and delivers
 * emissions on the Android main thread.
 */
package com.beldetec.base.http

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxScheduler {
    @JvmStatic
    fun <T> toMain(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
