/*
 * Holds one evaluation record and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. modifyType
 * travels as a presence flag followed by its value. canShow and getRejectStatusStr turn the status
 * fields into display decisions.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable

class EvalutionRecordByDateBean(
    var annex: String? = null,
    val baseClassId: String? = null,
    val baseClassName: String? = null,
    val createTime: String? = null,
    val modifyValue: String? = null,
    val name: String? = null,
    val evalutionRecordId: String = "",
    var rejectStatus: Int = 0,//默认没有撤回
    val reason: String? = null,
    val modifyType: Int? = null,
    val students: String? = null,
) : Parcelable {


    /**
     * A record is hidden when rejectStatus is 2 or modifyType is 1. A null modifyType never equals
     * 1, so rejectStatus 0 with a null modifyType shows.
     */
    fun canShow(): Boolean = !(rejectStatus == 2 || modifyType == 1)


    /**
     * This reads the argument, not the field, and any status other than 0 or 1 yields an empty
     * string.
     */
    fun getRejectStatusStr(status: Int): String {
        return when (status) {
            0 -> "撤回"
            1 -> "已撤回"
            else -> ""
        }
    }

    companion object CREATOR : Parcelable.Creator<EvalutionRecordByDateBean> {
        override fun createFromParcel(parcel: Parcel): EvalutionRecordByDateBean {
            // Reads follow writeToParcel's order exactly, so reordering either side shifts every
            // later field. The evalutionRecordId read uses !! and relies on that field being
            // non-null when written.
            return EvalutionRecordByDateBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                // a 0 flag marks a null modifyType, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvalutionRecordByDateBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(annex)
        parcel.writeString(baseClassId)
        parcel.writeString(baseClassName)
        parcel.writeString(createTime)
        parcel.writeString(modifyValue)
        parcel.writeString(name)
        parcel.writeString(evalutionRecordId)
        parcel.writeInt(rejectStatus)
        parcel.writeString(reason)
        // For example, modifyType 3 writes 1 and then 3, while null writes only 0.
        if (modifyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifyType)
        }
        parcel.writeString(students)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
