/*
 * Event whose BaseEvent type is VIDEO_PLAY (1) or VIDEO_FINISH (2), the same numbers
 * ReadAutoFlippingEvent uses.
 */
package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 视频播放事件
 */
class VideoPlayEvent(type: Int):BaseEvent(type) {


    companion object {

        /**
         * 视频开始
         */
        const val VIDEO_PLAY = 1

        /**
         * 播放完啦
         */
        const val VIDEO_FINISH = 2
    }
}
