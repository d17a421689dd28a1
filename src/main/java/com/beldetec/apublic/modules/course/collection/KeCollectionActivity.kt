/*
 * Screen that lists the user's collected courses. The refresh view calls onRefreshData with a page
 * and size, the view model loads that page, and the observer hands the records to the adapter or
 * shows an empty view. Tapping a row stores that item and asks for its video path; the _uiState
 * reply then opens the detail screen, shows a dialog or shows a toast. Collect and uncollect
 * events from the event bus trigger a reload.
 */
package com.beldetec.apublic.modules.course.collection

import android.content.Context
import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.AcKeCollectionBinding
import com.beldetec.apublic.event.KeListEvent
import com.beldetec.apublic.modules.course.detail.KeDetailActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeCollectionActivity : BaseModelActivity<CollectionViewModel, AcKeCollectionBinding>(),
    CustomRefreshListener,
    OnSingleClickListener {


    /**
     * Set only when a row is tapped, so it must be assigned before a 200 reply reaches the
     * _uiState observer, or lateinit access throws.
     */
    private lateinit var item:KeHomeBean

    companion object {
        fun startActivity(context: Context) {
            Intent(context, KeCollectionActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun layoutId(): Int = R.layout.ac_ke_collection

    override fun initData() {
        super.initData()
        binding?.listener = this
        titleBean.title = getString(R.string.my_collect_title)
        // First access builds the lazy adapter from binding.refreshView, so the binding must
        // already exist here.
        binding?.recycler?.adapter = collectionAdapter
        binding?.refreshView?.setRefreshListener(this)
        // Starts the first load, which comes back through onRefreshData.
        binding?.refreshView?.doRefresh()

        collectionAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View,position:Int) {
                item= collectionAdapter.getItem(position)
                viewModel.getCloudVideoPath(item.workVideoId)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.collectionListLiveData.observe(this){
            collectionAdapter.notifyData(it.records)
            // A null or empty records list installs the empty view with its message after the
            // adapter has been updated.
            if (it.records.isNullOrEmpty()) {
                collectionAdapter.setEmptyView(viewModel.getEmptyView(msg = "暂无收藏的课程"))
            }
        }

        viewModel._uiState.observe(this) {

            when (it.code) {
                200 -> {
                    // On a 200 reply, msg is passed to the detail screen together with the item
                    // stored at tap time.
                    KeDetailActivity.start(this, item, it.msg)
                }
                409 -> {
                    // The 409 and 408 replies show the same dialog with the server message.
                    viewModel.showMessageDialog(supportFragmentManager, "无法进入课程", it.msg)
                }
                408 -> {
                    viewModel.showMessageDialog(supportFragmentManager, "无法进入课程", it.msg)
                }

                else -> {
                    CommonToast.toast(it.msg)
                }
            }
        }

    }

    override fun hideLoading() {
        super.hideLoading()
        // Closes the adapter's refresh or load-more state each time loading ends, whether the
        // request succeeded or failed.
        collectionAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getCloudCollectionList(page, pageSize)
    }

    private val collectionAdapter: CollectionAdapter by lazy {
        // The !! throws if the binding is null at first access, which is in initData.
        CollectionAdapter(binding?.refreshView!!, R.layout.item_ke_collection)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.toolbar_iv_back -> finish()
        }
    }

    /**
     * POSTING delivers on the poster's thread; a collect or uncollect event reloads the list from
     * the first refresh.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onChooseGrade(keListEvent: KeListEvent) {
        if (keListEvent.type==KeListEvent.COLLECTION_FRESH_ACTION||keListEvent.type== KeListEvent.UN_COLLECTION_FRESH_ACTION) {
            binding?.refreshView?.doRefresh()
        }
    }

    /**
     * Returning true opts into the base activity's event bus handling, which onChooseGrade needs
     * in order to receive events.
     */
    override fun useEventBus(): Boolean = true
}
