/*
 * Backs an annex editing screen: picked images are sent as one multipart upload, the returned
 * image beans are published to imageResultLiveData, and an annex string can then be saved against
 * a record, with success signalled through uploadResultLiveData. Both network calls are switched
 * to the main thread before their observers run, and failures are routed to the base errorLiveData
 * through CommonObserver. The pick dialog instance is kept between calls so that repeated requests
 * reuse it.
 */
package com.beldetec.apublic.modules.dailyreview

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.utils.PublicMutableLiveData
import com.beldetec.base.http.toMain
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AnnexEditingViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Cached so repeated taps reuse one dialog. Each call attaches its own listener.
     */
    private var imagePickDialog: ImagePickDialog? = null

    /**
     * Holds a list of picked media, but nothing in this class writes to it, so the owning screen
     * must set it.
     */
    val imageLivaData by lazy {
        PublicMutableLiveData<List<LocalMedia>>()
    }

    val imageResultLiveData by lazy {
        MutableLiveData<List<ImageBean>>()
    }

    val uploadResultLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * Sends the annex text and record id as one body built by BodyBuilder.
     */
    fun updateRecordAnnex(annex: String, recordId: String){
        val params: RequestBody =
            BodyBuilder.newBuilder()
                .addParam("annex", annex)
                .addParam("evalutionRecordId", recordId)
                .build()

        PublicRepositoryFactory.dailyReviewApi().updateRecordAnnex(params)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    // Posts an empty string purely as a completion signal. The response body is
                    // discarded.
                    uploadResultLiveData.value = ""
                }
            })
    }

    fun showImagePickDialog(
        activity: AppCompatActivity, listener: ImagePickDialog.ImagePickListener?
    ) {
        if (imagePickDialog == null) {
            imagePickDialog = ImagePickDialog()
        }
        imagePickDialog!!.setImagePickListener(listener)
        // Checking isShowing keeps a second tap from adding the same dialog fragment while it is
        // open. The listener is still replaced first, so the latest caller receives the result.
        if (!imagePickDialog!!.isShowing) {
            imagePickDialog!!.show(
                activity.supportFragmentManager, ImagePickDialog::class.java.simpleName
            )
        }
    }

    fun uploadImage(images: List<LocalMedia>) {
        val imageList = mutableListOf<String>()
        images.forEach {
            // Every item must carry a non-null compressPath, or the !! throws before any request
            // is built.
            imageList.add(it.compressPath!!)
        }
        // An empty selection returns before showLoading, so no loading indicator is opened.
        if (imageList.isEmpty()) {
            return
        }

        showLoading()
        val imageParts: MutableList<MultipartBody.Part> = ArrayList()
        imageList.forEach {
            val filedPic = File(it)
            val requestBody: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), filedPic)
            // Every image goes under the same form field name "file", and each part's filename is
            // taken from the compressed file.
            imageParts.add(MultipartBody.Part.createFormData("file", filedPic.name, requestBody))
        }

        PublicRepositoryFactory.commonApi().uploadImagesToQiNiuCover(imageParts)
            .toMain()
            .subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: List<ImageBean>) {
                    hideLoading()
                    imageResultLiveData.value = data
                }
            })
    }

}
