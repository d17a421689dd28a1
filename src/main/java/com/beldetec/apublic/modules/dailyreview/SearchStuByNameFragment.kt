/*
 * Lets the user search students by name, pick one result, and open a score-entry child fragment
 * for that student. Tapping search triggers the refresh view, which calls onRefreshData; the view
 * model then delivers results through studentListLiveData into mAdapter. Tapping a row stores it
 * in mSelectStu, and the Next button copies that student into a StudentFaceInfoBean and shows
 * ScoreTab1Fragment in place of the search area. EventBus events and onResume reset the list and
 * selection, or remove the child fragment.
 */
package com.beldetec.apublic.modules.dailyreview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.PointStudentListBean
import com.beldetec.apublic.beans.StudentFaceInfoBean
import com.beldetec.apublic.databinding.FragmentSearchStudentByNameBinding
import com.beldetec.apublic.event.ContinueEvent
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.apublic.event.TabChangeEvent
import com.beldetec.apublic.utils.textWatch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchStuByNameFragment : BaseModelFragment<SearchNameViewModel, FragmentSearchStudentByNameBinding>(),
    CustomRefreshListener, View.OnClickListener {

    /**
     * The chosen row, or null when nothing is chosen. refreshUI clears it, and
     * showScoreTab1Fragment does nothing while it is null.
     */
    var mSelectStu: PointStudentListBean? = null

    /**
     * Lazy, so it is built on first use in onViewCreated, after binding exists, and is tied to
     * binding.refreshView for paging.
     */
    val mAdapter by lazy {
        AppBaseAdapter<PointStudentListBean>(
            binding.refreshView,
            R.layout.item_search_student
        )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_student_by_name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = this

        binding.refreshView.setRefreshListener(this)
        mAdapter.setEmptyView(viewModel.getEmptyView(emptyView = "暂无数据"))
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                15f,
                10f,
                ContextCompat.getColor(requireContext(), R.color.defaultBg)
            )
        )
        binding.recycler.adapter = mAdapter
        // Single selection: each row's isCheck becomes whether its index equals the tapped
        // position, so tapping index 2 of 4 rows checks only row 2. The full notify redraws every
        // row, and Next switches to the primary background.
        mAdapter.setOnItemClickListener { parent, view, position ->
            for ((index, value) in mAdapter.data.withIndex()) {
                value.isCheck = index == position
            }
            mSelectStu = mAdapter.data[position]
            mAdapter.notifyDataSetChanged()
            binding.tvNext.background = ContextCompat.getDrawable(
                ContextManager.context, R.drawable.shape_primary_radius_5)
        }

        // The clear icon shows only while the input holds text.
        binding.etContent.textWatch {
            binding.ivDelete.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.studentListLiveData.observe(viewLifecycleOwner, Observer {
            mAdapter.notifyData(it)
            // Starts as true for any non-empty result and falls back to false below when the list
            // is empty.
            binding.isChoose = true
            if (mAdapter.data.isNullOrEmpty()) {
                //如果没有数据，合法按钮状态为false
                binding.isChoose = false
                mAdapter.setEmptyView(viewModel.getEmptyView(emptyView = "找不到相关信息"))
            }
        })
    }


    /**
     * Called by the refresh view with the page to load. The early return still calls hideLoading,
     * which also ends the adapter's refresh state, so the spinner stops.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        val content = binding.etContent.text.toString()
        val trim = content.trim()
        if (TextUtils.isEmpty(trim)) {
            //请求前检查搜索内容，避免无意义的网络请求
            hideLoading()
            return
        }

        viewModel.searchStudent(trim, page, pageSize)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivDelete -> {
                refreshUI()
            }
            R.id.tvSearch -> {
                // Posted before the query is checked. The setClearData handler here reacts only to
                // type 3, so it leaves this fragment's list alone.
                EventBusMgr.post(RefreshDataEvent(1))
                SoftInputUtil.hideSoftInput(requireActivity())
                val content = binding.etContent.text.toString()
                val trim = content.trim()
                if (!TextUtils.isEmpty(trim)) {
                    // Clears the list and selection but keeps the typed query, which doRefresh
                    // then passes to onRefreshData.
                    refreshUI(false)
                    binding.refreshView.doRefresh()
                } else {
                    CommonToast.toast("搜索条件不能为空")
                }
            }
            R.id.tvNext -> {
                showScoreTab1Fragment()
            }
        }
    }

    /**
     * One child instance, reused for every student shown.
     */
    private var fragment : ScoreTab1Fragment? = null
    /**
     * 显示录成绩的窗口
     */
    private fun showScoreTab1Fragment() {
        mSelectStu ?: return
        binding.container.visibility = View.VISIBLE
        binding.llSearch.visibility = View.GONE

        val trans = childFragmentManager.beginTransaction()
        val stu = StudentFaceInfoBean()
        stu.baseStudentId = mSelectStu!!.baseStudentId.toString()
        stu.baseStudentName = mSelectStu!!.baseStudentName
        stu.baseSchoolyearName = mSelectStu!!.baseSchoolyearName
        stu.baseSchoolyearId = mSelectStu!!.baseSchoolyearId
        stu.baseClassId = mSelectStu!!.baseClassId
        stu.baseClassName = mSelectStu!!.className
        stu.name = mSelectStu!!.baseStudentName

        // The first call builds the child with newInstance. Later calls reset it through
        // onContinueScore(ContinueEvent(false)) and swap in a new "student" argument before it is
        // put back in the container.
        if (fragment == null) {
            fragment = ScoreTab1Fragment.newInstance(stu)
        } else {
            fragment?.onContinueScore(ContinueEvent(false))

            val bundle = Bundle()
            bundle.putSerializable("student", stu)
            fragment!!.arguments = bundle

        }



        trans.replace(R.id.container, fragment!!)
        trans.commit()
    }

    /**
     * 隐藏录成绩的窗口
     */
    private fun hideScoreTab1Fragment(){
        fragment ?: return
        binding.container.visibility = View.GONE
        binding.llSearch.visibility = View.VISIBLE
        val trans = childFragmentManager.beginTransaction()

        // commitAllowingStateLoss lets this removal run from event callbacks even after the state
        // has been saved.
        trans.remove(fragment!!)
        trans.commitAllowingStateLoss()
    }

    /**
     * Every end of loading also finishes the adapter's refresh or load-more state.
     */
    override fun hideLoading(){
        super.hideLoading()
        mAdapter.finishRefreshOrLoad()
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the query, the results and the selection.
        refreshUI()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setClearData(event : RefreshDataEvent){
        if (event.type == 3) refreshUI()
    }


    /**
     * With clearStr false, the search text survives, as the search button needs. Next gets the
     * gray background because nothing is selected.
     */
    private fun refreshUI(clearStr: Boolean = true) {
        mSelectStu = null
        binding.isChoose = false
        mAdapter.data.clear()
        if (clearStr) {
            binding.etContent.setText("")
        }
        mAdapter.notifyData(mAdapter.data)
        binding.tvNext.background = ContextCompat.getDrawable(
            ContextManager.context, R.drawable.shape_gray_c3c6c9_radius_5)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabChangeEvent(event : TabChangeEvent){
        hideScoreTab1Fragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueScore(event : ContinueEvent){
        // A true isContinue keeps the score-entry child visible; only false hides it.
        if (event.isContinue){
            return
        }
        hideScoreTab1Fragment()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): SearchStuByNameFragment {
            // An empty arguments bundle, because this fragment reads no arguments.
            val args = Bundle()

            val fragment = SearchStuByNameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
