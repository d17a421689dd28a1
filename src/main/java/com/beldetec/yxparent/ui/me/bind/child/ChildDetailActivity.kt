/*
 * Shows the student currently linked to the account and offers a button that opens
 * ChangeStudentActivity to switch students; ChildDetailModel adds no state of its own.
 */
package com.beldetec.yxparent.ui.me.bind.child

import android.content.Context
import android.content.Intent
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcChildInfoBinding
import com.beldetec.yxparent.ui.me.bind.change.ChangeStudentActivity

class ChildDetailActivity : BaseModelActivity<ChildDetailModel, AcChildInfoBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChildDetailActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_child_info
    }

    override fun initData() {
        titleBean.setTitle("关联学生信息")
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once in initData, so a change to UserCenter's child
        // made while another screen was on top shows on return.
        binding.childBean = UserCenter.getChildInfoBeanInfo()

        binding.setOnListener {
            //切换学生
            ChangeStudentActivity.startActivity(curContext)

        }
    }
}
