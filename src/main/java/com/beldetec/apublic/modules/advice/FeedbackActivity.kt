/*
 * Collects feedback text and up to six photos and hands both to FeedbackViewModel on submit. The
 * screen closes itself once feedLiveData reports true. The photo grid holds image paths plus one
 * trailing empty string, which renders as the add tile. Tapping that tile opens the view model's
 * pick dialog, whose listener checks camera and storage permissions before starting the camera or
 * a multi-picker. Picked images return in onActivityResult and are inserted ahead of the add tile
 * until the list passes six entries.
 */
package com.beldetec.apublic.modules.advice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.BaseBindingAdapter
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcFeedbackBinding
import com.beldetec.apublic.databinding.ItemWorkPhotoBinding
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class FeedbackActivity : BaseModelActivity<FeedbackViewModel, AcFeedbackBinding>(),
    View.OnClickListener {

    /**
     * Camera and storage access, all of which are checked before either capture path starts.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    );

    /**
     * An empty string renders as the add tile with its close button hidden, so the child-click
     * handler can never remove it. Any other string is loaded as an image path.
     */
    private val photoAdapter by lazy {
        object : BaseBindingAdapter<String>(R.layout.item_work_photo) {
            init {
                addChildClickViewIds(R.id.ivClose)
            }

            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: String
            ) {
                super.convert(holder, item)
                if (TextUtils.isEmpty(item)) {
                    getViewDataBinding<ItemWorkPhotoBinding>(holder)?.ivImage?.setImageResource(R.drawable.teaching_add_big)
                    getViewDataBinding<ItemWorkPhotoBinding>(holder)?.ivClose?.visibility =
                        View.GONE
                } else {
                    getViewDataBinding<ItemWorkPhotoBinding>(holder)?.ivImage?.loadImage(
                        item,
                        R.drawable.test
                    )
                    getViewDataBinding<ItemWorkPhotoBinding>(holder)?.ivClose?.visibility =
                        View.VISIBLE
                }

            }
        }
    }

    /**
     * Request code 1 means camera and 2 means gallery. onPermissionsDenied matches the same codes
     * to resume the right action.
     */
    private val listener: ImagePickDialog.ImagePickListener =
        object : ImagePickDialog.ImagePickListener {
            override fun onTakePhoto() {
                if (hasPermission(*permissions)) {
                    ImageSelectHelper.takePhotoDefault(this@FeedbackActivity)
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
                    // Asks the picker for at most six images per pick.
                    ImageSelectHelper.pickPhotoMul(this@FeedbackActivity, 6)
                } else {
                    requestPermissions(
                        2,
                        getString(R.string.permissions_carea_write),
                        *permissions
                    )
                }
            }
        }

    override fun layoutId(): Int {
        return R.layout.ac_feedback
    }

    override fun initData() {
        super.initData()
        StatusBarManager.setWhiteStatus(this)
        binding.listener = this
        titleBean.setTitle(getString(R.string.my_feed_title))
        binding.imageRecycler.adapter = photoAdapter
        // The empty string is the add tile. It starts as the only item and stays last because
        // photos are always inserted at index 0.
        photoAdapter.addData("")
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            if (photoAdapter.data.size > 6) {
                CommonToast.toast(getString(R.string.max_upload_number))
                return@setOnItemClickListener
            }
            // Only the add tile opens the pick dialog. Tapping an existing photo does nothing
            // here.
            if (TextUtils.isEmpty(photoAdapter.getItem(position))) {
                viewModel.showImagePickDialog(this, listener)
            }

        }
        // Only ivClose is registered as a child view, and it is visible only on photo items, so
        // this removes a photo and never the add tile.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            photoAdapter.remove(position)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only true closes the screen. false leaves the form as it was filled in.
        viewModel.feedLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_submit -> {
                val content = binding.etContent.text.toString()
                // Passed as it stands, so the list contains the empty add-tile entry along with
                // the photo paths.
                val list = photoAdapter.data
                viewModel.submitImageList(content, list)
            }
        }
    }

    /**
     * If the permissions are held by the time this runs, it starts the action tied to the request
     * code: the camera for 1, the gallery picker for 2.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (hasPermission(*permissions) && requestCode == 1) {
            ImageSelectHelper.takePhotoDefault(this)
        } else if (hasPermission(*permissions) && requestCode == 2) {
            ImageSelectHelper.pickPhotoMul(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results are handled here. Other request codes fall through to the superclass
        // alone.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list = PictureSelector.obtainMultipleResult(data)
            if (list != null && list.size > 0) {
                for (media in list) {
                    // Stops once the list passes six entries. For example, with 4 photos plus the
                    // tile (size 5) and 3 picked, two are inserted to reach size 7, and the third
                    // is dropped.
                    if (photoAdapter.data.size > 6) {
                        break
                    } else {
                        // Index 0 keeps the add tile last and puts the newest pick first. The
                        // compressed path is the value the adapter loads.
                        photoAdapter.addData(0, media.compressPath)
                    }
                }
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
