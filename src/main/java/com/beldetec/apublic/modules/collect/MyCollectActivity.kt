/*
 * Shows the user's collected items in one list that is reloaded as a whole. Each refresh loads the
 * full list, and collectLiveData replaces it. A long press asks for confirmation, the view model
 * deletes the item, and deleteLiveData removes the matching row. Only items of book type with an
 * objectId open anything on a click.
 */
package com.beldetec.apublic.modules.collect

import android.content.Context
import android.content.Intent
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.CollectBean
import com.beldetec.apublic.databinding.ActivityMyCollectLayoutBinding
import com.beldetec.apublic.databinding.LayoutEmptyCollectBinding
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity

/**
 * 我的收藏: collected items; a book opens its introduction, a long press removes the item.
 */
class MyCollectActivity : BaseModelActivity<MyCollectViewModel, ActivityMyCollectLayoutBinding>(),
    CustomRefreshListener {

    companion object {
        /** collectType of a collected book. */
        const val TYPE_BOOK = "0"

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyCollectActivity::class.java))
        }
    }

    private val mAdapter by lazy {
        AppBaseAdapter<CollectBean>(binding.refreshView, R.layout.item_my_collect, false)
    }

    override fun layoutId() = R.layout.activity_my_collect_layout

    override fun initData() {
        super.initData()
        titleBean.title = "我的收藏"
        binding.titleEntity = titleBean
        binding.recycler.adapter = mAdapter
        // The empty view is set before any data, so it shows when the loaded list is empty.
        mAdapter.setEmptyView(LayoutEmptyCollectBinding.inflate(layoutInflater).root)
        binding.refreshView.setRefreshListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            // A click on any other type, or on a book without an id, does nothing.
            if (bean.collectType == TYPE_BOOK && !bean.objectId.isNullOrEmpty()) {
                BookIntroduceActivity.startActivity(this, bean.objectId)
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            val id = bean.baseCollectId
            // Without a baseCollectId, no dialog opens.
            if (!id.isNullOrEmpty()) {
                ComMessageDialog.newInstance(content = "确定取消收藏「${bean.title.orEmpty()}」吗？")
                    .setClickListener_2(object : ComDialogClickListener {
                        override fun onClickRight() {
                            viewModel.deleteCollect(id)
                        }
                    })
                    .show(supportFragmentManager, ComMessageDialog::class.java.simpleName)
            }
            // Returning true consumes the long press, so the click listener does not fire too.
            true
        }
        // Starts the first load.
        binding.refreshView.doRefresh()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.collectLiveData.observe(this) {
            // Ends the refresh state before the rows change.
            mAdapter.finishRefreshOrLoad()
            // A mutable copy is needed because removeAt later edits the adapter's list.
            mAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.deleteLiveData.observe(this) { id ->
            val index = mAdapter.data.indexOfFirst { it.baseCollectId == id }
            if (index >= 0) {
                mAdapter.removeAt(index)
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // The refresh state also ends whenever the base loading state is hidden.
        mAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // Page and page size are ignored; every refresh loads the whole list.
        viewModel.getUserCollect()
    }
}
