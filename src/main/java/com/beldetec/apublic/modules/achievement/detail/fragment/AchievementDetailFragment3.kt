/*
 * Shows the photo and audio attachments of one achievement record. The record travels as JSON in
 * the arguments, and its comma-separated image and audio URL strings are split into two lists.
 * Each list feeds its own adapter. Tapping a photo opens the image screen, tapping a recording
 * asks the view model to show a playback dialog, and each pause releases the player. A handler can
 * later replace the audio list when a GET_VOICE_LENGTH message arrives.
 */
package com.beldetec.apublic.modules.achievement.detail.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.beans.VoiceBean
import com.beldetec.apublic.databinding.FragmentAchievementDetail3Binding
import com.beldetec.apublic.modules.achievement.detail.AchievementDetailActivity
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.im.utils.ImagePathHelper

class AchievementDetailFragment3 : BaseModelFragment<AchievementDetailViewModel, FragmentAchievementDetail3Binding>() {
    val picData = ArrayList<String>()

    val voiceData = ArrayList<VoiceBean>()
    val voiceData2 = ArrayList<VoiceBean>()

    /**
     * Bound to the looper of the thread that creates the fragment. A GET_VOICE_LENGTH message must
     * carry a MutableList<VoiceBean> in obj, or the cast fails.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                GET_VOICE_LENGTH -> {
                    val listViewVoiceData = msg.obj as MutableList<VoiceBean>
                    voiceAdapter.setNewInstance(listViewVoiceData)
                }
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_achievement_detail3
    }

    private val picAdapter by lazy {
        AppBaseAdapter<String>(R.layout.item_achievement_photo)
    }

    private val voiceAdapter by lazy {
        AppBaseAdapter<VoiceBean>(R.layout.item_acheievement_detail_audio)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val examInfo = arguments?.getString("examInfo")
        // When strToModel returns null, nothing below runs and neither list gets an adapter.
        val achievement = JsonUtil.strToModel(examInfo, AchievementBean::class.java)
        if (achievement != null) {
            binding.entity = achievement
            // Empty pieces are dropped: "a.jpg,,b.jpg" splits into three pieces and yields two
            // links, and an empty string splits into one empty piece and adds nothing. The audio
            // URLs below are filtered the same way.
            achievement.examAccessoryUrl.split(",").forEach {
                if (TextUtils.isEmpty(it).not()) {
                    picData.add(ImagePathHelper.getImageLink(it))
                }
            }
            achievement.frequencyUrl.split(",").let { list ->
                if (list.isNullOrEmpty().not()) {
                    list.forEach { url ->
                        if (TextUtils.isEmpty(url).not()) {
                            voiceData2.add(VoiceBean(-1, url))
                        }
                    }
                }
            }

            // The no-data text shows only when there are no photos and no recordings.
            binding.tvNoData.visibility = if (picData.isEmpty() && voiceData2.isNullOrEmpty()) {
                View.VISIBLE
            } else View.GONE

            binding.rcPic.adapter = picAdapter
            binding.rcVoice.adapter = voiceAdapter

            picAdapter.setNewInstance(picData)
            voiceAdapter.setNewInstance(voiceData2)
            picAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
                override fun onItemSingleClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Passes the whole photo list along with the tapped index.
                    ImageActivity.startActivity(curContext, picAdapter.data, position)
                }
            })
            voiceAdapter.setOnItemClickListener { _, view, position ->
                val itemAt = voiceAdapter.getItem(position)
                // The host must be AchievementDetailActivity or this cast throws. The dialog gets
                // the root layout plus the item's file name and length.
                viewModel.showReturnDialog(
                    curContext as AchievementDetailActivity,
                    binding.llRoot,
                    itemAt.filename,
                    itemAt.timeLength
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.releaseAudioPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending GET_VOICE_LENGTH messages so the handler does not touch the adapter after
        // the fragment is destroyed.
        handler.removeMessages(GET_VOICE_LENGTH)
    }

    companion object {
        fun newInstance(examInfoId: AchievementBean): AchievementDetailFragment3 {
            val fragment = AchievementDetailFragment3()
            val bundle = Bundle()
            // The record is serialized to JSON under "examInfo", which onViewCreated parses back.
            bundle.putString("examInfo", JsonUtil.moderToString(examInfoId))
            fragment.arguments = bundle
            return fragment
        }

        const val GET_VOICE_LENGTH = 987
    }

}
