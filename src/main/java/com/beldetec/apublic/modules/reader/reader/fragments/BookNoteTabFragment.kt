/*
 * Lists the notes saved for one book and lets the reader delete a note or jump to where it starts.
 * showList reads NoteDetailEntity's notes for bookId, converts each one to a NoteBodyBean and
 * replaces the adapter data; it runs on every resume and on every NoteEvent. Deleting a note
 * removes it locally and posts a NoteEvent, so the refresh comes back through noteEvent rather
 * than through a direct call. onViewCreated must set bookId before showList reads it.
 */
package com.beldetec.apublic.modules.reader.reader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravik.reader.core.ReaderManager
import com.braravik.reader.core.entities.BookPosition
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookLineContentEntity
import com.beldetec.apublic.beans.NoteBodyBean
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.event.NoteEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookNoteTabFragment : BaseFragment() {

    /**
     * Created on first access; registering tvDelete as a child-click view is what sends taps on
     * that view to the child-click listener instead of the row click.
     */
    val detailAdapter: AppBaseAdapter<NoteBodyBean> by lazy {
        object : AppBaseAdapter<NoteBodyBean>(R.layout.item_note_detail) {
            init {
                addChildClickViewIds(R.id.tvDelete)
            }
        }
    }

    private lateinit var bookId: String

    override fun layoutId(): Int =
        R.layout.layout_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a bookId argument the list is never wired up and the method stops here.
        bookId = arguments?.getString("bookId") ?: return
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .addItemDecoration(SpacesItemDecoration(1f))
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(curContext)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = detailAdapter
        detailAdapter.setEmptyView(getEmptyView())
        // Deletion is keyed on noteId, which convertNoteBody copies from appNoteId;
        // notifyDataChanged then triggers the reload.
        detailAdapter.setOnItemChildClickListener { adapter, view, position ->
            (detailAdapter.getItem(position) as NoteBodyBean)
                .noteId!!.run {
                    NoteDetailEntity.deleteLocalNote(this)
                    notifyDataChanged()
                }
        }
        // A row tap moves the reader to the note's start position and then finishes the hosting
        // activity.
        detailAdapter.setOnItemClickListener { adapter, view, position ->
            (detailAdapter.getItem(position) as NoteBodyBean)
                .getBookLineContentEntity().run {
                    ReaderManager.pageSwitch(bookId, convertBookPosition(this))
                    activity?.finish()
                }
        }
    }

    /**
     * Inflated with no parent and handed to the adapter, which shows it when the list has no
     * items.
     */
    private fun getEmptyView(): View =
        LayoutInflater.from(curContext).inflate(R.layout.layout_empty_p, null)
            .apply {
                findViewById<ImageView>(R.id.ivEmptyImage).setImageResource(R.drawable.read_poor_note)
                findViewById<TextView>(R.id.tvEmptyText).text = "阅读时长按文字添加你的第一条笔记"
            }

    /**
     * Copies the three indices of readerBeginPos into a BookPosition; each one must be non-null,
     * or its !! assertion throws.
     */
    private fun convertBookPosition(lineContentEntity: BookLineContentEntity): BookPosition =
        BookPosition().apply {
            atomIndex = lineContentEntity.readerBeginPos!!.atomIndex!!.toInt()
            chapterIndex = lineContentEntity.readerBeginPos!!.chapterIndex!!.toInt()
            paragraphIndex = lineContentEntity.readerBeginPos!!.paraIndex!!.toInt()
        }

    /**
     * Returning true opts this fragment into the base class's event bus handling, which noteEvent
     * needs in order to receive posts.
     */
    override fun useEventBus(): Boolean = true

    override fun onResume() {
        super.onResume()
        showList()
    }

    /**
     * Any NoteEvent, whatever its type or book, reloads the list; POSTING runs it on the thread
     * that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun noteEvent(event: NoteEvent?) {
        showList()
    }

    private fun convertNoteBody(noteList: List<NoteDetailEntity>): MutableList<NoteBodyBean> =
        mutableListOf<NoteBodyBean>().apply {
            noteList.forEach { note ->
                add(NoteBodyBean().apply {
                    appNoteId = note.appNoteId
                    noteId = note.appNoteId
                    bookContent = note.underlineContent
                    bookId = note.bookId
                    bookNoteid = note.bookNoteid
                    content = note.bookContent
                    // A modifyTime of 0 keeps the stored createTime; any other value is formatted
                    // with longToDate1 and shown in its place.
                    if (note.modifyTime != 0L)
                        createTime = DateFormatUtil.longToDate1(note.modifyTime)
                    else
                        createTime = note.createTime
                    createUser = note.userId
                    readnoteColor = note.readnoteColor
                    readnoteType = note.readnoteType
                })
            }
        }

    private fun notifyDataChanged() {
        // Announces the change for this book; this fragment's own noteEvent receives it and
        // rebuilds the list.
        EventBusMgr.post(NoteEvent(2).setBookId(bookId))
    }

    private fun showList() {
        // An empty result is passed on unchanged; otherwise it is reversed before conversion, so
        // the last entry from getNoteList is shown first.
        NoteDetailEntity.getNoteList(bookId).run {
            detailAdapter.setNewInstance(convertNoteBody(
                when (isNullOrEmpty()) {
                    true -> this
                    else -> reversed()
                }
            ))
        }
    }

    companion object {
        /**
         * bookId goes into the arguments bundle under the same key that onViewCreated reads.
         */
        fun newInstance(bookId: String): BookNoteTabFragment {
            return BookNoteTabFragment().apply {
                arguments = Bundle().apply {
                    putString("bookId", bookId)
                }
            }
        }
    }

}
