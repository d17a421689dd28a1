/*
 * Opens one notebook's notes in a list, with a header showing the book and its note count, and
 * lets the user delete single notes. The book arrives as JSON in the launching intent. initData
 * wires the adapter, header and delete handling, then asks the view model to load the notes.
 * initObserver reacts to the view model's uiState: it either replaces the list or removes one
 * deleted row, then updates the count and posts a refresh event.
 */
package com.beldetec.apublic.modules.note.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.NoteBodyBean
import com.beldetec.apublic.beans.NoteBookBean
import com.beldetec.apublic.databinding.AcListWithToolbarBinding
import com.beldetec.apublic.databinding.LayoutNoteHeaderBinding
import com.beldetec.apublic.event.RefreshDataEvent

/**
 * 笔记详情
 *
 */
class NoteDetailActivity : BaseModelActivity<NoteDetailViewModel, AcListWithToolbarBinding>() {

    companion object {
        /**
         * The book is serialized to JSON under the "bean" extra, and initData parses that same key
         * back, so the two must stay in step.
         */
        fun startActivity(context: Context, noteBookModel: NoteBookBean?) {
            val intent = Intent(context, NoteDetailActivity::class.java)
            val string = JsonUtil.moderToString(noteBookModel)
            intent.putExtra("bean", string)
            context.startActivity(intent)
        }
    }

    private var noteBookModel: NoteBookBean? = null

    var tvNoteCount: TextView? = null

    override fun layoutId(): Int = R.layout.ac_list_with_toolbar

    override fun initData() {
        super.initData()
        val string = intent.getStringExtra("bean")
        noteBookModel = JsonUtil.strToModel(string, NoteBookBean::class.java)
        titleBean.setTitle(getString(R.string.my_note_detail_title))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = detailAdapter
        detailAdapter.addHeaderView(getHeadView())
        // tvDelete is the only view registered as a child click view, so this fires for the delete
        // button alone; the dialog's confirm button later calls deleteNote with the item and
        // position captured here.
        detailAdapter.setOnItemChildClickListener { fragmentAdapter, view, position ->
            val item = detailAdapter.getItem(position) ?: return@setOnItemChildClickListener
            viewModel.showMessageDialog(supportFragmentManager, getString(R.string.note_detail_delete), getString(R.string.note_detial_delete_sure), item, position, ::deleteNote)
        }
        // The result comes back asynchronously through uiState and is handled in initObserver, not
        // here.
        viewModel.getBookNoteList(noteBookModel?.bookId.toString())
    }

    private fun deleteNote(model: NoteBodyBean, position: Int) {
        viewModel.deleteNote(model, position)
    }

    override fun initObserver() {
        super.initObserver()
        // A state already held by the view model was handled by the previous screen instance.
        val heldState = viewModel.uiState.value
        // A state carrying data replaces the whole list. A delete state is emitted without data,
        // so only the removal branch below runs for it.
        viewModel.uiState.observe(this) {
            it.data?.let { data ->
                detailAdapter.setNewInstance(data.toMutableList())
                detailAdapter.finishRefreshOrLoad()
                detailAdapter.loadMoreModule.loadMoreEnd()
            }
            // The check compares identity. Every emit builds a new ActivityUiBean, so only the
            // value replayed to this newly registered observer can match heldState.
            if (it.isDelete && it !== heldState) {
                detailAdapter.remove(it.deletePosition)
                tvNoteCount?.let { tv ->
                    tv.text = detailAdapter.data.size.toString()
                }
                EventBusMgr.post(RefreshDataEvent(1))
            }
        }
    }

    private fun getHeadView(): View {
        val headView = LayoutInflater.from(this).inflate(R.layout.layout_note_header, null)
        val bind = DataBindingUtil.bind<LayoutNoteHeaderBinding>(headView)
        tvNoteCount = headView.findViewById(R.id.tvNoteCount)
        bind?.entity = noteBookModel
        // The initial count comes from the book's noteNum, and the observer overwrites it after
        // each delete.
        tvNoteCount!!.text = noteBookModel?.noteNum
        return bind?.root ?: headView
    }

    val detailAdapter: AppBaseAdapter<NoteBodyBean> by lazy {
        object : AppBaseAdapter<NoteBodyBean>(R.layout.item_note_detail) {
            init {
                addChildClickViewIds(R.id.tvDelete)
            }
        }
    }
}
