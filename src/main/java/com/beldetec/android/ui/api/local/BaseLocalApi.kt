package com.beldetec.android.ui.api.local

/**
 * <p>基础数据缓存</p>
 *
 */
interface BaseLocalApi {
    /**
     * <p>保存当前版本号</p>
     *
     * @param code
     */
    fun saveAppVersionCode(code: Int)

    /**
     * Returns the code saved by saveAppVersionCode, or 0 from BaseLocalApiImpl when none was
     * saved.
     */
    fun getAppVersionCode(): Int


    /**
     * <p>获取测试环境类型</p>
     */
    fun getEnvironmentType(): Int

    /**
     * <p>保存测试环境类型</p>
     *
     * @param type 1：开发环境 2：线上环境 3：测试环境
     */
    fun saveEnvironmentType(type: Int)
}
