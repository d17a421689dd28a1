/*
 * Implements BaseLocalApi on SharedPreferencesUtil. The app version code is kept under the
 * APP_DATA name and the environment type under HOST_DATA. Each save uses apply(), and reads fall
 * back to 0 or HOST_RELEASE when nothing is stored.
 */
package com.beldetec.android.ui.api.local

import com.beldetec.android.base.utils.SharedPreferencesUtil
import com.beldetec.android.ui.api.HostHelper

/**
 * <p>基础数据缓存</p>
 *
 */
open class BaseLocalApiImpl : BaseLocalApi {

    /**
     * 保存app相关数据
     */
    protected val APP_DATA = "app_data"

    protected val HOST_DATA = "host_data"


    override fun saveAppVersionCode(appVersion: Int) {
        SharedPreferencesUtil.name(APP_DATA).put("appVersion", appVersion).apply()
    }

    override fun getAppVersionCode(): Int {
        return SharedPreferencesUtil.name(APP_DATA).getInt("appVersion", 0)
    }

    override fun getEnvironmentType(): Int {
        return SharedPreferencesUtil.name(HOST_DATA).getInt("env_type", HostHelper.HOST_RELEASE)
    }

    override fun saveEnvironmentType(type: Int) {
        SharedPreferencesUtil.name(HOST_DATA).put("env_type", type).apply()
    }
}
