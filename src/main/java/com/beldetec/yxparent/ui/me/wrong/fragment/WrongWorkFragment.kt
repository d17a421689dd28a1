/*
 * Shows one lesson's wrong questions in two tabs, school work and assistant work, by swapping one
 * RecyclerView between two adapters, with workType as the switch that loading, refresh finishing
 * and deleting all read. The refresh view calls onRefreshData, the view model fetches the chosen
 * list, and its live data fills the matching adapter; a confirmed delete ends in another refresh.
 * Edit mode is a fragment flag the adapters read while binding rows, so every change to it is
 * followed by a full adapter notify. Selection lives on each bean's isSelect, and isSelectAll
 * tracks whether every row of the current list is selected. EventBus handlers refresh the list or
 * update the host activity's right image only when the event's lessonId matches this fragment's.
 */
package com.beldetec.yxparent.ui.me.wrong.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.SchoolWrongPageBean
import com.beldetec.yxparent.beans.WrongWorkBean
import com.beldetec.yxparent.beans.WrongWorkPageBean
import com.beldetec.yxparent.databinding.FragmentWrongWorkBinding
import com.beldetec.yxparent.event.CreateWrongEvent
import com.beldetec.yxparent.event.WrongWorkTabEvent
import com.beldetec.yxparent.ui.me.wrong.WrongRecordActivity
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity
import com.beldetec.yxparent.utils.GradientDrawableHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WrongWorkFragment : BaseModelFragment<WrongWorkViewModel, FragmentWrongWorkBinding>(), CustomRefreshListener,
    View.OnClickListener {
    /**
     * Read from the arguments in onViewCreated and sent with every list request; compared with
     * event lessonIds through TextUtils.equals, which treats two nulls as equal.
     */
    var lessonId: String? = null
    /**
     * Lazy so the adapter is built only once the view binding exists; both adapters share the same
     * refresh view and are first created inside initAttach.
     */
    private val schoolWorkAdapter by lazy {
        SchoolWorkAdapter(this, binding.refreshView)
    }
    private val assistantWorkAdapter by lazy {
        AssistantWorkAdapter(this, binding.refreshView)
    }
    
    /**
     * 1 selects the school list, any other value the assistant list; initAttach sets it together
     * with the recycler's adapter.
     */
    var workType = 1
    
    /**
     * Both adapters read this on every bind, so each change needs notifyDataSetChanged before rows
     * show the new mode.
     */
    var isEdit = false
    
    /**
     * True when every row of the current list is selected; it decides whether the select-all box
     * clears or fills all rows.
     */
    private var isSelectAll = false
    
    override fun layoutId(): Int {
        return R.layout.fragment_wrong_work
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lessonId = arguments?.getString("lessonId")
        binding.listener = this
        binding.refreshView.setRefreshListener(this)
        // Arguments are read first because this call starts the first refresh, whose request
        // carries lessonId.
        initAttach(1)
    }
    
    /**
     * Highlights the chosen tab and outlines the other, installs the matching adapter, then
     * refreshes so the list loads for the new type.
     */
    private fun initAttach(typeSchool: Int) {
        workType = typeSchool
        if (typeSchool == 1) {
            GradientDrawableHelper.with(binding.tvSchoolWork).setColor(R.color.colorPrimary)
                .setStroke(0, R.color.transparent)
            GradientDrawableHelper.with(binding.tvAssistantWork).setColor(R.color.transparent)
                .setStroke(1, R.color.textColorGray1)
    
            binding.tvSchoolWork.setTextColor(ContextCompat.getColor(context!!, R.color.textColorWhite))
            binding.tvAssistantWork.setTextColor(ContextCompat.getColor(context!!, R.color.textColorGray1))
            binding.recycler.adapter = schoolWorkAdapter
    
        } else {
            GradientDrawableHelper.with(binding.tvAssistantWork).setColor(R.color.colorPrimary)
                .setStroke(0, R.color.transparent)
            GradientDrawableHelper.with(binding.tvSchoolWork).setColor(R.color.transparent)
                .setStroke(1, R.color.textColorGray1)
    
            binding.tvAssistantWork.setTextColor(ContextCompat.getColor(context!!, R.color.textColorWhite))
            binding.tvSchoolWork.setTextColor(ContextCompat.getColor(context!!, R.color.textColorGray1))
            binding.recycler.adapter = assistantWorkAdapter
        }
        
        binding.refreshView.doRefresh()
        
        // Listeners are set again on each tab switch; the setter replaces the previous listener,
        // so each adapter keeps just one.
        schoolWorkAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val schoolWrong = schoolWorkAdapter.getItem(position)
                if (isEdit) {
                    schoolWrong.isSelect = !schoolWrong.isSelect
                    // Recomputed after each toggle: with 3 rows and 2 selected, selecting the
                    // third gives 3 == 3 and the select-all box becomes checked; deselecting any
                    // row makes it false again.
                    isSelectAll = schoolWorkAdapter.data.filter { bean -> bean.isSelect }.size ==
                            schoolWorkAdapter.data.size
    
                    binding.setSelectAll(isSelectAll)
                    schoolWorkAdapter.notifyItemChanged(position)
                } else {
                    // Outside edit mode the row's image path is turned into a link and opened as a
                    // one-image gallery starting at index 0.
                    ImageActivity.startActivity(
                        context!!,
                        arrayListOf(ImagePathHelper.getImageLink(schoolWrong.image)),
                        0
                    )
                }
            }
        })
    
        assistantWorkAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val assistantWrong = assistantWorkAdapter.getItem(position)
                if (isEdit) {
                    assistantWrong.isSelect = !assistantWrong.isSelect
                    isSelectAll = assistantWorkAdapter.data.filter { bean -> bean.isSelect }.size ==
                            assistantWorkAdapter.data.size
    
                    binding.setSelectAll(isSelectAll)
                    assistantWorkAdapter.notifyItemChanged(position)
                } else {
                    // Outside edit mode the row opens its result screen, identified by the work
                    // and subject ids.
                    WorkResultActivity.startActivity(
                        context!!,
                        assistantWrong.workId,
                        assistantWrong.subjectId
                    )
                }
            }
        })
        
    }
    
    override fun initObserver() {
        super.initObserver()
        // Observed with the fragment as lifecycle owner; an empty or null record list also
        // attaches the empty view, whose text is picked when the getter runs.
        viewModel.schoolWrongLiveData.observe(this) { response ->
            schoolWorkAdapter.notifyData(response.records)
            if (response.records.isNullOrEmpty()) {
                emptyView?.let { view ->
                    schoolWorkAdapter.setEmptyView(view)
                }
            }
        }
        
        viewModel.wrongWorkBeanLiveData.observe(this) { response ->
            assistantWorkAdapter.notifyData(response.records)
            if (response.records.isNullOrEmpty()) {
                emptyView?.let { view ->
                    assistantWorkAdapter.setEmptyView(view)
                }
            }
        }
        
        // A true delete result reloads the current list, which comes back through onRefreshData.
        viewModel.deleteLiveData.observe(this) { response ->
            if (response) {
                binding.refreshView.doRefresh()
            }
        }
    }
    
    override fun useEventBus(): Boolean {
        return true
    }
    
    /**
     * Inflates a new view on each read, so each adapter gets its own instance; isSchoolWork at
     * that moment chooses the longer school hint or the generic no-data text.
     */
    private val emptyView: View
        get() {
            val view = View.inflate(requireContext(), R.layout.empty_no_content, null)
            view.findViewById<TextView>(R.id.tvEmptyText).text = if (isSchoolWork)
                "还没有录入错题哦 \n赶快拍照建立自己的错题库吧"
            else "暂无数据"
            return view
        }
    
    /**
     * Tracks the selected tab for the empty text and the activity's right image; starts true to
     * match the initial initAttach(1), and onClick sets it beside initAttach.
     */
    var isSchoolWork = true
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelect(event: WrongWorkTabEvent) {
        initRightImageShow(event.lessonId)
    }
    
    private fun initRightImageShow(selectLessonId: String) {
        // Events can arrive while the fragment is not attached to an activity; then nothing is
        // done.
        if (activity == null) return
    
        // Only the fragment whose lessonId matches the selected tab passes isSchoolWork to the
        // activity's right-image switch.
        if (activity is WrongRecordActivity && TextUtils.equals(selectLessonId, lessonId)) {
            (activity as? WrongRecordActivity)?.enableShowRightImage(
                isSchoolWork
            )
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateWrongWork(event: CreateWrongEvent) {
        // A new wrong entry reloads this list only when it belongs to this fragment's lesson.
        if (TextUtils.equals(event.lessonId, lessonId)) {
            binding.refreshView.doRefresh()
        }
    }
    
    var isLoading = false
    
    /**
     * Called by the refresh view with the page to load; workType picks the school or assistant
     * request, both scoped to lessonId.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        if (workType == 1) {
            viewModel.getSchoolErrorBook(page, pageSize, lessonId, "")
        } else {
            viewModel.getEleErrorBook(page, pageSize, lessonId, "")
        }
    }
    
    /**
     * Ends the refresh or load-more state on whichever adapter matches workType when loading
     * finishes.
     */
    override fun hideLoading() {
        super.hideLoading()
        
        if (workType == 1) {
            schoolWorkAdapter.finishRefreshOrLoad()
        } else {
            assistantWorkAdapter.finishRefreshOrLoad()
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSchoolWork -> {
                // isSchoolWork is set before initRightImageShow so the activity hears the new tab;
                // initAttach then swaps the adapter and refreshes, and initEditModel runs last so
                // it redraws the newly installed adapter with edit mode off.
                isSchoolWork = true
                initRightImageShow(lessonId!!)
                initAttach(1)
                isEdit = false
                isSelectAll = false
                binding.setSelectAll(false)
                initEditModel()
            }
            
            R.id.tvAssistantWork -> {
                isSchoolWork = false
                initRightImageShow(lessonId!!)
                initAttach(2)
                isEdit = false
                isSelectAll = false
                binding.setSelectAll(false)
                initEditModel()
            }
            
            R.id.tvEdit -> {
                // Selections already stored on the beans are kept when edit mode is toggled.
                isEdit = !isEdit
                initEditModel()
            }
            
            R.id.cbCheck -> {
                // If every row is selected it clears them all, otherwise it selects all, e.g. 2 of
                // 3 selected becomes 3 of 3; the flag is flipped after the loop to match.
                if (workType == 1) {
                    if (isSelectAll) {
                        schoolWorkAdapter.data.forEach { bean ->
                            bean.isSelect = false
                        }
                    } else {
                        schoolWorkAdapter.data.forEach { bean ->
                            bean.isSelect = true
                        }
                    }
                    schoolWorkAdapter.notifyDataSetChanged()
                } else {
                    if (isSelectAll) {
                        assistantWorkAdapter.data.forEach { bean ->
                            bean.isSelect = false
                        }
                    } else {
                        assistantWorkAdapter.data.forEach { bean ->
                            bean.isSelect = true
                        }
                    }
                    assistantWorkAdapter.notifyDataSetChanged()
                }
                isSelectAll = !isSelectAll
                binding.setSelectAll(isSelectAll)
            }
            
            R.id.tvDelete -> {
                var schoolErrorIds = ""
                // Gathers the selected beans of the current list; with none selected it shows a
                // hint and returns before any dialog opens.
                if (workType == 1) {
                    val filter = schoolWorkAdapter.data.filter { bean -> bean.isSelect }
                    if (filter.isEmpty()) {
                        CommonToast.toast(getString(R.string.choose_delete_question))
                        return
                    }
                    // The view model turns the selected records into one id string, which travels
                    // through the confirmation dialog to deleteQuestion.
                    schoolErrorIds = viewModel.getSchoolErrorIds(filter as MutableList<SchoolWrongPageBean.RecordsBean>)
                } else {
                    val filter = assistantWorkAdapter.data.filter { bean -> bean.isSelect }
                    if (filter.isEmpty()) {
                        CommonToast.toast(getString(R.string.choose_delete_question))
                        return
                    }
                    schoolErrorIds = viewModel.getWorkErrorIds(filter as MutableList<WrongWorkBean>)
                }
                // deleteQuestion is handed over as the callback that receives the id string.
                viewModel.showMessageDialog(
                    childFragmentManager,
                    "删除题目",
                    "是否确认要删除题目?",
                    schoolErrorIds,
                    this::deleteQuestion
                )
                
            }
            
        }
    }
    
    private fun deleteQuestion(id: String) {
        // workType is read when the callback runs, so the delete targets the list shown at
        // confirmation; the result arrives through deleteLiveData.
        if (workType == 1) {
            viewModel.deleteSchoolErrorWork(id)
        } else {
            viewModel.deleteAssistantErrorWork(id)
        }
    }
    
    /**
     * Sets the header label and the bottom action bar from isEdit, then redraws every row of the
     * current adapter so each rebinds with the new flag.
     */
    private fun initEditModel() {
        if (isEdit) {
            binding.tvEdit.text = "取消"
            binding.llBottom.visibility = View.VISIBLE
            isEdit = true
            if (workType == 1) {
                schoolWorkAdapter.notifyDataSetChanged()
            } else {
                assistantWorkAdapter.notifyDataSetChanged()
            }
        } else {
            binding.tvEdit.text = "编辑"
            binding.llBottom.visibility = View.GONE
            isEdit = false
            if (workType == 1) {
                schoolWorkAdapter.notifyDataSetChanged()
            } else {
                assistantWorkAdapter.notifyDataSetChanged()
            }
        }
    }
    
    companion object {
        /**
         * Stores lessonId under the key onViewCreated reads; a null id is stored as null.
         */
        fun newInstance(lessonId: String?) =
            WrongWorkFragment().apply {
                arguments = Bundle().apply {
                    putString("lessonId", lessonId)
                }
            }
    }
}
