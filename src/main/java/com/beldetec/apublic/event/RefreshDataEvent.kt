/*
 * Event that passes its type straight to BaseEvent. The companion defines five codes, 0 through 4,
 * with TYPE_REFRESH_DATA as 0.
 */
package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 刷新数据
 */
class RefreshDataEvent(mType: Int): BaseEvent(mType) {
    companion object {
        /**
         * 刷新数据
         */
        const val TYPE_REFRESH_DATA = 0;

        /**
         * 笔记数量更新
         */
        const val TYPE_NOTE_DELETE = 1;

        /**
         * 答案提交成功
         */
        const val TYPE_WORK_COMMIT = 2;

        /**
         * 收藏作业
         */
        const val TYPE_WORK_ANSWER = 3;

        /**
         * 清除数据
         */
        const val TYPE_CLEAR_DATA = 4;
    }
}
