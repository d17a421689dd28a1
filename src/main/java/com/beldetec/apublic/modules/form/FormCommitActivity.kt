/*
 * Shows one form's detail and lets the user fill in or revise its answers, including image
 * answers, then submit them. The view model loads the detail, and its observer picks the mode.
 * With no saved answer the form opens editable. Otherwise it opens read-only, with a right title
 * button that switches back to editing. Tapping an item's add-image slot records its position and
 * allowed count and opens the pick dialog; the chosen files pass through permission checks and the
 * picker result into an upload, and each uploaded result is appended to that item's answer. Commit
 * saves the adapter's current items, and on success the screen returns to read mode, reloads and
 * posts a refresh event.
 */
package com.beldetec.apublic.modules.form

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.FormImageBean
import com.beldetec.apublic.databinding.ActivityFormCommitBinding
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.event.RefreshDataEvent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class FormCommitActivity :
    BaseModelActivity<FormCommitViewModel, ActivityFormCommitBinding>(),
    ImagePickDialog.ImagePickListener {
    /**
     * Read from the launch intent; together with teacherId it keys every detail load.
     */
    private var smartformInfoId: Int = 0
    /**
     * Taken from the loaded detail rather than the intent, and sent back on commit.
     */
    private var smartformUserId: Int = 0
    /**
     * Read from the intent's "smartformUserId" extra; a null id passed to start reads back as 0,
     * and commit sends whether it is non-zero.
     */
    private var teacherId: Int = 0
    private val mAdapter by lazy {
        FormImageAdapter()
    }
    /**
     * Both the camera path and the gallery path require all three before opening.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Maximum images for the next gallery pick; replaced by the count the adapter reports on each
     * add tap.
     */
    var enableCount = 9
    var isEditMode = true
    /**
     * Adapter position that the pending pick and upload results apply to; it is set only on an add
     * tap.
     */
    var curPosition = 0
    override fun layoutId(): Int {
        return R.layout.activity_form_commit
    }

    override fun initData() {
        super.initData()
        smartformInfoId = intent.getIntExtra("smartformInfoId", 0)
        teacherId = intent.getIntExtra("smartformUserId", 0)
        titleBean.title = "详情"
        titleBean.rightTextColor = ContextCompat.getColor(this, R.color.textColorPrimary)
        viewModel.getFormDetail(smartformInfoId, teacherId)
        binding.recycler.addItemDecoration(SpacesItemDecoration(10f))
        viewModel.detailLivaData.observe(this, Observer {
            binding.detailBean = it
            smartformUserId = it.smartformUserId
            // No saved answer means the form is unanswered, so it opens editable with the blank
            // item list.
            if (it.answerContent.isNullOrEmpty()) {
                mAdapter.setNewInstance(it.getItemList()?.toMutableList())
                isEditMode = true
                mAdapter.isEditMode = isEditMode
                binding.isEditModel = isEditMode
            } else {
                // Answered forms open read-only with the answer items; the right title text
                // switches back to editing in place, without reloading.
                isEditMode = false
                titleBean.rightText = "修改"
                mAdapter.setNewInstance(it.getAnswerItemList()?.toMutableList())
                mAdapter.isEditMode = isEditMode
                binding.isEditModel = isEditMode
                titleBean.setRightTextClickListener {
                    isEditMode = true
                    mAdapter.isEditMode = isEditMode
                    binding.isEditModel = isEditMode
                    mAdapter.notifyDataSetChanged()
                }
                // Rebinds the title so the new right text and its click handler are shown.
                binding.titleEntity = titleBean
            }
        })
        mAdapter.addImageListener = object : AddImageListener {
            override fun onImageAddClick(position: Int, count: Int) {
                // A new pick is refused while an upload runs, because results land on curPosition
                // and a new tap would move it.
                if (viewModel.isUploadImage) {
                    CommonToast.toast("图片上传中，请稍候")
                    return
                }
                enableCount = count
                curPosition = position
                showImagePickDialog()
            }
        }
        binding.recycler.adapter = mAdapter
        // Each upload result is appended to the current item's comma-separated clientAnswer, e.g.
        // "a" then "b" gives "a,b". Local previews are cleared once uploaded.
        // A result already held before this screen subscribed was applied by an earlier screen.
        val heldPhoto = viewModel.photoLiveData.value
        viewModel.photoLiveData.observe(this, Observer { item ->
            if (heldPhoto != null && item === heldPhoto) return@Observer
            // Uses curPosition at delivery time, which is the item last tapped for adding.
            val formItemBean = mAdapter.getItem(curPosition)
            formItemBean.showImageList?.clear()
            if (!TextUtils.isEmpty(formItemBean.clientAnswer)) {
                formItemBean.clientAnswer = "${formItemBean.clientAnswer},${item}"
            } else {
                formItemBean.clientAnswer = item
            }
            mAdapter.notifyItemChanged(curPosition)
        })
        // Sends the adapter's current items, including answers edited in place.
        binding.tvCommit.setOnClickListener {
            viewModel.saveSmartFormDetail(
                teacherId != 0,
                smartformInfoId,
                smartformUserId,
                mAdapter.data,
                this
            )
        }
        // On success the screen returns to read mode and reloads, so the reloaded answer decides
        // the mode again; a false result is ignored.
        viewModel.resultLiveData.observe(this, Observer {
            if (it) {
                isEditMode = false
                binding.isEditModel = isEditMode
                mAdapter.isEditMode = isEditMode
                mAdapter.notifyDataSetChanged()
                viewModel.getFormDetail(smartformInfoId, teacherId)
                EventBusMgr.post(RefreshDataEvent(0))
            }
        })
    }

    override fun enableCancelDialog(): Boolean {
        return false
    }

    private fun showImagePickDialog() {
        viewModel.showImagePickDialog(this, this)
    }

    /**
     * Without permission the request uses code 1, which onPermissionsGranted maps back to taking a
     * photo.
     */
    override fun onTakePhoto() {
        if (hasPermission(*permissions)) {
            ImageSelectHelper.takePhoto(this)
        } else {
            requestPermissions(
                1,
                getString(R.string.permissions_carea_write),
                *permissions
            )
        }
    }

    /**
     * Code 2 maps back to a multi-pick limited to enableCount.
     */
    override fun onPickPhoto() {
        if (hasPermission(*permissions)) {
            ImageSelectHelper.pickPhotoMul(this, enableCount)
        } else {
            requestPermissions(
                2,
                getString(R.string.permissions_carea_write),
                *permissions
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        // Granted callbacks re-check all three permissions; the camera path then uses
        // takePhotoDefault rather than takePhoto.
        if (hasPermission(*permissions) && requestCode == 1) {
            ImageSelectHelper.takePhotoDefault(this)
        } else if (hasPermission(*permissions) && requestCode == 2) {
            ImageSelectHelper.pickPhotoMul(getCurActivity(), enableCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results are handled; each selected file's compressed path is added, with
        // false, to the tapped item's preview list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (!selectList.isNullOrEmpty()) {
                val oldItem = mAdapter.data[curPosition]
                val imageList = oldItem.showImageList
                selectList.forEach {
                    imageList?.add(FormImageBean(it.compressPath, false))
                }
                // The whole preview list is uploaded, so two picks into an empty list upload two
                // entries; a null list adds and uploads nothing.
                if (!imageList.isNullOrEmpty()) {
                    viewModel.uploadImage(imageList)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, smartformInfoId: Int, smartformUserId: Int?) {
            val intent = Intent(context, FormCommitActivity::class.java)
            intent.putExtra("smartformInfoId", smartformInfoId)
            intent.putExtra("smartformUserId", smartformUserId)
            context.startActivity(intent)

        }
    }
}
