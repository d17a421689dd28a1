/*
 * Lets a user pick photos, confirm, and upload them for a piece of work, then either hands the
 * uploaded images back to the calling activity or saves them against the work on the server.
 * Picked media become file paths through convertList. The confirm dialog's right button calls
 * uploadImage, which sends every path as one multipart request. On success, a workId of "0" ends
 * the activity with the image list as its result. Any other id goes on to saveWorkPaper, whose
 * success sets saveWorkLiveData. Loading is shown before each request and hidden in its success
 * callback, and errors are routed to errorLiveData through CommonObserver.
 */
package com.beldetec.yxparent.ui.study.photo

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.ImagePickDialog.ImagePickListener
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.google.gson.JsonArray
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class WorkPhotoViewModel  @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * Only saveWorkPaper's successful response writes this, always with true; nothing here sets it
     * to false.
     */
    val saveWorkLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Takes each item's compressPath in input order. Null or empty input gives an empty list
     * rather than null, so two items give two paths and none give [].
     */
    fun convertList(mediaList: List<LocalMedia>?): MutableList<String> {
        val list = mutableListOf<String>()
        mediaList?.let {
            if (it.isNotEmpty()) {
                it.forEach { localMedia ->
                    list.add(localMedia.compressPath)
                }
            }
        }
        return list
    }

    private var imagePickDialog: ImagePickDialog? = null

    /**
     * The dialog is built once and reused; each call attaches its listener.
     */
    fun showImagePickDialog(activity: BaseActivity, listener: ImagePickListener?) {
        if (imagePickDialog == null) {
            imagePickDialog = ImagePickDialog()
        }
        imagePickDialog?.setImagePickListener(listener)
        // The listener is set before this check, so a dialog that is already open still reports to
        // the newest listener without being shown a second time.
        if (!imagePickDialog!!.isShowing) {
            val fm = activity.supportFragmentManager
            imagePickDialog!!.show(fm, ImagePickDialog::class.java.simpleName)
        }
    }

    /**
     * Only the right button leads to an upload; the left button's handler runs no code.
     */
    fun showSubmitDialog(
        workPhotoActivity: WorkPhotoActivity,
        workId: String,
        fileUrls: MutableList<String>
    ) {
        val messageDialog = ComMessageDialog.newInstance("确定提交该作业？")
        messageDialog.setClickListener(object : ComDialogClickListener {
            override fun onClickRight() {
                uploadImage(workPhotoActivity, workId, fileUrls)
            }

            override fun onClickLeft() {

            }
        })
        val fm = workPhotoActivity.supportFragmentManager
        messageDialog.show(fm, ComMessageDialog::class.java.simpleName)
    }

    fun uploadImage(
        workPhotoActivity: WorkPhotoActivity,
        workId: String?,
        fileUrls: MutableList<String>
    ) {
        // The caller's list is changed in place and one empty path is removed. A list holding only
        // "" therefore reaches the empty check, shows the toast and sends no request.
        if(fileUrls.contains("")){
            fileUrls.remove("")
        }
        if (fileUrls.isEmpty()) {
            CommonToast.toast("无照片")
            return
        }
        showLoading()
        // Each path becomes a part named "file" with type image/jpg and the file's own name, and
        // all parts travel in one request. For example, two paths give two "file" parts.
        val fileList = mutableListOf<MultipartBody.Part>()
        fileUrls.forEach {
            val file = File(it)
            val fileBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, fileBody)
            fileList.add(part)
        }
        RepositoryFactory.commonApi()
            .uploadImage2(fileList)
            .toMain()
            .subscribe(object : CommonObserver<MutableList<ImageBean>>(errorLiveData) {
                override fun onSuccess(data: MutableList<ImageBean>?) {
                    hideLoading()
                    // TextUtils.equals compares the two values as strings, so a null workId takes
                    // the saveWorkPaper branch.
                    if (TextUtils.equals("0",workId)){
                        //照片作业
                        val intent = Intent().apply {
                            putExtra("images",JsonUtil.moderToString(data))
                        }
                        // The activity finishes with result code 111, and the "images" extra
                        // carries the returned beans as a JSON string.
                        workPhotoActivity.setResult(111,intent)
                        workPhotoActivity.finish()
                    }else{
                        //提交作业
                        saveWorkPaper(workId,data)
                    }
                }
            })
    }

    /**
     * Null or empty data returns before any request is made. Otherwise it posts workId and a JSON
     * array built from each bean's path.
     */
    private fun saveWorkPaper(lessonId: String?, data: MutableList<ImageBean>?) {
        data?:return
        if (data.isEmpty()) {
            return
        }
        // For example, beans with paths a and b give ["a","b"].
        val jsonArray = JsonArray()
        data.forEach {
            jsonArray.add(it.path)
        }
        showLoading()
        val body: RequestBody =
            BodyBuilder.newBuilder().addParam("workId", lessonId).addParam("images", jsonArray)
                .build()
        RepositoryFactory.userApi().saveWorkPaper(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    // Loading is hidden only here on success; failures are left to CommonObserver
                    // and errorLiveData.
                    hideLoading()
                    saveWorkLiveData.value = true
                }
            })
    }
}
