/*
 * Shows a paged, refreshable list of one class's evaluation records for a given date. `start`
 * passes the class name, id and date as string extras. `initData` attaches the adapter and calls
 * `doRefresh`, which reaches `onRefreshData` and asks the view model for a page. The observer
 * hands each result to the adapter. Each row shows its time and a five-column grid of images taken
 * from its comma-separated `annex`.
 */
package com.beldetec.apublic.modules.dailyreview

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.databinding.ActivityDailyReviewDetailsBinding
import com.beldetec.apublic.databinding.ItemDailyReviewTab3Binding
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.im.utils.ImagePathHelper

class DailyReviewDetailsActivity : BaseModelActivity<DailyReviewViewModel, ActivityDailyReviewDetailsBinding>(),
    CustomRefreshListener {

    companion object {
        @JvmStatic
        fun start(context: Context, date: String, className: String, classId: String) {
            context.startActivity(
                Intent(context, DailyReviewDetailsActivity::class.java)
                    .putExtra("className", className)
                    .putExtra("classId", classId)
                    .putExtra("date", date)
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_daily_review_details
    }

    override fun initData() {
        super.initData()
        titleBean.title = intent.getStringExtra("className")
        binding.recyclerView.adapter = mAdapter
        binding.refreshView.setRefreshListener(this)
        // The listener has to be set before this call, since the first load only starts when the
        // refresh view calls back into `onRefreshData`.
        binding.refreshView.doRefresh()
    }


    override fun hideLoading() {
        super.hideLoading()
        // Ends the list's refresh or load-more state whenever the loading indicator is hidden, so
        // the list stops waiting for data.
        mAdapter.finishRefreshOrLoad()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.classEvalutionStatisticsLivedata.observe(this) {
            mAdapter.notifyData(it)
            // `notifyData` still receives a null result; only a null or empty result also installs
            // the "no deductions today" empty view.
            if (it == null || it.isEmpty()) {
                mAdapter.setEmptyView(viewModel.getEmptyView(R.drawable.ic_daily_no_data, "今天没有被扣分，好表现要保持下去哦！"))
            }
        }
    }

    /**
     * Built lazily on first access in `initData`, after `binding` exists, because the adapter
     * needs `binding.refreshView`.
     */
    val mAdapter: AppBaseAdapter<ClassEvalutionStatisticsBean> by lazy {
        object : AppBaseAdapter<ClassEvalutionStatisticsBean>(
            binding.refreshView,
            R.layout.item_daily_review_tab3
        ) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ClassEvalutionStatisticsBean) {
                super.convert(holder, item)
                holder.setVisible(R.id.tv_shanbao, false)
                holder.setText(R.id.tvTime, DateTimeUtil.dateToHourTime3(item.createTime))
                // A new image adapter is created each time a row is bound, so the image lists of
                // different rows are never shared.
                val imageAdapter by lazy {
                    AppBaseAdapter<String>(
                        R.layout.item_daily_tab2_image,
                    )
                }
                (getViewDataBinding(holder) as ItemDailyReviewTab3Binding?)?.apply {
                    itemRecycler?.apply {
                        layoutManager =
                            GridLayoutManager(curContext, 5)
                        adapter = imageAdapter
                        splitList(item.annex, imageAdapter)
                    }
                }
                // Opens the image viewer with the cover paths of all images in this item
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    val list = imageAdapter.data
                    // The tapped position is passed on unchanged, so the viewer opens on the
                    // tapped image within the mapped list.
                    val result = list.map { s ->
                        ImagePathHelper.getImageCover(s)
                    }
                    ImageActivity.startActivity(curContext, result, position)
                }
            }

            // Fills the adapter with the comma-separated entries of str
            private fun splitList(str: String?, adapter: AppBaseAdapter<String>) {
                val parts = str?.split(",")
                val entries = mutableListOf<String>()
                // For an `annex` of `"a.jpg,b.jpg"` this gives two entries. A null or empty
                // `annex` leaves the adapter untouched.
                if (!TextUtils.isEmpty(str) && parts != null) {
                    for (s in parts) {
                        entries.add(s)
                    }
                    adapter.setNewInstance(entries)
                }
            }
        }
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        intent?.apply {
            // Both extras are asserted non-null. A missing extra throws, and a non-numeric
            // `classId` throws a `NumberFormatException`. `page` and `pageSize` come from the
            // refresh view.
            viewModel.getEvalutionStatistics(
                getStringExtra("classId")!!.toInt(), getStringExtra("date")!!, page, pageSize
            )
        }
    }
}
