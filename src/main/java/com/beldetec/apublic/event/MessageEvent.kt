/*
 * Event that passes an integer type to BaseEvent. The companion type codes run from 900000 to
 * 900005, plus 999999 for refreshing data. They do not overlap the small codes defined in
 * RefreshDataEvent, ReadAutoFlippingEvent or VideoPlayEvent.
 */
package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 发送消息
 */

class MessageEvent(type:Int): BaseEvent(type){

    companion object {
        /**
         * 绘本删除
         */
        const val TYPE_BOOKS_DELETE = 900000

        /**
         * 关闭页面
         */
        const val TYPE_CLOSE_ACTIVITY = 900001

        /**
         * 图书借阅成功
         */
        const val TYPE_BORROW_SUCCESS = 900002

        /**
         * 翻页
         */
        const val TYPE_CHANGE_PAGE = 900003

        /**
         * 阅读进度
         */
        const val TYPE_READ_PROGRESS = 900004

        /**
         * 其他设备登录
         */
        const val TYPE_OTHER_DRIVES_LOGIN = 900005

        /**
         * 刷新数据
         */
        const val TYPE_REFRESH_DATA = 999999

    }

}
