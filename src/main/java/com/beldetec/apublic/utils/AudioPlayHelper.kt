/*
 * Plays a remote voice file inside a full-screen popup with a time label and a percent progress
 * bar, and releases the player when the popup closes. showReturnDialog creates the player and the
 * popup, initAudioPlayer wires the player callbacks to the views and to dismissal, and
 * releaseAudioPlayer lets the owner release the player directly.
 */
package com.beldetec.apublic.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import com.beldetec.android.base.ext.enableClick
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.base.widget.media.AudioPlayer
import com.beldetec.android.base.widget.media.CustomMediaPlayer
import com.beldetec.android.base.widget.media.OnAudioListener
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.view.NumberSeekBar
import com.beldetec.im.utils.ImagePathHelper

class AudioPlayHelper {

    /**
     * Replaced on each showReturnDialog call, and read by the dismiss listener and by
     * releaseAudioPlayer.
     */
    private var audioPlayer: AudioPlayer? = null

    fun showReturnDialog(activity: BaseActivity, llRoot: View, filename: String?, timeLength: Int?) {
        CommonLog.d(msg = filename.toString())
        if(filename == null || timeLength == null) {
            return
        }
        // Throttles repeated taps; a call that comes too fast shows a toast and opens nothing.
        if (!activity.enableClick()) {
            CommonToast.toast("操作太过频繁，请稍后...")
            return
        }
        audioPlayer = AudioPlayer()
        val popupWindow = PopupWindow(activity)
        val voicePlayRoot = View.inflate(activity, R.layout.dialog_public_voice_play, null)
        voicePlayRoot.findViewById<View>(R.id.llRoot).setOnClickListener {
            popupWindow.dismiss()
        }
        val tvTime: TextView = voicePlayRoot.findViewById(R.id.tvTime)
        tvTime.text = StringUtil.parseTime(timeLength)
        val seekBar: NumberSeekBar = voicePlayRoot.findViewById(R.id.seekBar)
        // Must run after audioPlayer is assigned above, because the listener setup dereferences it
        // with !!.
        initAudioPlayer(seekBar, tvTime, popupWindow)

        audioPlayer?.load(ImagePathHelper.getFileLink(filename))
        popupWindow.setBackgroundDrawable(null)
        // Every way of closing the popup, including the player callbacks below, ends here and
        // releases the player.
        popupWindow.setOnDismissListener {
            audioPlayer?.release()
        }
        popupWindow.contentView = voicePlayRoot
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.isOutsideTouchable = false
        popupWindow.showAtLocation(llRoot, Gravity.CENTER,0,0)
    }

    private fun initAudioPlayer(seekBar: SeekBar, tvTime:TextView, popupWindow: PopupWindow) {
        audioPlayer!!.setOnAudioListener(object : OnAudioListener {
            override fun onAudioStart() {}

            override fun onAudioLoad() {}

            override fun onAudioProgress(
                status: CustomMediaPlayer.Status?,
                curPosition: Int,
                totalPosition: Int
            ) {
                // A total length of zero closes the popup, which also keeps the percent
                // calculation below from dividing by zero.
                if(totalPosition == 0){
                    popupWindow.dismiss()
                    return
                }
                // The position is divided by 1000 before formatting, and the percent is computed
                // in Long so curPosition * 100 cannot overflow Int; for example, 30000 of 120000
                // gives 25.
                tvTime.text = StringUtil.parseTime(curPosition / 1000)
                // progress in percent
                seekBar.progress = (curPosition.toLong() * 100 / totalPosition).toInt()
                CommonLog.e(tag = "playProgress", msg = "$totalPosition -- $curPosition")
                if (status == CustomMediaPlayer.Status.COMPLETED) {
                    popupWindow.dismiss()
                }
            }

            override fun onAudioComplete() {
                popupWindow.dismiss()
            }

            override fun onAudioError() {
                popupWindow.dismiss()
            }


        })
    }

    /**
     * Lets the host stop playback without the popup; it does nothing if no dialog was ever shown.
     */
    fun releaseAudioPlayer() {
        audioPlayer?: return
        audioPlayer!!.release()
    }
}
