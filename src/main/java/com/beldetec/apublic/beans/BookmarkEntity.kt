/*
 * Describes a bookmark position (chapter, paragraph and atom indexes) with its page, time and
 * description, and offers static helpers that pass straight to the bookmark DAO of the
 * YXPublicDatabase singleton. convert builds an entity from ContentValues, and deleteById finds a
 * row before deleting it.
 */
package com.beldetec.apublic.beans

import android.content.ContentValues
import com.beldetec.apublic.databases.YXPublicDatabase

/**
 * 书籍书签页Model
 */

class BookmarkEntity() {
    var uniqueKey = 0
    var bookUuid = ""
    var chapterIndex // 章节id
            = 0
    var paragraphIndex // 段落id
            = 0
    var atomIndex // Atom id,搜索定位用
            = 0
    var description // 书签描述
            : String? = null
    var createTime: Long = 0 // 创建时间
    var pageNum: Int = 0 // 对应的页码
    var itemType: Int = 0 // getBookMarkList sorts by it before pageNum


    companion object {
        /**
         * 保存一个书签
         */
        fun insert(bookmarkEntity: BookmarkEntity) {
            YXPublicDatabase.getInstance().bookmarkDao().saveBookMark(bookmarkEntity)
        }

        /**
         * 删除一个书签
         */
        fun delete(bookmarkEntity: BookmarkEntity) {
            YXPublicDatabase.getInstance().bookmarkDao().deleteBookMark(bookmarkEntity)
        }

        fun getBookMark(uniqueKey: String): BookmarkEntity? {
            return YXPublicDatabase.getInstance().bookmarkDao().getBookMark(uniqueKey)
        }

        fun deleteById(uniqueKey: String) {
            // Lookup first, so an unknown key deletes nothing.
            val bookMark = getBookMark(uniqueKey)
            bookMark?.let {
                delete(bookMark)
            }
        }

        fun loadAll(bookId: String): MutableList<BookmarkEntity>? {
            return YXPublicDatabase.getInstance().bookmarkDao().getBookMarkList(bookId)
        }

        fun convert(contentValues: ContentValues): BookmarkEntity {
            val bookmarkEntity = BookmarkEntity()
            // Each of the three index columns must be present, since getAsInteger yields null for
            // a missing or unconvertible value and the Int fields cannot hold null.
            bookmarkEntity.bookUuid = contentValues.getAsString("book_uuid")
            bookmarkEntity.chapterIndex = contentValues.getAsInteger("chapter_index")
            bookmarkEntity.paragraphIndex = contentValues.getAsInteger("paragraph_index")
            bookmarkEntity.atomIndex = contentValues.getAsInteger("atom_index")
            bookmarkEntity.description = contentValues.getAsString("description")
            // createTime is stamped now, not read from the values; uniqueKey, pageNum and itemType
            // keep their defaults.
            bookmarkEntity.createTime = System.currentTimeMillis()
            return bookmarkEntity
        }
    }
}
