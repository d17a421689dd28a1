/*
 * Runs one assistant work session. The work detail arrives as a JSON intent extra, and each
 * subject becomes a WorkFragment page in a ViewPager. The view model's timer runs from initData
 * until onDestroy. The next-step button will not advance until the current page reports an answer;
 * on the final page it sends answerMap, filled through addAnswer, with the start and end dates to
 * saveWork. When submitDataLiveData turns true, the result screen opens, a refresh event is posted
 * and this screen closes.
 */
package com.beldetec.yxparent.ui.study.assistant.dow

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.AssistantWorkDetailBean
import com.beldetec.yxparent.databinding.AcDoAssistaantWorkBinding
import com.beldetec.yxparent.ui.study.assistant.dow.fragment.WorkFragment
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity

class DoWorkActivity : BaseModelActivity<DoWorkViewModel, AcDoAssistaantWorkBinding>(),
    View.OnClickListener {

    var endDate: String? = null
    var startDate: String? = null
    var assistantWorkDetailBean: AssistantWorkDetailBean? = null
    var answerMap: HashMap<String, String>? = null

    companion object {
        /**
         * Serialises the bean to JSON so it travels as one string extra, which initData parses
         * back under the same key.
         */
        fun startActivity(
            context: Context,
            workListModel: AssistantWorkDetailBean?,
        ) {
            val intent = Intent(context, DoWorkActivity::class.java)
            intent.putExtra("assistantWorkModel", JsonUtil.moderToString(workListModel))
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        val workStr = intent.getStringExtra("assistantWorkModel");
        answerMap = hashMapOf()
        binding.listener = this
        // Counting starts before the bean is parsed, so the clock runs even if parsing yields null
        // and no pages are built.
        viewModel.startCount()
        // Marks the session start; endDate is taken only when the last page is submitted.
        startDate = DateFormatUtil.getNewDate()
        assistantWorkDetailBean =
            JsonUtil.strToModel(workStr, AssistantWorkDetailBean::class.java)
        // Runs while fragments is still the initial empty list, so the last-page check inside
        // cannot match yet.
        setCurPage(0)
        if (assistantWorkDetailBean != null) {
            binding.tvKnowledgePoint.text = assistantWorkDetailBean?.content

            val data = assistantWorkDetailBean?.subjectList
            val fragment = arrayListOf<BaseFragment>()
            if (data != null) {
                for (model in data) {
                    fragment.add(WorkFragment.newInstance(model))
                }
            }
            showData(fragment)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.timeCountLiveData.observe(this, {
            binding.tvTimeCount.text = it
        })

        viewModel.submitDataLiveData.observe(this, { boolean ->
            if (boolean) {
                assistantWorkDetailBean?.let {
                    WorkResultActivity.startActivity(this, it.workId)
                    EventBusMgr.post(RefreshDataEvent(3))
                    finish()
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.ac_do_assistaant_work
    }

    override fun userWhiteStatus(): Boolean {
        return true
    }

    var fragments: MutableList<BaseFragment>? = mutableListOf()

    private fun showData(fragment: MutableList<BaseFragment>) {
        fragments = fragment
        binding.viewPager.adapter = BaseFragmentPageAdapter(
            supportFragmentManager,
            fragment
        )
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setCurPage(position)
            }

        })
    }

    /**
     * Converts the zero-based pager position to a one-based counter. For example, position 2 with
     * 3 fragments gives "3/" plus the total, and since 3 equals the size and exceeds 1, the button
     * label switches.
     */
    private fun setCurPage(position: Int) {
        val curPage = position + 1
        val pageTxt = "$curPage/${assistantWorkDetailBean?.totalSubjectNum}"
        binding.pageText = pageTxt
        StringUtil.setTextHightLines(
            pageTxt,
            0,
            pageTxt.indexOf("/"),
            ContextCompat.getColor(this, R.color.textColor1)
        )
        // On the last page of a multi-page work the button leads to the result
        if (curPage == fragments!!.size && fragments!!.size > 1) {
            binding.tvNextStep.text = getString(R.string.look_result)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvNextStep -> {
                nextStep()
            }
            R.id.ivBack -> finish()
            else -> {
            }
        }
    }

    private fun nextStep() {
        // The cast relies on every page built in initData being a WorkFragment; an out-of-range
        // index returns quietly.
        val model = (fragments!!.getOrNull(binding.viewPager.currentItem) ?: return) as WorkFragment
        if (!model.isHasAnswer()) {
            CommonToast.toast(getString(R.string.answer_question))
            return
        }
        // A single-page work reaches this branch on its first tap, although its label was never
        // switched.
        if (binding.viewPager.currentItem == fragments!!.size - 1) {
            endDate = DateFormatUtil.getNewDate()
            assistantWorkDetailBean?.let {
                viewModel.saveWork(
                    it.workId,
                    startDate,
                    endDate,
                    answerMap
                )
            }
            return
        }
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    override fun onDestroy() {
        // Cancels the Timer before super so it stops posting into the LiveData once the screen is
        // gone.
        viewModel.stopCount()
        super.onDestroy()
    }

    /**
     * A repeated subjectId overwrites the earlier answer, so only the latest answer per subject is
     * submitted.
     */
    fun addAnswer(subjectId: String, answer: String) {
        answerMap?.put(subjectId, answer)
    }

}
