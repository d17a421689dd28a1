/*
 * Shows a notice's daily or points details, opened through start() with extras or from a URI
 * carrying the same names as query parameters. The action value picks which DetailsViewModel
 * request runs and how the observer builds the reason text.
 */
package com.beldetec.apublic.modules.notice.points

import android.content.Context
import android.content.Intent
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityNoticeDailyDetailsBinding

class NoticeDailyDetailsActivity : BaseModelActivity<DetailsViewModel, ActivityNoticeDailyDetailsBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, action: String,noticeId: String) {
            val intent = Intent(context, NoticeDailyDetailsActivity::class.java)
                    .putExtra("action", action)
                    .putExtra("noticeId", noticeId)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_notice_daily_details

    override fun initData() {
        titleBean.setTitle("详情")
        // Extras take priority over the URI query; a missing noticeId is sent as an empty string.
        var noticeId = intent.getStringExtra("noticeId") ?: intent.data?.getQueryParameter("noticeId")
        var action = intent.getStringExtra("action") ?: intent.data?.getQueryParameter("action")

        // Any other action sends no request, so dataLiveData never fires and the page stays
        // unfilled.
        if (action == "notice2evalution"){
            viewModel.getDailyDetails(noticeId ?: "")
        }else if (action == "notice2points"){
            viewModel.getPointsDetails(noticeId ?: "")
        }

        viewModel.dataLiveData.observe(this) {
                binding.entity = it
            if (action == "notice2evalution"){
                binding.reason =it.score+"\n\n"+it.baseClassName+it.reason+ "\n\n班级评分(当前) "+it.afterScore
            }else if (action == "notice2points"){
                binding.reason =it.score+"\n\n"+it.reason+ "\n\n学生名："+it.studentName +"\n班级：" +it.className + "\n学生账户积分： "+it.accountBalance
            }
        }

    }
}
