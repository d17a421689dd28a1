/*
 * Downloads PDF links from the resource web view into the app cache directory and reports progress
 * and the finished file path through LiveData for the activity to observe. downloadPdf takes a
 * file name from getFileName and returns an existing cached copy at once. Otherwise it starts a
 * DownloadClient transfer whose callbacks update progressLiveData and, on success, resultLiveData.
 */
package com.beldetec.apublic.modules.resource

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.download.DownloadClient
import com.beldetec.android.network.download.DownloadListener
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.android.ui.mvvm.BaseViewModel
import java.io.File

class StudentResourceViewModel(application: Application) : BaseViewModel(application) {

    val progressLiveData by lazy {
        MutableLiveData<Int>()
    }

    val resultLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getFileName(url: String): String {
        // The text before the first .pdf is kept and cut after its last slash. For example,
        // files/book.pdf?v=2 splits into files/book and ?v=2, which gives book.pdf.
        val res = url.split(".pdf")
        if (res.isNotEmpty()) {
            val name = res[0].substring(res[0].lastIndexOf("/") + 1)
            Log.d("getFileName", "getFileName: $name")
            return "$name.pdf"
        } else {
            Log.d("getFileName", "getFileName: ${JsonUtil.moderToString(res)}")
            return ""
        }
    }

    /**
     * 下载pdf并打开
     */
    fun downloadPdf(downloadUrl: String) {
        val targetPath = File(mContext.cacheDir.absolutePath).absolutePath
        val name = getFileName(downloadUrl)
        CommonLog.d("downloadUrl", "download: $downloadUrl")
        // 检查是否已经下载了
        val targetFile = File(targetPath, name)
        // The check is by name only, so two URLs that end in the same file name reuse the first
        // download.
        if (targetFile.exists()) {
            resultLiveData.value = targetFile.absolutePath
            return
        }

        val downloadClient = DownloadClient.getInstance()

        downloadClient.url(downloadUrl)
            .localInfo(targetPath, name)
            .listener(object : DownloadListener {
                override fun startDownload() {
                    // Start and progress callbacks move to the UI thread before they set LiveData
                    // values.
                    RxJavaUtls.runOnUiThread { progressLiveData.value = 0 }
                }

                override fun downloadProgress(totalSize: Long, progress: Long, percent: Int) {
                    RxJavaUtls.runOnUiThread { progressLiveData.value = percent }
                }

                override fun downloadComplete(localFilePath: String?) {
                    progressLiveData.value = 100
                    resultLiveData.value = localFilePath
                    //打开下载下来的文件
                }

                override fun downloadError(error: String?) {
                    // 显示下载失败
                    progressLiveData.value = -1
                }

            })
            .start()
    }
}
