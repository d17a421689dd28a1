/*
 * Shows the signed-in user's profile by binding the stored user info to the layout, and sends taps
 * on the password row to the password change screen.
 */
package com.beldetec.yxparent.ui.me.info

import android.content.Context
import android.content.Intent
import android.view.View
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.modules.password.ModifyPasswordActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcUserinfoBinding

class UserInfoActivity : BaseModelActivity<UserInfoViewModel, AcUserinfoBinding>(),OnSingleClickListener {


	override fun layoutId(): Int = R.layout.ac_userinfo

	override fun initData() {
		super.initData()

		titleBean.setTitle(getString(R.string.my_info_title))

		val bean = UserCenter.getUserInfo()
		binding.userBean = bean
		// Setting this activity as the listener routes layout clicks to onSingleClick, which
		// handles only llModifyPassword.
		binding.onListener = this
	}

	override fun onSingleClick(v: View) {
		when(v.id){
			R.id.llModifyPassword ->{
				ModifyPasswordActivity.startActivity(this)
			}
		}
	}

	companion object
	{
		// Starts the screen with a plain intent and no extras, because initData reads the user
		// info from UserCenter.
		fun startActivity(context: Context)
		{
			context.startActivity(Intent(context, UserInfoActivity::class.java))
		}
	}
}
