/*
 * Drives a form-filling screen: it loads a form's detail, checks and submits the user's answers,
 * and uploads picked photos, passing results back through three LiveData fields. Each network call
 * goes through the common API, is moved to the main thread with toMain, and reports failures
 * through a CommonObserver built on errorLiveData. Submission and photo upload each set a flag
 * before the request and clear it in both onSuccess and onError. Only submission checks its flag,
 * to drop repeat taps while a request is pending. A successful submission also opens a result
 * dialog on the activity passed in.
 */
package com.beldetec.apublic.modules.form

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.CommonApi
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.FormDetailBean
import com.beldetec.apublic.beans.FormImageBean
import com.beldetec.apublic.beans.FormItemBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.dialogs.ClockFinishDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.event.FinishExceptMainEvent
import com.beldetec.base.http.toMain
import com.beldetec.im.utils.ImagePathHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FormCommitViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set with the form detail once getFormDetail succeeds; the value can be null because
     * onSuccess passes on a nullable result unchanged.
     */
    val detailLivaData by lazy { MutableLiveData<FormDetailBean>() }
    /**
     * Receives the comma-joined paths from uploadImage, e.g. "a.jpg,b.jpg", or an empty string
     * when the response holds no images.
     */
    val photoLiveData by lazy { MutableLiveData<String>() }
    /**
     * Set to true after a successful submission; nothing here sets it to false.
     */
    val resultLiveData by lazy { MutableLiveData<Boolean>() }

    fun getFormDetail(smartformInfoId: Int, smartformUserId: Int?) {
        val bodyBuilder = BodyBuilder
            .newBuilder()
            .addParam("smartformInfoId", smartformInfoId)
        // A user id of null or 0 is left out, so only the form id is sent; e.g. smartformUserId =
        // 0 sends just smartformInfoId.
        if (smartformUserId != null && smartformUserId != 0) {
            bodyBuilder.addParam("smartformUserId", smartformUserId)
        }
        val body = bodyBuilder.build()
        val api = PublicRepositoryFactory.commonApi()
        api.getSmartFormDetail(body).toMain().subscribe(object : CommonObserver<FormDetailBean>(errorLiveData) {
            override fun onSuccess(data: FormDetailBean?) {
                detailLivaData.value = data
            }
        })
    }

    /**
     * Blocks a second saveSmartFormDetail request while one is pending; the success and error
     * callbacks both reset it.
     */
    private var uploading = false

    fun saveSmartFormDetail(
        isHelper: Boolean = false, smartformInfoId: Int, smartformUserId: Int, list: List<FormItemBean>, activity: BaseActivity,
    ) {
        if (uploading) return
        val answer = JsonArray()
        // Counts answers that are null or empty; the two checks below compare it with the list
        // size, e.g. 3 items with 1 blank passes in helper mode but is rejected in normal mode.
        val empty = list
            .filter { TextUtils.isEmpty(it.clientAnswer) }
            .size

        // 辅助模式下，有部分内容为空，则可以提交
        if (isHelper && empty == list.size) {
            CommonToast.toast("无法提交，请检查是否已按要求提交内容")
            return
        }

        // 普通模式下，有部分内容为空， 则无法提交
        if (!isHelper && empty > 0) {
            CommonToast.toast("无法提交，请检查是否已按要求提交内容")
            return
        }


        // Each item becomes an object holding clientAnswer, title and type, in list order; the
        // whole array is sent as one JSON string in answerContent.
        list.forEach {
            val item = JsonObject()
            item.addProperty("clientAnswer", it.clientAnswer)
            item.addProperty("title", it.title)
            item.addProperty("type", it.type)
            answer.add(item)
        }
        Log.d("saveSmartformDetail", answer.toString())



        // Set only after the checks pass, so a rejected form never leaves the flag stuck on.
        uploading = true
        val body = BodyBuilder
            .newBuilder()
            .addParam("smartformInfoId", smartformInfoId)
            .addParam("smartformUserId", smartformUserId)
            .addParam("answerContent", answer.toString())
            .build()
        showLoading()

        val api = PublicRepositoryFactory.commonApi()
        api.saveSmartformDetail(body).toMain().subscribe(object : CommonObserver<Any>(errorLiveData) {
            override fun onSuccess(data: Any?) {
                hideLoading()
                uploading = false
                // The dialog is shown before resultLiveData is set, on the activity passed in when
                // the submission started.
                showResultDialog(activity)
                resultLiveData.value = true
            }

            override fun onError(error: ResponseBean<*>) {
                super.onError(error)
                uploading = false
            }
        })
    }

    /**
     * The left button posts FinishExceptMainEvent on the event bus; the right button does nothing.
     */
    fun showResultDialog(activity: BaseActivity) {
        val dialog = ClockFinishDialog.newInstance(tvConfirm = "留在填表", content = "提交成功")
        dialog.setClickListener(object : ClockFinishDialog.MessageDialogClickListener {
            override fun onClickLeft() {
                EventBusMgr.post(FinishExceptMainEvent())
            }

            override fun onClickRight(content: String) {

            }
        })
        dialog.show(activity.supportFragmentManager, MessageDialog::class.java.simpleName)
    }

    /**
     * Creates a new ImagePickDialog on each call and hands it the listener, which may be null,
     * before showing it.
     */
    fun showImagePickDialog(activity: BaseActivity, listener: ImagePickDialog.ImagePickListener?) {
        val cameraDialog = ImagePickDialog()
        cameraDialog.setImagePickListener(listener)
        if (!cameraDialog.isShowing) {
            cameraDialog.show(
                activity.supportFragmentManager,
                cameraDialog.javaClass.name
            )
        }
    }

    var isUploadImage = false

    /**
     * Only paths that ImagePathHelper reports as local are uploaded and others are skipped; if
     * none are local, the method returns without a request or loading indicator.
     */
    fun uploadImage(images: List<FormImageBean>) {
        val localImages = ArrayList<String>()
        images.forEach {
            if (ImagePathHelper.isLocalImage(it.path)) {
                localImages.add(it.path!!)
            }
        }
        if (localImages.isEmpty()) {
            return
        }

        showLoading()
        val files: MutableList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()
        for (path in localImages) {
            val file = File(path)
            // Each file is sent as a multipart part named "file" with type image/jpg, whatever its
            // real format.
            val requestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            files.add(
                MultipartBody.Part.createFormData("file", file.name, requestBody)
            )
        }

        isUploadImage = true
        val api: CommonApi = PublicRepositoryFactory.commonApi()
        api.uploadImage2(files).toMain()
            .subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: List<ImageBean>?) {
                    hideLoading()
                    isUploadImage = false
                    val builder = StringBuilder()
                    data?.forEach {
                        builder.append(it.path)
                        builder.append(",")
                    }
                    if (builder.isNotEmpty()) {
                        // Removes the trailing comma: "a,b," becomes "a,b".
                        builder.delete(builder.lastIndexOf(","), builder.length)
                    }
                    photoLiveData.value = builder.toString()
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    isUploadImage = false
                }
            })
    }


}
