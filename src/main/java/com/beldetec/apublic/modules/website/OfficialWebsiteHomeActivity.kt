/*
 * Shows the home screen of one website section, chosen by the type extra, with a header image, a
 * label list and a paged news list. initData reads the launch extras and then sets up both lists.
 * Each list redraws when the matching LiveData in OfficialWebsiteHomeViewModel changes. The
 * refresh view is registered with this activity as its listener; in onRefreshData, labels are
 * requested only while refreshing, and a news page is requested every time. Tapping a label opens
 * OfficialWebsiteActivity, and tapping a news item opens a text or video channel screen based on
 * its type.
 */
package com.beldetec.apublic.modules.website

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.WebsiteLabelBean
import com.beldetec.apublic.databinding.AcOfficialWebsiteHomeBinding
import com.beldetec.apublic.modules.course.adapter.KeRedChannelAdapter
import com.beldetec.apublic.modules.course.channel.KeChannelTextActivity
import com.beldetec.apublic.modules.course.channel.KeChannelVideoActivity
import com.beldetec.apublic.modules.website.tab.OfficialWebsiteActivity
import com.beldetec.im.utils.ImagePathHelper

/**
 * Description: website主页
 */
class OfficialWebsiteHomeActivity :
    BaseModelActivity<OfficialWebsiteHomeViewModel, AcOfficialWebsiteHomeBinding>(),
    CustomRefreshListener {

    private val mAdapter by lazy {
        KeRedChannelAdapter(binding.refreshView, true)
    }

    val labelAdapter: AppBaseAdapter<WebsiteLabelBean.LabelsBean> by lazy {
        AppBaseAdapter(R.layout.item_website_label)
    }

    var curPosition = 0
    var isSkipping = false
    var mType = 0

    companion object {
        /**
         * position defaults to -1 and is stored only in curPosition. type should be one of the
         * TYPE_ constants below, because the view model uses it to pick its endpoints.
         */
        fun start(context: Context, position: Int = -1, type: Int) {
            val intent = Intent(context, OfficialWebsiteHomeActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Types 1 and 2 have their own label and news endpoints in the view model. 0, 3 and any
         * other value fall back to the school badge endpoints.
         */
        const val TYPE_MicroWeb = 0
        const val TYPE_ParentClass = 1
        const val TYPE_UseGuide = 2
        const val TYPE_RedChannel = 3
    }

    override fun layoutId() = R.layout.ac_official_website_home

    override fun initData() {
        // The extras are read first because initLabelList and initNewsList pass mType to every
        // request and click target. A missing type extra gives 0.
        curPosition = intent.getIntExtra("position", -1)
        mType = intent.getIntExtra("type", 0)
        super.initData()
        initLabelList()
        initNewsList()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initLabelList() {
        binding.labelRecycler.adapter = labelAdapter
        viewModel.getLabels(mType)
        viewModel.labelsLiveData.observe(this) {
            // Null is skipped, so a reply without data leaves the previous labels and header image
            // in place.
            if (it == null) return@observe
            labelAdapter.setNewInstance(it.labels?.toMutableList())
            // The label list is hidden when labels is null or empty; for example, a reply with
            // labels = [] collapses it.
            binding.labelRecycler.visibility = if (!it.labels.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.ivImage.loadImage(
                ImagePathHelper.getImageCover(it.homeUrl),
                R.drawable.website_header
            )
        }

        labelAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The next screen receives the whole label list plus the tapped index, so it has
                // every label and knows which one was chosen.
                OfficialWebsiteActivity.start(getCurContext(), mType, labelAdapter.data, position)
            }
        })

    }

    private fun initNewsList() {
        binding.refreshView.setRefreshListener(this)
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                0.0f, 0.0f,
                ContextCompat.getColor(this@OfficialWebsiteHomeActivity, R.color.defaultBg)
            )
        )
        binding.refreshView.setRefreshListener(this)

        binding.recycler.adapter = mAdapter
        // Tapping an item whose type is neither 1 nor 2 does nothing.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.getItem(position) as KeHomeBean
            // 1: text article, 2: video
            when (item.type) {
                1 -> KeChannelTextActivity.start(getCurContext(), mType, item, true)

                2 -> KeChannelVideoActivity.start(getCurContext(), mType, item, item.videoUrl, true)
            }
        }
        // The section header is inflated without a parent and sits above the news items. The empty
        // view comes from the view model.
        val headView = View.inflate(this, R.layout.layout_website_section, null)
        mAdapter.setEmptyView(viewModel.getEmptyView())
        mAdapter.setHeaderView(headView)

        viewModel.newsLiveData.observe(this) {
            mAdapter.notifyData(it)
        }
        // Starts the first load through the refresh view registered above.
        binding.refreshView.doRefresh()
    }

    override fun onRefreshData(pageNo: Int, pageSize: Int) {
        // Labels are requested again only when isRefresh is true. The news page for pageNo and
        // pageSize is requested in both cases.
        if (binding.refreshView.isRefresh()) {
            viewModel.getLabels(mType)
        }
        viewModel.getSchoolBadgeNewList(mType, pageNo, pageSize)

    }
}
