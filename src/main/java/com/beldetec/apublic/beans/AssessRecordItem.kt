/*
 * Holds one student's growth-record comment with a teacher side and a parent side (rate, comment,
 * attachments, last editor and time), and lets callers read or write either side by passing an
 * isTeacher flag. Setting a rate marks the item as changed, and attachment strings are split on
 * commas into lists. Parcelable is implemented by hand, so writeToParcel and createFromParcel must
 * keep the same field order, with the booleans stored as ints.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.loge

/**
 * 成长档案三级评语
 */
data class AssessRecordItem(
    val assessItemName: String = "",//成长项目名称
    val assessRecordId: Int = 0,//评语记录ID
    val lastParentName: String = "",//最后一次修改者，家长名字
    val lastParentTime: String = "",//最后一次修改时间
    val lastTeacherName: String = "",//最后一次修改者，老师name
    val lastTeacherTime: String = "",//老师最后一次修改时间
    var parentAnnex: String = "",//家长发的附件列表，逗号分隔
    var parentComment: String = "",//家长留言
    var parentRate: Int = 0,//家长对孩子评价等级，1:优，2:良，3:合格，4还需努力
    val studentId: Int = 0,//学生ID
    var teacherAnnex: String = "",//教师发的附件列表，逗号分隔
    var teacherComment: String = "",//老师回复的评语
    var teacherRate: Int = 0,//老师对孩子评价等级，1:优，2:良，3:合格，4还需努力
    var isShow: Boolean = false,
    var hasChange: Boolean = false,//标识数据是否改变，首次为false，老师或家长对其进行操作时，改为true
) : Parcelable {
    /**
     * Returns a new list on each call, so editing it does not change the stored string; write back
     * through setAnnex. An empty string gives an empty list, whereas split alone would give one
     * empty entry. For example, "a.jpg,b.jpg" gives two entries.
     */
    fun getAnnex(isTeacher: Boolean): MutableList<String> {
        val annex = if (isTeacher) teacherAnnex else parentAnnex
        return if (TextUtils.isEmpty(annex)) {
            mutableListOf()
        } else {
            annex.split(",").toMutableList()
        }
    }

    /**
     * Replaces the whole comma-separated string and, unlike setRate, leaves hasChange as it is.
     */
    fun setAnnex(isTeacher: Boolean, annexStr: String) {
        if (isTeacher) {
            teacherAnnex = annexStr
        } else {
            parentAnnex = annexStr
        }
    }

    fun getRate(isTeacher: Boolean): Int {
        return if (isTeacher) {
            teacherRate
        } else {
            parentRate
        }
    }

    /**
     * hasChange is set on every call, even when the new rate equals the old one.
     */
    fun setRate(isTeacher: Boolean, rate: Int) {
        //当单选按钮选中之后，标识当前数据有改变
        hasChange = true
        loge("$assessItemName--单选数据改变")
        if (isTeacher) {
            teacherRate = rate
        } else {
            parentRate = rate
        }
    }

    /**
     * Values 1 to 4 map to the grade labels, and the default 0 or any other value shows as not yet
     * assessed.
     */
    fun getRateStr(isTeacher: Boolean): String {
        return when (getRate(isTeacher)) {
            1 -> "优"
            2 -> "良"
            3 -> "合格"
            4 -> "还需努力"
            else -> "未考评"
        }
    }

    /**
     * Like setAnnex, this leaves hasChange untouched.
     */
    fun setComment(isTeacher: Boolean, comment: String) {
        if (isTeacher) {
            teacherComment = comment
        } else {
            parentComment = comment
        }
    }

    /**
     * The output format depends entirely on DateTimeUtil.dateToHourTime3.
     */
    fun getUpdateTime(isTeacher: Boolean): String {
        val time = if (isTeacher) lastTeacherTime else lastParentTime
        return DateTimeUtil.dateToHourTime3(time)
    }

    fun getOperator(isTeacher: Boolean): String {
        val operator = if (isTeacher) lastTeacherName else lastParentName
        return "最近更新：$operator"
    }

    fun getComment(isTeacher: Boolean): String {
        return if (isTeacher) teacherComment else parentComment
    }

    /**
     * Returns true only when that side has a recorded last editor name, so an empty name hides the
     * side.
     */
    fun isVisibility(isTeacher: Boolean): Boolean {
        return if (isTeacher){
            !TextUtils.isEmpty(lastTeacherName)
        }else{
            !TextUtils.isEmpty(lastParentName)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssessRecordItem> {
        /**
         * Reads values in exactly the order writeToParcel writes them. Reordering either method
         * would put values into the wrong fields without any error. The last two ints become
         * booleans through a non-zero test.
         */
        override fun createFromParcel(parcel: Parcel): AssessRecordItem {
            return AssessRecordItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssessRecordItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel, and the booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assessItemName)
        parcel.writeInt(assessRecordId)
        parcel.writeString(lastParentName)
        parcel.writeString(lastParentTime)
        parcel.writeString(lastTeacherName)
        parcel.writeString(lastTeacherTime)
        parcel.writeString(parentAnnex)
        parcel.writeString(parentComment)
        parcel.writeInt(parentRate)
        parcel.writeInt(studentId)
        parcel.writeString(teacherAnnex)
        parcel.writeString(teacherComment)
        parcel.writeInt(teacherRate)
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (hasChange) 1 else 0)
    }
}
