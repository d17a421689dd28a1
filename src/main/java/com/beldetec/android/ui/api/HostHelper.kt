/*
 * Chooses the server base address. Debug builds follow the environment type stored through
 * BaseLocalApi, and other builds use the release host string. Path resources are then appended to
 * form the common and project hosts.
 */
package com.beldetec.android.ui.api

import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.ui.R

class HostHelper {

    companion object {
        const val HOST_DEV = 1 //开发环境
        const val HOST_TEST = 3 //测试环境
        const val HOST_RELEASE = 2 //线上环境

        fun saveEnvironmentType(type: Int) {
            BaseRepositoryFactory.localApi().saveEnvironmentType(type)
        }

        /**
         * Read from storage on each access with no caching; it falls back to HOST_RELEASE when
         * nothing is saved.
         */
        val environmentType: Int get() = BaseRepositoryFactory.localApi().getEnvironmentType()

        fun getHost(): String {
            return if (ContextManager.isDebug) {
                // Any stored value other than HOST_DEV (1) or HOST_TEST (3), including
                // HOST_RELEASE (2), gives the release host.
                when (environmentType) {
                    HOST_DEV -> ContextManager.context.getString(R.string.BASE_HOST_DEV)
                    HOST_TEST -> ContextManager.context.getString(R.string.BASE_HOST_TEST)
                    else -> ContextManager.context.getString(R.string.BASE_HOST_RELEASE)
                }
            } else {
                ContextManager.context.getString(R.string.BASE_HOST_RELEASE)
            }
        }

        /**
         * The JvmName renames the generated getter, which would otherwise clash with the explicit
         * getCommonHost() function below.
         */
        @get:JvmName("commonHost")
        val commonHost: String get() = getHost() + ContextManager.context.getString(R.string.HOST_URL_COMMON)
        fun getCommonHost(): String = commonHost

        @get:JvmName("projectHost")
        val projectHost: String get() = getHost() + ContextManager.context.getString(R.string.HOST_URL_PROJECT)
        fun getProjectHost(): String = projectHost

        val translateHost: String get() = "http://dict-co.iciba.com/"
    }
}
