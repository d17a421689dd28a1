/*
 * Keeps the session's elapsed-time counter and submits the finished work. A java.util.Timer
 * increments second on its own thread and hands the formatted text to the main thread for
 * timeCountLiveData. startCount and stopCount bracket the timer, and saveWork stops it before
 * posting the answers. A successful save sets submitDataLiveData to true, which the activity waits
 * for.
 */
package com.beldetec.yxparent.ui.study.assistant.dow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.utils.StringParseUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class DoWorkViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {
    private var second: Int = 0

    val timeCountLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private var isRecording: Boolean = false

    fun startCount() {
        // A second call while counting is ignored, because scheduling the same TimerTask twice
        // would throw.
        if (isRecording) {
            return
        }
        // stopCount nulls both fields, so a restart gets a fresh Timer, since a cancelled Timer
        // cannot be scheduled again.
        if (timer == null || timerTask == null) {
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    second++
                    showTimeCount(second)
                }
            }
        }
        second = 0
        // Tick once per second after a one second delay
        timer!!.scheduleAtFixedRate(timerTask, 1000, 1000)
        isRecording = true
    }

    private fun showTimeCount(second: Int) {
        val showTime = StringParseUtil.secondString(second)
        // The increment runs on the Timer thread, so setting value has to happen on the UI thread.
        RxJavaUtls.runOnUiThread {
            timeCountLiveData.value = showTime
        }
    }

    fun stopCount() {
        if (timer != null) {
            timer?.cancel()
            timer = null
            timerTask = null
        }
        isRecording = false
    }

    val submitDataLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun saveWork(
        workId: Int,
        beginDate: String?,
        endDate: String?,
        answerMap: Map<String, String>?,
    ) {
        stopCount()
        val answerList = JsonArray()
        // Each entry becomes a {subjectId, answer} object, so a map holding 2 answers yields a
        // 2-element array.
        for (key in answerMap!!.keys) {
            val item = JsonObject()
            item.addProperty("subjectId", key)
            item.addProperty("answer", answerMap[key])
            answerList.add(item)
        }
        val body = BodyBuilder.newBuilder()
            .addParam("answerList", answerList)
            .addParam("beginDate", beginDate)
            .addParam("endDate", endDate)
            .addParam("workId", workId)
            .build()
        showLoading()
        RepositoryFactory.userApi().saveWorkAssistantWorkDetail(
            body
        )
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    submitDataLiveData.value = true
                }
            })
    }

}
