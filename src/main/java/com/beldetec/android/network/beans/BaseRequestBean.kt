/*
 * Serializable set of device fields, each read from SystemUtil once when the object is built.
 */
package com.beldetec.android.network.beans

import com.beldetec.android.base.utils.SystemUtil
import java.io.Serializable

/**
 * <p>数据请求公用参数基础module</p>
 *
 */
class BaseRequestBean : Serializable {

    private val terminalFactory: String = SystemUtil.getDeviceManufacturer()
    /**
     * Brand and model are joined with a hyphen, as "brand-model".
     */
    private val terminalModel: String = "${SystemUtil.getDeviceBrand()}-${SystemUtil.getSystemModel()}"
    private val terminalSn: String = SystemUtil.getDeviceId()

    /**
     * 终端类型
     */
    private val terminalType: Int = if (SystemUtil.isPadFun1()) 3 else 2
}
