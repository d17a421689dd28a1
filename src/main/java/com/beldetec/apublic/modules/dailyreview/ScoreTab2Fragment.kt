/*
 * Runs a face-scan screen that finds a student from a camera image and can then open a child
 * scoring fragment. On resume with no bound student it checks permissions, waits one second,
 * builds a DetectorProxy on the preview and opens the camera. A detector frame with distance at
 * least 0.5 triggers a single capture, guarded by imageTaken. The capture stops the scan, posts
 * ScanResultEvent(1) and sends a Base64 image to the view model, whose LiveData then sets
 * scanResultStatus to 1 or 2. EventBus handlers cover timeout, rescan, tab changes and
 * continuation, and share mDetectorProxy, imageTaken and useBackCamera with the click handlers.
 */
package com.beldetec.apublic.modules.dailyreview

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.base.utils.ScreenUtils
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.ScanResultEvent
import com.beldetec.apublic.beans.ScanTimerEvent
import com.beldetec.apublic.beans.StudentFaceInfoBean
import com.beldetec.apublic.databinding.FragmentScoreTab2Binding
import com.beldetec.apublic.event.ContinueEvent
import com.beldetec.apublic.event.ReScanEvent
import com.beldetec.apublic.event.TabChangeEvent
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.ThreadUtil
import com.beldetec.apublic.utils.loge
import com.beldetec.apublic.view.face.DetectorData
import com.beldetec.apublic.view.face.DetectorProxy
import com.beldetec.apublic.view.face.FaceUtil
import com.beldetec.apublic.view.face.IDataListener
import com.beldetec.apublic.view.face.ScanTimerUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 人脸扫描
 */
class ScoreTab2Fragment : BaseModelFragment<ScoreTab2ViewModel, FragmentScoreTab2Binding>(),
    View.OnClickListener {
    /**
     * Created on the first showScoreTab1Fragment call, then kept and reused with fresh arguments;
     * it is never set back to null.
     */
    private var fragment: ScoreTab1Fragment? = null
    /**
     * Copy of the latest studentFaceLiveData value; an unmatched search sets it to null, and it is
     * what the scoring fragment receives.
     */
    private var student: StudentFaceInfoBean? = null
    var isFirst = true

    companion object {
        fun newInstance(): ScoreTab2Fragment {
            val args = Bundle()
            val fragment = ScoreTab2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_score_tab2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = this
        binding.tvDate.text = "【日期】" + DateTimeUtil.getCurDateStr2() + " " + DateTimeUtil.getCurWeekDayStr()
        // A null result sets status 2 without clearing binding.student, so a student matched
        // earlier still makes onResume skip the scan.
        viewModel.studentFaceLiveData.observe(viewLifecycleOwner, Observer {
            student = it
            if (it != null) {
                binding.student = it
                binding.scanResultStatus = 1
            } else {
                binding.scanResultStatus = 2
            }
        })
        resetViewParams()
    }

    private fun resetViewParams() {
        // Tablets get a 300 dp square and other devices 200 dp; the frame, preview and scan view
        // all get the same pixel size.
        val isPad = ScreenUtils.isTabletDevice(curContext)
        val dp = if (isPad) {
            300f
        } else {
            200f
        }
        var param = binding.mFrameLayout.layoutParams
        param.width = DimensionUtil.dip2px(dp)
        param.height = DimensionUtil.dip2px(dp)
        binding.mFrameLayout.layoutParams = param
        param = binding.faceDetectorPreview.layoutParams
        param.width = DimensionUtil.dip2px(dp)
        param.height = DimensionUtil.dip2px(dp)
        binding.faceDetectorPreview.layoutParams = param
        param = binding.scanView.layoutParams
        param?.width = DimensionUtil.dip2px(dp)
        param?.height = DimensionUtil.dip2px(dp)
        binding.scanView.layoutParams = param
    }

    override fun onResume() {
        super.onResume()
        // After a match the result stays on screen across pause and resume; tabChangeEvent clears
        // binding.student so that the next resume scans again.
        if (binding.student == null) {
            startScan()
        }
    }

    private fun startScan() {
        hideLoading()
        // Status 3 is the scanning state; it is set before the permission check, so it is shown
        // even while permission is still being requested.
        binding.scanResultStatus = 3
        // If permission is missing, the grant callback calls startScan again, and that second pass
        // reaches delayStart.
        if (hasPermission(*permissions)) {
            delayStart()
        } else {
            requestPermissions(1, "需要使用相机和内存卡读取权限", *permissions)
        }
    }

    private fun pauseScan() {
        loge("ScoreTab2Fragment---关闭人脸扫描")
        // The camera is closed before the proxy is released, and ScanTimerUtil is cancelled so the
        // timer started in start stops together with the scan.
        mDetectorProxy?.closeCamera()
        binding.scanView.stopScan()
        mDetectorProxy?.release()
        ScanTimerUtil.cancel()
    }

    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * The request code is ignored, so any grant restarts the scan.
     */
    override fun onPermissionsGranted(requestCode: Int, list: List<String?>) {
        startScan()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        super.onPermissionsDenied(requestCode, perms)
        CommonToast.toast("权限被拒绝，无法使用扫脸功能")
    }

    private var mDetectorProxy: DetectorProxy<*>? = null
    private var useBackCamera = true
    /**
     * One-shot capture guard: reset in start and after a failed takePicture, and set on the UI
     * thread before any capture work.
     */
    private var imageTaken = false

    /**
     * The old proxy is torn down before a new one is built, so switching cameras never leaves two
     * detectors open; the two builders differ only in which camera they use.
     */
    private fun start(useBack: Boolean) {
        mDetectorProxy?.release()
        mDetectorProxy?.closeCamera()
        mDetectorProxy = null
        imageTaken = false
        mDetectorProxy = if (useBack) {
            DetectorProxy.Builder(binding.faceDetectorPreview)
                .setMinCameraPixels(1000L)
                .useBackCamera()
                .setDataListener(mDataListener)
                .setDrawFaceRect(false)
                .build()
        } else {
            DetectorProxy.Builder(binding.faceDetectorPreview)
                .setMinCameraPixels(1000L)
                .useFrontCamera()
                .setDataListener(mDataListener)
                .setDrawFaceRect(false)
                .build()
        }
        binding.ivStatus.visibility = View.GONE
        binding.scanView.visibility = View.VISIBLE
        binding.mFrameLayout.visibility = View.VISIBLE
        binding.faceDetectorPreview.visibility = View.VISIBLE
        // Loading is shown last and hidden on the first detector callback, so it covers the time
        // until the camera delivers frames.
        mDetectorProxy?.detector()
        ScanTimerUtil.start()
        mDetectorProxy?.openCamera()
        binding.scanView.startScan()
        showLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanTimeOut(event: ScanTimerEvent) {
        // Timeout posts ScanResultEvent(4), shows status 4 and frees the camera; the scan stays
        // stopped until a rescan or a resume with no student.
        EventBusMgr.post(ScanResultEvent(4))
        binding.scanView.stopScan()
        binding.scanResultStatus = 4
        mDetectorProxy?.release()
        mDetectorProxy?.closeCamera()
    }

    override fun onPause() {
        super.onPause()
        // Every pause fully releases the camera and timer, so onResume must rebuild everything
        // through startScan.
        pauseScan()
        hideLoading()
    }

    private val mDataListener = object : IDataListener<Any> {

        override fun onDetectorData(detectorData: DetectorData<Any>?) {
            // Loading is hidden for every callback, including null data, as long as the activity
            // is not finishing.
            ThreadUtil.runOnUiThread {
                if (!requireActivity().isFinishing) {
                    hideLoading()
                }
            }

            if (null == detectorData) {
                return
            }

            // For example, a distance of 0.62 starts a capture and 0.4 is ignored; later frames
            // are dropped by imageTaken.
            if (detectorData.distance >= 0.5f) {
                takeImage(detectorData.faceBitmap)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reScan(event: ReScanEvent) {
        startScan()
    }

    /// 切换tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabChangeEvent(event: TabChangeEvent) {
        // Clearing the bound student lets the next onResume start a new scan.
        binding.student = null
        hideScoreTab1Fragment()
    }

    /// 继续扫码
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueScore(event: ContinueEvent) {
        // Only ContinueEvent(false) closes the scoring fragment and restarts scanning; true is
        // ignored here.
        if (event.isContinue) {
            return
        }
        hideScoreTab1Fragment()
        startScan()
    }

    private fun takeImage(bitmap: Bitmap?) {
        // The cache path is read before the UI post, so the lambda captures only a string.
        val cacheDir = requireContext().cacheDir.absolutePath
        ThreadUtil.runOnUiThread {
            if (imageTaken) {
                return@runOnUiThread
            }
            imageTaken = true
            // The frame is saved as takeImage.jpg, encoded, and only then recycled, because a
            // recycled bitmap can no longer be read.
            if (bitmap != null) {
                pauseScan()
                EventBusMgr.post(ScanResultEvent(1))
                FaceUtil.saveBitmap(bitmap, cacheDir, "takeImage.jpg")
                val encodeStr = FaceUtil.bitmapToBase64(bitmap)
                bitmap.recycle()
                viewModel.searchStudent(encodeStr)
            } else {
                try {
                    // With no frame bitmap, a JPEG is taken through the preview's camera; the
                    // third takePicture argument is the JPEG callback that receives the encoded
                    // bytes.
                    binding.faceDetectorPreview.camera?.takePicture(null, null, { data, camera ->
                        FaceUtil.byteToFile(data, cacheDir, "takeImage.jpg")
                        pauseScan()
                        EventBusMgr.post(ScanResultEvent(1))
                        val encodeStr = Base64.encodeToString(data, Base64.DEFAULT)
                        viewModel.searchStudent(encodeStr)
                    })
                } catch (e: Exception) {
                    // Resetting the guard lets a later detector frame try the capture again.
                    imageTaken = false
                    Log.d("Exception", JsonUtil.moderToString(e))
                }
            }
        }
    }

    private fun delayStart() {
        ThreadUtil.runOnUiThreadDelayed({
            // If the fragment paused during the one-second delay, the camera is not opened.
            if (isResumed) {
                start(useBackCamera)
            }
        }, 1000)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llChangeCamera -> {
                CommonLog.d("ScoreTab2Fragment", "llChangeCamera...")
                pauseScan()
                // The choice of camera persists, so later rescans and resumes reuse the camera
                // picked here.
                useBackCamera = !useBackCamera
                start(useBackCamera)
            }

            R.id.tvReScan -> {
                // Restarts at once, with no one-second delay and no permission check.
                pauseScan()
                binding.scanResultStatus = 3
                start(useBackCamera)
            }

            R.id.tvScore -> {
                showScoreTab1Fragment()
            }
        }
    }

    // 显示打分界面
    private fun showScoreTab1Fragment() {
        binding.container.visibility = View.VISIBLE
        binding.clScan.visibility = View.GONE
        val supportFragmentManager = childFragmentManager.beginTransaction()
        // First use passes the student through newInstance; later uses call
        // onContinueScore(ContinueEvent(false)) directly and replace the arguments under the
        // "student" key.
        if (fragment == null) {
            fragment = ScoreTab1Fragment.newInstance(student)
        } else {
            fragment!!.onContinueScore(ContinueEvent(false))
            val bundle = Bundle()
            bundle.putSerializable("student", student)
            fragment!!.arguments = bundle
        }
        supportFragmentManager.replace(
            R.id.container,
            fragment!!,
        )
        // Plain commit is used here, while hideScoreTab1Fragment uses commitAllowingStateLoss
        // because it also runs from EventBus handlers.
        supportFragmentManager.commit()
    }

    // 隐藏打分界面
    private fun hideScoreTab1Fragment() {
        // Does nothing until the scoring fragment has been created once; the fragment reference is
        // kept after removal.
        fragment?.let {
            binding.container.visibility = View.GONE
            binding.clScan.visibility = View.VISIBLE
            val supportFragmentManager = childFragmentManager.beginTransaction()
            supportFragmentManager.remove(it)
            supportFragmentManager.commitAllowingStateLoss()
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }

}
