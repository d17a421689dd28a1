/*
 * Shows a paged list of timetable entries filtered by the chosen school year and class. initData
 * wires the refresh view, the adapter and three LiveData observers, then asks the view model for
 * the school year. Each emission of the school year or class LiveData stores the selection,
 * updates its header text and calls doRefresh. onRefreshData then sends the stored ids to the view
 * model, whose lessonTableData records replace the adapter contents. Tapping an entry opens
 * TimeTableDetailActivity, and only teachers can open the selection popups.
 */
package com.beldetec.apublic.modules.timetable

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.ext.changeTextColor
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.beans.TimeTableBean
import com.beldetec.apublic.databinding.AcTimeTableLayoutBinding
import com.beldetec.apublic.modules.timetable.detail.TimeTableDetailActivity
import com.beldetec.apublic.utils.ClientHelper

class TimeTableListActivity :
    BaseModelActivity<TimeTableListViewModel, AcTimeTableLayoutBinding>(),
    OnSingleClickListener, CustomRefreshListener {


    /**
     * Current filters read by onRefreshData; both stay null until the matching LiveData emits a
     * non-null value.
     */
    private var curSchoolYearBean: SchoolYearBean? = null
    private var curClassBean: ChooseGradeBean? = null

    override fun layoutId(): Int {
        return R.layout.ac_time_table_layout
    }

    override fun initData() {
        super.initData()
        titleBean.title = "课程表"

        binding.listener = this
        binding.refreshView.setRefreshListener(this)
        viewModel.getSchoolYear()

        // The empty view is set before the adapter is attached, so an empty result already shows
        // it.
        mAdapter.setEmptyView(viewModel.getEmptyView())

        binding.refreshView.setRefreshListener(this)
        binding.recycler.adapter = mAdapter
        val color=ContextCompat.getColor(this,R.color.defaultBg)
        binding.recycler.addItemDecoration(SpacesItemDecoration(10f,10f,color))
        mAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

                val item=mAdapter.getItem(position)
                TimeTableDetailActivity.start(curContext,item!!)

            }

        })

        viewModel.schoolYearLiveData.observe(this) {
            // A null school year only changes the label and keeps any earlier curSchoolYearBean,
            // unlike the class observer, which clears curClassBean.
            if (it == null) {
                binding.tvGradeName.text = "暂无信息"
            } else {
                curSchoolYearBean = it
                binding.tvGradeName.text = curSchoolYearBean?.name

            }
            binding.refreshView.doRefresh()
        }

        viewModel.lessonTableData.observe(this) {
            // A null result or null records becomes an empty list, so the adapter is cleared
            // rather than left showing old rows.
            mAdapter.notifyData(it?.records ?: mutableListOf())
        }
        viewModel.classInfoLiveData.observe(this) {
            if (it == null) {
                curClassBean = null
                binding.tvClassName.text = "暂无班级信息"
            } else {
                curClassBean = it
                binding.tvClassName.text = curClassBean?.name
            }
            binding.refreshView.doRefresh()
        }

    }


    /**
     * Built lazily because it needs binding.refreshView, which exists only once the binding is
     * created; first accessed in initData.
     */
    val mAdapter: AppBaseAdapter<TimeTableBean> by lazy {
        object :
            AppBaseAdapter<TimeTableBean>(binding.refreshView, R.layout.item_time_table_layout) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: TimeTableBean) {
                super.convert(holder, item)
                val title=String.format(
                    application.getString(R.string.time_table_lesson),item.className,item.name
                )
                // highlight the leading part up to and including "】"
                val index=title.indexOf("】")+1
                // The colored range runs from 0 to just past "】"; if "】" is missing, indexOf gives
                // -1, so index is 0 and the range is empty.
                holder.getView<TextView>(R.id.tvTitles).text=
                    application.changeTextColor(title, ContextCompat.getColor(application,R.color.colorPrimary),0,index)

            }
        }

    }

    override fun onSingleClick(v: View) {
        // For non-teachers both header taps are ignored, so the filters stay at whatever the view
        // model supplied.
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

    override fun onRefreshData(page: Int, pageSize: Int) {
        // With no selection, calling toString on null gives the text "null", and that string is
        // what gets passed as the id.
        val schoolyearId = curSchoolYearBean?.baseSchoolyearId.toString()
        val myClassId = curClassBean?.baseClassId.toString()

        viewModel.getLessonTableList(page, pageSize, schoolyearId, myClassId)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ends the adapter's refresh or load-more state whenever loading finishes, so the refresh
        // indicator stops after each request.
        mAdapter.finishRefreshOrLoad()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TimeTableListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
