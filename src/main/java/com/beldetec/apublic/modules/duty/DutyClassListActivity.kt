/*
 * Lists duty entries filtered by a chosen school year and class, with pull-to-refresh and paging.
 * Loading the school year at start-up, and later choices from the school-year or class popups,
 * arrive through LiveData. Each of those updates stores the chosen bean and calls doRefresh. The
 * refresh view then calls onRefreshData, which asks the ViewModel for a page using the current
 * school year and class ids. The resulting dutyListLiveData is handed to the adapter, and tapping
 * a row opens DutyActivity for that row's class and duty time.
 */
package com.beldetec.apublic.modules.duty

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.DutyBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.databinding.AcDutyListActivityBinding
import com.beldetec.apublic.utils.ClientHelper

class DutyClassListActivity : BaseModelActivity<DutyViewModel, AcDutyListActivityBinding>(),
        View.OnClickListener, CustomRefreshListener {

    /**
     * These two fields are updated only by the LiveData observers and are read on every refresh to
     * build the list request.
     */
    private var curSchoolYearBean: SchoolYearBean? = null
    private var curClassBean: ChooseGradeBean? = null

    val mAdapter: AppBaseAdapter<DutyBean> by lazy {
        AppBaseAdapter<DutyBean>(binding.refreshView, R.layout.item_duty_list)
    }

    override fun layoutId(): Int {
        return R.layout.ac_duty_list_activity
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, DutyClassListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()

        titleBean.setTitle("值日生")
        binding.titleEntity = titleBean
        // Binding the activity as listener routes clicks from the layout to onClick below, where
        // the school-year and class selectors are handled.
        binding.listener = this

        // The school year is requested before the observers below are attached; a result delivered
        // after they are registered still reaches them through LiveData.
        viewModel.getSchoolYear()

        mAdapter.setEmptyView(viewModel.getEmptyView())
        binding.refreshView.setRefreshListener(this)
        binding.recycler.adapter = mAdapter

        val defaultBgColor = ContextCompat.getColor(this, R.color.defaultBg)
        binding.recycler.addItemDecoration(SpacesItemDecoration(10f, 10f, defaultBgColor))

        mAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                val bean = mAdapter.getItem(position)
                // The row's own classId and dutyTime are forwarded, so DutyActivity opens on that
                // entry's day rather than today.
                DutyActivity.startActivity(curContext, bean.classId, bean.dutyTime)
            }
        })

        val schoolYearLiveData = viewModel.schoolYearLiveData
        schoolYearLiveData.observe(this) {
            // A null result only changes the label; curSchoolYearBean keeps its previous value,
            // and a refresh still follows, using whatever year was stored before.
            if (null == it) {
                binding.tvGradeName.text = "暂无信息"
            } else {
                curSchoolYearBean = it
                binding.tvGradeName.text = curSchoolYearBean?.name
            }
            binding.refreshView.doRefresh()
        }

        val dutyListLiveData = viewModel.dutyListLiveData
        dutyListLiveData.observe(this) {
            // notifyData receives every list page; how it merges a page into the existing rows is
            // up to AppBaseAdapter.
            mAdapter.notifyData(it)
        }

        val classInfoLiveData = viewModel.classInfoLiveData
        classInfoLiveData.observe(this) {
            // As with the school year, a null class leaves curClassBean unchanged but still
            // triggers a refresh.
            if (null == it) {
                binding.tvClassName.text = "暂无班级信息"
            } else {
                curClassBean = it
                binding.tvClassName.text = curClassBean?.name
            }
            binding.refreshView.doRefresh()
        }
    }

    override fun onClick(v: View) {
        // Only teachers may switch school year or class
        if (!ClientHelper.isTeacher()) {
            return
        }

        when (v.id) {
            R.id.tvGradeName -> {
                viewModel.openSchoolYearWindow(this, binding.tvGradeName)
            }
            R.id.tvClassName -> {
                viewModel.openClassInfoWindow(this, binding.tvClassName)
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ending the loading state also stops the refresh or load-more indicator on the adapter.
        mAdapter.finishRefreshOrLoad()
    }

    /**
     * page and pageSize come from the refresh view and are passed through unchanged, together with
     * the ids of the currently stored school year and class.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getDutyList(
                curSchoolYearBean?.baseSchoolyearId.toString(), curClassBean?.baseClassId, page,
                pageSize
        )
    }
}
