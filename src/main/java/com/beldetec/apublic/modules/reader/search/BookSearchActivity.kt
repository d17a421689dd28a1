/*
 * Lets the user search books by title or author and page through the results in a refreshable
 * list. The search icon hands the query to the refresh view, and because this activity is its
 * refresh listener, onRefreshData is where the view model's searchBook runs with the current text
 * and page. Results come back through bookLiveData, and hideLoading ends the refresh or load-more
 * state.
 */
package com.beldetec.apublic.modules.reader.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.databinding.AcBookSearchBinding
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity
import com.beldetec.apublic.utils.textWatch

class BookSearchActivity: BaseModelActivity<BookSearchModel, AcBookSearchBinding>(),CustomRefreshListener {


    companion object{
        fun startActivity(context: Context){
            Intent(context,BookSearchActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_book_search
    }

    /**
     * Reassigned from the input box on every search or page request, so it holds the text as it
     * was at that request.
     */
    private var keyword : String? = null


    private val mAdapter : AppBaseAdapter<BookRecordBean>by lazy {
        AppBaseAdapter<BookRecordBean>(binding.refreshView,R.layout.item_book_search)
    }

    override fun initData() {
        titleBean.title = "搜索"

        binding.refreshView.setRefreshListener(this)

        binding.recycler.adapter = mAdapter

        binding.ivSearch.setOnClickListener {
            keyword = binding.etContent.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                CommonToast.toast("请输入书名或作者")
                return@setOnClickListener
            }
            binding.refreshView.doRefresh()
            SoftInputUtil.hideSoftInput(curActivity)
        }

        mAdapter.setEmptyView(viewModel.getEmptyView(emptyText = "找不到图书信息"))
        // Kept off until a search returns, so the empty message does not show before the first
        // query.
        mAdapter.isUseEmpty = false

        binding.etContent.textWatch {
            binding.ivClear.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            // Erasing the text drops the old results and hides the empty message again.
            if (TextUtils.isEmpty(it)) {
                mAdapter.isUseEmpty = false
                mAdapter.setNewInstance(null)
            }
        }

        viewModel.bookLiveData.observe(this, {
            mAdapter.notifyData(it)
            // Only an empty result turns the empty view on, and it stays on until the text is
            // cleared.
            if (mAdapter.data.isEmpty()) {
                mAdapter.isUseEmpty = true
            }
        })

        binding.ivClear.setOnClickListener {
            binding.etContent.setText(null)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            // The !! throws a NullPointerException when a record's bookId is null.
            val bookId = data.bookId!!
            BookIntroduceActivity.startActivity(this, bookId)
        }
    }



    override fun hideLoading() {
        super.hideLoading()
        mAdapter.finishRefreshOrLoad()
    }


    override fun onRefreshData(page: Int, pageSize: Int) {
        // Reads the box again instead of reusing the clicked keyword, so loading more pages after
        // editing the text queries the new text. On empty text the refresh is finished here so the
        // list does not stay in its loading state.
        keyword = binding.etContent.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            binding.refreshView.finishLoading()
            CommonToast.toast("请输入书名或作者")
            return
        }
        viewModel.searchBook(keyword!!, page, pageSize)
    }
}
