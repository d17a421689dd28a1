/*
 * Event whose BaseEvent type is START (1) or STOP (2).
 */
package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/***
 * 阅读自动翻页
 */
class ReadAutoFlippingEvent(type: Int):BaseEvent(type){


    companion object {
        const val START = 1
        const val STOP = 2
    }

}
