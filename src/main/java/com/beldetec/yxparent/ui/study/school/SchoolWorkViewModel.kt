/*
 * Loads one school work detail from the user API and publishes it through uiState as an
 * ActivityUiState, and plays a voice recording in a full-screen popup. getSchoolWork shows
 * loading, subscribes, and on success hides loading and hands the bean to changeUiState.
 * showReturnDialog builds the popup, has initAudioPlayer create a new player wired to the popup's
 * seek bar and time text, then loads the file link. The popup releases the player when dismissed,
 * and the player's callbacks dismiss the popup on error, on completion or when the total length is
 * zero. The audioPlayer field is shared by these methods and releaseAudioPlayer.
 */
package com.beldetec.yxparent.ui.study.school

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.ext.enableClick
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.StringUtil
import com.beldetec.android.base.widget.media.AudioPlayer
import com.beldetec.android.base.widget.media.CustomMediaPlayer
import com.beldetec.android.base.widget.media.OnAudioListener
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.view.NumberSeekBar
import com.beldetec.base.http.toMain
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.SchoolWorkDetailBean

class SchoolWorkViewModel(application: Application) : BaseViewModel(application) {
    private var audioPlayer: AudioPlayer? = null
    val uiState: MutableLiveData<ActivityUiState> by lazy {
        MutableLiveData<ActivityUiState>()
    }

    /**
     * workId is turned into text with toString, so a null id is added as the text null. Only the
     * success path is handled here, and failures go to the observer built with errorLiveData.
     */
    fun getSchoolWork(workId: Int?) {
        val params = BodyBuilder.newBuilder()
            .addParam("workId", workId.toString())
            .build()
        showLoading()
        RepositoryFactory.userApi().getSchoolWorkDetail(params).toMain().subscribe(object :
            CommonObserver<SchoolWorkDetailBean>(errorLiveData) {
            override fun onSuccess(data: SchoolWorkDetailBean) {
                hideLoading()
                changeUiState(data)
            }
        })
    }

    /**
     * The default null lets a caller publish a state with no detail bean. Assigning value has to
     * happen on the main thread, as LiveData requires.
     */
    fun changeUiState(
        schoolWorkDetailBean: SchoolWorkDetailBean? = null,
    ) {
        uiState.value = ActivityUiState(
            schoolWorkDetailBean,
        )
    }

    fun showReturnDialog(activity: SchoolWorkActivity, llRoot: View, filename: String, timeLength: Int){
        // A click that enableClick rejects shows a toast and opens no popup.
        if (!activity.enableClick()) {
            CommonToast.toast("操作太过频繁，请稍后...")
            return
        }

        val popupWindow = PopupWindow(activity)
        val meContentView = View.inflate(activity, R.layout.dialog_public_voice_play, null)
        meContentView.findViewById<View>(R.id.llRoot).setOnClickListener {
            popupWindow.dismiss()
        }
        val tvTime = meContentView.findViewById<TextView>(R.id.tvTime)
        tvTime.text = StringUtil.parseTime(timeLength)
        val seekBar = meContentView.findViewById<NumberSeekBar>(R.id.seekBar)
        // This must run before load so that the recording plays in the new player, whose callbacks
        // update this popup's seek bar and time text.
        initAudioPlayer(seekBar, tvTime, popupWindow)
        audioPlayer?.load(ImagePathHelper.getFileLink(filename))
        popupWindow.setBackgroundDrawable(null)
        // Every dismissal releases the player, whether it comes from a tap on llRoot or from one
        // of the player callbacks.
        popupWindow.setOnDismissListener {
            audioPlayer?.release()
        }
        popupWindow.contentView = meContentView //显示视图
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT //宽属性---------
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT //高属性---------
        popupWindow.isOutsideTouchable = false         //点击popupWindow外不消失
        popupWindow.showAtLocation(llRoot, Gravity.CENTER, 0, 0)
    }

    /**
     * 初始化播放器
     */
    private fun initAudioPlayer(seekBar: SeekBar, tvTime: TextView, popupWindow: PopupWindow) {
        audioPlayer = AudioPlayer()
        audioPlayer?.setOnAudioListener(object : OnAudioListener {

            override fun onAudioStart() {

            }

            override fun onAudioLoad() {

            }

            override fun onAudioProgress(
                status: CustomMediaPlayer.Status?,
                curPosition: Int,
                totalPosition: Int
            ) {
                // A total length of zero is treated as nothing to play, so the popup closes and
                // the percentage below is never computed with a zero divisor.
                if (totalPosition == 0) {
                    popupWindow.dismiss()
                } else {
                    // curPosition is in milliseconds and is divided down to whole seconds for the
                    // label, so 65400 shows as 65 seconds.
                    tvTime.text = StringUtil.parseTime(curPosition / 1000)
                    // The result is a percentage. For example, 30000 ms played of 60000 ms gives
                    // 30000 * 100 / 60000 = 50.
                    val playProgress = (curPosition.toLong() * 100 / totalPosition).toInt()
                    seekBar.progress = playProgress
                    CommonLog.e("playProgress", msg = "$totalPosition -- $curPosition")
                    // Completion can be reported here as well as through onAudioComplete, and
                    // either path closes the popup.
                    if (status == CustomMediaPlayer.Status.COMPLETED) {
                        popupWindow.dismiss()
                    }
                }
            }

            override fun onAudioError() {
                popupWindow.dismiss()
            }

            override fun onAudioComplete() {
                popupWindow.dismiss()
            }

        })
    }

    /**
     * This does nothing until showReturnDialog has created a player.
     */
    fun releaseAudioPlayer(){
        audioPlayer?.release()
    }

    /**
     * schoolWorkDetailBean is null until a load succeeds, or whenever changeUiState is called
     * without a bean.
     */
    data class ActivityUiState(
        val schoolWorkDetailBean: SchoolWorkDetailBean?,
    )
}
