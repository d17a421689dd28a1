/*
 * Holds one note, underline or archive entry with its book, user and audit details. Companion
 * helpers reach storage through YXPublicDatabase's noteDetailDao. Deletion takes two paths:
 * deleteNote marks the row with INDEX_NOTE_DELETE and saves it again, while deleteLocalNote
 * removes the row. getNoteList returns only the notes of the user currently held by UserCenter.
 */
package com.beldetec.apublic.beans

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery
import com.beldetec.apublic.databases.YXPublicDatabase
import com.beldetec.apublic.utils.UserCenter

class NoteDetailEntity {

    var createTime: String? = null

    var modifyTime: Long = 0

    /**
     * Lookup key used by getNoteById and the delete helpers. It defaults to empty rather than
     * null.
     */
    var appNoteId: String = ""

    var userId: String? = null //用户id

    var notesLabelid: Int = 0 //标签的id

    var notesTitle: String? = null

    var bookContent: String? = null

    var annotation: String? = null //标注内容

    var appUnderlineId: Int = 0 //划线id

    var bookReadnoteId: Int = 0

    var readnoteType: Int = 0 //类型，1，划线，0笔记，2，档案袋

    var readnoteColor: Int = 0

    var status: Int = 0 //见INDEX_NOTE_*，2删除

    var createBy: Int = 0

    var modifyBy: Int = 0

    var bookUserId: Int = 0

    var bookNoteid: Int = 0

    var srcRange: String = "srcRange"

    var noteAccountPhoto: String? = null
    var nickname: String? = null
    var coverPath: String? = null
    var bookName: String? = null
    var bookId: String? = null
    var chapter: String? = null
    var bookAuthor: String? = null
    var selected = false

    var auditBy: String? = null
    var auditReason: String? = null
    var auditStatus: Int = 0
    var auditTime: Long = 0L
    var uploaderName: String? = null
    var underlineContent: String? = null //划线内容

    companion object {
        const val TABLE_NAME = "note_detail"
        /**
         * Status codes stored in status. deleteNote sets 2 instead of removing the row.
         */
        const val INDEX_NOTE_NORMAL = 0 //正常
        const val INDEX_NOTE_ADD = 1 // 新增
        const val INDEX_NOTE_DELETE = 2 //删除
        const val INDEX_NOTE_MODIFY = 3 //修改

        /**
         * 笔记类型
         * */
        const val TYPE_NOTE = 0 //笔记
        const val TYPE_UNDERLINE = 1 //划线
        const val TYPE_NARCHIVE = 2 //档案袋

        fun saveNote(noteDetailEntity: NoteDetailEntity) {
            YXPublicDatabase.getInstance().noteDetailDao().saveNote(noteDetailEntity)
        }

        fun getNoteList(bookId: String): List<NoteDetailEntity> {
            val userInfo = UserCenter.getUserInfo()
            // Throws if no user info or user id is available, because both are forced with !!.
            return YXPublicDatabase.getInstance().noteDetailDao().getNoteListByBookId(bookId, userInfo!!.userId!!)
        }

        fun getNoteById(appNoteId: String?): NoteDetailEntity? {
            // A null appNoteId throws here. Only a missing row yields null.
            return YXPublicDatabase.getInstance().noteDetailDao().getNoteById(appNoteId!!)
        }

        /**
         * Soft delete: the row is kept and saved again with status INDEX_NOTE_DELETE. A missing
         * note is ignored.
         */
        fun deleteNote(appNoteId: String?) {
            val note = getNoteById(appNoteId)
            if (note == null) {
                return
            }
            note.status = INDEX_NOTE_DELETE
            saveNote(note)
        }

        /**
         * Runs the given query directly. The caller must close the returned Cursor.
         */
        fun query(query: SupportSQLiteQuery): Cursor {
            return YXPublicDatabase.getInstance().noteDetailDao().query(query)
        }

        /**
         * Unlike deleteNote, removes the stored row. It does nothing when no note matches noteId.
         */
        fun deleteLocalNote(noteId: String) {
            val note = getNoteById(noteId)
            if (note == null) {
                return
            }
            YXPublicDatabase.getInstance().noteDetailDao().deleteNote(note)
        }
    }


}
