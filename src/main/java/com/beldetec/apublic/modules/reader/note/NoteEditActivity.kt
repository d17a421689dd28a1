/*
 * Lets the user write a new text note for a selected passage of a book, or edit an existing one.
 * start() puts the book into the Intent as JSON and the reader record as a Parcelable, and
 * initData reads both back, shows the record's source text and, when the record has a recordId
 * with a stored note, preloads that note's content. On save, empty text is rejected. Otherwise a
 * new note is built from the record's start and end positions, or the loaded note is updated. The
 * note is then stored, a change notice is sent for the book and the note is synced before the
 * screen closes.
 */
package com.beldetec.apublic.modules.reader.note

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookLineContentEntity
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.beans.ReaderRecordEntity
import com.beldetec.apublic.databinding.AcEditNoteBinding
import com.beldetec.apublic.modules.reader.reader.pop.ReadOptionsPresenter
import com.beldetec.yxparent.ui.library.note.NoteEditViewModel
import java.util.Date

/**
 * 修改书籍笔记
 */
class NoteEditActivity : BaseModelActivity<NoteEditViewModel, AcEditNoteBinding>(), View.OnClickListener {

    /**
     * Parsed from the "book" extra; saveNote reads its bookId with !!, so it must be non-null by
     * the time the user saves.
     */
    private var bookInfoModel: BookInfoBean? = null

    /**
     * Null means saving creates a new note; non-null means the loaded note is edited in place.
     */
    private var noteDetailEntity: NoteDetailEntity? = null

    private var readerRecordEntity: ReaderRecordEntity? = null

    val readOptionsPresenter by lazy { ReadOptionsPresenter() }

    /**
     * Starts true and is read only when a new note is built, so toggling it has no effect when an
     * existing note is edited.
     */
    private var isSyn = true

    override fun layoutId(): Int {
        return R.layout.ac_edit_note
    }

    override fun initData() {
        titleBean.setTitle("写笔记")
        val book = intent.getStringExtra("book")
        bookInfoModel = JsonUtil.strToModel(book, BookInfoBean::class.java)
        readerRecordEntity = intent.getParcelableExtra("readerRecordEntity")
        binding.tvNoteTitle.text = readerRecordEntity?.bookSource
        // A note is looked up only when the record carries an id; a missing id, or no stored note
        // for it, leaves noteDetailEntity null and a save creates a new note.
        if (!TextUtils.isEmpty(readerRecordEntity?.recordId)) {
            noteDetailEntity = NoteDetailEntity.getNoteById(readerRecordEntity?.recordId)
            if (noteDetailEntity != null) {
                binding.etNoteContent.setText(noteDetailEntity?.bookContent)
                // Puts the cursor after the preloaded text so typing continues at the end.
                binding.etNoteContent.setSelection(binding.etNoteContent.text.length)
            }
        }
        // Routes the layout's bound clicks to onClick.
        binding.listener = this
    }

    private fun saveNote() {
        val noteContent = binding.etNoteContent.text.toString()
        if (TextUtils.isEmpty(noteContent)) {
            CommonToast.toast("笔记不能为空")
            return
        }
        // The new-note path needs readerRecordEntity to be non-null, since its start and end
        // positions are read with !!.
        if (noteDetailEntity == null) {
            val bookLineContentEntity: BookLineContentEntity? = ReadOptionsPresenter.getBookLineContent(readerRecordEntity!!.startBookPosition, readerRecordEntity!!.endBookPosition, "", readerRecordEntity?.bookSource)
            val chapterIndex = readerRecordEntity!!.startBookPosition.chapterIndex.toString()
            // The note type passed here is 0, the same value the edit branch assigns, so both
            // paths store type 0.
            noteDetailEntity = ReadOptionsPresenter.getNoteDetailEntity(bookInfoModel, 0, noteContent, readerRecordEntity?.bookSource, bookLineContentEntity, chapterIndex, isSyn)
        } else {
            noteDetailEntity?.readnoteType = 0
            noteDetailEntity?.bookContent = noteContent
            // Stamps the edit with the current time in epoch milliseconds.
            noteDetailEntity?.modifyTime = Date().time
        }
        // The note is stored before the change notice and the sync call, so both act on the saved
        // note.
        NoteDetailEntity.saveNote(noteDetailEntity!!)
        readOptionsPresenter.notifyDataChanged(bookInfoModel!!.bookId)
        readOptionsPresenter.syncNoteData(noteDetailEntity)
        finish()
    }

    private fun setSync() {
        // Shows the on or off switch image that matches the current isSyn value.
        binding.ivSyn.setImageResource(if (isSyn) R.drawable.list_ic_switch_on_big else R.drawable.list_ic_switch_off_big)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                finish()
            }
            R.id.ivSyn -> {
                isSyn = !isSyn
                setSync()
            }
            R.id.tvSave -> {
                saveNote()
            }
            else -> {
            }
        }
    }

    companion object {
        fun start(context: Context, book: BookInfoBean?, readerRecordEntity: ReaderRecordEntity?) {
            val intent = Intent(context, NoteEditActivity::class.java)
            intent.putExtra("book", JsonUtil.moderToString(book))
            // The cast picks the Parcelable overload of putExtra, which is what getParcelableExtra
            // in initData reads back.
            intent.putExtra("readerRecordEntity", readerRecordEntity as Parcelable?)
            context.startActivity(intent)
        }
    }
}
