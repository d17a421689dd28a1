/*
 * Exercises the companion-object helpers of three entities stored in YXPublicDatabase: notices,
 * notes and bookmarks are saved, queried, then marked or deleted. setUp saves user P1001 before
 * each test and tearDown clears it again. The note test saves a second user's note for the same
 * book and expects only P1001's to be read back. Every read and write goes through these helpers;
 * no DAO is called directly.
 */
package com.beldetec.apublic

import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.beans.BookmarkEntity
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.utils.UserCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local notices, reader notes and bookmarks kept in YXPublicDatabase, through the entities' own companions. */
@RunWith(RobolectricTestRunner::class)
class RoomDaoTest {

    @Before
    fun setUp() {
        UserCenter.saveUserInfo(UserBean().apply { userId = "P1001" })
    }

    @After
    fun tearDown() {
        UserCenter.saveUserInfo(null)
    }

    /**
     * Every notice belongs to P1001, and its pushContent embeds its own id, so a content search
     * can single out one notice.
     */
    private fun notice(id: String, action: String, time: String) = AdminNoticeBean().apply {
        _id = id
        this.action = action
        pushTitle = "通知$id"
        pushContent = "内容$id"
        userId = "P1001"
        dateTime = time
    }

    @Test
    fun noticesAreStoredNewestFirstAndCountedUntilRead() {
        AdminNoticeBean.saveAdminNotice(notice("m1", "work", "2026-12-01 08:00:00"))
        AdminNoticeBean.saveAdminNotice(notice("m2", "work", "2026-12-02 08:00:00"))
        AdminNoticeBean.saveAdminNotice(notice("m3", "exam", "2026-12-03 08:00:00"))

        // The result runs from the latest dateTime (m3) to the earliest (m1); getAllNotice(null)
        // returns all three.
        assertEquals(listOf("m3", "m2", "m1"), AdminNoticeBean.getAllNotice(null).map { it._id })
        assertEquals(listOf("m2", "m1"), AdminNoticeBean.getAdminNoticeByAction("work").map { it._id })
        // Only m3's content contains this text; m1 and m2 carry their own ids instead.
        assertEquals(listOf("m3"), AdminNoticeBean.searchNotice("内容m3").map { it._id })
        assertEquals(3, AdminNoticeBean.getUnReadNoticeCount())
        // The total counts all three unread notices; the per-action count finds the two saved with
        // action work.
        assertEquals(2, AdminNoticeBean.getUnReadWorkNoticeCount("work"))

        AdminNoticeBean.updateNoticeAllRead()
        assertEquals(0, AdminNoticeBean.getUnReadNoticeCount())
        AdminNoticeBean.deleteNotice("m2")
        // Deleting m2 leaves the other two notices in the same newest-first order.
        assertEquals(listOf("m3", "m1"), AdminNoticeBean.getAllNotice(null).map { it._id })
    }

    @Test
    fun notesAreReadBackByBookForTheirUser() {
        NoteDetailEntity.saveNote(NoteDetailEntity().apply { appNoteId = "n1"; bookId = "B1"; userId = "P1001"; annotation = "好句" })
        NoteDetailEntity.saveNote(NoteDetailEntity().apply { appNoteId = "n2"; bookId = "B2"; userId = "P1001" })
        NoteDetailEntity.saveNote(NoteDetailEntity().apply { appNoteId = "n3"; bookId = "B1"; userId = "P1002" })

        // Only n1 matches both book B1 and user P1001: n2 belongs to another book and n3 to
        // another user.
        val notes = NoteDetailEntity.getNoteList("B1")
        assertEquals(listOf("n1"), notes.map { it.appNoteId })
        assertEquals("好句", notes[0].annotation)

        // A deleted note is only flagged (to be synced), and then no longer read back.
        NoteDetailEntity.deleteNote("n1")
        assertNull(NoteDetailEntity.getNoteById("n1"))
        // A flagged note disappears from the book's list as well as from the lookup by id.
        assertEquals(0, NoteDetailEntity.getNoteList("B1").size)
        // deleteLocalNote is applied to n2, which was never flagged, and the note is gone from
        // lookups afterwards.
        NoteDetailEntity.deleteLocalNote("n2")
        assertNull(NoteDetailEntity.getNoteById("n2"))
    }

    @Test
    fun bookmarksAreReadBackByBookAndPosition() {
        BookmarkEntity.insert(BookmarkEntity().apply { bookUuid = "B1"; chapterIndex = 2; paragraphIndex = 5; atomIndex = 7; pageNum = 12; description = "第二章" })
        BookmarkEntity.insert(BookmarkEntity().apply { bookUuid = "B2"; chapterIndex = 1 })

        // loadAll returns a nullable list; !! turns a null result into a test failure.
        val marks = BookmarkEntity.loadAll("B1")!!
        assertEquals(1, marks.size)
        val mark = marks[0]
        // All four position fields come back exactly as they were inserted.
        assertEquals(listOf(2, 5, 7, 12), listOf(mark.chapterIndex, mark.paragraphIndex, mark.atomIndex, mark.pageNum))
        // uniqueKey is taken from the row that loadAll returned, and both getBookMark and
        // deleteById take it as a String.
        assertEquals("第二章", BookmarkEntity.getBookMark(mark.uniqueKey.toString())!!.description)

        BookmarkEntity.deleteById(mark.uniqueKey.toString())
        assertEquals(0, BookmarkEntity.loadAll("B1")!!.size)
    }
}
