/*
 * Shows a titled screen whose click listener opens ChildListActivity. The companion start() is how
 * other screens launch it from any Context.
 */
package com.beldetec.yxparent.ui.main.face

import android.content.Context
import android.content.Intent
import android.view.View

import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ActivityFaceHomeBinding

class FaceHomeActivity : BaseModelActivity<FaceHomeViewModel, ActivityFaceHomeBinding>(),
    OnSingleClickListener {
    override fun layoutId(): Int {
        return R.layout.activity_face_home
    }

    override fun initData() {
        super.initData()
        titleBean.setTitle("人脸采集")
        // The title is set before it is bound, so the layout shows it on first draw. Passing this
        // activity as the listener makes any single click the layout routes here open the child
        // list.
        binding.titleBean = titleBean
        binding.listener = this
    }

    override fun onSingleClick(v: View) {
        ChildListActivity.start(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FaceHomeActivity::class.java))
        }

    }
}
