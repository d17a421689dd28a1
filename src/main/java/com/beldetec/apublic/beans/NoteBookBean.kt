/*
 * Holds a book summary (id, name, cover path, author and note count) and makes it Parcelable so it
 * can pass between Android components. The order of writes in writeToParcel must match the order
 * of reads in the Parcel constructor, or the fields come back shifted.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable

class NoteBookBean() : Parcelable {
    var bookId: Int = 0
    var bookName: String? = null
    var coverPath: String? = null
    var author: String? = null
    var noteNum: String? = null

    override fun describeContents(): Int = 0

    /**
     * Writes one int and then four strings. The constructor below reads that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.bookId)
        dest.writeString(this.bookName)
        dest.writeString(this.coverPath)
        dest.writeString(this.author)
        dest.writeString(this.noteNum)
    }

    protected constructor(parcel: Parcel) : this() {
        this.bookId = parcel.readInt()
        this.bookName = parcel.readString()
        this.coverPath = parcel.readString()
        this.author = parcel.readString()
        this.noteNum = parcel.readString()
    }

    companion object {
        /**
         * The static CREATOR lets the framework rebuild a NoteBookBean from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NoteBookBean?> =
            object : Parcelable.Creator<NoteBookBean?> {
                override fun createFromParcel(source: Parcel): NoteBookBean = NoteBookBean(source)
                override fun newArray(size: Int): Array<NoteBookBean?> = arrayOfNulls(size)
            }
    }
}
