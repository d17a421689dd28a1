/*
 * Shows the class notice list. The refresh view asks for a page through onRefreshData, the view
 * model fetches it, and the observer hands the records to the adapter. hideLoading ends the
 * refresh or load-more state. Tapping a notice marks it read locally, opens its detail screen and
 * redraws that row.
 */
package com.beldetec.yxparent.ui.main.class_notice

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.modules.notice.detail.ClassNoticeDetailActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcClassNoticeListBinding
import kotlin.jvm.JvmStatic

class ClassNoticeActivity : BaseModelActivity<CLassNoticeViewModel, AcClassNoticeListBinding>(),
    CustomRefreshListener {

    /**
     * Lazy, so binding is first read when initData runs rather than at construction; the adapter
     * is tied to refreshView.
     */
    private val noticeAdapter by lazy { AppBaseAdapter<ClassNoticeBean>(binding.refreshView, R.layout.item_class_notice2) }


    override fun layoutId(): Int = R.layout.ac_class_notice_list

    override fun initData() {
        super.initData()

        titleBean.title = "班级通知"

        binding.recycler.addItemDecoration(SpacesItemDecoration(10f, 10f, ContextCompat.getColor(this, R.color.transparent)))
        binding.refreshView.setRefreshListener(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = noticeAdapter

        noticeAdapter.setOnItemClickListener { _, _, position ->
            val item = noticeAdapter.getItem(position)
            // The notice is marked read before notifyItemChanged, so the redrawn row shows the
            // read state. The detail screen gets only the noticeId.
            item.localRead()
            ClassNoticeDetailActivity.start(this@ClassNoticeActivity, item.noticeId)
            noticeAdapter.notifyItemChanged(position)
        }


        // Starts the first load through the refresh listener set above, so the listener must be
        // registered before this call.
        binding.refreshView.doRefresh()

        viewModel.noticeLiveData.observe(this) { list ->
            noticeAdapter.notifyData(list)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Closes the refresh or load-more animation whenever the base class hides its loading
        // indicator.
        noticeAdapter.finishRefreshOrLoad()
    }

    /**
     * Both page and pageSize come from the refresh view and are passed on unchanged.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getMyClassNotices(page, pageSize)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ClassNoticeActivity::class.java)
            context.startActivity(starter)
        }
    }


}
