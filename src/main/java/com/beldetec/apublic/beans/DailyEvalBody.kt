/*
 * Holds the fields of a daily evaluation change for one or more students, serializable as a whole.
 * The reason fields and the selection fields are reset together by clear(), which lets one
 * instance be reused. source is derived from the current client rather than kept as set.
 */
package com.beldetec.apublic.beans

import com.beldetec.apublic.utils.ClientHelper
import java.io.Serializable

class DailyEvalBody: Serializable {
    //附注
    var annex: String? = null
    //班级id
    var baseClassId: Int? = 0
    //学年id
    var baseSchoolyearId: Int = 0
    var bottomReason: Int = 0
    var middleReason: Int = 0
    //修改类型（影响字段modifyValue）： 1，表示增加奖项（值为个数）；2，减少奖项；3，增加缺陷；4，减少缺陷
    var modifyType: Int = 0
    //奖项/缺陷个数
    var modifyValue: String? = "0"
    //    学生id
    var studentIds: String? = null
    //    学生名称
    var studentNames: String? = null
    var topReason: Int = 0
    var yearName: String? = ""

    //计量来源：保留字段，1,教师端加分，2,个人端加分，3,超管端加分
    //每次读取时按当前客户端重新计算
    var source: Int = if (ClientHelper.isTeacher()) 1 else 2
        get() {
            // The getter overwrites the backing field on every read, so any value assigned from
            // outside is lost: a teacher client always reads 1, any other client reads 2.
            field = if (ClientHelper.isTeacher()) 1 else 2
            return field
        }

    /**
     * 清除
     */
    fun clear() {
        annex = null
        studentIds = null
        studentNames = null
        // clear() sets baseClassId to null rather than 0, and leaves modifyValue, yearName and
        // source unchanged.
        baseClassId = null
        baseSchoolyearId = 0

        bottomReason = 0
        middleReason = 0
        modifyType = 0
        topReason = 0
    }
}
