/*
 * Shows a child's wrong-question records as one tab per lesson and lets the user start a new
 * record from a photo. initData fills the toolbar, wires the add button to the view model's
 * image-pick dialog and asks the view model to build the tabs; initObserver renders them once
 * uiState carries titles. The pager keeps every tab fragment alive, and each page change posts a
 * WrongWorkTabEvent with the lesson id at that index, so lessonId must stay in the same order as
 * the fragments. Taking or picking a photo first checks permissions, and the first chosen image's
 * compressed path opens CreateWrongActivity.
 */
package com.beldetec.yxparent.ui.me.wrong

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.ImageSelectHelper
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.event.WrongWorkTabEvent
import com.beldetec.yxparent.databinding.AcKnowledgeIndexBinding
import com.beldetec.yxparent.ui.me.wrong.create.CreateWrongActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class WrongRecordActivity : BaseModelActivity<WrongRecordViewModel, AcKnowledgeIndexBinding>(),
    ImagePickDialog.ImagePickListener {

    /**
     * Lesson ids in tab order; null until the first uiState with titles, and read by
     * onPageSelected.
     */
    var lessonId: List<String>? = null

    /**
     * Taking and picking a photo both require all three permissions.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun layoutId() = R.layout.ac_knowledge_index

    override fun initData() {
        super.initData()
        binding.layoutBindingToolbar?.toolbarUser?.text =
            UserCenter.getChildInfoBeanInfo()?.childName
        titleBean.setTitle(getString(R.string.my_wrong_title))
        titleBean.rightImage = R.drawable.nav_ic_add_black
        // The activity passes itself as the listener, so the dialog's take or pick choice comes
        // back to onTakePhoto or onPickPhoto.
        titleBean.setRightImageClickListener { viewModel.showImagePickDialog(this, this) }
        // When the user has no lessons the view model emits nothing and the pager stays empty.
        viewModel.getData()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.uiState.observe(this) {
            // An empty title list leaves the pager without an adapter.
            if (it.titles.isNotEmpty()) {
                showTabAndFragments(
                    it.titles.toTypedArray(),
                    it.fragments,
                    it.lessonIds
                )
            }
        }
    }

    private fun showTabAndFragments(
        titles: Array<String>,
        fragments: List<BaseFragment>,
        lessonIds: List<String>
    ) {
        lessonId = lessonIds
        // A limit equal to the page count keeps every tab fragment in memory, so switching tabs
        // does not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.adapter = object : BaseFragmentPageAdapter(
            supportFragmentManager,
            titles, fragments
        ) {
            // Returns the prebuilt fragment for that position instead of creating a new one.
            override fun getItem(position: Int) = fragments[position]

            override fun getCount(): Int {
                return fragments.size
            }
        }

        // The tab strip uses the same titles array as the adapter, so tab i matches page i.
        binding.sTab.setViewPager(binding.viewPager, titles)

        // 切换页面时发送当前科目id
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // ViewPager calls this only when the page changes, so the first tab's id is not posted
            // when the pager is set up.
            override fun onPageSelected(position: Int) {
                if (!lessonId.isNullOrEmpty()) {
                    // Lesson ids were built in the same loop as the fragments, so position 2 gives
                    // the third lesson's id.
                    val id = lessonId!![position]
                    EventBusMgr.post(WrongWorkTabEvent(id))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    //是否显示右上角图标
    fun enableShowRightImage(enable: Boolean) {
        // GONE also frees the icon's layout space, unlike INVISIBLE.
        if (enable){
            findViewById<ImageView>(R.id.toolbar_iv_right).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.toolbar_iv_right).visibility = View.GONE
        }
    }

    override fun onTakePhoto() {
        // Request code 1 marks a pending photo capture so onPermissionsGranted can resume it.
        if (hasPermission(*permissions)) {
            ImageSelectHelper.takePhotoDefault(this)
        } else {
            requestPermissions(1, "需要使用相机和内存卡读取权限", *permissions)
        }
    }

    override fun onPickPhoto() {
        // Request code 2 marks a pending gallery pick.
        if (hasPermission(*permissions)) {
            ImageSelectHelper.pickPhotoSingleDefault(this)
        } else {
            requestPermissions(2, "需要使用相机和内存卡读取权限", *permissions)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // All permissions are checked again because this callback can report a partial grant.
        if (hasPermission(*permissions) && requestCode == 1) {
            ImageSelectHelper.takePhotoDefault(this)
        } else if (hasPermission(*permissions) && requestCode == 2) {
            ImageSelectHelper.pickPhotoSingle(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; only results under CHOOSE_REQUEST are handled, and only the
        // first item is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val result = PictureSelector.obtainMultipleResult(data)
            if (result.size > 0) {
                val path = result[0].compressPath
                CreateWrongActivity.startActivity(this, path)
            }
        }
    }

    companion object {

        /**
         * No extras are passed; the screen builds its tabs from UserCenter.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WrongRecordActivity::class.java))
        }

    }

}
