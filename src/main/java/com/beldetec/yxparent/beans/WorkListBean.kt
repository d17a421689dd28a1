/*
 * Parcelable row for an assignment list: type, id, title, end date and status. Companion constants
 * give the numeric codes for workTypeId and workStatus, and workTypeText maps the type code to a
 * label. The Parcel constructor and writeToParcel must stay in step so an instance survives
 * passing through an Intent or Bundle.
 */
package com.beldetec.yxparent.beans

import android.os.Parcel
import android.os.Parcelable

class WorkListBean() : Parcelable {

    /**
     * Calls this() first so every property gets its default, then overwrites them in
     * writeToParcel's order: int, int, string, string, int.
     */
    protected constructor(parcel: Parcel) : this() {
        workTypeId = parcel.readInt()
        workId = parcel.readInt()
        title = parcel.readString()
        enddate = parcel.readString()
        workStatus = parcel.readInt()
    }

    companion object {
        /**
         * Codes for workTypeId.
         */
        const val TYPE_XIAOBEN = 1 // 校本
        const val TYPE_JIAOFU = 2 // 教辅
        const val TYPE_YUEDU = 3 //阅读

        /**
         * Codes for workStatus.
         */
        const val WORK_NO_START = 0 // 未开始
        const val WORK_START = 1 //  进行中
        const val WORK_COMPLETE = 2 // 已完成

        @JvmField
        val CREATOR: Parcelable.Creator<WorkListBean> = object : Parcelable.Creator<WorkListBean> {
            override fun createFromParcel(parcel: Parcel): WorkListBean {
                return WorkListBean(parcel)
            }

            override fun newArray(size: Int): Array<WorkListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    var workTypeId: Int = 0
    var workId: Int = 0
    var title: String? = null
    var enddate: String? = null
    var workStatus: Int = 0

    /**
     * Computed on each read and never parcelled; e.g. workTypeId 2 yields "教辅".
     */
    val workTypeText: String get() {
        when(workTypeId){
            TYPE_JIAOFU -> {
                return "教辅"
            }
            TYPE_XIAOBEN -> {
                return "校本"
            }
            TYPE_YUEDU -> {
                return "阅读"
            }
        }
        // Any code outside 1 to 3, including the default 0, falls through to an empty string.
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the same order the Parcel constructor reads; workTypeText is derived, so it is not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(workTypeId)
        parcel.writeInt(workId)
        parcel.writeString(title)
        parcel.writeString(enddate)
        parcel.writeInt(workStatus)
    }


}
