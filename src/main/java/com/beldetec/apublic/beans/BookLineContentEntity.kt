/*
 * Carries one underlined passage of a book: its begin and end reader positions, the user's note,
 * the quoted text and the page position, and lets Android pass it through a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, and CREATOR is the entry point the
 * framework uses to rebuild instances.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * 阅读划线page内容实体
 *
 */
class BookLineContentEntity() : Parcelable {
    var readerBeginPos: ReaderPosEntity? = null

    var readerEndPos: ReaderPosEntity? = null

    var annotation: String? = ""

    var bookContent: String? = ""

    var pager: ReaderPosEntity? = null

    /**
     * Reads in the order writeToParcel wrote; the empty-string defaults are overwritten, so
     * annotation and bookContent may end up null.
     */
    protected constructor(`in`: Parcel) : this() {
        annotation = ""
        bookContent = ""
        readerBeginPos = `in`.readParcelable(ReaderPosEntity::class.java.classLoader)
        readerEndPos = `in`.readParcelable(ReaderPosEntity::class.java.classLoader)
        annotation = `in`.readString()
        bookContent = `in`.readString()
        pager = `in`.readParcelable(ReaderPosEntity::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(readerBeginPos, flags)
        dest.writeParcelable(readerEndPos, flags)
        dest.writeString(annotation)
        dest.writeString(bookContent)
        dest.writeParcelable(pager, flags)
    }

    /**
     * Zero flags that the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ("BookLineContentEntity{"
                + "readerBeginPos="
                + readerBeginPos
                + ", readerEndPos="
                + readerEndPos
                + ", annotation='"
                + annotation
                + '\''
                + ", bookContent='"
                + bookContent
                + '\''
                + ", pager="
                + pager
                + '}')
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookLineContentEntity> =
            object : Parcelable.Creator<BookLineContentEntity> {
                override fun createFromParcel(`in`: Parcel): BookLineContentEntity {
                    return BookLineContentEntity(`in`)
                }

                override fun newArray(size: Int): Array<BookLineContentEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
