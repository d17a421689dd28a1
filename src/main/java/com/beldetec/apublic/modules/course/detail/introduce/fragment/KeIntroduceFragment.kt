/*
 * Lists the courses taught by one teacher and opens a tapped course. The refresh view calls
 * onRefreshData, which asks the view model for the list by teacher name, and the
 * keHomeListLiveData observer fills the adapter. Tapping a row stores the course in item and
 * requests its cloud video path. The _uiState observer then opens the detail screen, shows a
 * dialog or shows a toast, depending on the returned code. A KeListEvent from EventBus reloads the
 * list.
 */
package com.beldetec.apublic.modules.course.detail.introduce.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeIntroduceFragment : BaseModelFragment<KeViewIntroduceModel, KeLayoutListBinding>(),
    CustomRefreshListener {
    companion object {
        fun newInstance(teacherName: String?): KeIntroduceFragment {
            val bundle = Bundle()
            bundle.putString("teacherName",teacherName)
            val fragment = KeIntroduceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.ke_layout_list
    }

    private var teacherName:String?=null


    /**
     * Lazy because binding.refreshView only exists once the view has been created.
     */
    private val keAdapter by lazy { KeAdapter(binding.refreshView, false) }
    private lateinit var item: KeHomeBean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        teacherName = arguments!!.getString("teacherName")
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = keAdapter
        binding.refreshView.setRefreshListener(this)
        // Starts the first load after the listener is registered and teacherName has been read, so
        // onRefreshData already has the name.
        binding.refreshView.doRefresh()
        keAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Kept so the result observer can pass this course to the detail screen once the
                // video path request answers.
                item = keAdapter.getItem(position) as KeHomeBean
                viewModel.getCloudVideoPath(item.workVideoId)
            }

        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.keHomeListLiveData.observe(this, Observer {
            keAdapter.notifyData(it.records)
            // Null or empty records switch the adapter to an empty-state view.
            if (it.records.isNullOrEmpty())
                keAdapter.setEmptyView(viewModel.getEmptyView(msg = "暂无课程记录"))
        })

        viewModel._uiState.observe(this) {
            when (it.code) {
                200 -> {
                    // On code 200 the message is passed to the detail screen along with the tapped
                    // course.
                    KeDetailActivity.start(context!!, item, it.msg)
                }
                408, 409 -> {
                    viewModel.showMessageDialog(childFragmentManager, "无法进入课程", it.msg)
                }
                else -> {
                    CommonToast.toast(it.msg)
                }
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ends the refresh or load-more animation whenever the base class hides its loading state.
        keAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getCloudClassList(teacherName)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseGrade(keListEvent: KeListEvent) {
        binding.refreshView.doRefresh()
    }
}
