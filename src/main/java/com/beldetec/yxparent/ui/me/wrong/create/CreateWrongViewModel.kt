/*
 * Drives the option dialogs, the image upload and the save request for the wrong-answer create
 * screen, and reports every outcome through one LiveData of ActivityUiState. Dialog picks, the
 * upload result and the save result are each emitted as a fresh state built by emitArticleUiState.
 * Its defaults leave the other flags false and type 0, so the observer can tell the three kinds
 * apart. The activity calls submitImage first and saveWrongWork with the uploaded path afterwards,
 * though saveWrongWork can also be called alone with an existing path.
 */
package com.beldetec.yxparent.ui.me.wrong.create

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.dialog.WrongWorkOptionsDialog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateWrongViewModel(
    application: Application) : BaseViewModel(application) {

    /**
     * Each emission replaces the value, so observers see only the latest event.
     */
    val uiState: MutableLiveData<ActivityUiState> by lazy {
        MutableLiveData<ActivityUiState>()
    }

    /**
     * id is the picked option's id or, after a save, the lessonId; type names the tag field (0 for
     * non-dialog events); select is the picked index.
     */
    data class ActivityUiState(
        val id: Int,
        val type: Int,
        val select: Int,
        val text: String?,
        val pic: ImageBean?,
        val submit: Boolean,
        val upload: Boolean
    )
    fun showOptionDialog(activity: CreateWrongActivity, typeSubject: Int,select:Int) {
        /**
         * If newInstance returns null, no dialog is shown and nothing is emitted.
         */
        val dialog = WrongWorkOptionsDialog.newInstance(typeSubject,select) ?: return
        dialog.setOptionItemListener(object : WrongWorkOptionsDialog.OptionItemListener {
            override fun onSelect(id: Int, text: String, i: Int) {
                // The listener's i is the picked index and becomes select, while typeSubject tells
                // the activity which field to fill.
                emitArticleUiState(id, typeSubject,select = i,text = text)
            }
        })
        dialog.show(activity.supportFragmentManager, WrongWorkOptionsDialog::class.java.name)
    }

    fun emitArticleUiState(
        id: Int=0,
        type:Int=0,
        select:Int=0,
        text:String?="",
        pic:ImageBean?=null,
        submit:Boolean=false,
        upload:Boolean=false) {
        // Uses value rather than postValue, so it must be called on the main thread.
        uiState.value = ActivityUiState(
            id,type,select,text,pic,submit,upload
           )
    }

    fun submitImage(path: String) {
        val file = File(path)
        // A missing file only shows a toast: no request is sent and no state is emitted.
        if (!file.exists()) {
            CommonToast.toast("获取图片出错")
            return
        }
        showLoading()
        val requestFile = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        // Sent as the multipart form field "file", with the file's own name and the image/jpg
        // type.
        val answerImage = MultipartBody.Part.createFormData("file", file.name, requestFile)
        showLoading()
        RepositoryFactory.commonApi().uploadImage1(answerImage)
            .toMain()
            .subscribe(object : CommonObserver<MutableList<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: MutableList<ImageBean>?) {
                    hideLoading()
                    // A null or empty list counts as a failure; otherwise only the first ImageBean
                    // is used.
                    if (data.isNullOrEmpty()) {
                        CommonToast.toast("上传失败")
                        return
                    }
                    emitArticleUiState(pic = data[0],upload=true)
                }
            })
    }

    fun saveWrongWork(
        lessonId: String,
        subject: String?,
        type: String?,
        point: String?,
        situation: String?,
        path: String?
    ) {
        showLoading()

        // tag1 to tag4 hold subject, type, point and situation in that order; image is the given
        // path and may be null.
        val body = BodyBuilder.newBuilder()
            .addParam("lessonId", lessonId)
            .addParam("tag1", subject)
            .addParam("tag2", type)
            .addParam("tag3", point)
            .addParam("tag4", situation)
            .addParam("image", path)
            .build()

        RepositoryFactory.userApi().saveSchoolError(body).toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    // lessonId is parsed back to Int for the state id; the activity built it with
                    // Int.toString, so the parse round-trips.
                    emitArticleUiState(id=lessonId.toInt(), submit = true)
                }
            })
    }

}
