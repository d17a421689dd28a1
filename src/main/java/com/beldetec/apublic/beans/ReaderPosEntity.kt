/*
 * Stores a reader position as three strings for chapter, atom and paragraph index, and passes it
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * must use the same field order, chapter then atom then paragraph, because a Parcel reads strings
 * back in the order they were written.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable
import com.braravik.reader.core.entities.BookPosition

class ReaderPosEntity : Parcelable {
    var chapterIndex: String? = null
    var atomIndex: String? = null
    var paraIndex: String? = null

    constructor()
    constructor(chapterIndex: String?, atomIndex: String?, paraIndex: String?) {
        this.chapterIndex = chapterIndex
        this.atomIndex = atomIndex
        this.paraIndex = paraIndex
    }

    /**
     * Converts the numeric BookPosition indexes into strings, so an index of 3 is stored as "3".
     */
    constructor(bookPosition: BookPosition) {
        chapterIndex = "${bookPosition.chapterIndex}"
        paraIndex = "${bookPosition.paragraphIndex}"
        atomIndex = "${bookPosition.atomIndex}"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chapterIndex)
        dest.writeString(atomIndex)
        dest.writeString(paraIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ("ReaderBeginPos{"
                + "chapterIndex='" + chapterIndex + '\''
                + ", atomIndex='" + atomIndex + '\''
                + ", paraIndex='" + paraIndex + '\''
                + '}')
    }

    protected constructor(`in`: Parcel) {
        chapterIndex = `in`.readString()
        atomIndex = `in`.readString()
        paraIndex = `in`.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReaderPosEntity> = object : Parcelable.Creator<ReaderPosEntity> {
            override fun createFromParcel(`in`: Parcel): ReaderPosEntity {
                return ReaderPosEntity(`in`)
            }

            // Returns an array of null slots that the framework fills with recreated entries.
            override fun newArray(size: Int): Array<ReaderPosEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
