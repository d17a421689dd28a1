/*
 * Lets the user gather photos, up to 9 minus any imageCount passed in, then submit them as
 * homework or upload them in picker mode, depending on whether a non-zero workId arrived. The
 * adapter holds photo paths plus one empty string that draws the add tile, so every count
 * subtracts that tile before it is compared with the cap. Taps go through a permission check and
 * the view model's pick dialog, whose listener opens the camera or the multi-picker. Results
 * return through onActivityResult.
 */
package com.beldetec.yxparent.ui.study.photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcWorkPhoneBinding
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.SchoolWorkResultActivity
import com.beldetec.yxparent.utils.GradientDrawableHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class WorkPhotoActivity : BaseModelActivity<WorkPhotoViewModel, AcWorkPhoneBinding>(),
    View.OnClickListener {

    /**
     * All three permissions must be held before the dialog or either picker opens.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val workPhotoAdapter by lazy { WorkPhotoAdapter() }
    /**
     * Zero means picker mode, where initData sets different title and button text and reads
     * imageCount instead.
     */
    var workId = 0
    /**
     * Images the caller already has; the cap here is 9 minus this, so 3 leaves room for 6.
     */
    private var imageCount = 0

    companion object {

        const val WORK_PHOTO_CODE = 13

        /**
         * The context must be an Activity or the cast throws; the result comes back under
         * WORK_PHOTO_CODE.
         */
        fun startActivity(context: Context, workId: Int) {
            val intent = Intent(context, WorkPhotoActivity::class.java)
            intent.putExtra("workId", workId)
            (context as Activity).startActivityForResult(intent, WORK_PHOTO_CODE)
        }

        /**
         * No workId extra is put, so it reads as 0 and picker mode is used.
         */
        fun startActivity(imageCount: Int = 0, context: Context) {

            val intent = Intent(context, WorkPhotoActivity::class.java)
            intent.putExtra("imageCount", imageCount)
            (context as Activity).startActivityForResult(intent, WORK_PHOTO_CODE)

        }
    }


    override fun layoutId(): Int {

        return R.layout.ac_work_phone

    }

    override fun initData() {
        super.initData()

        workId = intent.getIntExtra("workId", 0)

        if (workId == 0) {
            titleBean.setTitle("选择图片")
            findViewById<TextView>(R.id.tvBottomText).text = "确定"
            imageCount = intent.getIntExtra("imageCount", 0)
        } else {
            titleBean.setTitle(getString(R.string.submit_homework))
            findViewById<TextView>(R.id.tvBottomText).text = getString(R.string.global_submit)
        }

        binding.listener = this

        binding.recycler.adapter = workPhotoAdapter

        // An empty item is shown as the "add photo" tile
        workPhotoAdapter.addData("")

        // Only the empty add tile reacts to a row tap.
        workPhotoAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(workPhotoAdapter.getItem(position))) {
                takePhoto()
            }
        }

        // Fires for the close icon, the only child view the adapter registers; the tile is
        // restored if a cap trim had dropped it.
        workPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            workPhotoAdapter.remove(position)
            if (getAdapterImageCount() == 0) {
                binding.tvHint.visibility = View.VISIBLE
            }
            resetBottomTextView()
            initAdapterShow()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // On true the homework list screen closes, a refresh event is posted, the result screen
        // opens and this one finishes; false leaves the user here.
        viewModel.saveWorkLiveData.observe(this, {
            if (it) {
                CActivityManager.getAppManager().finishActivity(SchoolWorkActivity::class.java)
                EventBusMgr.post(RefreshDataEvent(2))
                SchoolWorkResultActivity.startActivity(this, workId)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        binding.takePhoneView.start()
    }

    override fun onPause() {
        super.onPause()

        binding.takePhoneView.stop()
    }

    /**
     * Color only; taps are still blocked by the check in submitContent.
     */
    private fun resetBottomTextView() {
        GradientDrawableHelper
            .with(findViewById<TextView>(R.id.tvBottomText))
            .setColor(
                if (isBottomTextEnable()) {
                    R.color.colorPrimary
                } else {
                    R.color.colorGray
                }
            )
    }

    private fun isBottomTextEnable(): Boolean {
        // At least one photo is needed, whether or not the add tile is present.
        return getAdapterImageCount() > 0
    }

    private fun initAdapterShow() {
        // For example, 9 photos without a tile minus one leaves 8 rows, so the tile returns.
        if (workPhotoAdapter.data.size < 9) {
            if (!workPhotoAdapter.data.contains("")) {
                workPhotoAdapter.addData("")
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)

        // Code 1 opens the camera directly, even when it came from takePhoto rather than the
        // dialog; code 2 opens the multi-picker.
        if (hasPermission(*permissions) && requestCode == 1) {
            ImageSelectHelper.takePhotoDefault(this)
        } else if (hasPermission(*permissions) && requestCode == 2) {
            ImageSelectHelper.pickPhotoMul(this)
        }

    }


    private val listener = object : ImagePickDialog.ImagePickListener {
        override fun onTakePhoto() {
            if (hasPermission(*permissions)) {

                // Stops with a toast once the cap is reached, before any picker opens.
                if (!enablePickPhoto()) {
                    return
                }

                ImageSelectHelper.takePhotoDefault(this@WorkPhotoActivity)
            } else {
                requestPermissions(
                    1,
                    getString(R.string.permissions_carea_write),
                    *permissions
                )
            }
        }

        override fun onPickPhoto() {
            if (hasPermission(*permissions)) {

                if (!enablePickPhoto()) {
                    return
                }

                val data = workPhotoAdapter.data
                // Adding one when the tile is present cancels it out of data.size: with imageCount
                // 0, two photos and the tile, 10 - 3 = 7 may still be picked.
                var maxSize = 9 - imageCount
                maxSize = if (data.contains("")) {
                    maxSize + 1
                }else{
                    maxSize
                }
                ImageSelectHelper.pickPhotoMul(this@WorkPhotoActivity, maxSize - data.size)
            } else {
                requestPermissions(
                    2,
                    getString(R.string.permissions_carea_write),
                    *permissions
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {

            val list = PictureSelector.obtainMultipleResult(data)
            val convertList = viewModel.convertList(list)

            // New photos go in front so the tile stays last.
            workPhotoAdapter.addData(0, convertList)

            // Over the cap, only the first 9 - imageCount rows are kept, which drops the tile; 9
            // photos plus the tile is 10 rows, cut to the 9 photos.
            if (workPhotoAdapter.data.size > 9 - imageCount) {
                workPhotoAdapter.setNewInstance(
                    workPhotoAdapter.data.subList(
                        0,
                        9 - imageCount
                    )
                )
            } else {
                if (!workPhotoAdapter.data.contains("")) {
                    workPhotoAdapter.addData("")
                }
            }

            binding.tvHint.visibility = View.GONE

            resetBottomTextView()
        }
    }

    private fun enablePickPhoto(): Boolean {

        // Counts photos only, so with imageCount 2 the seventh photo blocks further picks.
        if (getAdapterImageCount() >= 9 - imageCount) {
            CommonToast.toast("最多只能选择9张图片")
            return false
        }

        return true
    }

    private fun getAdapterImageCount(): Int {
        val data = workPhotoAdapter.data
        val size = data.size
        return if (data.contains("")) {
            size - 1
        } else {
            size
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.takePhoneView -> takePhoto()
            R.id.tvBottomText -> submitContent()
        }

    }

    private fun takePhoto() {
        if (hasPermission(*permissions)) {
            viewModel.showImagePickDialog(this, listener)
        } else {
            requestPermissions(1, getString(R.string.permissions_carea_write), *permissions)
        }
    }

    private fun submitContent() {

        if (!isBottomTextEnable()) {
            return
        }

        // A copy: the view model drops the add tile from the list it gets, which must not be the
        // adapter's own list.
        val data = workPhotoAdapter.data.toMutableList()
        // Picker mode uploads at once and homework mode asks first; picker mode passes "0" as the
        // id.
        if (workId == 0) {
            viewModel.uploadImage(this, workId.toString(), data)
        } else {
            viewModel.showSubmitDialog(this, workId.toString(), data)
        }

    }

}
