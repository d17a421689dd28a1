/*
 * Keeps the running Application in a companion field, set in onCreate, so other code can reach it
 * afterwards.
 */
package com.beldetec.apublic

import android.app.Application

open class BaseApplication: Application() {

    companion object {
        lateinit var mBaseApp: Application
    }

    override fun onCreate() {
        super.onCreate()
        mBaseApp = this
    }
}
