/*
 * Shows a paged list of exam results for one lesson, filtered by class and school-year IDs. The
 * lesson comes from the newInstance arguments. The filters come from UserCenter according to the
 * app type, and later from AchievementListEvent posts. The fragment is the refresh view's
 * listener, so onRefreshData asks AchievementListViewModel for a page, and its achievementData
 * feeds the adapter, the header count and the empty view.
 */
package com.beldetec.apublic.modules.achievement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.databinding.LayoutAchievementHeaderBinding
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.apublic.event.AchievementListEvent
import com.beldetec.apublic.modules.achievement.detail.AchievementDetailActivity
import com.beldetec.apublic.utils.UserCenter

import com.chad.library.adapter.base.BaseQuickAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 成绩单列表
 */
class AchievementListFragment :
    BaseModelFragment<AchievementListViewModel, LayoutRefreshListBinding>(), CustomRefreshListener {

    /**
     * This is replaced in onViewCreated by the "lessonId" argument, which is null when the
     * argument is missing.
     */
    var lessonId: String? = "0"

    //班级
    var baseClassId : String = ""

    //年级
    var schoolYearId : String = ""

    companion object {
        fun newInstance(lessonId: String?) =
            AchievementListFragment().apply {
                arguments = Bundle().apply {
                    putString("lessonId", lessonId)
                }
            }
    }

    /**
     * Lazy because it reads binding.refreshView; it is first touched in onViewCreated, once the
     * binding exists.
     */
    private val achievementAdapter: AchievementAdapter by lazy {
        AchievementAdapter(this, binding.refreshView, R.layout.item_achievement_list)
    }

    var tvNoteCount: TextView? = null

    override fun layoutId(): Int {
        return R.layout.layout_refresh_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids a second registration when the view is created again while the fragment
        // lives on, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        lessonId = arguments?.getString("lessonId")

        binding.recycler.layoutManager = LinearLayoutManager(curContext)
        binding.recycler.adapter = achievementAdapter
        achievementAdapter.addHeaderView(getHeadView())
        if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_PARENT) {
            // Parent app: a missing child classId or one of 0 falls back to UserCenter.baseClassId,
            // then to "" when that is null.
            baseClassId = if ((UserCenter.childInfoBeanInfo?.classId ?: 0) == 0) UserCenter.baseClassId?:"" else UserCenter.childInfoBeanInfo?.classId.toString()
            schoolYearId = if ((UserCenter.childInfoBeanInfo?.schoolYearId ?: 0) == 0) UserCenter.baseGradeIdId?:"" else UserCenter.childInfoBeanInfo?.gradeId.toString()
        } else if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_STUDENT) {
            baseClassId = UserCenter.baseClassId?:""
            schoolYearId = UserCenter.userInfo?.schoolYearId.toString()
        }
        // Tapping a row opens the detail screen for that row's examInfoId.
        achievementAdapter.setOnItemClickListener(object : OnItemSingleClickListener{
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val achievementBean = achievementAdapter.getItem(position)
                AchievementDetailActivity.startActivity(context!!, achievementBean.examInfoId.toString())
            }
        })

        binding.refreshView.setRefreshListener(this)
    }


    override fun loadData() {
        // This starts a refresh instead of calling the view model directly, so the request goes
        // through onRefreshData with the refresh view's page and page size.
        binding.refreshView.doRefresh()
    }

    private fun getHeadView(): View {
        val view:View = LayoutInflater.from(curContext).inflate(R.layout.layout_achievement_header,null)
        // If binding yields null, the plain inflated view is returned and tvNoteCount stays null,
        // so the observer's count updates do nothing.
        val viewDataBinding: LayoutAchievementHeaderBinding? = DataBindingUtil.bind(view)
        tvNoteCount = viewDataBinding?.tvNoteCount
        return viewDataBinding?.root?:view
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.achievementData.observe(this) {
            achievementAdapter.notifyData(it?.records)
            // A null response or empty records both take the else branch. With records, the count
            // text uses it.total (for example 42), not the size of this page. INVISIBLE keeps the
            // header's space.
            if (!it?.records.isNullOrEmpty()) {
                tvNoteCount?.visibility = View.VISIBLE
                tvNoteCount?.text = "共 ${it.total}条 成绩记录"

            } else {
                tvNoteCount?.visibility = View.INVISIBLE
                achievementAdapter.setEmptyView(viewModel.getEmptyView(tips = "找不到成绩信息"))
            }
        }

    }

    override fun hideLoading() {
        super.hideLoading()
        // This ends the refresh or load-more state whenever the base class hides loading.
        achievementAdapter.finishRefreshOrLoad()
    }


    override fun onRefreshData(page: Int, pageSize: Int) {
        // The filters are read at call time, so values set by onChooseGrade apply to every later
        // page request.
        viewModel.getExamList(page, pageSize, lessonId, baseClassId, schoolYearId)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * POSTING runs the handler on the poster's thread, and the refresh below is started there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onChooseGrade(keListEvent: AchievementListEvent) {
        // Other event types are ignored; only a refresh action replaces both filters and reloads.
        if (keListEvent.type == AchievementListEvent.DO_FRESH_ACTION) {
            baseClassId = keListEvent.classId
            schoolYearId = keListEvent.gradeId
            binding.refreshView.doRefresh()
        }
    }

}
