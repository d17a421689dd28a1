/*
 * Downloads an APK with Android's DownloadManager into the app's external Downloads directory and
 * opens the installer when it finishes. apkDownload sets fileName and downloadId, then starts
 * ProgressThread, which queries the download every 100 ms. The shared downloadComplete flag ends
 * polling on failure or completion. Once it is true, later apkDownload calls return without doing
 * anything.
 */
package com.beldetec.apublic.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.apublic.R
import java.io.File

@SuppressLint("StaticFieldLeak")
object SystemDownloadManager {
    val context: Context by lazy { ContextManager.getContext() }

    /**
     * Set by apkDownload before polling starts, and queryDownloadProgress reads it to find the
     * finished file.
     */
    private lateinit var fileName:String

    /**
     * Written by the polling thread and read by both it and callers of apkDownload.
     */
    var downloadComplete = false

    /**
     * Stays -1 until enqueue returns the ID that every progress query filters on.
     */
    var downloadId = -1L

    val downloadManager = ContextManager.getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun apkDownload(apkUrl:String) {
        if (downloadComplete) {
            return
        }
        val title = context.getString(R.string.app_name)
        // The file is named after the app, e.g. a title "Demo" gives "Demo.apk". The same name is
        // used for the delete, the destination and the install.
        fileName = "$title.apk"

        // 删除已安装的 apk 安装包
        val externalFilesDir = context.getExternalFilesDir(
            Environment.DIRECTORY_DOWNLOADS)

        val apkFile = File(externalFilesDir,fileName)
        if (apkFile.exists()){
            apkFile.delete()
        }

        val uri = Uri.parse(apkUrl)

        val request = android.app.DownloadManager.Request(uri).apply {
            setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle(title)
            setDescription(context.packageName)
            setAllowedOverRoaming(false)
            // The download goes to this same path that queryDownloadProgress builds for
            // installApp.
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,fileName)
        }

        // Enqueueing returns at once, and the download runs in the system service.
        downloadId = downloadManager.enqueue(request)

        val progressThread = ProgressThread()
        progressThread.start()
    }

    class ProgressThread: Thread(){
        override fun run() {
            // Stops only once queryDownloadProgress sets the flag, on failure, on completion or
            // when no row is found.
            while (!downloadComplete) {
                queryDownloadProgress(downloadId)
                sleep(100)
            }
        }
    }

    private fun queryDownloadProgress(downloadID: Long) {
        val query = android.app.DownloadManager.Query()
        query.setFilterById(downloadID)

        // 执行查询
        val cursor = downloadManager.query(query)

        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

        val apkFile = File(externalFilesDir,fileName)

        // No row for the ID counts as a failure, e.g. when the download was removed.
        if (cursor != null && cursor.moveToFirst()) {
            // 已下载字节数
            val downloadedBytes = cursor.getInt(
                cursor.getColumnIndex(
                    android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                )
            )
            // 总字节数
            val totalBytes = cursor.getInt(
                cursor.getColumnIndex(
                    android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES
                )
            )

            CommonLog.e(msg = "$totalBytes--$downloadedBytes")
            val status = cursor.getInt(
                cursor.getColumnIndex(
                    android.app.DownloadManager.COLUMN_STATUS
                )
            )
            if (status == android.app.DownloadManager.STATUS_FAILED) {
                CommonToast.toast("下载失败")
                CommonLog.e(msg = "下载失败")
                downloadComplete = true
            } else if (totalBytes == downloadedBytes) {
                downloadComplete = true
                CommonLog.e(msg = "下载完成")
                // Runs on the polling thread, not the UI thread.
                installApp(apkFile)
            }
        }else{
            CommonToast.toast("下载失败")
            CommonLog.e(msg = "下载失败")
            downloadComplete = true
        }
        cursor?.close()
    }

    private fun installApp(apkFile: File){
        val intent = Intent()
        val packageName = context.packageName

        intent.action = Intent.ACTION_VIEW

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val uri = FileProvider.getUriForFile(context, "$packageName.fileprovider", apkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
        }

        // Needed because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }
}
