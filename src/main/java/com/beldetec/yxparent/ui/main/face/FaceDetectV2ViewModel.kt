/*
 * Registers a child's face in two chained requests. uploadImage1 sends the photo as a multipart
 * part, and only on success does saveFace send addFace with the student id and the uploaded path.
 * Every outcome ends with one faceLiveData value: the path on success, or null when the file is
 * missing, the upload yields no path, or either request fails. Both observers get errorLiveData,
 * and their onError overrides call super before posting null.
 */
package com.beldetec.yxparent.ui.main.face

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.FaceStudentBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

class FaceDetectV2ViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * The registered face path after face/add succeeded, or null when the upload or the registration failed.
     */
    val faceLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }

    /**
     * Uploads the photo (file/upload/qiniu), then records it as the child's face (face/add {studentId, facePath}).
     */
    fun addFace(child: FaceStudentBean, photoPath: String) {
        val file = File(photoPath)
        // A missing file posts null at once and sends nothing.
        if (!file.exists()) {
            faceLiveData.value = null
            return
        }
        // Uses the form field name file, with media type image/jpg whatever the file's real
        // format.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpg".toMediaTypeOrNull()))
        RepositoryFactory.commonApi().uploadImage1(part)
            .toMain()
            .subscribe(object : CommonObserver<MutableList<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: MutableList<ImageBean>?) {
                    val image = data?.firstOrNull()
                    // Only the first returned image is used, and fspath wins over path: with
                    // fspath null and path set, path is used.
                    val facePath = image?.fspath ?: image?.path
                    // An empty list or a missing path posts null, and addFace is never called.
                    if (facePath.isNullOrEmpty()) {
                        faceLiveData.value = null
                        return
                    }
                    saveFace(child, facePath)
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    faceLiveData.value = null
                }
            })
    }

    private fun saveFace(child: FaceStudentBean, facePath: String) {
        val body = BodyBuilder.newBuilder()
            .addParam("studentId", child.studentId)
            .addParam("facePath", facePath)
            .build()
        RepositoryFactory.commonApi().addFace(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    // Posts the uploaded path itself; the response body is not read.
                    faceLiveData.value = facePath
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    faceLiveData.value = null
                }
            })
    }
}
