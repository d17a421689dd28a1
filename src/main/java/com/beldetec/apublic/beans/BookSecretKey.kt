/*
 * Builds the SecretKey device identity, either from given values or, with no arguments, from the
 * current device through SystemUtil.
 */
package com.beldetec.apublic.beans

import com.braravik.reader.core.entities.SecretKey
import com.beldetec.android.base.utils.SystemUtil

class BookSecretKey:SecretKey {

    constructor(type: String?, factory: String?, model: String?, sn: String?): super(type, factory, model, sn)

    constructor(){
        val sn = SystemUtil.getDeviceId()
        // Type is "3" when SystemUtil.isPadFun1() is true, otherwise "2".
        val type =  if (SystemUtil.isPadFun1()){
           "3"
        }else {
            "2"
        }
        val model = "${SystemUtil.getDeviceBrand()}-${SystemUtil.getSystemModel()}"
        val factory =  SystemUtil.getDeviceManufacturer()


        this.deviceSn = sn
        this.factory = factory
        this.model = model
        this.type = type
    }





}
