/*
 * Lets the user edit the images attached to an evaluation record, which are held as one
 * comma-separated path string in annexData.annex. On create, the string is split into the image
 * grid. Deleting an image rebuilds the string from the adapter, and image lists arriving on
 * imageResultLiveData are appended to it. Picked or captured images go from onActivityResult into
 * imageLivaData, whose observer hands them to the view model's upload. Saving sends the string and
 * record id to the view model, and a value on uploadResultLiveData shows a toast and closes the
 * screen.
 */
package com.beldetec.apublic.modules.dailyreview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.image.util.loadRound
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.EvalutionRecordByDateBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.databinding.ActivityAnnexEditingBinding
import com.beldetec.apublic.databinding.ItemReviewImageBinding
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.utils.loge
import com.beldetec.apublic.utils.showToast
import com.beldetec.im.utils.ImagePathHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class AnnexEditingActivity : BaseModelActivity<AnnexEditingViewModel, ActivityAnnexEditingBinding>(),
    ImagePickDialog.ImagePickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, annexData: EvalutionRecordByDateBean) {
            val intent = Intent(context, AnnexEditingActivity::class.java)
                .putExtra("annexData", annexData)
            context.startActivity(intent)
        }
    }

    private lateinit var annexData: EvalutionRecordByDateBean
    private val permissions =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )


    override fun layoutId(): Int = R.layout.activity_annex_editing

    val imageAdapter: AppBaseAdapter<ImageBean> by lazy {
        object : AppBaseAdapter<ImageBean>(R.layout.item_review_image) {

            /**
             * Only the delete icon is registered for child clicks, so the item-child listener in
             * onCreate handles removal alone.
             */
            init {
                addChildClickViewIds(R.id.ivDelete)
            }

            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: ImageBean
            ) {
                super.convert(holder, item)
                getViewDataBinding<ItemReviewImageBinding>(holder)?.apply {
                    // Each cell shows the cover for its stored path, with zero corner radius and a
                    // default placeholder image.
                    ivImage?.loadRound(
                        ImagePathHelper.getImageCover(item.path),0f
                    , R.drawable.ease_default_image)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBean.apply {
            title = "编辑附件"
            rightText = "保存修改"
            rightTextColor = ContextCompat.getColor(ContextManager.context, R.color.colorPrimary)
            // The lambda reads annexData only when clicked, so it can be built before annexData is
            // assigned below; a null annex is sent as an empty string.
            rightTextClickListener = View.OnClickListener {
                viewModel.updateRecordAnnex(annexData.annex ?: "",annexData.evalutionRecordId)
            }
        }

        annexData = intent.getParcelableExtra("annexData")

        binding.ivImage.setOnClickListener {
            viewModel.showImagePickDialog(curActivity as AppCompatActivity, this)
        }

        binding.imageRecycler.addItemDecoration(
            SpacesItemDecoration(
                15f,
                15f,
                ContextCompat.getColor(this, R.color.transparent)
            )
        )
        binding.imageRecycler.adapter = imageAdapter

        // A string such as "a.jpg,b.jpg" becomes two ImageBean entries in the same order; an empty
        // or null annex leaves the grid empty.
        if(!TextUtils.isEmpty(annexData.annex)) {
            val lsDataSrc = annexData.annex?.split(",")
            val result = mutableListOf<ImageBean>()
            lsDataSrc?.forEach { path ->
                val bean = ImageBean()
                bean.path = path
                result.add(bean)
            }
            imageAdapter.setList(result)
        }

        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            imageAdapter.remove(position)
            // After a removal the string is rebuilt from the remaining items, so removing position
            // 0 of a, b, c leaves "b,c", and removing the last item leaves "".
            val newAnnex = imageAdapter.data.map { it.path }.joinToString(",")
            annexData.annex = newAnnex
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.imageLivaData.observe(this) { imagePath ->
            viewModel.uploadImage(imagePath)
        }

        viewModel.imageResultLiveData.observe(this) {
            imageAdapter.addData(it)
            val resutString = it.map { it.path }.joinToString(",")
            // An empty annex is replaced outright to avoid a leading comma; otherwise the new
            // paths are appended after a comma, so "a" plus new b and c gives "a,b,c".
            if (TextUtils.isEmpty(annexData.annex)){
                annexData.annex = resutString
            } else {
                annexData.annex += ",${resutString}"
            }
            annexData.annex!!.loge()
        }

        viewModel.uploadResultLiveData.observe(this) {
            "附件更新成功".showToast()
            finish()
        }
    }

    override fun onTakePhoto() {
        // The camera path only blocks at exactly nine images, while onPickPhoto limits the gallery
        // selection to nine minus the current count.
        if (imageAdapter.data.size == 9) {
            CommonToast.toast("最多上传9张图片")
            return
        }
        if (this.hasPermission(*permissions)) {
            ImageSelectHelper.takePhoto(this)
        } else {
            //没有权限的时候，去申请权限
            val rationale =
                getString(R.string.permissions_carea_write)
            // Request code 1 marks the camera and 2 the gallery, which onPermissionsDenied uses to
            // resume the right action.
            requestPermissions(1, rationale, *permissions)
        }
    }

    override fun onPickPhoto() {
        if (this.hasPermission(*permissions)) {
            ImageSelectHelper.pickPhotoMul(curActivity, 9 - imageAdapter.data.size)
        } else {
            //没有权限的时候，去申请权限
            val rationale = getString(R.string.permissions_carea_write)
            requestPermissions(2, rationale, *permissions)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picture selector's result is forwarded, and setting imageLivaData starts the
        // upload through its observer.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            viewModel.imageLivaData.value = PictureSelector.obtainMultipleResult(data)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        // All permissions are checked again here, and the action matching the request code runs
        // only if they are now all held.
        if (hasPermission(*permissions) && requestCode == 1) {
            ImageSelectHelper.takePhotoDefault(this)
        } else {
            if (hasPermission(*permissions) && requestCode == 2) {
                ImageSelectHelper.pickPhotoMul(this)
            }
        }
    }
}
