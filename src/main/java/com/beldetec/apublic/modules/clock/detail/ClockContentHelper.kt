package com.beldetec.apublic.modules.clock.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.image.util.loadImage
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.apublic.beans.ClockDetailListBean
import com.beldetec.apublic.beans.VoiceBean
import com.beldetec.apublic.databinding.LayoutClockContentPicBinding
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.video.CommonVideoActivity
import com.beldetec.im.utils.ImagePathHelper

/**
 * Shared by the clock-in detail tab and the by-date page: the task's own photos, voices and video,
 * the target and period texts, and the question rows.
 */
object ClockContentHelper {

    /** Photos in a 3-column grid, voices as rows (a tap goes to onVoice), the video as a cover. */
    fun bindMedia(
        context: Context,
        media: LayoutClockContentPicBinding,
        entity: ClockDetailBean,
        onVoice: (VoiceBean) -> Unit
    ) {
        val photos = entity.contentImage?.filter { !TextUtils.isEmpty(it) } ?: emptyList()
        val photoAdapter = AppBaseAdapter<String>(R.layout.item_clock_detail_photo)
        media.rvPhoto.layoutManager = GridLayoutManager(context, 3)
        media.rvPhoto.adapter = photoAdapter
        photoAdapter.setNewInstance(photos.toMutableList())
        media.rvPhoto.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        photoAdapter.setOnItemClickListener { _, _, position ->
            ImageActivity.startActivity(context, photos, position, true)
        }

        val voices = arrayListOf<VoiceBean>()
        entity.contentVoice?.forEachIndexed { index, file ->
            if (!TextUtils.isEmpty(file)) {
                voices.add(VoiceBean(entity.voiceLength?.getOrNull(index) ?: 0, file))
            }
        }
        val voiceAdapter = AppBaseAdapter<VoiceBean>(R.layout.item_clock_detail_audio)
        media.rvAudio.layoutManager = LinearLayoutManager(context)
        media.rvAudio.adapter = voiceAdapter
        voiceAdapter.setNewInstance(voices)
        media.rvAudio.visibility = if (voices.isEmpty()) View.GONE else View.VISIBLE
        voiceAdapter.setOnItemClickListener { _, _, position ->
            onVoice(voiceAdapter.getItem(position))
        }

        val video = entity.contentVideo
        if (TextUtils.isEmpty(video)) {
            media.cvVideo.visibility = View.GONE
        } else {
            media.cvVideo.visibility = View.VISIBLE
            val link = ImagePathHelper.getVideoLink(video)
            media.ivVideoCover.loadImage(link, R.drawable.classroom_bg_kong)
            media.clVideo.setOnClickListener { CommonVideoActivity.start(context, link) }
        }
    }

    /** "A、B" for the target groups. */
    fun targetText(entity: ClockDetailBean): String =
        "打卡对象：" + (entity.target?.filter { !TextUtils.isEmpty(it) }?.joinToString("、") ?: "")

    fun periodText(entity: ClockDetailBean): String =
        "打卡时间：" + entity.begindate + " ~ " + entity.enddate

    /**
     * The rows to show: the user's answers once clocked in, else the empty form. Each list entry
     * is one row as JSON.
     */
    fun rows(entity: ClockDetailBean): MutableList<ClockDetailListBean> {
        val source = if (entity.isClockin == 1 && !entity.answerContent.isNullOrEmpty()) {
            entity.answerContent
        } else {
            entity.formContent
        }
        val rows = arrayListOf<ClockDetailListBean>()
        source?.forEach { json ->
            JsonUtil.strToModel(json, ClockDetailListBean::class.java)?.let { rows.add(it) }
        }
        return rows
    }
}
