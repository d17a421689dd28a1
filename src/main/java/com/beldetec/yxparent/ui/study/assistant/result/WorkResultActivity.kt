/*
 * Shows the result of one assistant work: a horizontal strip of question chips, a pager of
 * per-question fragments, and the user's time and right rate beside the class's. initData reads
 * workId and subjectId from the intent built by startActivity and asks WorkResultViewModel for the
 * detail, and the uiState observer then builds the pager and fills the views. curPosition is
 * shared by the pager, the chip strip and WorkResultSubjectAdapter, which reads it to highlight
 * the chip of the visible page. Clicking llCorrect opens the view model's revision dialog, and a
 * successful status change hides that button.
 */
package com.beldetec.yxparent.ui.study.assistant.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.ext.dp2px
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.AssistantWorkDetailBean
import com.beldetec.yxparent.databinding.AcAssistaantResultBinding
import com.beldetec.yxparent.utils.StringParseUtil

class WorkResultActivity : BaseModelActivity<WorkResultViewModel, AcAssistaantResultBinding>(),
    View.OnClickListener {

    /**
     * Index of the question shown in the pager, read by WorkResultSubjectAdapter on every rebind.
     */
    var curPosition = 0
    var workId = 0
    var subjectId: String? = null

    /**
     * Kept as a field so that showFragments can scroll the strip to the default question.
     */
    private val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    private val subjectAdapter: WorkResultSubjectAdapter by lazy { WorkResultSubjectAdapter(this) }

    override fun layoutId() = R.layout.ac_assistaant_result

    override fun initData() {
        super.initData()
        titleBean.title = getString(R.string.study_result_title)
        workId = intent.getIntExtra("workId", 0)
        subjectId = intent.getStringExtra("subjectId")
        binding.listener = this
        binding.recycler.layoutManager = linearLayoutManager
        binding.recycler.adapter = subjectAdapter
        viewModel.getAssistantWorkDetail(workId, subjectId)

        // A chip tap moves the pager; once the page listener is attached, onPageSelected repeats
        // the same update.
        subjectAdapter.setOnItemClickListener { _, _, position ->
            binding.viewPager.currentItem = position
            curPosition = position
            subjectAdapter.notifyDataSetChanged()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiState.observe(this, Observer { state: WorkResultViewModel.ActivityUiState ->
            if (state.isRequest) {
                state.fragments?.apply {
                    if (this.isNotEmpty()) {
                        showFragments(this, state.defaultPosition)
                    }
                }
                showAssistantWorkDetail(state.assistantWorkDetailBean)
            }
            if (state.modifyStatusSuccess) {
                CommonToast.toast(getString(R.string.modify_status_success))
                binding.llCorrect.visibility = View.GONE
            }
        })
    }

    /**
     * 显示作业答案详情
     */
    private fun showAssistantWorkDetail(data: AssistantWorkDetailBean?) {
        subjectAdapter.setNewInstance(data?.subjectList?.toMutableList())
        binding.entity = data

        // Throws if the state has no detail bean. The times are divided by 1000 before formatting,
        // so 65000 becomes 65.
        val myCostTime = StringParseUtil.secondString((data!!.myUseTime / 1000).toInt())
        val classCostTime = StringParseUtil.secondString((data.classUseTime / 1000).toInt())
        // Value and maximum are both 100, so both rings draw full and only their text differs.
        binding.progressView1.setDate(100f, 100f, myCostTime)
        binding.progressView2.setDate(
            100f,
            100f,
            classCostTime
        )

        // The lists pair by index: entry 0 is the user's label and right rate, and entry 1 is the
        // class's.
        val textList: MutableList<String> = ArrayList()
        val numberList: MutableList<String> = ArrayList()
        textList.add(getString(R.string.my))
        textList.add(getString(R.string.class_name))
        numberList.add(data.myRightRate.toString())
        numberList.add(data.classRightRate.toString())
        binding.hView.setDatas(textList, numberList)
    }

    private fun showFragments(fragments: List<BaseFragment>, defaultPosition: Int) {
        binding.viewPager.adapter = WorkResultPagerAdapter(fragments, supportFragmentManager)

        // Brings the default question's chip into view in the strip.
        linearLayoutManager.scrollToPosition(defaultPosition)
        // A limit equal to the page count keeps every question fragment alive, so switching pages
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = defaultPosition
        binding.viewPager.pageMargin = this.dp2px(10f)
        // Keeps curPosition and the chip highlight in step with swipes.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPosition = position
                subjectAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llCorrect -> {
                viewModel.revisionDialog(this, workId)
            }
        }
    }

    companion object {

        /**
         * The defaults send workId 0 and a null subjectId, which initData reads back.
         */
        fun startActivity(context: Context, workId: Int = 0, subjectId: String? = null) {
            val intent = Intent(context, WorkResultActivity::class.java)
            intent.putExtra("workId", workId)
            intent.putExtra("subjectId", subjectId)
            context.startActivity(intent)
        }
    }
}
