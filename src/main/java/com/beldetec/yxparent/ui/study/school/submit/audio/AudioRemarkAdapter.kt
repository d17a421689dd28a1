/*
 * Lists voice recordings, each row showing its length, a playback progress bar and text, a play
 * button and a delete button. One lazily created AudioPlayer is shared by all rows. Its progress
 * callback stores which file is playing and its positions, then redraws every row, and convert
 * shows real progress only on the row whose filename matches. The owner must call
 * releaseAudioPlayer when the screen ends.
 */
package com.beldetec.yxparent.ui.study.school.submit.audio

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.base.widget.media.AudioPlayer
import com.beldetec.android.base.widget.media.CustomMediaPlayer
import com.beldetec.android.base.widget.media.OnAudioListener
import com.beldetec.android.ui.mvp.adapter.BaseAdapter
import com.beldetec.android.ui.utils.AudioRecordHelper
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.VoiceRecordBean

class AudioRemarkAdapter : BaseAdapter<VoiceRecordBean>(R.layout.item_audio_remark) {

    /**
     * Created on the first play tap and reused afterwards; each tap replaces its listener.
     */
    private var audioPlayer: AudioPlayer? = null

    // 当前播放的录音
    private var curPlayPath: String? = null

    // 音频总时长
    private var totalDuration: Long = 0
    /**
     * Player position from the progress callback; convert divides it by 1000, reading it as
     * milliseconds.
     */
    private var currentDuration: Long = 0

    // 当前播放的进度
    private var currentRate: Double = 0.0

    override fun convert(
        helper: BaseViewHolder,
        item: VoiceRecordBean
    ) {

        val tvProgress = helper.getView<TextView>(R.id.tvProgress)
        val pbProgress = helper.getView<ProgressBar>(R.id.pbProgress)

        helper.setText(R.id.tvTime, StringUtil.parseTime(item.timeLength))

        // 无播放音频则显示进度条为0
        if (TextUtils.equals(item.filename, curPlayPath)) {
            // Example: total 30500 and current 12400 give max 30, progress 12 and text
            // parseTime(12).
            pbProgress.max = (totalDuration / 1000).toInt()
            pbProgress.progress = (currentDuration / 1000).toInt()
            tvProgress.text = StringUtil.parseTime((currentDuration / 1000).toInt())
        } else {
            // Rows are recycled, so non-playing rows must be reset or they would keep stale
            // progress.
            pbProgress.max = 0
            pbProgress.progress = 0
            tvProgress.text = StringUtil.parseTime(0)
        }

        helper.getView<View>(R.id.ivPlayAudio).setOnClickListener {
            initAudioPlayer(item.filename, tvProgress)
        }

        helper.getView<View>(R.id.ivDelete).setOnClickListener {
            // Paths containing "http" are treated as remote, so only local files are deleted from
            // disk; the row is removed either way.
            if (!item.filename!!.contains("http")) {
                AudioRecordHelper.getInstance().deleteAudio(item.filename)
            }
            // The position is read at click time, not at bind time, because earlier removals shift
            // positions.
            remove(helper.layoutPosition)
        }
    }

    /**
     * The listener is replaced on each call, so later progress is tied to this fileName; the path
     * is turned into a loadable link by ImagePathHelper.getFileLink.
     */
    private fun initAudioPlayer(fileName: String?, tvProgress: TextView) {
        if (audioPlayer == null) audioPlayer = AudioPlayer()
        audioPlayer!!.setOnAudioListener(object : OnAudioListener {
            override fun onAudioLoad() {
            }

            override fun onAudioProgress(
                status: CustomMediaPlayer.Status,
                curPosition: Int,
                totalPosition: Int
            ) {
                curPlayPath = fileName
                totalDuration = totalPosition.toLong()
                currentDuration = curPosition.toLong()
                // Double division, so a zero total gives NaN or Infinity instead of throwing;
                // 12400 / 30500 is about 0.41.
                currentRate = curPosition * 1.0 / totalPosition
                // Every row is redrawn on each tick so that the previously playing row falls back
                // to zero.
                notifyDataSetChanged()
            }

            override fun onAudioError() {
            }

            override fun onAudioStart() {
            }

            override fun onAudioComplete() {
            }
        })
        audioPlayer!!.load(ImagePathHelper.getFileLink(fileName))
    }

    fun releaseAudioPlayer() {
        // Does nothing if no row was ever played.
        audioPlayer?.release()
    }
}
