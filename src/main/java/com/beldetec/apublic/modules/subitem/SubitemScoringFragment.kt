/*
 * Shows a scrollable list of assessment record items in which the current user rates each item,
 * writes a comment and attaches up to three photos, writing every change straight back into the
 * item objects. A nested three-column photo grid per row starts picking or viewing, and
 * `mCurSelectPosition` remembers which row started it. The chosen images then pass through
 * `onActivityResult`, `viewModel.uploadImage` and `imageResultLiveData`, whose observer appends
 * the paths to that row's annex and refreshes the row. `isTeacher` decides whether the teacher's
 * or the other side's rating, comment and annex fields are read and written.
 */
package com.beldetec.apublic.modules.subitem

import android.Manifest.permission
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.BaseBindingAdapter
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AssessRecordItem
import com.beldetec.apublic.databinding.FragmentSubitemScoringBinding
import com.beldetec.apublic.databinding.ItemSubitemScoringBinding
import com.beldetec.apublic.databinding.ItemWorkPhotoBinding
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.loge
import com.beldetec.im.utils.ImagePathHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

/**
 * 子项评分
 */
class SubitemScoringFragment : BaseModelFragment<SubitemViewModel, FragmentSubitemScoringBinding>() {

    companion object {
        /**
         * Both arguments go into the Bundle under "recordList" and "typeName", the keys that
         * `onViewCreated` reads back.
         */
        fun newInstance(typeName: String, assessRecordItemList: ArrayList<AssessRecordItem>)
                : SubitemScoringFragment = SubitemScoringFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("recordList", assessRecordItemList)
                putString("typeName", typeName)
            }
        }
    }

    /**
     * Read by every bind and every annex read or write; it is assigned in `initObserver` from
     * `ClientHelper.isTeacher()`.
     */
    var isTeacher = false

    /**
     * One array serves both the camera and the gallery paths, so both check and request the same
     * three permissions.
     */
    private val permissions = arrayOf(
        permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Adapter index of the row whose photo grid was last tapped, or -1 when no pick is pending;
     * `onPickPhoto`, `onActivityResult` and the upload observer all index `mAdapter.data` with it.
     */
    var mCurSelectPosition = -1
    val mAdapter: AppBaseAdapter<AssessRecordItem> by lazy {
        object : AppBaseAdapter<AssessRecordItem>(R.layout.item_subitem_scoring) {

            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: AssessRecordItem) {
                val viewBinding = getViewDataBinding(holder) as ItemSubitemScoringBinding
                viewBinding.isTeacher = isTeacher
                //评分初始化
                val rate = item.getRate(isTeacher)
                // Stored rates 1 to 4 select the matching button and any other value selects rb5,
                // so a stored 0 shows as rb5.
                val ratingId = when (rate) {
                    1 -> R.id.rb1
                    2 -> R.id.rb2
                    3 -> R.id.rb3
                    4 -> R.id.rb4
                    else -> R.id.rb5
                }
                //先置空，避免check时触发监听
                viewBinding.rg.setOnCheckedChangeListener(null)
                viewBinding.rg.check(ratingId)
                // rb5 writes back 0 rather than 5, so checking rb5 and then reloading the row
                // checks rb5 again through the `else` branch.
                viewBinding.rg.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.rb1 -> {
                            item.setRate(isTeacher, 1)
                        }

                        R.id.rb2 -> {
                            item.setRate(isTeacher, 2)
                        }

                        R.id.rb3 -> {
                            item.setRate(isTeacher, 3)
                        }

                        R.id.rb4 -> {
                            item.setRate(isTeacher, 4)
                        }

                        R.id.rb5 -> {
                            //默认评分设置为0
                            item.setRate(isTeacher, 0)
                        }
                    }
                }
                //评语初始化
                viewBinding.etContent.setOnFocusChangeListener(null)
                viewBinding.etContent.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            // The item is marked changed on focus alone, before any text is
                            // edited.
                            item.hasChange = true
                        }
                    }
                (viewBinding.etContent.getTag(R.id.etContent) as? TextWatcher)?.let {
                    viewBinding.etContent.removeTextChangedListener(it)
                }
                val contentWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.setComment(isTeacher, s.toString())
                    }

                }
                viewBinding.etContent.addTextChangedListener(contentWatcher)
                // Keeping the watcher in the view's tag under `R.id.etContent` is how the next
                // bind of this view finds it and removes it.
                viewBinding.etContent.setTag(R.id.etContent, contentWatcher)
                //图片 数据初始化
                setAnnex(viewBinding, item, holder.layoutPosition)
                super.convert(holder, item)
            }

            /**
             * `parentIndex` is the outer row's layout position, captured at bind time and later
             * used both as `mCurSelectPosition` and for `notifyItemChanged`.
             */
            fun setAnnex(viewBinding: ItemSubitemScoringBinding, item: AssessRecordItem, parentIndex: Int) {
                val photoAdapter = object : BaseBindingAdapter<String>(R.layout.item_work_photo) {

                    init {
                        addChildClickViewIds(R.id.ivClose)
                    }

                    override fun convert(
                        holder: BaseDataBindingHolder<ViewDataBinding>,
                        item: String
                    ) {
                        super.convert(holder, item)
                        // An empty string is the "add photo" slot: it shows the add icon and hides
                        // the delete button, while real paths load their cover image and show it.
                        if (TextUtils.isEmpty(item)) {
                            val viewBindingInner = getViewDataBinding(holder) as ItemWorkPhotoBinding?
                            viewBindingInner?.ivImage?.setImageResource(R.drawable.studen_ic_photo_big)
                            viewBindingInner?.ivClose?.visibility = View.GONE
                        } else {
                            val viewBindingInner = getViewDataBinding(holder) as ItemWorkPhotoBinding?
                            viewBindingInner?.ivImage?.loadImage(ImagePathHelper.getImageCover(item), R.drawable.pic_default)
                            viewBindingInner?.ivClose?.visibility = View.VISIBLE
                        }
                    }
                }
                viewBinding.imageRecycler.layoutManager =
                    GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
                viewBinding.imageRecycler.adapter = photoAdapter
                val annexListBe = item.getAnnex(isTeacher)
                // With fewer than three photos an empty add slot is put in front, so ["a","b"]
                // becomes ["","a","b"]; at three photos there is no add slot and the grid holds
                // only the photos.
                if (annexListBe.size < 3) {
                    annexListBe.add(0, "")
                }
                photoAdapter.setNewInstance(annexListBe)
                photoAdapter.setOnItemClickListener { _, view, position ->
                    //未点击添加item 图片三张之后 刷新其它页viewpager数据
                    if (!TextUtils.isEmpty(photoAdapter.data[0]) && photoAdapter.data.size >= 3) {
                        (requireActivity() as SubitemScoringActivity).resetOtherPage()
                    }
                    mCurSelectPosition = parentIndex
                    // Tapping the add slot opens the pick dialog, and any other cell opens the
                    // image viewer on cover paths built from the stored annex list.
                    if (TextUtils.isEmpty(photoAdapter.getItem(position))) {
                        viewModel.showImagePickDialog(requireActivity() as SubitemScoringActivity, listener)
                    } else {
                        val annexList = item.getAnnex(isTeacher)
                        val annexListTemp = ArrayList<String>().apply {
                            annexList.forEach {
                                add(ImagePathHelper.getImageCover(it))
                            }
                        }
                        // The annex list holds no empty slot, so when the grid shows one (fewer
                        // than 3 photos) the tapped position is shifted down by one; in
                        // ["","a","b"] position 2 opens index 1, "b".
                        ImageActivity.startActivity(curContext,
                            annexListTemp,
                            if (annexListTemp.size < 3) position - 1 else position
                        )
                    }
                }
                photoAdapter.setOnItemChildClickListener { _, _, position ->
                    item.hasChange = true
                    photoAdapter.remove(position)
                    // The empty slot is dropped before saving; the list's toString "[a, b]" is
                    // turned into "a,b" by cutting the brackets and removing spaces.
                    val photesTemp = photoAdapter.data.filter {
                        !TextUtils.isEmpty(it)
                    }
                    item.setAnnex(isTeacher,
                        photesTemp.toString().substring(1, photesTemp.toString().length - 1).replace(" ", "")
                    )
                    //若删除前已满三条 刷新recycleItem
                    if (photoAdapter.data.size > 1 && !TextUtils.isEmpty(photoAdapter.data[0])) {
                        notifyItemChanged(parentIndex)
                    }
                }
            }
        }
    }

    private val listener = object : ImagePickDialog.ImagePickListener {
        override fun onTakePhoto() {
            if (hasPermission(*permissions)) {
                // Request code 1 marks the camera path, and `onPermissionsDenied` uses it to
                // resume the matching action.
                ImageSelectHelper.takePhotoDefault(this@SubitemScoringFragment)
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
                // The pick limit is the free photo slots on the selected row: with one stored
                // photo, 3 - 1 = 2 more may be picked.
                val selectCount =
                    3 - mAdapter.data[mCurSelectPosition].getAnnex(isTeacher).size
                ImageSelectHelper.pickPhotoMul(
                    requireActivity(),
                    selectCount
                )
            } else {
                // Request code 2 marks the gallery path.
                requestPermissions(
                    2,
                    getString(R.string.permissions_carea_write),
                    *permissions
                )
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_subitem_scoring
    }

    override fun initObserver() {
        super.initObserver()
        isTeacher = ClientHelper.isTeacher()
        viewModel.imageResultLiveData.observe(this) { imageBeans ->
            val assessRecordItem = mAdapter.data[mCurSelectPosition]
            loge("图片新增数据改变")
            assessRecordItem.hasChange = true
            val annexStr = assessRecordItem.getAnnex(isTeacher)
            val paths = ArrayList<String>().also {
                imageBeans.forEach { imageBean -> it.add(imageBean.path!!) }
            }
            // The two lists are joined, and after removing spaces and both brackets ["a"] +
            // ["b","c"] gives "a,b,c", the same comma format the delete path writes.
            val newAnnex = (annexStr + paths).toString().replace(" ", "")
            assessRecordItem.setAnnex(
                isTeacher, newAnnex.substring(1, newAnnex.length - 1)
            )
            mAdapter.notifyItemChanged(mCurSelectPosition)
            // Resetting to -1 ends the pending pick, so later picker results are ignored until
            // another grid cell is tapped.
            mCurSelectPosition = -1
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The list is passed to the adapter as it is, so rating, comment and photo edits
            // change these same AssessRecordItem objects, which the activity then submits.
            val recordList = it.getParcelableArrayList<AssessRecordItem>("recordList")
            // 设置标题
            binding.tvSubName.text = "${it.getString("typeName")}综合素质得分"
            // 设置recyclerview
            binding.recycler.adapter = mAdapter
            binding.recycler.addItemDecoration(
                SpacesItemDecoration(
                    0f,
                    10f,
                    ContextCompat.getColor(requireContext(), R.color.sc_gray_bg)
                )
            )
            // 设置数据
            mAdapter.setNewInstance(recordList)
        }
        // Submitting is left to the hosting activity, which this fragment assumes to be a
        // SubitemScoringActivity.
        binding.tvSubmit.setOnClickListener {
            (requireActivity() as SubitemScoringActivity).commitRecord()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        super.onPermissionsDenied(requestCode, perms)
        // 权限之前已经获取过
        if (hasPermission(*permissions) && requestCode == 1) {
            ImageSelectHelper.takePhotoDefault(this)
        } else if (hasPermission(*permissions) && requestCode == 2) {
            ImageSelectHelper.pickPhotoMul(this)
        }
    }


    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only gallery results that arrive while a row is selected are uploaded, and the upload
        // result then reaches the `imageResultLiveData` observer in `initObserver`.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && mCurSelectPosition != -1) {
            val needUploads: MutableList<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            viewModel.uploadImage(needUploads)
        }
    }
}
