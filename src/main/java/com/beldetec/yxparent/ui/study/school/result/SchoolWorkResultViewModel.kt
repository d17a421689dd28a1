/*
 * Loads the homework detail over the network and plays the voice review, exposing both through
 * LiveData that the activity observes. getSchoolWork sends workId, shows loading, and on success
 * hides it and publishes the detail, while errors go to errorLiveData through CommonObserver.
 * playAudio replaces any existing player, turns the file name into a link and loads it. Its
 * progress callbacks become AudioBean values. The owner must call releaseAudio to free the player.
 */
package com.beldetec.yxparent.ui.study.school.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.widget.media.AudioPlayer
import com.beldetec.android.base.widget.media.CustomMediaPlayer
import com.beldetec.android.base.widget.media.OnAudioListener
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.SchoolWorkDetailBean

class SchoolWorkResultViewModel(application: Application) : BaseViewModel(application) {
    val schoolWorkDetailLiveData: MutableLiveData<SchoolWorkDetailBean> by lazy {
        MutableLiveData<SchoolWorkDetailBean>()
    }
    /**
     * Null before the first playAudio and after releaseAudio, which is why callers use safe calls.
     */
    var audioPlayer: AudioPlayer? = null
    val audioPlayLiveData: MutableLiveData<AudioBean> by lazy {
        MutableLiveData<AudioBean>()
    }

    fun getSchoolWork(workId: Int) {
        // hideLoading is only called in onSuccess here.
        showLoading()
        val body = BodyBuilder
            .newBuilder()
            .addParam("workId", workId)
            .build()

        RepositoryFactory.userApi().getSchoolWorkDetail(body).toMain()
            .subscribe(object : CommonObserver<SchoolWorkDetailBean>(errorLiveData) {
                override fun onSuccess(t: SchoolWorkDetailBean) {
                    hideLoading()
                    // LiveData.value must be set on the main thread, so this depends on the result
                    // being delivered there.
                    schoolWorkDetailLiveData.value = t
                }
            })
    }

    fun playAudio(fileName: String?, timeLength: Int) {
        // Releasing first keeps at most one player alive.
        audioPlayer?.release()
        audioPlayer = AudioPlayer()

        audioPlayer?.onAudioListener = object : OnAudioListener {
            override fun onAudioLoad() {

            }

            override fun onAudioStart() {

            }

            // fileName must be non-null by the time progress is reported, or the !! throws.
            // Integer division truncates, so 4500 ms becomes 4. isPlaying is false only once the
            // status is COMPLETED.
            override fun onAudioProgress(
                status: CustomMediaPlayer.Status?,
                curPosition: Int,
                totalPosition: Int
            ) {
                // position is reported in milliseconds, shown in seconds
                changeAudioState(
                    fileName!!,
                    curPosition / 1000,
                    (status != CustomMediaPlayer.Status.COMPLETED)
                )
            }

            override fun onAudioComplete() {}

            override fun onAudioError() {}

        }
        // The file name is converted into a loadable link before it is passed to the player.
        val path =
            ImagePathHelper.getFileLink(fileName)
        audioPlayer?.load(path)
    }

    fun releaseAudio() {
        audioPlayer?.release()
        audioPlayer = null
    }


    /**
     * A new AudioBean is set on every progress tick, so observers see each update.
     */
    fun changeAudioState(path: String, progress: Int, isPlaying: Boolean) {
        audioPlayLiveData.value = AudioBean(path, progress, isPlaying)
    }

    /**
     * progress is in whole seconds.
     */
    data class AudioBean(val path: String, val progress: Int, val isPlaying: Boolean)
}
