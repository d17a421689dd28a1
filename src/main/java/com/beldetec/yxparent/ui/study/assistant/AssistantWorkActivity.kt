/*
 * Shows the detail of one assistant-study work as a refreshable list with a header. startActivity
 * writes the WorkListBean into the intent as JSON, and initData parses it back, sets the title and
 * wires the recycler and refresh view. onRefreshData asks the view model for the work's detail,
 * and the observer builds a header from the first item before filling the adapter. hideLoading
 * also ends the adapter's refresh or load state.
 */
package com.beldetec.yxparent.ui.study.assistant

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBinding
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.AssistantWorkDetailBean
import com.beldetec.yxparent.beans.WorkListBean
import com.beldetec.yxparent.databinding.ItemAssitantWorkSectionBinding
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity

class AssistantWorkActivity : BaseModelActivity<AssistantWorkViewModel, LayoutRefreshListToolbarBinding>(), CustomRefreshListener {
    /**
     * Parsed from the intent in initData; its workId drives every refresh.
     */
    private var workListModel: WorkListBean? = null

    companion object {
        fun startActivity(context: Context, workListModel: WorkListBean?) {
            val intent = Intent(context, AssistantWorkActivity::class.java)
            // The bean travels as a JSON string, so it must round-trip through JsonUtil in
            // initData.
            intent.putExtra("workListModel", JsonUtil.moderToString(workListModel))
            context.startActivity(intent)
        }
    }

    private val workAdapter: AppBaseAdapter<AssistantWorkDetailBean> by lazy {
        AppBaseAdapter(binding.refreshView, R.layout.item_assitant_work)
    }


    override fun initData() {
        super.initData()
        val stringExtra = intent.getStringExtra("workListModel")
        workListModel = JsonUtil.strToModel(stringExtra, WorkListBean::class.java)
        // If parsing yields null, the list is never set up and no load starts, although the click
        // listener is still set below.
        if (workListModel != null) {
            if (workListModel != null && workListModel!!.title != null) {
                // The supplementary_title format receives the title and workTypeText.
                titleBean.title = String.format(getString(R.string.supplementary_title), workListModel!!.title, workListModel!!.workTypeText)
            }
            binding.recycler.layoutManager = LinearLayoutManager(this)
            binding.recycler.adapter = workAdapter
            binding.refreshView.setRefreshListener(this)
            // Starts the first load through the refresh view, which reports to this activity as
            // its CustomRefreshListener.
            binding.refreshView.doRefresh()

        }

        workAdapter.setOnItemClickListener { _, _, position ->
            val workDetail = workAdapter.getItem(position) as AssistantWorkDetailBean
            // Only when workStatus equals 2 does a tap open the result screen and close this one;
            // otherwise a toast is shown.
            if (2 == workDetail.workStatus) {
                WorkResultActivity.startActivity(this, workDetail.workId)
                finish()
            } else {
                CommonToast.toast("作业未提交")
            }

        }

    }

    override fun initObserver() {
        super.initObserver()
        viewModel.workDetailLiveData.observe(this, Observer {
            // A non-empty list gets a header from element 0; an empty or null list is passed on
            // without a new header.
            if (it != null && it.isNotEmpty()) {
                workAdapter.setHeaderView(getHeaderView(it[0]))
                workAdapter.notifyData(it)
                return@Observer
            }
            workAdapter.notifyData(it)


        })
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ends the refresh animation whenever the base class hides its loading indicator.
        workAdapter.finishRefreshOrLoad()
    }

    override fun layoutId(): Int {
        return R.layout.layout_refresh_list_toolbar
    }

    override fun userWhiteStatus(): Boolean {
        return true
    }

    /**
     * page and pageSize are ignored because the detail is fetched as a whole.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getAssistantWorkDetail(workListModel?.workId)
    }

    private fun getHeaderView(model: AssistantWorkDetailBean): View {
        val v: View = View.inflate(this, R.layout.item_assitant_work_section, null)
        val binding = DataBindingUtil.bind<ItemAssitantWorkSectionBinding>(v)
        binding?.entity = model
        // Falls back to the inflated view if binding returns null.
        return binding?.root ?: v
    }


}
