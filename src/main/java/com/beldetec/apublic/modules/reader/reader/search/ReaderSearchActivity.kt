/*
 * Lets the user search for text inside one book and jump to a hit. The launch intent supplies
 * bookId and keyword. The search field is pre-filled with the keyword and a refresh is started.
 * The refresh view then calls onRefreshData, which asks ReaderSearchModel for one page of results.
 * Results come back through dataLiveData into the adapter. Tapping a row passes its position to
 * ReaderManager and closes the screen.
 */
package com.beldetec.apublic.modules.reader.reader.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.braravik.reader.core.ReaderManager
import com.braravik.reader.core.entities.SearchResultEntity
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.AcReaderSearchBinding
import androidx.recyclerview.widget.LinearLayoutManager

class ReaderSearchActivity : BaseModelActivity<ReaderSearchModel, AcReaderSearchBinding>(),
    CustomRefreshListener {

    private var bookId: String? = null
    /**
     * Holds the last submitted query: the launch keyword first, then whatever the field held when
     * the search button was tapped. Both onRefreshData and the item click read it.
     */
    private var keyword: String? = null
    /**
     * Bound to refreshView and created on first access, which is the adapter assignment in
     * initData.
     */
    private val mAdapter by lazy {
        AppBaseAdapter<SearchResultEntity>(
            binding.refreshView, R.layout.item_read_search
        )
    }

    override fun layoutId(): Int = R.layout.ac_reader_search

    override fun initData() {
        super.initData()
        GradientDrawableHelper.with(binding.etSearch)
            .setColor(R.color.defaultBg)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.refreshView.setRefreshListener(this)
        binding.recycler.addItemDecoration(SpacesItemDecoration(1f))
        binding.recycler.layoutManager = LinearLayoutManager(curContext)
        binding.recycler.adapter = mAdapter
        // Extras are read before setText and doRefresh so that the first refresh searches for the
        // launch keyword.
        intent?.run {
            keyword = getStringExtra("keyword")
            bookId = getStringExtra("bookId")
        }
        binding.etSearch.setText(keyword)
        binding.etSearch.setSelection(binding.etSearch.text.length)
        // This runs before the observer below is registered. LiveData still hands its latest value
        // to a new observer, so an early result is not lost.
        binding.refreshView.doRefresh()
        viewModel.dataLiveData.observe(this) {
            mAdapter.notifyData(it)
        }
        binding.tvSearch.setOnClickListener {
            // Only a tap updates keyword. Text typed without tapping is ignored by later
            // refreshes.
            keyword = binding.etSearch.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                CommonToast.toast("搜索内容不能为空")
            } else {
                binding.refreshView.doRefresh()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            ReaderManager.pageSwitchBySearch(bookId!!, position, keyword)
            finish()
        }
    }

    /**
     * The refresh view calls this with a page number and size. An empty keyword only shows a toast
     * and sends no query, so the list keeps its previous rows.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        if (TextUtils.isEmpty(keyword)) {
            CommonToast.toast("搜索内容不能为空")
        } else {
            viewModel.search(keyword!!, bookId!!, pageSize, page)
            SoftInputUtil.hideSoftInput(binding.etSearch)
        }
    }

    companion object {
        fun startActivity(context: Context, bookId: String, keyword: String) {
            val intent = Intent(context, ReaderSearchActivity::class.java)
            intent.putExtra("keyword", keyword)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }
    }
}
