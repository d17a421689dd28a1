/*
 * Shows the courses of the user's class. initData sets the class name, attaches the adapter,
 * registers this activity as the refresh listener and starts a refresh; onRefreshData then asks
 * the view model for the page. Results come back through cloudClassesLiveData. A tap stores the
 * row in item and requests its video path. The _uiState observer then routes by code: 200 opens
 * the detail screen with the stored item, 408 and 409 show a dialog, and any other code shows a
 * toast. hideLoading also ends the list's refresh or load state.
 */
package com.beldetec.apublic.modules.course.classes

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
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.AcKeClassesBinding
import com.beldetec.apublic.modules.course.detail.KeDetailActivity
import com.beldetec.apublic.utils.UserCenter

/**
 *Describe:我们班的课
 */
class KeClassesActivity :
    BaseModelActivity<KeClassesViewModel, AcKeClassesBinding>(),
    CustomRefreshListener, OnSingleClickListener {

    /**
     * Assigned only when an item is tapped. It must be set before a code-200 state arrives,
     * because reading an unset lateinit property throws.
     */
    private lateinit var item: KeHomeBean

    companion object {
        /**
         * 启动KeClassesActivity
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, KeClassesActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built on first access so that binding.refreshView exists; initData is the first place that
     * reads it.
     */
    private val collectionAdapter by lazy {
        CollectionAdapter(binding.refreshView, R.layout.item_ke_collection)
    }

    override fun layoutId(): Int {
        return R.layout.ac_ke_classes
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        binding.listener = this
        titleBean.title = "我们班的课"

        // The parent app type shows the child's class name. Otherwise grade name and class name
        // are joined, and orEmpty turns a missing part into "" rather than "null". For example,
        // grade "G1" with a null class gives "G1".
        if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_PARENT) {
            binding.tvClassName.text = UserCenter.getChildInfoBeanInfo()?.childClassName
        } else {
            binding.tvClassName.text =
                UserCenter.getUserInfo()?.schoolGradeName.orEmpty() + UserCenter.getUserInfo()?.className.orEmpty()
        }
        binding.recycler.adapter = collectionAdapter
        // The listener is registered before doRefresh so the first load can reach onRefreshData.
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.doRefresh()
        collectionAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                item = collectionAdapter.getItem(position) as KeHomeBean
                viewModel.getCloudVideoPath(item.workVideoId)
            }

        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.cloudClassesLiveData.observe(this) {
            collectionAdapter.notifyData(it.records)
            // The empty view is set only when records is null or empty; notifyData has already
            // been given that list.
            if (it.records.isNullOrEmpty()) {
                collectionAdapter.setEmptyView(viewModel.getEmptyView(msg = "暂无班级课程"))
            }
        }
        viewModel._uiState.observe(this) {
            when (it.code) {
                200 -> {
                    // it.msg is passed along as the detail screen's extra argument, together with
                    // the item stored at tap time.
                    KeDetailActivity.start(this, item, it.msg)
                }
                // Codes 409 and 408 both show the same dialog title, with the server message as
                // the body.
                409 -> {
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
        // Any hidden loading state also stops the list's refresh or load-more state, so it cannot
        // stay stuck.
        collectionAdapter.finishRefreshOrLoad()
    }

    /**
     * 下拉刷新
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        // The page and size supplied by the refresh view are passed straight through.
        viewModel.getCloudClassesList(page, pageSize)
    }


    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.toolbar_iv_back -> {
                finish()
            }
        }
    }
}
