/*
 * Lets a user change a password by entering a phone number, an SMS code and a new password, while
 * ModifyPasswordModel handles the requests. initData takes the school code and phone number from
 * the intent, falls back to the stored school and user when they are empty, and then fills the
 * number field. Each tap goes through onClick, which rereads the number field, so the number sent
 * is whatever is on screen at that moment. The send-code tap passes it on without a format check.
 */
package com.beldetec.apublic.modules.password

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcLoginModifyPasswordBinding
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.setRedStatusBarColor

class ModifyPasswordActivity : BaseModelActivity<ModifyPasswordModel, AcLoginModifyPasswordBinding>(), View.OnClickListener {

    var mobile: String? = null
    var schoolCode: String? = null

    private var passwordVisible: Boolean = false

    override fun layoutId(): Int = R.layout.ac_login_modify_password

    override fun initData() {
        setRedStatusBarColor(this)

        schoolCode = intent.getStringExtra("schoolCode")
        if (TextUtils.isEmpty(schoolCode)) {
            schoolCode = UserCenter.getSchoolInfo()?.accountNo
        }
        mobile = intent.getStringExtra("mobile")

        // This first fill uses only the intent value. The fill below runs after the fallback, so a
        // missing extra still shows the user's number.
        binding.etMobile.setText(mobile)
        binding.etMobile.setSelection(binding.etMobile.text.length)
        binding.passwordVisible = passwordVisible
        binding.listener = this
        // With no "mobile" extra, the logged-in user's number is used. Without a user, the number
        // stays empty.
        if (TextUtils.isEmpty(mobile)) {
            val userInfo = UserCenter.getUserInfo()
            mobile = userInfo?.mobile
        }

        binding.etMobile.setText(mobile)
        binding.etMobile.setSelection(binding.etMobile.text.length)

        // Each string the model posts becomes the send-code button's label while this activity is
        // at least started.
        viewModel.timeCountLiveData.observe(this) {
            binding.tvSendSmsCode.text = it
        }
    }

    /**
     * Switches between masked and plain text. The cursor goes back to the end, and the binding
     * variable is refreshed so the layout matches.
     */
    private fun showOrHidePassword() {
        if (passwordVisible) {
            passwordVisible = false
            binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
        } else {
            passwordVisible = true
            binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
        }
        binding.etPassword.setSelection(binding.etPassword.text.length)
        binding.passwordVisible = passwordVisible
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSendSmsCode -> {
                mobile = binding.etMobile.text.toString()
                viewModel.sendSmsCode(mobile)
            }
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvConfirm -> {
                // schoolCode is not reread here. It keeps the intent value or the stored school's
                // accountNo from initData.
                mobile = binding.etMobile.text.toString()
                viewModel.updatePassword(
                        supportFragmentManager,
                        mobile,
                        binding.etSmsCode.text.toString(),
                        binding.etPassword.text.toString(),
                        schoolCode
                )
            }
            R.id.ivShowPassword -> {
                showOrHidePassword()
            }
        }
    }

    companion object {
        /**
         * A null mobile or schoolCode is stored as a null extra, which initData treats as empty
         * and replaces from UserCenter.
         */
        fun startActivity(context: Context, mobile: String? = null, schoolCode: String? = null) {
            val intent = Intent(context, ModifyPasswordActivity::class.java)
            intent.putExtra("schoolCode", schoolCode)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }
}
