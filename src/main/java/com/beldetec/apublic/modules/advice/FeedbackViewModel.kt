/*
 * Sends user feedback: text is required, and any local images are uploaded first so that their
 * server paths can go with the text. submitImageList checks the input and drops empty entries.
 * With no images it submits at once; otherwise it sends one upload request per file. Every upload
 * callback adds its returned beans to one shared list, and once that list reaches the number of
 * paths, submitFeedback posts the question with the comma-joined paths. A successful submit hides
 * loading and sets feedLiveData to true. Errors from either request go to errorLiveData through
 * CommonObserver.
 */
package com.beldetec.apublic.modules.advice

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.base.http.toMain
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only ever set to true, after the feedback request succeeds, so observers learn the
     * submission finished.
     */
    val feedLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Held in a field so repeated calls reuse one dialog instance instead of stacking new ones.
     */
    private var imagePickDialog: ImagePickDialog? = null


    /**
     * The dialog is created once per view model and takes the listener from the latest call. Later
     * calls only show it again if it is not already showing.
     */
    fun showImagePickDialog(activity: BaseActivity, listener: ImagePickDialog.ImagePickListener?) {
        if (imagePickDialog == null) {
            imagePickDialog = ImagePickDialog()
        }
        imagePickDialog!!.setImagePickListener(listener)
        if (!imagePickDialog!!.isShowing) {
            imagePickDialog!!.show(activity.supportFragmentManager, ImagePickDialog::class.java.simpleName)
        }
    }


    fun submitImageList(content: String, imageList: MutableList<String>) {
        // Empty text stops here with a toast, and no upload or request starts.
        if (TextUtils.isEmpty(content)) {
            CommonToast.toast("请输入反馈内容")
            return
        }
        // Works on a copy, so removing the empty entry does not change the caller's list.
        val imageList = imageList.toMutableList()
        if (imageList.contains("")) {
            imageList.remove("")
        }
        // Without images the text is sent alone, and submitFeedback leaves out the pics parameter.
        if (imageList.isEmpty()) {
            showLoading()
            submitFeedback(null, content)
            return
        }
        // Shared by every upload callback and filled in the order the uploads finish, not in list
        // order.
        val imagePaths = mutableListOf<ImageBean>()
        for (imagePath in imageList) {
            val file = File(imagePath)
            // A missing file ends the loop, but uploads already started for earlier paths keep
            // running.
            if (!file.exists()) {
                CommonToast.toast("获取图片出错")
                hideLoading()
                return
            }
            // Each file goes in its own request as a multipart part named "file" with the file's
            // name.
            val requestFile: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            showLoading()
            toMain(
                PublicRepositoryFactory.commonApi().uploadImage1(part)
            ).subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: List<ImageBean>?) {
                    data?.let {
                        imagePaths.addAll(it)
                    }
                    // submit once every image has been uploaded
                    if (imagePaths.size == imageList.size) {
                        submitFeedback(imagePaths, content)
                    }
                }
            })
        }
    }


    private fun submitFeedback(imagePaths: List<ImageBean>?, content: String) {
        val builder = BodyBuilder.newBuilder()
        // A null list means no images, so the pics parameter is not added at all.
        if (imagePaths != null) {
            val builderPaths = StringBuilder()
            for (path in imagePaths) {
                builderPaths.append(path.fspath).append(",")
            }
            // Drops the trailing separator, so paths a and b build "a,b," and become "a,b".
            builderPaths.deleteCharAt(builderPaths.lastIndexOf(","))
            builder.addParam("pics", builderPaths.toString())
        }
        builder.addParam("question", content).build()
        toMain(PublicRepositoryFactory.commonApi().feeback(builder.build()))
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    // Loading is hidden here once the server accepts the feedback.
                    CommonToast.toast("谢谢您的反馈")
                    hideLoading()
                    feedLiveData.value = true
                }
            })
    }

}
