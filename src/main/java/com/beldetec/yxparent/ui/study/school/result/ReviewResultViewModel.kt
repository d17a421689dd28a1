/*
 * Loads one school work's detail and splits it into three LiveData values for the result screen:
 * the raw detail, the student's answer and the teacher's review. getSchoolWork posts a request
 * carrying the work id. On success it publishes the detail first and then derives the answer and
 * review beans in mapDataResult. Request errors are handed to the base class's errorLiveData
 * through CommonObserver.
 */
package com.beldetec.yxparent.ui.study.school.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.RemoteReviewBean
import com.beldetec.yxparent.beans.SchoolWorkDetailBean
import com.beldetec.yxparent.beans.WorkAnswerBean
import java.io.IOException

class ReviewResultViewModel @Throws(IOException::class) constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Lazily created so that the activity's observe calls and the success callback share one
     * instance.
     */
    val schoolWorkDetailLiveData: MutableLiveData<SchoolWorkDetailBean> by lazy {
        MutableLiveData<SchoolWorkDetailBean>()
    }

    val workAnswerLiveData: MutableLiveData<WorkAnswerBean> by lazy {
        MutableLiveData<WorkAnswerBean>()
    }

    val remoteReviewLiveData: MutableLiveData<RemoteReviewBean> by lazy {
        MutableLiveData<RemoteReviewBean>()
    }

    /**
     * 获取学校校本作业详情
     */
    fun getSchoolWork(workId: Int?) {
        // Only a null id is rejected; the activity's -1 default passes through into the request
        // body.
        if (workId == null) {
            return
        }
        showLoading()

        val body = BodyBuilder.newBuilder()
            .addParam("workId", workId)
            .build()
        RepositoryFactory.userApi()
            .getSchoolWorkDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<SchoolWorkDetailBean>(errorLiveData) {
                override fun onSuccess(data: SchoolWorkDetailBean) {
                    hideLoading()
                    // The detail is set before mapDataResult runs, so it reaches observers ahead
                    // of the derived answer and review beans.
                    schoolWorkDetailLiveData.value = data

                    mapDataResult(data)
                }
            })
    }

    /**
     * Each field takes only the first element of its source list. For example, with two review
     * grades, only the first grade's descrs becomes the level. A null or empty list leaves that
     * field at the bean's own default.
     */
    private fun mapDataResult(data: SchoolWorkDetailBean?) {
        val workAnswerBean = WorkAnswerBean()
        val textsList = data?.answerTexts
        if (!textsList.isNullOrEmpty()) {
            workAnswerBean.textAnswer = textsList[0]
        }

        //获取作业的答案图片
        var imageList :List<String>? = null
        // A reviewed work shows the teacher-marked images when any exist. Otherwise, and for any
        // other status or a null detail, the student's original answer images are shown.
        if(data?.reviewStatus==2){
            //老师已批阅
            val reviewImageList = data.reviewImages
            if(reviewImageList.isNullOrEmpty()){
                imageList = data.answerImages
            }else{
                imageList = reviewImageList.map {
                    // toString turns a null filename into the text "null" instead of dropping that
                    // entry.
                    it.filename.toString()
                }.toMutableList()
            }
        }else{
            //老师未批阅
             imageList = data?.answerImages
        }
        if (!imageList.isNullOrEmpty()) {
            workAnswerBean.imageAnswer = imageList
        }


        val voiceList = data?.answerVoices
        if (!voiceList.isNullOrEmpty()) {
            workAnswerBean.voiceAnswer = voiceList
        }

        val remoteReviewBean = RemoteReviewBean()
        val levelList = data?.reviewGrades
        if (!levelList.isNullOrEmpty()) {
            remoteReviewBean.level = levelList[0].descrs
        }

        val scoreList = data?.reviewScores
        if (!scoreList.isNullOrEmpty()) {
            remoteReviewBean.score = scoreList[0].descrs
        }

        val textList = data?.reviewTexts
        if (!textList.isNullOrEmpty()) {
            remoteReviewBean.comment = textList[0].descrs
        }

        val voiceArray = data?.reviewVoices
        if (!voiceArray.isNullOrEmpty()) {
            remoteReviewBean.voiceBean = voiceArray[0]
        }

        // Both beans are published even when the detail held no answers or review, so each
        // successful load gives observers a fresh bean.
        workAnswerLiveData.value = workAnswerBean

        remoteReviewLiveData.value = remoteReviewBean
    }
}
