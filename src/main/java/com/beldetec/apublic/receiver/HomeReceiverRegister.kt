/*
 * Registers and unregisters a HomeWatcherReceiver for the system close-dialogs broadcast through
 * one shared, lazily created instance, so callers register with a context and later unregister
 * through the same instance.
 */
package com.beldetec.apublic.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Desc:注册广播
 */
class HomeReceiverRegister {

    private var mHomeKeyReceiver: HomeWatcherReceiver? = null

    /**
     * 注册监听Home键的广播监听者
     */
    fun registerHomeKeyReceiver(context: Context) {
        // Each call makes a new receiver and overwrites the field, so unregistering only reaches
        // the most recently registered one.
        mHomeKeyReceiver = HomeWatcherReceiver()
        val homeFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        context.registerReceiver(mHomeKeyReceiver, homeFilter)
    }

    /**
     * 注销广播
     */
    fun unregisterHomeKeyReceiver(context: Context) {
        if (mHomeKeyReceiver != null) {
            context.unregisterReceiver(mHomeKeyReceiver)
        }
    }

    companion object {
        /**
         * 懒汉模式单例
         */
        val instance : HomeReceiverRegister by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeReceiverRegister()
        }
    }
}
