/*
 * Shows the forms published to the user as a paged, pull-to-refresh list. The refresh view calls
 * onRefreshData with a page and a size, and the view model fetches that page and publishes it. The
 * observer then hands the page to the adapter, and every hideLoading also ends the list's refresh
 * or load-more. A row opens FormCommitActivity for its form id, and a refresh-type
 * RefreshDataEvent starts a new refresh.
 */
package com.beldetec.apublic.modules.form.list

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.PublishFormBean
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBinding
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.apublic.modules.form.FormCommitActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 填表: paged list of the forms to fill in; a row opens the form, a submitted form refreshes the
 * list.
 */
class FormListActivity : BaseModelActivity<FormListViewModel, LayoutRefreshListToolbarBinding>(),
    CustomRefreshListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FormListActivity::class.java))
        }
    }

    /**
     * Built lazily, on first use in initData, because it needs binding.refreshView.
     */
    private val mAdapter by lazy {
        AppBaseAdapter<PublishFormBean>(binding.refreshView, R.layout.item_smart_form_edit)
    }

    override fun layoutId() = R.layout.layout_refresh_list_toolbar

    /**
     * Opts into the event bus, which onRefreshDataEvent needs to receive anything.
     */
    override fun useEventBus() = true

    override fun initData() {
        super.initData()
        titleBean.title = "填表"
        binding.llParent.setBackgroundColor(ContextCompat.getColor(this, R.color.defaultBg))
        binding.recycler.addItemDecoration(SpacesItemDecoration(0f, 10f))
        binding.recycler.adapter = mAdapter
        mAdapter.setEmptyView(viewModel.getEmptyView(emptyText = "暂无表单"))
        mAdapter.setOnItemClickListener { _, _, position ->
            FormCommitActivity.start(this, mAdapter.getItem(position).smartformInfoId, null)
        }
        binding.refreshView.setRefreshListener(this)
        // The first load goes through the refresh view, which calls onRefreshData.
        binding.refreshView.doRefresh()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.formListLiveData.observe(this) {
            mAdapter.notifyData(it)
        }
    }

    /**
     * Stops the list's refresh or load-more animation whenever loading ends.
     */
    override fun hideLoading() {
        super.hideLoading()
        mAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getUserSmartFormList(page, pageSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(event: RefreshDataEvent) {
        // Events of any other type are ignored.
        if (event.type == RefreshDataEvent.TYPE_REFRESH_DATA) {
            binding.refreshView.doRefresh()
        }
    }
}
