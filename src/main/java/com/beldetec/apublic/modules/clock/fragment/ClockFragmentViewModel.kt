/*
 * Backs a clock-in screen: it loads one clock-in's detail, checks that every question has an
 * answer, submits the answers, uploads picked images and compressed videos, plays a voice
 * recording in a full-screen popup, and pages through clock-in records. Every network call is
 * wrapped in toMain and subscribed with a CommonObserver, and results reach the UI only through
 * the LiveData fields. Most observers are also handed errorLiveData; upLoadVideo's observer is
 * not. State shared between calls is the uploading flag, the reused image-pick dialog and the
 * current audioPlayer, which showReturnDialog replaces each time it opens a popup. Video work runs
 * in a fixed order: compressVideo first picks a readable path, then compresses it, then hands the
 * result to upLoadVideo.
 */
package com.beldetec.apublic.modules.clock.fragment

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.beldetec.android.base.event.event.EventBusMgr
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
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.apublic.beans.ClockDetailListBean
import com.beldetec.apublic.beans.ClockDetailSubmitBean
import com.beldetec.apublic.beans.ClockRecordBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.dialogs.ClockFinishDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.TimeDialog
import com.beldetec.apublic.dialogs.VideoPickDialog
import com.beldetec.apublic.event.FinishExceptMainEvent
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

class ClockFragmentViewModel(application: Application) : BaseViewModel(application) {
    /**
     * These fields are created on first access and only ever set from the main-thread success
     * callbacks below, so assigning .value is enough.
     */
    val clockLiveData: MutableLiveData<List<ClockRecordBean>> by lazy { MutableLiveData() }
    val photoLiveData: MutableLiveData<List<ImageBean>> by lazy { MutableLiveData() }
    val clockDetailLiveData: MutableLiveData<ClockDetailBean> by lazy { MutableLiveData() }
    val clockSubmitLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val clockVideoLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    private var imagePickDialog: ImagePickDialog? = null

    private var timeDialog: TimeDialog? = null
    /**
     * Set to true before an image upload starts and reset on both success and error, so it shows
     * whether an upload is still in flight.
     */
    var uploading = false
    fun showImagePickDialog(activity: BaseActivity,
                            listener: ImagePickDialog.ImagePickListener?) {
        // The dialog is created once and reused; each call sets its listener.
        if (imagePickDialog == null) {
            imagePickDialog = ImagePickDialog()
        }
        imagePickDialog!!.setImagePickListener(listener)
        if (!imagePickDialog!!.isShowing) {
            imagePickDialog!!.show(activity.supportFragmentManager, ImagePickDialog::class.java.simpleName)
        }
    }

    var isSelectNum = 0

    /**
     * 上传图片
     */
    fun uploadImage(fileUrls: List<String>) {
        // An empty list returns early, before the loading indicator is shown or the flag is set.
        if (fileUrls.isEmpty()) return
        uploading = true
        showLoading()
        val multipartBodyParts = ArrayList<MultipartBody.Part>()
        for (path in fileUrls) {
            val file = File(path)
            // Each file becomes its own part under the same form field "file", always labelled
            // image/jpg whatever the real format is.
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            multipartBodyParts.add(part)
        }
        toMain(PublicRepositoryFactory.commonApi().uploadImage2(multipartBodyParts))
            .subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: List<ImageBean>) {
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
        val requestBody = BodyBuilder.newBuilder()
            .addParam("clockinId", clockinId)
            .build()
        toMain(PublicRepositoryFactory.commonApi().getClockinDetail(requestBody))
            .subscribe(object : CommonObserver<ClockDetailBean>(errorLiveData) {
                override fun onSuccess(data: ClockDetailBean) {
                    hideLoading()
                    clockDetailLiveData.value = data
                }
            })
    }

    /**
     * 提示修改弹窗
     */
    fun showEditDialog(activity: BaseActivity) {
        val dialog: ClockFinishDialog = ClockFinishDialog.newInstance()
        dialog.setClickListener(object : ClockFinishDialog.MessageDialogClickListener {
            override fun onClickLeft() {
                // Looks for any activity in the stack whose class name contains "MainActivity". If
                // one is found it posts FinishExceptMainEvent; otherwise it opens the main route
                // through ARouter. The "== true" unwraps the Boolean from let.
                if (CActivityManager.getAppManager().let { it.activityStack != null && it.activityStack.any { it.localClassName.contains("MainActivity") } } == true) {
                    EventBusMgr.post(FinishExceptMainEvent())
                } else {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }

            }

            // The right button has no action here.
            override fun onClickRight(content: String) {

            }

        })
        dialog.show(activity.supportFragmentManager, MessageDialog::class.java.simpleName)

    }

    /**
     * 播放语音弹窗
     *
     */
    fun showReturnDialog(activity: BaseActivity,
                         llRoot: View,
                         filename: String?,
                         timeLength: Int) {
        // enableClick throttles repeated taps; a throttled tap only shows a toast and opens no
        // popup.
        if (!activity.enableClick()) {
            CommonToast.toast("操作太过频繁，请稍后...")
            return
        }
        val window = PopupWindow(activity)
        val rootView =
            View.inflate(activity, R.layout.dialog_public_voice_play, null)
        // Tapping anywhere on the root dismisses the window, and that runs the dismiss listener
        // that releases the player.
        rootView.findViewById<View>(R.id.llRoot).setOnClickListener { window.dismiss() }
        val tvTime: TextView = rootView.findViewById(R.id.tvTime)
        tvTime.setText(StringUtil.parseTime(timeLength))
        val seekBar: NumberSeekBar = rootView.findViewById(R.id.seekBar)
        // This has to run before load, because it creates the fresh player that load uses and
        // replaces any earlier one held in the field.
        initAudioPlayer(seekBar, tvTime, window)
        if (audioPlayer != null) {
            audioPlayer!!.load(ImagePathHelper.getFileLink(filename))
        }

        window.setBackgroundDrawable(null)
        // The listener reads audioPlayer when the window is dismissed, so it releases whichever
        // player is current at that moment.
        window.setOnDismissListener {
            if (audioPlayer != null) {
                audioPlayer!!.release()
            }
        }
        window.contentView = rootView
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        window.height = WindowManager.LayoutParams.MATCH_PARENT
        // Outside touches are ignored, but the window fills the screen, so closing normally goes
        // through the llRoot click or the player callbacks.
        window.isOutsideTouchable = false
        window.showAtLocation(llRoot, Gravity.CENTER, 0, 0)
    }

    /**
     * Holds only the player created by the most recent showReturnDialog call; earlier players are
     * no longer referenced here.
     */
    private var audioPlayer: AudioPlayer? = null
    private fun initAudioPlayer(seekBar: SeekBar,
                                tvTime: TextView,
                                popupWindow: PopupWindow) {
        audioPlayer = AudioPlayer()
        audioPlayer!!.setOnAudioListener(object : OnAudioListener {
            override fun onAudioLoad() {}
            override fun onAudioStart() {}
            override fun onAudioProgress(status: CustomMediaPlayer.Status,
                                         curPosition: Int,
                                         totalPosition: Int) {
                // A total of zero means no usable duration, so the popup closes at once instead of
                // computing progress.
                if (totalPosition == 0) {
                    popupWindow.dismiss()
                    return
                }
                tvTime.text = StringUtil.parseTime(curPosition / 1000)
                // Divides milliseconds by ten, then by whole seconds, giving a percentage. For
                // example, 15000 ms of 60000 ms gives 1500 / 60 = 25. maxOf keeps clips shorter
                // than one second from dividing by zero: 500 ms gives 0 seconds, which becomes 1.
                val progress = curPosition / 10 / maxOf(totalPosition / 1000, 1)
                seekBar.progress = progress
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

    /**
     * Releases the player but keeps the reference, so showReturnDialog's dismiss listener may
     * release the same player again.
     */
    fun releaseAudioPlayer() {
        if (audioPlayer == null) return
        audioPlayer!!.release()
    }

    /**
     * Returns true only when every item is answered. Types 1, 2, 5, 6, 7 and 8 need a non-empty
     * clientAnswer; every other type needs at least one answer whose select is "1". An empty list
     * counts as incomplete.
     */
    fun getInputAllContent(data: List<ClockDetailListBean>): Boolean {
        if (data.isEmpty()) {
            return false
        }
        data.forEach {
            when (it.type) {
                1, 2, 5, 6, 7, 8 -> if (TextUtils.isEmpty(it.clientAnswer)) return false
                else -> {
                    var isSelect = false
                    if (it.answers.isNullOrEmpty()) return false
                    it.answers!!.forEach {v->
                        if (v.select == "1") isSelect = true
                    }
                    if (!isSelect) return false
                }
            }
        }
        return true
    }

    fun submitClockin(bean: ClockDetailBean?, data: List<ClockDetailListBean>) {
        // Throws a NullPointerException if bean is null, before any request is built.
        bean!!
        // When isForm and isClockin are both 0, the clock-in is submitted with an empty
        // answerContent and the answers are not validated.
        if(bean.isForm==0 && bean.isClockin==0){
            val requestBody = BodyBuilder.newBuilder()
                .addParam("clockinId", bean.clockinId)
                .addParam("answerContent","")
                .build()
            showLoading()
            toMain(PublicRepositoryFactory.commonApi().getClockinSubmit(requestBody)).subscribe(object :CommonObserver<Any>(errorLiveData){
                override fun onSuccess(data: Any) {
                    hideLoading()
                    clockSubmitLiveData.value = true
                }

            })
        }else if (bean.isClockin != 0 || !getInputAllContent(data)) {
            return
        } else {
            showLoading()
            val list = ArrayList<ClockDetailSubmitBean>()
            // getInputAllContent has already rejected an empty list, so this check cannot return
            // here with loading left showing.
            if (data.isEmpty()) return
            data.forEach {
                // Validation guarantees a non-empty answer for type 7, so the substring is safe:
                // for example, "ab" is sent as "a".
                if (it.type == 7) {
                    // 类型7提交时去掉答案的最后一个字符
                    list.add(ClockDetailSubmitBean(it.type, it.title,
                        it.clientAnswer?.substring(0, (it.clientAnswer?.length ?: 0) - 1),
                        it.answers))
                } else {
                    list.add(ClockDetailSubmitBean(it.type, it.title, it.clientAnswer, it.answers))
                }

            }
            // The list is serialised twice: once for the log and once as the answerContent string
            // sent to the server.
            CommonLog.e(msg = JsonUtil.moderToString(list))
            val requestBody = BodyBuilder.newBuilder()
                .addParam("clockinId", bean.clockinId)
                .addParam("answerContent", JsonUtil.moderToString(list))
                .build()
            toMain(PublicRepositoryFactory.commonApi().getClockinSubmit(requestBody))
                .subscribe(object : CommonObserver<Any>(errorLiveData) {
                    override fun onSuccess(data: Any) {
                        hideLoading()
                        clockSubmitLiveData.value = true
                    }
                })
        }
    }

    //region 拍视频
    fun showVideoPickDialog(activity: BaseActivity) {
        // A new dialog is built on every call, unlike the reused image-pick dialog. Both choices
        // use request code 1001, so the chosen video comes back through the activity's result
        // handling.
        val dialog = VideoPickDialog()
        dialog.setVideoPickListener(object : VideoPickDialog.VideoPickListener {
            override fun onTakeVideo() {
                ImageSelectHelper.takeVideo(activity, 1001)
            }

            override fun onPickVideo() {
                ImageSelectHelper.pickVideo(activity, 1001)
            }
        })
        dialog.show(activity.supportFragmentManager, VideoPickDialog::class.java.simpleName)
    }

    fun compressVideo(localVideoBean: LocalMedia) {
        // The request stops early only when both the original path and the Android Q copy path are
        // empty.
        if (TextUtils.isEmpty(localVideoBean.path) && TextUtils.isEmpty(localVideoBean.androidQToPath)) {
            CommonToast.toast("获取视频出错")
            return
        }
        // A null path becomes File(""), which does not exist, so a null counts as missing.
        if (!File(localVideoBean.path ?: "").exists() && !File(localVideoBean.androidQToPath ?: "").exists()) {
            CommonToast.toast("获取视频出错")
            return
        }
        val videoPath: String
        // The original path is preferred whenever that file exists; otherwise the Android Q copy
        // is used.
        videoPath = if (File(localVideoBean.path ?: "").exists()) {
            localVideoBean.path
        } else {
            localVideoBean.androidQToPath
        }
        showLoading()
        // An empty result from compression is reported as too large and ends the flow. Otherwise
        // loading stays visible while upLoadVideo shows it again and starts the upload.
        VideoHelper.compressVideo2(videoPath) {
            if (TextUtils.isEmpty(it)) {
                hideLoading()
                CommonToast.toast("视频大小超过限制，无法上传")
            } else {
                upLoadVideo(it)
            }
        }
    }

    private fun upLoadVideo(path: String) {
        val file = File(path)
        if (!file.exists()) CommonToast.toast("视频上传失败")
        val requestBody = file.asRequestBody("video/mpeg4".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        showLoading()
        toMain(PublicRepositoryFactory.commonApi().uploadVideo(part))
            .subscribe(object : CommonObserver<List<ImageBean>>() {
                override fun onSuccess(data: List<ImageBean>?) {
                    hideLoading()
                    // The local file at the compressed path is deleted once the server answers,
                    // even if the returned list is empty.
                    file.delete()
                    if (data.isNullOrEmpty()) return
                    // Only the first returned item's path is published.
                    clockVideoLiveData.value = data[0].path
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()
                }
            })

    }
    //endregion

    /**
     * 获取类型所有的打卡记录
     */
    fun getClockRecord(clockinId: Int, page: Int, pageSize: Int) {
        // Requests one page of records for this clock-in, with the order parameter fixed at "1".
        val requestBody = BodyBuilder.newBuilder()
            .page(page, pageSize)
            .addParam("clockinId", clockinId)
            .addParam("order", "1")
            .build()
        toMain(PublicRepositoryFactory.commonApi().getClockinRecords(requestBody))
            .subscribe(object : CommonObserver<PageBean<ClockRecordBean>>(errorLiveData) {
                // Hides loading on error, although this method never shows it.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }

                override fun onSuccess(data: PageBean<ClockRecordBean>?) {
                    // A null page or a null records list is published as null rather than as an
                    // empty list.
                    clockLiveData.value = data?.records
                }
            })
    }
}
