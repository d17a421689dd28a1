package com.beldetec.base.http

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Extension form of RxScheduler.toMain, with the same IO subscription and main-thread delivery.
 */
fun <T> Observable<T>.toMain(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Function form of the extension above, for callers that write toMain(observable).
 */
@JvmName("toMainOf")
fun <T> toMain(observable: Observable<T>): Observable<T> = observable.toMain()
