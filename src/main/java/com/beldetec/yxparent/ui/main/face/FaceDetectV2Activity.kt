/*
 * Face capture screen. Tapping tvCapture or takePhotoView calls capture(), which asks for the
 * camera permission if needed and then opens the camera. The photo comes back in onActivityResult,
 * which starts the scan animation and passes the path to addFace. The view model answers through
 * faceLiveData: the observer stops the scan, restores the hint, posts FaceRefreshEvent only for a
 * non-empty path and shows FaceDetectDialog, whose recollect button calls capture() again. The
 * child to register travels as JSON in the childBean extra.
 */
package com.beldetec.yxparent.ui.main.face

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.FaceStudentBean
import com.beldetec.yxparent.databinding.ActivityFaceDetectMainV2Binding
import com.beldetec.yxparent.dialog.FaceDetectDialog
import com.beldetec.yxparent.dialog.OnDialogClickListener
import com.beldetec.yxparent.event.FaceRefreshEvent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * 人脸采集: takes a photo of the child's face, uploads it and registers it (face/add), then shows the result.
 */
class FaceDetectV2Activity : BaseModelActivity<FaceDetectV2ViewModel, ActivityFaceDetectMainV2Binding>(),
    OnSingleClickListener {

    companion object {
        /**
         * The child is serialized to JSON under the key childBean, and initData parses it back
         * with the same key.
         */
        fun start(context: Context, childBean: FaceStudentBean) {
            val intent = Intent(context, FaceDetectV2Activity::class.java)
            intent.putExtra("childBean", JsonUtil.moderToString(childBean))
            context.startActivity(intent)
        }
    }

    private val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Read in initData; if it is null, onActivityResult returns before any upload.
     */
    private var childBean: FaceStudentBean? = null

    override fun layoutId(): Int = R.layout.activity_face_detect_main_v2

    override fun initData() {
        super.initData()
        childBean = JsonUtil.strToModel(intent.getStringExtra("childBean"), FaceStudentBean::class.java)
        titleBean.setTitle("人脸采集")
        binding.titleEntity = titleBean
        binding.listener = this
        binding.takePhotoView.setOnClickListener(this)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.faceLiveData.observe(this) { facePath ->
            binding.scanView.stopScan()
            binding.tvHint.text = getString(R.string.face_hint)
            // A null or empty path means the upload or registration failed: no refresh event is
            // posted, though the result dialog still opens.
            if (!facePath.isNullOrEmpty()) {
                EventBusMgr.post(FaceRefreshEvent())
            }
            showResult(facePath)
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview runs only while the screen is resumed; onPause stops it.
        binding.takePhotoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.takePhotoView.stop()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvCapture, R.id.takePhotoView -> capture()
        }
    }

    private fun capture() {
        if (hasPermission(*permissions)) {
            ImageSelectHelper.takePhotoDefault(this)
        } else {
            // Uses request code 0; onPermissionsGranted checks the array again rather than the
            // code.
            requestPermissions(0, "人脸采集需要使用相机权限，是否允许？", *permissions)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (hasPermission(*permissions)) {
            ImageSelectHelper.takePhotoDefault(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the photo picker's request with RESULT_OK goes on; a cancel or any other request is
        // ignored.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return
        val media = PictureSelector.obtainMultipleResult(data)?.firstOrNull() ?: return
        // Prefers the compressed file; an empty or null compressPath falls back to the original
        // path.
        val path = if (media.compressPath.isNullOrEmpty()) media.path else media.compressPath
        val child = childBean ?: return
        binding.tvHint.text = getString(R.string.face_detecting)
        binding.scanView.startScan()
        viewModel.addFace(child, path)
    }

    private fun showResult(facePath: String?) {
        // facePath is null on failure, and the dialog receives it as is.
        val dialog = FaceDetectDialog.newInstance(facePath)
        dialog.onDialogClickListener = object : OnDialogClickListener {
            override fun onRecollect() {
                capture()
            }

            override fun onReturn() {
                finish()
            }
        }
        dialog.show(supportFragmentManager, FaceDetectDialog::class.java.simpleName)
    }
}
