/*
 * Shows a paged list of courses for one lesson id, passed in through the fragment arguments. The
 * refresh view calls back onRefreshData, which asks the view model for a page, and each result
 * posted to keHomeListLiveData replaces the adapter data. Tapping a row stores that row in item
 * and asks the view model for a video path. The _uiState observer then opens the detail screen
 * with the stored item, or shows a dialog or toast. A KeListEvent of the refresh type reloads the
 * list.
 */
package com.beldetec.apublic.modules.course.tab

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.KeLayoutListBinding
import com.beldetec.apublic.event.KeListEvent
import com.beldetec.apublic.modules.course.adapter.KeAdapter
import com.beldetec.apublic.modules.course.detail.KeDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeTabFragment : BaseModelFragment<KeTabViewModel, KeLayoutListBinding>(), CustomRefreshListener {
    private var lessonId: String? = null
    /**
     * Built lazily from binding.refreshView, so it must first be touched only after the binding
     * exists, as in onViewCreated.
     */
    private val keAdapter: KeAdapter by lazy {
        KeAdapter(binding.refreshView)
    }
    /**
     * Set only by a row click; the 200 branch of the _uiState observer reads it, so that branch
     * depends on a click having come first.
     */
    private lateinit var item: KeHomeBean

    override fun layoutId(): Int {
        return R.layout.ke_layout_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The check keeps a recreated view from registering twice, since EventBus throws on a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Requires arguments, as set by newInstance; a fragment created without them throws here.
        lessonId = arguments!!.getString("lessonId")
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = keAdapter
        binding.refreshView.setRefreshListener(this)
        keAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                item = keAdapter.getItem(position)
                viewModel.getCloudVideoPath(item.workVideoId)
            }
        })
    }

    /**
     * doRefresh starts a reload, which comes back through onRefreshData with the page and page
     * size.
     */
    override fun loadData() {
        binding.refreshView.doRefresh()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.keHomeListLiveData.observe(this) { value ->
            keAdapter.notifyData(value.records)
            // Both null records, as posted on a failed load, and an empty list show the empty
            // view.
            if (value.records.isNullOrEmpty()) {
                val emptyView = viewModel.getEmptyView(emptyText = "找不到课程")
                keAdapter.setEmptyView(emptyView)
            }
        }
        viewModel._uiState.observe(this) { result ->
            when (result.code) {
                // On 200, the message text is handed to the detail screen together with the
                // clicked item.
                200 -> KeDetailActivity.start(context!!, item, result.msg)
                409, 408 -> viewModel.showMessageDialog(childFragmentManager, "无法进入课程", result.msg)
                else -> CommonToast.toast(result.msg)
            }
        }
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getCloudClassList(lessonId, page, pageSize)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onChooseGrade(keListEvent: KeListEvent) {
        //刷新数据
        if (keListEvent.type == KeListEvent.DO_FRESH_ACTION) {
            binding.refreshView.doRefresh()
        }
    }

    companion object {
        /**
         * A null lessonId is stored as null, and the view model turns it into an empty string
         * before the request.
         */
        fun newInstance(lessonId: String?): KeTabFragment {
            val bundle = Bundle()
            bundle.putString("lessonId", lessonId)
            val keFragment = KeTabFragment()
            keFragment.arguments = bundle
            return keFragment
        }
    }
}
