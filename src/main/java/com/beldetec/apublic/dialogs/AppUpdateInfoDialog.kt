/*
 * Shows an app-update prompt and, when the user accepts, downloads and installs the new APK.
 * newInstance stores the VersionBean as JSON in the arguments. init reads it back, compares it
 * with the installed version code, and sets up the texts, cancelability, `needUpdate` and
 * `fileName`. A tap on `tvUpdate` goes through `downloadApk`, whose listener calls `installApp` on
 * the UI thread once the download is complete. For a forced update, declining finishes every
 * activity held by CActivityManager.
 */
package com.beldetec.apublic.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.FileProvider

import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.ext.getVersionCode
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.download.DownloadClient
import com.beldetec.android.network.download.DownloadListener
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.VersionBean
import com.beldetec.apublic.databinding.DialogAppUpdateInfoBinding
import com.beldetec.apublic.utils.SystemDownloadManager

import java.io.File

/**
 * @describe: 版本更新
 */
class AppUpdateInfoDialog : BaseDialog<DialogAppUpdateInfoBinding>(), OnSingleClickListener {
    companion object {

        /**
         * The bean is turned into a JSON string because Bundle arguments need a storable form, and
         * init parses it back. `fromMain` only chooses between the two prompt texts used for
         * non-forced updates.
         */
        fun newInstance(versionBean: VersionBean, fromMain: Boolean = true): AppUpdateInfoDialog {
            val bundle = Bundle()
            val fragment = AppUpdateInfoDialog()
            bundle.putString(
                "versionBean",
                JsonUtil.moderToString(versionBean)
            )
            bundle.putBoolean("fromMain", fromMain)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in init to the `app_name` string plus ".apk", so `downloadApk` depends on init having
     * run. Every download targets the same file name inside `apk_dir`.
     */
    private lateinit var fileName: String
    /**
     * True only when the installed version code is lower than the bean's version. Without it,
     * `tvUpdate` just dismisses the dialog.
     */
    private var needUpdate = false
    var versionBean: VersionBean? = null

    /**
     * Computed when the dialog object is constructed: the app's external Downloads files directory
     * with "/apk" appended.
     */
    val apk_dir =
        ContextManager.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path + "/apk"

    override fun layoutId(): Int {
        return R.layout.dialog_app_update_info
    }

    override fun init() {

        //获取传进来的version
        versionBean = JsonUtil.strToModel(arguments!!.getString("versionBean"), VersionBean::class.java)
        val fromMain: Boolean = arguments!!.getBoolean("fromMain")
        // If the JSON can't be parsed into a bean, the dialog closes before any view is touched.
        if (versionBean == null) {
            dismiss()
            return
        }
        //当前版本
        val currentVersionCode: Long = ContextManager.context.getVersionCode()
        //最新版本
        val newVersionCode: Long = versionBean!!.version
        // A forced update makes the dialog impossible to cancel by back press or an outside touch.
        isCancelable = !versionBean!!.isForce
        needUpdate = currentVersionCode < newVersionCode
        // Example: installed code 12 and bean version 12 show the "newest" text, hide cancel and
        // label update "关闭". Installed 11 against 12 takes the else branch.
        if (currentVersionCode >= newVersionCode) { //不需要更新
            dataBinding.tvCancel.visibility = View.GONE
            dataBinding.tvContentText.text = getString(R.string.version_newest)
            dataBinding.tvUpdate.text = "关闭"
        } else {
            val updateNowText = getString(R.string.version_new1)
            val suggestUpdateText = getString(R.string.version_new2)
            // The forced text takes precedence over the `fromMain` choice.
            dataBinding.tvContentText.text =
                if (versionBean!!.isForce) getString(R.string.version_new3) else (if (fromMain) updateNowText else suggestUpdateText)
            dataBinding.tvCancel.text = if (versionBean!!.isForce) "关闭" else "暂不更新"
            dataBinding.tvCancel.visibility = View.VISIBLE
        }


        val appName: String = SystemDownloadManager.context.getString(R.string.app_name)
        val apkName: String = appName

        fileName = "$apkName.apk"
        dataBinding.listener = this
    }

    /**
     * `tvUpdate` always dismisses first. It then returns early when no update is needed or the URL
     * is null or empty, showing a toast in the URL case.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                dismiss()
                // Declining a forced update closes the whole app's activities instead of leaving
                // the old version usable.
                if (versionBean!!.isForce) {
                    CActivityManager.getAppManager().finishAllActivity()
                }
            }
            R.id.tvUpdate -> {
                dismiss()
                if (!needUpdate) {
                    return
                }
                val downloadUrl: String? = versionBean!!.url
                if (TextUtils.isEmpty(downloadUrl)) {
                    CommonToast.toast("更新失败")
                    return
                }
                downloadApk(downloadUrl!!)
            }
        }
    }

    private fun downloadApk(downloadUrl: String) {
        val file = File(apk_dir)
        if (!file.exists()) {
            file.mkdirs()
        }

        // Builder chain: URL, then target directory and file name, then listener, then `start`.
        // Toasts and the install step are posted through `RxJavaUtls.runOnUiThread`.
        DownloadClient.getInstance().url(downloadUrl)
            .localInfo(file.absolutePath, fileName)
            .listener(object : DownloadListener {
                override fun startDownload() {
                    RxJavaUtls.runOnUiThread(Runnable {
                        CommonToast.toast("应用开始在后台下载...")
                    })
                }

                override fun downloadProgress(totalSize: Long, progress: Long, percent: Int) {
                    RxJavaUtls.runOnUiThread(Runnable {
                    })
                }

                // Installation uses the path reported by the downloader rather than one rebuilt
                // from `apk_dir`.
                override fun downloadComplete(localFilePath: String) {
                    RxJavaUtls.runOnUiThread(Runnable { installApp(File(localFilePath)) })
                }

                override fun downloadError(error: String?) {
                    CommonToast.toast("下载失败")
                    RxJavaUtls.runOnUiThread(Runnable {

                    })
                }
            }).start()
    }

    /**
     * Builds an ACTION_VIEW intent with the APK MIME type so the system package installer opens
     * the file.
     */
    private fun installApp(apkFile: File) {
        val intent = Intent()
        val manager: String = SystemDownloadManager.context.getPackageName()
        intent.setAction("android.intent.action.VIEW")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val uriForFile: Uri =
                FileProvider.getUriForFile(SystemDownloadManager.context, "$manager.fileprovider", apkFile)

            intent.setDataAndType(
                uriForFile,
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }
        // `addFlags` keeps the read grant set above. NEW_TASK is required when starting an
        // activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SystemDownloadManager.context.startActivity(intent)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
