/*
 * Shows one reading plan and its book list for a workId. initData resolves the id, hooks the
 * adapter and refresh listener, and starts a refresh. onRefreshData asks ReadPlanViewModel for the
 * detail. The observer then fills the page binding and the adapter, and hideLoading ends the
 * refresh indicator. Tapping a book that has a bookId opens its introduction screen.
 */
package com.beldetec.yxparent.ui.study.read.plan

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcReadPlanBinding

class ReadPlanActivity : BaseModelActivity<ReadPlanViewModel, AcReadPlanBinding>(), CustomRefreshListener {

    /**
     * Lazy, so binding.refreshView exists by the time initData first touches the adapter.
     */
    private val bookReadAdapter: BookReadAdapter by lazy {
        BookReadAdapter(binding.refreshView)
    }

    companion object {
        /**
         * Passes workId as an int extra; a launch from a URI supplies it as a query parameter
         * instead.
         */
        fun startActivity(context: Context, workId: Int) {
            val intent = Intent(context, ReadPlanActivity::class.java)
            intent.putExtra("workId", workId)
            context.startActivity(intent)
        }
    }

    var workId: Int = 0

    override fun layoutId(): Int {
        return R.layout.ac_read_plan
    }

    override fun initData() {
        super.initData()
        // 0 means no extra was given. The id is then read from the "workId" query parameter of the
        // launch URI. A non-numeric or missing value leaves 0.
        workId = intent.getIntExtra("workId", 0)
        if (workId == 0) {
            //从URL传参过来
            val uri = intent.data
            val id: String? = uri?.getQueryParameter("workId")
            if (!TextUtils.isEmpty(id)) {
                workId = id!!.toIntOrNull() ?: 0
            }
        }
        titleBean.title = getString(R.string.study_read_plan_title)

        binding.recycler.adapter = bookReadAdapter
        // The listener is attached before doRefresh so that the first refresh can reach
        // onRefreshData.
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.doRefresh()

        // Rows whose bookId is null do nothing on tap.
        bookReadAdapter.setOnItemClickListener { adapter, view, position ->
            bookReadAdapter.getItem(position).bookId?.let {
                BookIntroduceActivity.startActivity(this@ReadPlanActivity,it)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each response sets the page entity and hands the plan's bookList to the adapter.
        viewModel.readPlanLiveData.observe(this, { readPlanDetailBean ->
            binding.entity = readPlanDetailBean
            bookReadAdapter.notifyData(readPlanDetailBean.bookList)
        })
    }

    /**
     * Overridden so that the list's refresh or load state ends whenever loading ends.
     */
    override fun hideLoading() {
        super.hideLoading()
        bookReadAdapter.finishRefreshOrLoad()
    }

    /**
     * page and pageSize are not used; each refresh reloads the whole plan for workId.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getReadPlanDetail(workId)
    }
}
