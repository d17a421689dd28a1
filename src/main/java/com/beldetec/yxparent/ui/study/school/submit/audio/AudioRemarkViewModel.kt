/*
 * Drives an audio-remark screen. The bottom sheet's expanded or collapsed state is mirrored into
 * LiveData, and one toggle method starts or stops recording through a shared recorder helper. The
 * recording flag is shared by the sheet callback and the toggle, so collapsing the sheet clears it
 * and the next toggle starts again. Recorded files are uploaded together as multipart parts. On
 * success, the returned server paths are paired by index with the local durations and sent back to
 * the calling activity as a JSON extra.
 */
package com.beldetec.yxparent.ui.study.school.submit.audio

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.android.ui.utils.AudioRecordHelper
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.VoiceRecordBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AudioRemarkViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 是否录音状态
     */
    private var isAudioRecording = false

    /**
     * bottomSheet
     */
    val bottomSheetLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 开始录音
     */
    val recordTimeLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }

    /**
     * 录音时间
     */
    val showRecordTimeLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 录音音量
     */
    val showMaxAmplitudeLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 录音结束
     */
    val audioRecordFinishLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }


    /**
     * 录音帮助类
     */
    private val recordHelper: AudioRecordHelper by lazy { AudioRecordHelper.getInstance() }

    /**
     * Only the expanded and collapsed states post values. Dragging, settling and hidden leave both
     * the LiveData and the recording flag unchanged.
     */
    fun setBottomSheetCallback(behavior: BottomSheetBehavior<*>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetLiveData.setValue(true)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetLiveData.setValue(false)
                        // With the flag cleared here, the next recordAudio call takes the start
                        // branch, not the stop branch.
                        isAudioRecording = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
    }

    /**
     * 录音相关
     */
    fun recordAudio() {
        // The flag makes calls alternate. The first call posts the start event and begins
        // recording, the second posts the finish event and stops, and the third starts again.
        if (!isAudioRecording) {
            isAudioRecording = true
            recordTimeLiveData.setValue(Any())
            // The listener is attached before startAudioRecord. Its callbacks use setValue, which
            // LiveData only allows on the main thread.
            recordHelper.setRecordListener(object : AudioRecordHelper.RecordListener {
                override fun recordTime(second: Int) {
                    showRecordTimeLiveData.setValue(second)
                }

                override fun maxAmplitude(maxAmplitude: Int) {
                    showMaxAmplitudeLiveData.setValue(maxAmplitude)
                }
            })
            recordHelper.startAudioRecord()
        } else {
            isAudioRecording = false
            audioRecordFinishLiveData.setValue(Any())
            recordHelper.stopRecord()
        }
    }


    /**
     * 上传音频
     */
    fun uploadAudio(
        activity: BaseActivity,
        audioRecordList: List<VoiceRecordBean>
    ) {
        if (audioRecordList.isEmpty()) {
            return
        }
        val partLIst =
            mutableListOf<MultipartBody.Part>()
        audioRecordList.forEach {
            val file = File(it.filename)
            // One missing file ends the whole upload with a toast, so a partial list is never
            // sent.
            if (!file.exists()) {
                CommonToast.toast("获取文件出错")
                this.hideLoading()
                return
            }
            val requestFile = file.asRequestBody("*/*".toMediaTypeOrNull())
            // Every part uses the same form field name "file", so the server gets a repeated field
            // in list order.
            partLIst.add(MultipartBody.Part.createFormData("file", file.name, requestFile))
        }
        if (partLIst.size == 0) {
            return
        }
        this.showLoading()

        RepositoryFactory.commonApi()
            .uploadVoiceList(partLIst)
            .toMain()
            .subscribe(object : CommonObserver<MutableList<ImageBean>>() {

                override fun onSuccess(imageBeans: MutableList<ImageBean>?) {
                    hideLoading()
                    val uploadAudioList = mutableListOf<VoiceRecordBean>()
                    // Results are matched to inputs by position. For example, the second returned
                    // path gets audioRecordList[1].timeLength. A null response yields an empty
                    // JSON list.
                    imageBeans?.forEachIndexed { index, imageBean ->
                        val voiceBean = VoiceRecordBean()
                        voiceBean.filename = imageBean.path
                        voiceBean.timeLength = audioRecordList[index].timeLength
                        uploadAudioList.add(voiceBean)
                    }
                    val intent = Intent()
                    intent.putExtra("audios", JsonUtil.moderToString(uploadAudioList))
                    // The caller has to read result code 222 and the "audios" extra.
                    activity.setResult(222, intent)
                    activity.finish()
                }

                // On error only the loading indicator is hidden, and the activity stays open.
                override fun onError(data: ResponseBean<*>) {
                    hideLoading()
                }

            })
    }

}
