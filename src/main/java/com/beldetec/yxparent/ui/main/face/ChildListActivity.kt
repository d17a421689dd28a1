/*
 * Lists the children for face capture and routes each tap. A child with isFace set first gets a
 * dialog offering to recollect, and any other child goes straight to face detection. curChild
 * keeps the tapped child across the camera permission request and the dialog, so that
 * onPermissionsGranted and onRecollect can start FaceDetectV2Activity for it. The list is loaded
 * in one call with no paging, and a FaceRefreshEvent from the event bus reloads it.
 */
package com.beldetec.yxparent.ui.main.face

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBinding
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.FaceStudentBean
import com.beldetec.yxparent.dialog.FaceReDetectDialog
import com.beldetec.yxparent.dialog.OnDialogClickListener
import com.beldetec.yxparent.event.FaceRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class ChildListActivity :
    BaseModelActivity<ChildListViewModel, LayoutRefreshListToolbarBinding>(),
    CustomRefreshListener {

    private val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Set on every tap before either branch runs. It is read after a permission grant, where null
     * ends the handler, and in onRecollect with !!.
     */
    var curChild: FaceStudentBean? = null

    private val childAdapter by lazy {
        AppBaseAdapter<FaceStudentBean>(binding.refreshView, R.layout.item_face_student, false)
    }

    override fun layoutId(): Int = R.layout.layout_refresh_list_toolbar

    override fun initData() {
        super.initData()

        binding.recycler.setBackgroundColor(ContextCompat.getColor(this, R.color.defaultBg))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = childAdapter
        binding.refreshView.setRefreshListener(this)

        titleBean.title = "学生人脸采集"

        childAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val childBean = childAdapter.getItem(position)
                curChild = childBean
                if (childBean.isFace) {
                    showCollectDialog(childBean)
                } else {
                    goFaceDetect(childBean)
                }
            }
        })

        viewModel.childLiveData.observe(this) { list ->
            childAdapter.notifyData(list)
        }

        binding.refreshView.doRefresh()
    }

    private fun goFaceDetect(childBean: FaceStudentBean) {
        if (hasPermission(*permissions)) {
            FaceDetectV2Activity.start(curContext, childBean)
        } else {
            // Request code 0 is used. When the permission is granted, detection is started from
            // onPermissionsGranted using curChild, not from this call.
            requestPermissions(0, "人脸采集需要使用相机权限，是否允许？", *permissions)
        }
    }

    private fun showCollectDialog(childBean: FaceStudentBean){
        val dialog = FaceReDetectDialog.newInstance(childBean)
        dialog.listener = object : OnDialogClickListener {
            override fun onRecollect() {
                // Uses curChild instead of the dialog's childBean, so it targets the most recently
                // tapped child.
                goFaceDetect(curChild!!)
            }

            // Choosing to return takes no action here.
            override fun onReturn() {

            }
        }
        dialog.show(supportFragmentManager, FaceReDetectDialog::class.java.simpleName)
    }


    /**
     * Returning true is needed for faceAddRefresh to receive FaceRefreshEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Neither requestCode nor perms is checked. Any grant while a child is selected starts
        // detection for that child.
        if (curChild == null) {
            return
        }
        FaceDetectV2Activity.start(curContext, curChild!!)
    }

    override fun hideLoading() {
        super.hideLoading()
        childAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // page and pageSize are ignored, so every refresh fetches the whole list again.
        viewModel.getChildList()
    }



    /**
     * Runs on the main thread because it drives the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun faceAddRefresh(event: FaceRefreshEvent) {
        binding.refreshView.doRefresh()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ChildListActivity::class.java)
            context.startActivity(starter)
        }
    }

}
