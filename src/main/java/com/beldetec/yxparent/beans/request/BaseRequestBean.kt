/*
 * Gathers device details once per instance at construction: the manufacturer, a brand-model string
 * joined by a hyphen, the device id, and a terminal type of 3 when isPadFun1 holds, otherwise 2.
 */
package com.beldetec.yxparent.beans.request

import com.beldetec.android.base.utils.SystemUtil

class BaseRequestBean {

    /**
     * 终端厂商
     */
    private val terminalFactory = SystemUtil.getDeviceManufacturer()

    /**
     * 型号
     */
    private val terminalModel = SystemUtil.getDeviceBrand() + "-" + SystemUtil.getSystemModel()

    /**
     * 设备号
     */
    private val terminalSn = SystemUtil.getDeviceId()

    /**
     * 终端设备
     */
    private val terminalType = if (SystemUtil.isPadFun1()) 3 else 2

}
