/*
 * Row in a multi-type list that holds one week's lessons. The list adapter reads itemType, which
 * always mirrors the mutable type field.
 */
package com.beldetec.apublic.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 课表明细
 */
class TimeTableDetailBean: MultiItemEntity {
    override val itemType: Int
        get() = this.type
    var type: Int = TYPE_CONTENT
    var weekCourse: List<TimeTableBean> = ArrayList()

    companion object{
        const val TYPE_CONTENT = 1
        const val TYPE_CONTENT_2 = 2
    }
}
