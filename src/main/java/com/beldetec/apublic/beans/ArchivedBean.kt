/*
 * Parcelable document group entry: an id, a name and a selection flag. The parcel constructor
 * reads the fields in the same order that writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable

class ArchivedBean() :Parcelable{
    var docGroupId: String? = null
    var groupName: String? = null
    var isSelect = false


    protected constructor(`in`: Parcel) : this() {
        docGroupId = `in`.readString()
        groupName = `in`.readString()
        // isSelect travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isSelect = `in`.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(docGroupId)
        dest.writeString(groupName)
        dest.writeByte((if (isSelect) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArchivedBean> = object : Parcelable.Creator<ArchivedBean> {
            override fun createFromParcel(source: Parcel): ArchivedBean {
                return ArchivedBean(source)
            }

            override fun newArray(size: Int): Array<ArchivedBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
