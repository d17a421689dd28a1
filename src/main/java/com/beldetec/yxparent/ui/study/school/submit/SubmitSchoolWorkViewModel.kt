/*
 * Drives the school work submission screen: it loads a work's detail, plays back a recording in a
 * full-screen popup, confirms and sends the finished work, and turns a chosen video into an
 * uploaded file path. Playback state lives in the shared audioPlayer field, which showReturnDialog
 * fills through initAudioPlayer and which is released when the popup is dismissed or
 * releaseAudioPlayer is called. Submission runs commitDialog, then commitWork, then opens the
 * success screen. The video path runs showVideoPickDialog, then the caller passes the chosen
 * LocalMedia to compressVideo, which calls upLoadVideo, which publishes to videoResultLiveData.
 */
package com.beldetec.yxparent.ui.study.school.submit

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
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
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.OneButtonDialog
import com.beldetec.apublic.dialogs.VideoPickDialog
import com.beldetec.apublic.utils.VideoHelper
import com.beldetec.apublic.view.NumberSeekBar
import com.beldetec.base.http.toMain
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.SchoolWorkDetailBean
import com.beldetec.yxparent.dialog.WorkCommitClickListener
import com.beldetec.yxparent.dialog.WorkCommitDialog
import com.beldetec.yxparent.ui.study.school.submit.success.WorkCommitSuccessActivity
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class SubmitSchoolWorkViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the server path of the last uploaded video, set only in upLoadVideo's success callback
     * from the first element of the returned list.
     */
    val videoResultLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getSchoolWork(workId: Int?) {
        // The id is sent as a string, so a null workId goes out as "null"; on success only the
        // loading indicator is hidden, and errors go to errorLiveData.
        val body = BodyBuilder.newBuilder().addParam("workId", workId.toString()).build()
        showLoading()
        RepositoryFactory.userApi().getSchoolWorkDetail(body).toMain()
            .subscribe(object : CommonObserver<SchoolWorkDetailBean>(errorLiveData) {
                override fun onSuccess(data: SchoolWorkDetailBean?) {
                    hideLoading()
                }
            })
    }

    /**
     * 录音播放
     */
    private var audioPlayer: AudioPlayer? = null


    /**
     * 试音弹窗
     */
    fun showReturnDialog(activity: BaseActivity, llRoot: View, filename: String?, timeLength: Int) {
        // A tap that enableClick rejects only shows a toast and opens no popup.
        if (!activity.enableClick()) {
            CommonToast.toast("操作太过频繁，请稍后...")
            return
        }

        val popupWindow = PopupWindow(activity)
        val dialogView = View.inflate(activity, R.layout.dialog_public_voice_play, null)
        // Tapping anywhere on the root dismisses the popup, and the dismiss listener then releases
        // the player.
        dialogView.findViewById<View>(R.id.llRoot).setOnClickListener { popupWindow.dismiss() }
        val tvTime = dialogView.findViewById<TextView>(R.id.tvTime)
        tvTime.text = StringUtil.parseTime(timeLength)
        val seekBar = dialogView.findViewById<NumberSeekBar>(R.id.seekBar)
        // The player must be built before load, since load goes through the audioPlayer field that
        // initAudioPlayer sets.
        initAudioPlayer(seekBar, tvTime, popupWindow)
        audioPlayer?.load(ImagePathHelper.getFileLink(filename))
        popupWindow.setBackgroundDrawable(null)
        // Every way of closing the popup (root tap, completion, error, zero length) ends here, so
        // playback stops with the window.
        popupWindow.setOnDismissListener { audioPlayer?.release() }
        popupWindow.contentView = dialogView
        popupWindow.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow.height = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow.isOutsideTouchable = false
        popupWindow.showAtLocation(llRoot, Gravity.CENTER, 0, 0)
    }

    private fun initAudioPlayer(
        seekBar: SeekBar,
        tvTime: TextView,
        popupWindow: PopupWindow
    ) {
        // Each call builds a fresh player whose listener is bound to this popup's seek bar, time
        // label and window.
        audioPlayer = AudioPlayer()
        audioPlayer?.setOnAudioListener(object : OnAudioListener {
            override fun onAudioProgress(
                status: CustomMediaPlayer.Status,
                curPosition: Int,
                totalPosition: Int
            ) {
                // A total length of zero means nothing can be played, so the popup closes before
                // the division below runs.
                if (totalPosition == 0) {
                    popupWindow.dismiss()
                    return
                }
                // Positions are divided by 1000 for the label, to match the seconds value passed
                // as timeLength. For progress, curPosition 5000 with totalPosition 10000 gives 500
                // / 10 = 50. With totalPosition 800 the divisor is clamped to 1, so curPosition
                // 400 gives 40.
                tvTime.text = StringUtil.parseTime(curPosition / 1000)
                // audio shorter than one second counts as one second
                seekBar.progress =
                    (curPosition / 10 / maxOf(totalPosition / 1000, 1)).also {
                        // The also block only logs the raw positions and returns the progress
                        // value unchanged.
                        CommonLog.e(
                            "playProgress",
                            "$totalPosition -- $curPosition"
                        )
                    }
                // A COMPLETED status closes the popup on a progress tick, in addition to
                // onAudioComplete.
                if (status == CustomMediaPlayer.Status.COMPLETED) {
                    popupWindow.dismiss()
                }
            }

            override fun onAudioStart() {
            }

            override fun onAudioLoad() {
            }

            override fun onAudioComplete() {
                popupWindow.dismiss()
            }

            override fun onAudioError() {
                popupWindow.dismiss()
            }
        })
    }

    fun releaseAudioPlayer() {
        // Does nothing when no popup has ever created a player.
        if (audioPlayer == null) {
            return
        }
        audioPlayer?.release()
    }

    /**
     * 作业提交弹窗
     *
     */
    fun commitDialog(activity: BaseActivity, workData: JsonObject) {
        // The left button has an empty handler, so choosing it only closes the dialog through
        // whatever the dialog does itself.
        val messageDialog = WorkCommitDialog.newInstance(
            "确定要提交作业吗？", "请仔细检查，提交后不可修改",
            "我再想想", "确定"
        )
        messageDialog.setClickListener(object : WorkCommitClickListener {
            override fun onClickLeft() {

            }

            override fun onClickRight() {
                // Only the right button submits, and workData is passed on without change.
                commitWork(activity, workData)
            }
        })
        messageDialog.show(activity.supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    /**
     * 无法提交提示弹窗
     *
     */
    fun noticeDialog(activity: BaseActivity) {
        // Has a single button whose callback is empty; it is used when there is nothing to submit.
        val messageDialog = OneButtonDialog.newInstance("无法提交", "没有输入任何提交内容")
        messageDialog.setClickListener(object : OneButtonDialog.OneButtonClickListener {
            override fun onButtonClick() {
            }
        })
        messageDialog.show(activity.supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    private fun commitWork(
        activity: BaseActivity,
        workData: JsonObject
    ) {
        // The caller's JSON becomes the request body as it is.
        val body = BodyBuilder.newBuilder().addJsonParam(workData).build()
        RepositoryFactory.userApi().saveWorkPaper(body).toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()

                    // The success screen opens before the submitting activity finishes, so going
                    // back does not return to the form.
                    WorkCommitSuccessActivity.startActivity(activity)

                    activity.finish()
                }
            })
    }

    /**
     * 选取视频提交
     *
     */
    fun showVideoPickDialog(activity: BaseActivity) {
        val videoPickDialog = VideoPickDialog()
        // Both choices hand off to ImageSelectHelper with the activity; no result reaches this
        // ViewModel here, so compressVideo must be called with the chosen LocalMedia.
        videoPickDialog.setVideoPickListener(object : VideoPickDialog.VideoPickListener {
            override fun onTakeVideo() {
                ImageSelectHelper.takeVideo(activity)
            }

            override fun onPickVideo() {
                ImageSelectHelper.pickVideo(activity)
            }
        })
        videoPickDialog
            .show(activity.supportFragmentManager, VideoPickDialog::class.java.simpleName)
    }

    /**
     * 视频压缩
     */
    fun compressVideo(localVideoBean: LocalMedia) {
        // Rejects media that has neither path set.
        if (TextUtils.isEmpty(localVideoBean.path)
            && TextUtils.isEmpty(localVideoBean.androidQToPath)
        ) {
            CommonToast.toast("获取视频出错")
            return
        }
        // Null paths become "" for the File checks; if neither file exists, the toast is shown and
        // nothing is compressed.
        if (!File(localVideoBean.path ?: "").exists() && !File(localVideoBean.androidQToPath ?: "").exists()) {
            CommonToast.toast("获取视频出错")
            return
        }
        // Prefers path and falls back to androidQToPath only when path's file is missing. For
        // example, a missing path with an existing androidQToPath uses androidQToPath.
        val videoPath = if (!File(localVideoBean.path ?: "").exists())
            localVideoBean.androidQToPath
        else
            localVideoBean.path
        showLoading()
        // The callback gets the compressed file's path. An empty result ends with a hidden loading
        // indicator and no upload; otherwise loading stays shown into upLoadVideo.
        VideoHelper.compressVideo2(videoPath) {
            if (TextUtils.isEmpty(it)) {
                hideLoading()
                CommonToast.toast("视频大小超过限制，无法上传")
                return@compressVideo2
            }
            upLoadVideo(it)
        }
    }

    /**
     * 上传视频
     */
    private fun upLoadVideo(path: String) {
        val videoFile = File(path)
        if (!videoFile.exists()) {
            CommonToast.toast("视频上传失败")
        }
        // The file is sent as the multipart part "file", using its own name and the video/mpeg4
        // type.
        val requestBody: RequestBody = videoFile.asRequestBody("video/mpeg4".toMediaTypeOrNull())
        val fileName = videoFile.name
        val fileBody: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", fileName, requestBody)
        showLoading()
        PublicRepositoryFactory.commonApi().uploadVideo(fileBody).toMain()
            .subscribe(object : CommonObserver<List<ImageBean>>() {
                override fun onSuccess(data: List<ImageBean>?) {
                    hideLoading()
                    // The local compressed file is deleted before the result is checked, so a null
                    // or empty list leaves the LiveData unchanged and the file gone.
                    videoFile.delete()
                    if (data.isNullOrEmpty()) return
                    videoResultLiveData.value = data[0].path
                }

                override fun onError(error: ResponseBean<*>) {
                    // After the base error handling the loading indicator is hidden, and the
                    // compressed file is kept.
                    super.onError(error)
                    hideLoading()
                }
            })
    }
}
