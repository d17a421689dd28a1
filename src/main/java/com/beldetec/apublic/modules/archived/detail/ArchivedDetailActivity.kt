/*
 * Shows the documents of one archive group, taking the group id and name from the intent. The list
 * is loaded through ArchivedDetailViewModel.getDocList, which is called only from onRefreshData,
 * so every reload goes through binding.refreshView.doRefresh(). That happens on start, after a
 * delete, and on coming back from ArchivedActivity with ARCHIVED_CODE. A header shows the group
 * name and the document count. Load errors end the refresh animation through initError.
 */
package com.beldetec.apublic.modules.archived.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ArchivedContentBean
import com.beldetec.apublic.databinding.AcArchivedBinding
import com.beldetec.apublic.databinding.LayoutArchivedHeaderBinding
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.MessageDialogClickListener
import com.beldetec.apublic.modules.archived.ArchivedActivity

/**
 * The documents (saved reading notes) of one archive group. A long press offers 移动 (to another
 * group, through ArchivedActivity in move mode) and 删除. Shares the archive list's layout without
 * its letter bar and bottom button.
 */
class ArchivedDetailActivity : BaseModelActivity<ArchivedDetailViewModel, AcArchivedBinding>(),
    CustomRefreshListener {

    private var docGroupId: String? = null

    private lateinit var header: LayoutArchivedHeaderBinding

    private val docAdapter by lazy {
        // Built on first use in initData.
        AppBaseAdapter<ArchivedContentBean>(binding.refreshView, R.layout.item_archived_detail, false)
    }

    override fun layoutId(): Int {
        return R.layout.ac_archived
    }

    override fun initData() {
        super.initData()
        docGroupId = intent.getStringExtra("docGroupId")
        val groupName = intent.getStringExtra("groupName")
        // Falls back to the default archive title when no group name is passed.
        titleBean.title = groupName ?: getString(R.string.my_archived_title)
        binding.isSelect = false
        binding.quickSideBarView.visibility = View.GONE
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = docAdapter
        // Inflated against the recycler without attaching, so the header gets layout params for
        // that RecyclerView before the adapter adds it as a header row.
        header = LayoutArchivedHeaderBinding.inflate(LayoutInflater.from(this), binding.recycler, false)
        header.tvGroupName.text = groupName
        docAdapter.addHeaderView(header.root)
        // Returning true consumes the long press so it does not also count as a click.
        docAdapter.setOnItemLongClickListener { _, _, position ->
            showOptions(docAdapter.getItem(position))
            true
        }
        binding.refreshView.setRefreshListener(this)
        // Triggers onRefreshData, which issues the first request.
        binding.refreshView.doRefresh()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.docListLiveData.observe(this) {
            docAdapter.notifyData(it)
            // The count covers documents only, not the header; 3 documents read "共3篇".
            header.tvArchivedNum.text = "共" + it.size + "篇"
            if (it.isEmpty()) {
                // The view model posts an empty list on error too, so a failed load also shows the
                // no-archive message.
                docAdapter.setEmptyView(viewModel.getEmptyView(content = getString(R.string.my_no_achive)))
            }
        }
        viewModel.deleteLiveData.observe(this) {
            CommonToast.toast("删除成功")
            // The list is reloaded from the server instead of dropping the row locally.
            binding.refreshView.doRefresh()
        }
        viewModel.initError(this) { docAdapter.finishRefreshOrLoad() }
    }

    private fun showOptions(doc: ArchivedContentBean) {
        // The left button moves the document and the right button deletes it; a null title leaves
        // the message empty.
        val dialog = MessageDialog.newInstance("档案操作", doc.title ?: "", "移动", "删除")
        dialog.setClickListener(object : MessageDialogClickListener {
            override fun onClickLeft() {
                // The move screen gets this docId; a result of ARCHIVED_CODE brings the reload in
                // onActivityResult.
                ArchivedActivity.startActivity(this@ArchivedDetailActivity, doc.docId)
            }

            override fun onClickRight() {
                viewModel.deleteDoc(doc.docId)
            }
        })
        dialog.show(supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // page and pageSize are ignored; the whole group is fetched in one request each time.
        viewModel.getDocList(docGroupId)
    }

    /** A moved document leaves this group. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must equal ARCHIVED_CODE; any other result
        // leaves the list as it is.
        if (requestCode == ArchivedActivity.ARCHIVED_CODE && resultCode == ArchivedActivity.ARCHIVED_CODE) {
            binding.refreshView.doRefresh()
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initData.
         */
        fun startActivity(context: Context, docGroupId: String?, groupName: String?) {
            val intent = Intent(context, ArchivedDetailActivity::class.java)
            intent.putExtra("docGroupId", docGroupId)
            intent.putExtra("groupName", groupName)
            context.startActivity(intent)
        }
    }
}
