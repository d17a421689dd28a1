/*
 * Carries one note's fields and passes them between Android components as a Parcelable.
 * getBookLineContentEntity turns the stored bookContent into a structured entity and falls back to
 * plain text. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and CREATOR connects that constructor to the framework. Every field is nullable or zero
 * by default, so an empty instance is valid.
 */
package com.beldetec.apublic.beans

import android.os.Parcel
import android.os.Parcelable
import com.beldetec.android.base.utils.JsonUtil

class NoteBodyBean() : Parcelable {
    var appNoteId: String? = null
    var bookContent: String? = null
    var bookId: String? = null
    var content: String? = null
    var createTime: String? = null
    var docGroupId: String? = null
    var docId: String? = null
    var docRange: String? = null
    var noteId: String? = null
    var createUser: String? = null
    var readnoteColor: Int = 0
    var readnoteType: Int = 0
    var title: String? = null
    var bookNoteid: Int = 0

    /**
     * 文本格式在藏书服务器可能是纯文本或者是json对象
     * @return json对象, 如果bookContent格式不合法则自动创建json对象
     */
    fun getBookLineContentEntity(): BookLineContentEntity {
        // Parses bookContent as JSON. A null result means the text held no usable object, for
        // example plain text.
        var contentEntity =
            JsonUtil.strToModel(bookContent, BookLineContentEntity::class.java)
        if (contentEntity == null) {
            contentEntity = BookLineContentEntity()
            // The raw text is kept as the annotation, so the function returns an entity even when
            // parsing fails.
            contentEntity.annotation = bookContent
        }
        return contentEntity
    }


    override fun describeContents(): Int = 0

    /**
     * The field order here is the format: ten strings, two ints, one string, then one int. The
     * Parcel constructor reads the same sequence back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.appNoteId)
        dest.writeString(this.bookContent)
        dest.writeString(this.bookId)
        dest.writeString(this.content)
        dest.writeString(this.createTime)
        dest.writeString(this.docGroupId)
        dest.writeString(this.docId)
        dest.writeString(this.docRange)
        dest.writeString(this.noteId)
        dest.writeString(this.createUser)
        dest.writeInt(this.readnoteColor)
        dest.writeInt(this.readnoteType)
        dest.writeString(this.title)
        dest.writeInt(this.bookNoteid)
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A field added in only one of
     * the two places shifts every later value.
     */
    protected constructor(parcel: Parcel) : this() {
        this.appNoteId = parcel.readString()
        this.bookContent = parcel.readString()
        this.bookId = parcel.readString()
        this.content = parcel.readString()
        this.createTime = parcel.readString()
        this.docGroupId = parcel.readString()
        this.docId = parcel.readString()
        this.docRange = parcel.readString()
        this.noteId = parcel.readString()
        this.createUser = parcel.readString()
        this.readnoteColor = parcel.readInt()
        this.readnoteType = parcel.readInt()
        this.title = parcel.readString()
        this.bookNoteid = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteBodyBean?> = object : Parcelable.Creator<NoteBodyBean?> {
            override fun createFromParcel(source: Parcel): NoteBodyBean = NoteBodyBean(source)
            override fun newArray(size: Int): Array<NoteBodyBean?> = arrayOfNulls(size)
        }
    }
}
