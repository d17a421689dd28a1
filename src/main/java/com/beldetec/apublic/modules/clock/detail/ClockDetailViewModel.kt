/*
 * Holds the state and server calls behind the check-in detail screen: it loads a check-in's detail
 * or one date's record, uploads images and a compressed video, checks and submits answers, and
 * plays a voice clip in a popup. Results reach the screen only through the four LiveData fields,
 * and the uploading flag tracks the image upload. Each network call shows the loading state first.
 * On success it hides the loading state and sets one LiveData value. The audio player is kept
 * between calls and is released when its popup closes or when releaseAudioPlayer is called.
 */
package com.beldetec.apublic.modules.clock.detail

import android.app.Application
import android.text.TextUtils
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
import com.beldetec.android.base.utils.JsonUtil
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
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.apublic.beans.ClockDetailListBean
import com.beldetec.apublic.beans.ClockDetailSubmitBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.dialogs.ClockFinishDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.TimeDialog
import com.beldetec.apublic.dialogs.VideoPickDialog
import com.beldetec.apublic.event.FinishExceptMainEvent
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.utils.VideoHelper
import com.beldetec.apublic.view.NumberSeekBar
import com.beldetec.base.http.toMain
import com.beldetec.im.utils.ImagePathHelper
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ClockDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives the server's image list after uploadImage succeeds.
     */
    val photoLiveData by lazy {
        MutableLiveData<List<ImageBean>>()
    }
    /**
     * Set by both getClockinDetail and getClockinRecordByDate, so an observer sees whichever
     * response arrives last and cannot tell the two apart.
     */
    val clockDetailLiveData by lazy {
        MutableLiveData<ClockDetailBean>()
    }

    /**
     * Only ever set to true, once a submit request succeeds.
     */
    val clockSubmitLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the server path of the first uploaded video.
     */
    val clockVideoLiveData by lazy {
        MutableLiveData<String>()
    }

    private var timeDialog: TimeDialog? = null
    private var imagePickDialog: ImagePickDialog? = null
    private var audioPlayer: AudioPlayer? = null
    var isSelectNum = 0

    /**
     * True from the start of uploadImage until that request succeeds or fails.
     */
    var uploading = false

    fun showImagePickDialog(
        activity: BaseActivity,
        listener: ImagePickDialog.ImagePickListener?
    ) {
        // The dialog is created once and kept, so only the listener from the first call is
        // attached; listeners passed on later calls are not applied.
        if (null == imagePickDialog) {
            imagePickDialog = ImagePickDialog()
            imagePickDialog?.setImagePickListener(listener)
        }
        if (imagePickDialog?.isShowing != true) {
            imagePickDialog?.show(activity.supportFragmentManager,
                    ImagePickDialog::class.java.simpleName)

        }
    }

    /**
     * Sends every path in one multipart request, each as a part named "file" that keeps its own
     * file name; an empty list returns before the flag or loading state change.
     */
    fun uploadImage(fileUrls: List<String>) {
        if (fileUrls.isEmpty()) return
        uploading = true
        showLoading()
        val filesList: ArrayList<MultipartBody.Part> = arrayListOf()
        for (file_url in fileUrls) {
            val file = File(file_url)
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            //多文件上传
            val part = MultipartBody.Part.createFormData("file",
                    file.name, requestBody)
            filesList.add(part)
        }

        PublicRepositoryFactory.commonApi().uploadImage2(filesList)
            .toMain()
            .subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: List<ImageBean>?) {
                    hideLoading()
                    uploading = false
                    photoLiveData.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    uploading = false
                }
            })
    }

    fun getClockinDetail(clockinId: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("clockinId", clockinId)
            .build()
        PublicRepositoryFactory.commonApi()
            .getClockinDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<ClockDetailBean>(errorLiveData) {
                override fun onSuccess(data: ClockDetailBean?) {
                    hideLoading()
                    clockDetailLiveData.setValue(data)
                }
            })
    }

    fun getClockinRecordByDate(clockinId: String?, clockinDate: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("clockinId", clockinId)
            .addParam("clockinDate", clockinDate)
            .build()
        PublicRepositoryFactory.commonApi()
            .getClockinRecordByDate(body)
            .toMain()
            .subscribe(object : CommonObserver<ClockDetailBean>(errorLiveData) {
                override fun onSuccess(data: ClockDetailBean?) {
                    hideLoading()
                    clockDetailLiveData.setValue(data)
                }
            })
    }

    /**
     * The left button posts FinishExceptMainEvent on the event bus; the right button's callback
     * has an empty body.
     */
    fun showEditDialog(activity: ClockDetailActivity) {
        val editDialog = ClockFinishDialog.newInstance()
        editDialog.setClickListener(object : ClockFinishDialog.MessageDialogClickListener {

            override fun onClickLeft() {
                EventBusMgr.post(FinishExceptMainEvent())
            }

            override fun onClickRight(content: String) {

            }

        })
        editDialog.show(activity.supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    /**
     * Opens a full-screen popup that plays the file behind filename. The label starts at
     * timeLength, passed through StringUtil.parseTime, and is then updated from playback progress.
     */
    fun showReturnDialog(
        activity: ClockDetailActivity,
        llRoot: View,
        filename: String?,
        timeLength: Int
    ) {
        // Calls that enableClick rejects only show a toast and open no popup.
        if (!activity.enableClick()) {
            CommonToast.toast("操作太过频繁，请稍后...")
            return
        }
        val popupWindow = PopupWindow(activity)
        val view: View =
            View.inflate(activity, R.layout.dialog_public_voice_play, null)
        // Tapping the root of the inflated layout closes the popup, and closing it releases the
        // player through the dismiss listener below.
        view.findViewById<View>(R.id.llRoot).setOnClickListener { popupWindow.dismiss() }
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        tvTime.text = StringUtil.parseTime(timeLength)
        val seekBar = view.findViewById<NumberSeekBar>(R.id.seekBar)
        // Must run before load, because it creates the AudioPlayer that load is called on; each
        // call replaces the previous player.
        initAudioPlayer(seekBar, tvTime, popupWindow)

        audioPlayer?.load(ImagePathHelper.getFileLink(filename))

        popupWindow.setBackgroundDrawable(null)
        popupWindow.setOnDismissListener {
            audioPlayer?.release()
        }

        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.isOutsideTouchable = false
        popupWindow.showAtLocation(llRoot, Gravity.CENTER, 0, 0)
    }

    /**
     * Every playback outcome closes the popup: a zero total, a COMPLETED status, completion, or an
     * error.
     */
    private fun initAudioPlayer(
        seekBar: SeekBar,
        tvTime: TextView,
        popupWindow: PopupWindow
    ) {
        audioPlayer = AudioPlayer()
        audioPlayer?.setOnAudioListener(object : OnAudioListener {
            override fun onAudioLoad() {
            }

            override fun onAudioStart() {
            }

            override fun onAudioProgress(
                status: CustomMediaPlayer.Status,
                curPosition: Int,
                totalPosition: Int
            ) {
                // Returning here keeps the percent calculation below from dividing by a zero
                // total.
                if (totalPosition == 0) {
                    popupWindow.dismiss()
                    return
                }
                // Turns milliseconds into whole seconds before formatting, so 65400 ms becomes 65.
                tvTime.text = StringUtil.parseTime(curPosition / 1000)
                // Progress runs on a 0 to 100 scale: 30000 ms played of 60000 ms gives 3000000 /
                // 60000 = 50. The total stays in milliseconds, so 400 ms of 500 ms gives 80.
                val percent = (curPosition.toLong() * 100 / totalPosition).toInt()
                seekBar.progress = percent
                CommonLog.e("playProgress", "$totalPosition -- $curPosition")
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

    fun releaseAudioPlayer() {
        // Does nothing when no player has been created.
        audioPlayer?.release() ?: return
    }

    //全部必填字段是否填写完整
    fun getInputAllContent(data: MutableList<ClockDetailListBean>): Boolean {
        // An empty list counts as incomplete and returns false.
        if (data.isNotEmpty()) {
            for (bean in data) {
                // These types need a non-empty clientAnswer. Every other type needs at least one
                // entry in answers whose select is "1". For example, a type 3 item whose answers
                // are all "0" makes the whole check return false.
                if (bean.type == 1||bean.type == 2||bean.type == 5||bean.type == 6||bean.type == 7||bean.type == 8) {
                    if (TextUtils.isEmpty(bean.clientAnswer)) {
                        return false
                    }
                } else {
                    if (!bean.answers.isNullOrEmpty()) {
                        var flag = false
                        bean.answers!!.forEach {
                            if (it.select == "1") {
                                flag = true
                            }
                        }
                        if (!flag) {
                            return false
                        }
                    } else {
                        // Null or empty answers on a choice-type item also count as incomplete.
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    fun submitClockin(
        bean: ClockDetailBean?,
        data: MutableList<ClockDetailListBean>
    ) {
        // The !! throws if bean is null. When isForm is 0 and the check-in is not done, an empty
        // answerContent is sent without checking the fields at all.
        if (bean!!.isForm == 0 && bean.isClockin == 0) {
            val bodyClock = BodyBuilder.newBuilder()
                .addParam("clockinId", bean.clockinId)
                .addParam("answerContent", "")
                .build()
            showLoading()
            PublicRepositoryFactory.commonApi().getClockinSubmit(bodyClock)
                .toMain()
                .subscribe(object : CommonObserver<Any>(errorLiveData) {
                    override fun onSuccess(data: Any?) {
                        hideLoading()
                        clockSubmitLiveData.setValue(true)
                    }
                })
        } else if (bean.isClockin == 0 && getInputAllContent(data)) {
            showLoading()
            val ls = mutableListOf<ClockDetailSubmitBean>()
            if (data.isNotEmpty()) {
                // This loop variable hides the ClockDetailBean parameter only inside the loop, so
                // the clockinId read below still comes from the parameter.
                for (bean in data) {
                    if (bean.type == 7) {
                        // Type 7 answers have their last character cut off, so "a,b," is sent as
                        // "a,b". The validation above guarantees the string is not empty, so the
                        // end index is never negative.
                        val temp = ClockDetailSubmitBean(
                            bean.type,
                            bean.title,
                            bean.clientAnswer?.substring(0, bean.clientAnswer?.length?.minus(1)!!),
                            bean.answers
                        )
                        ls.add(temp)
                    } else {
                        val temp = ClockDetailSubmitBean(
                            bean.type,
                            bean.title,
                            bean.clientAnswer,
                            bean.answers
                        )
                        ls.add(temp)
                    }
                }
                CommonLog.e(msg = JsonUtil.moderToString(ls))
                // The answer list goes to the server as a JSON string in answerContent.
                val bodyClock = BodyBuilder.newBuilder()
                    .addParam("clockinId", bean.clockinId)
                    .addParam("answerContent", JsonUtil.moderToString(ls))
                    .build()
                PublicRepositoryFactory.commonApi().getClockinSubmit(bodyClock)
                    .toMain()
                    .subscribe(object : CommonObserver<Any>(errorLiveData) {
                        override fun onSuccess(data: Any?) {
                            hideLoading()
                            clockSubmitLiveData.setValue(true)
                        }
                    })
            }
        }
    }

    //选择视频
    fun showVideoPickDialog(activity: BaseActivity) {
        val dialog = VideoPickDialog()
        dialog.setVideoPickListener(object : VideoPickDialog.VideoPickListener {
            override fun onTakeVideo() {
                // Both taking and picking use request code 1001, so the activity gets either kind
                // of result under the same code.
                ImageSelectHelper.takeVideo(activity, 1001)
            }

            override fun onPickVideo() {
                ImageSelectHelper.pickVideo(activity, 1001)
            }
        })
        dialog.show(activity.supportFragmentManager, VideoPickDialog::class.java.simpleName)
    }

    //压缩视频
    fun compressVideo(localVideoBean: LocalMedia) {
        if (TextUtils.isEmpty(localVideoBean.path) && TextUtils.isEmpty(localVideoBean.androidQToPath)) {
            CommonToast.toast("获取视频出错")
            return
        }
        // A null path is replaced with an empty string, which gives a File that does not exist, so
        // one check covers both null and missing files.
        if (!File(localVideoBean.path ?: "").exists()
            && !File(localVideoBean.androidQToPath ?: "").exists()
        ) {
            CommonToast.toast("获取视频出错")
            return
        }
        // The original path is preferred when its file exists; androidQToPath is used only as a
        // fallback.
        val localPath = if (!File(localVideoBean.path ?: "").exists()) {
            localVideoBean.androidQToPath
        } else {
            localVideoBean.path
        }

        showLoading()
        VideoHelper.compressVideo2(localPath) {
            // An empty result from compressVideo2 is treated as a size failure and ends the flow
            // before any upload.
            if (TextUtils.isEmpty(it)) {
                hideLoading()
                CommonToast.toast("视频大小超过限制，无法上传")
                return@compressVideo2
            }
            upLoadVideo(it)
        }
    }

    private fun upLoadVideo(path: String) {
        val file = File(path)
        if (!file.exists()) {
            hideLoading()
            CommonToast.toast("视频上传失败")
            return
        }
        // The file is sent as a single part named "file" with type video/mpeg4.
        val videoFile = file.asRequestBody("video/mpeg4".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, videoFile)

        showLoading()
        PublicRepositoryFactory.commonApi().uploadVideo(part)
            .toMain()
            .subscribe(object : CommonObserver<List<ImageBean>>() {
                override fun onSuccess(data: List<ImageBean>?) {
                    hideLoading()
                    // The file is deleted only on success, before the response is checked; after
                    // an error it stays on disk.
                    file.delete()
                    // Only the first returned entry's path is published; a null or empty list
                    // publishes nothing.
                    if (data.isNullOrEmpty()) return
                    clockVideoLiveData.value = data[0].path
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()
                }
            })
    }
}
