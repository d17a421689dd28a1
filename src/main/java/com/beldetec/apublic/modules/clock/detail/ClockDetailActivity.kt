/*
 * Shows one day of a clock-in task. It reads clockinId, the date and an optional weekday from the
 * intent, asks ClockDetailViewModel for that day's record, and renders it in showDetail through
 * the binding and ClockContentHelper. Tapping either go-clock button posts a GoClockEvent and
 * closes this screen. The view model's audio player is released in onPause.
 */
package com.beldetec.apublic.modules.clock.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClockCommentBean
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.apublic.databinding.AcClockAnswerDetailBinding
import com.beldetec.apublic.event.GoClockEvent
import com.beldetec.apublic.utils.DateTimeUtil
import java.util.Calendar

/**
 * One day of a clock-in task (from the record tab): the task, the answers given that day
 * (read-only) and the teachers' comments. For today, while not clocked in, 去打卡 goes back to the
 * detail tab.
 */
class ClockDetailActivity : BaseModelActivity<ClockDetailViewModel, AcClockAnswerDetailBinding>() {

    private var clockinId = 0
    private var clockinDate: String? = null

    private val listAdapter by lazy { ClockDetailListAdapter(null) }

    private val commentAdapter by lazy { AppBaseAdapter<ClockCommentBean>(R.layout.item_clock_comment1) }

    override fun layoutId(): Int {
        return R.layout.ac_clock_answer_detail
    }

    override fun initData() {
        super.initData()
        titleBean.title = "打卡详情"
        // Defaults to 0 when the extra is missing, and is sent to the request as a string.
        clockinId = intent.getIntExtra("clockinId", 0)
        clockinDate = intent.getStringExtra("clockinDate")
        binding.dateTime = clockinDate
        // A weekday passed by the caller wins; otherwise it is worked out from the date. The
        // leading space separates it from the date text.
        binding.weekTime = " " + (intent.getStringExtra("weekly") ?: weekOf(clockinDate))
        binding.listener = object : OnSingleClickListener {
            override fun onSingleClick(v: View) {
                // Both buttons act alike; clicks on other views are ignored.
                if (v.id == R.id.tvGoClock || v.id == R.id.tvStartClock) {
                    EventBusMgr.post(GoClockEvent())
                    finish()
                }
            }
        }
        binding.tvOption.layoutManager = LinearLayoutManager(this)
        binding.tvOption.adapter = listAdapter
        listAdapter.setIsClock(true)
        binding.commentRecycler.layoutManager = LinearLayoutManager(this)
        binding.commentRecycler.adapter = commentAdapter
        // The result arrives through clockDetailLiveData, which is observed in initObserver.
        viewModel.getClockinRecordByDate(clockinId.toString(), clockinDate)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.clockDetailLiveData.observe(this) { showDetail(it) }
    }

    private fun showDetail(bean: ClockDetailBean?) {
        binding.entity = bean
        // Applies the entity at once, so layout-bound views are current before the manual updates
        // below.
        binding.executePendingBindings()
        // The button shows only when a record exists, isClockin is 0, and the date is today under
        // PATTERN_DATE; a null bean hides it.
        val canGo = bean != null && bean.isClockin == 0 &&
                DateTimeUtil.isToday(clockinDate, DateTimeUtil.PATTERN_DATE)
        binding.tvGoClock.visibility = if (canGo) View.VISIBLE else View.GONE
        // A null record stops after hiding the button, and the other views keep whatever they
        // showed before.
        if (bean == null) return
        binding.tvTarget.text = ClockContentHelper.targetText(bean)
        binding.tvClockTime.text = ClockContentHelper.periodText(bean)
        // A voice tap opens the view model's audio dialog against llRoot.
        ClockContentHelper.bindMedia(this, binding.mediaLayout, bean) { voice ->
            viewModel.showReturnDialog(this, binding.llRoot, voice.filename, voice.timeLength)
        }
        // Answers are shown once the task is clocked in; otherwise the empty form rows are shown.
        listAdapter.setNewInstance(ClockContentHelper.rows(bean))
        val comments = bean.commentList ?: emptyList()
        commentAdapter.setNewInstance(comments.toMutableList())
        // The heading and the list are shown or hidden together, depending on whether any comments
        // exist.
        val shown = if (comments.isEmpty()) View.GONE else View.VISIBLE
        binding.tvCommentTag.visibility = shown
        binding.commentRecycler.visibility = shown
    }

    override fun onPause() {
        super.onPause()
        viewModel.releaseAudioPlayer()
    }

    private fun weekOf(date: String?): String {
        // An unparseable or null date yields an empty weekday, so the caller shows just " ".
        val day = DateTimeUtil.getDate(date, DateTimeUtil.PATTERN_DATE) ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = day
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_DAYS; a
        // Monday gives index 1, 星期一.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    companion object {
        private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

        /**
         * weekly defaults to null, so callers that omit it get the weekday worked out from the
         * date.
         */
        fun start(context: Context, clockinId: Int, clockinDate: String?, weekly: String? = null) {
            val intent = Intent(context, ClockDetailActivity::class.java)
            intent.putExtra("clockinId", clockinId)
            intent.putExtra("clockinDate", clockinDate)
            intent.putExtra("weekly", weekly)
            context.startActivity(intent)
        }
    }
}
