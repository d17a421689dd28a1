package com.beldetec.android.base.context

import android.content.Context

/**
 * Process-wide application Context, set once in App.onCreate. Java reads the static field
 * ContextManager.context; Kotlin reads the property or calls getContext().
 */
object ContextManager {

    @get:JvmName("context")
    lateinit var context: Context

    /**
     * Debug builds may switch hosts (see HostHelper); release builds always use the release host.
     */
    var debug: Boolean = false

    val isDebug: Boolean
        get() = debug

    @JvmStatic
    fun getContext(): Context = context
}
