/*
 * Sends a Base64 face image to getStudentByFace and publishes the match, or null on failure,
 * through studentFaceLiveData for the fragment to observe. The isLoaing flag limits it to one
 * request at a time: calls made while it is set return at once, and both callbacks clear it.
 */
package com.beldetec.apublic.modules.dailyreview

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.StudentFaceInfoBean
import com.beldetec.base.http.toMain

class ScoreTab2ViewModel(application: Application) : BaseViewModel(application) {

    val studentFaceLiveData: MutableLiveData<StudentFaceInfoBean> by lazy {
        MutableLiveData()
    }

    /**
     * Set just before subscribing; if neither callback runs, later searches are blocked.
     */
    private var isLoaing = false
    fun searchStudent(image: String?) {
        if (isLoaing) {
            return
        }
        // The encoded image travels under the imageUrl key, with imageType BASE64 and groupId
        // student.
        val body = BodyBuilder.newBuilder()
            .addParam("imageType", "BASE64")
            .addParam("imageUrl", image)
            .addParam("groupId", "student")
            .build()
        showLoading()
        isLoaing=true
        PublicRepositoryFactory.commonApi().getStudentByFace(body).toMain()
            .subscribe(object : CommonObserver<StudentFaceInfoBean>() {
                override fun onSuccess(data: StudentFaceInfoBean?) {
                    hideLoading()
                    isLoaing = false
                    // A successful response with null data also publishes null, which the fragment
                    // shows as status 2.
                    studentFaceLiveData.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    isLoaing = false
                    hideLoading()
                    // The toast appears only for a non-empty message, but null is posted in every
                    // error case so the observer leaves the scanning state.
                    if (!TextUtils.isEmpty(error.msg)) {
                        CommonToast.toast(error.msg!!)
                    }
                    studentFaceLiveData.value = null
                }
            })
    }

}
