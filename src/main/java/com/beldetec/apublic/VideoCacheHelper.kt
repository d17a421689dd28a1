/*
 * Holds one shared HttpProxyCacheServer for video playback, plus a global code for whether the app
 * runs as the student, teacher or parent client.
 */
package com.beldetec.apublic

import android.app.Application

import com.danikula.videocache.HttpProxyCacheServer

object VideoCacheHelper {
    /**
     * Must be assigned before the first getProxy call, or the lateinit access throws.
     */
    lateinit var context: Application

    private var proxyServer: HttpProxyCacheServer? = null

    /**
     * Property forms of getProxy() and setAppType() for Kotlin callers.
     */
    val proxy: HttpProxyCacheServer @JvmName("proxyProperty") get() = getProxy()
    @get:JvmName("appTypeProperty") @set:JvmName("appTypeProperty")
    var appType: Int get() = APP_TYPE
        set(value) { setAppType(value) }

    //学生
    var APP_TYPE_STUDENT = 0
    //教师
    var APP_TYPE_TEACHER = 1
    //家长
    var APP_TYPE_PARENT = 2

    /**
     * Starts at 2, the parent value, until setAppType changes it.
     */
    var APP_TYPE = 2

    fun getProxy(): HttpProxyCacheServer {
        // Creates the proxy on first use and returns that same instance on every later call.
        return proxyServer ?: newProxy(context).also { proxyServer = it }
    }

    private fun newProxy(context: Application): HttpProxyCacheServer {
        return HttpProxyCacheServer(context)
    }

    fun setAppType(type:Int){
        APP_TYPE = type
    }

    fun isTeacherClient():Boolean{
        return APP_TYPE == APP_TYPE_TEACHER
    }

    fun isStudentClient():Boolean{
        return APP_TYPE == APP_TYPE_STUDENT
    }

    fun isParentClient():Boolean{
        return APP_TYPE == APP_TYPE_PARENT
    }
}
