/*
 * Lets a user reset a password with a phone number, an SMS code and a new password, and passes
 * each request to ModifyPasswordModel. The school code and phone number come from the launching
 * intent, with the stored school and user filling in when they are empty. Every tap goes through
 * onClick, which reads the fields at the moment of the tap, so a number edited after launch
 * replaces the prefilled one. The send-code tap checks the number's format first, and the button's
 * label shows the strings from the model's timeCountLiveData.
 */
package com.beldetec.apublic.modules.password

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.beldetec.android.image.util.loadCircle
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcLoginChangePasswordBinding
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.showToast
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Pattern

class ChangePasswordActivity : BaseModelActivity<ModifyPasswordModel, AcLoginChangePasswordBinding>(), View.OnClickListener {

    var mobile: String? = null
    var schoolCode: String? = null

    /**
     * Holds whether the password is shown as plain text; showOrHidePassword flips it and copies it
     * into the binding.
     */
    private var passwordVisible: Boolean = false

    override fun layoutId(): Int = R.layout.ac_login_change_password

    override fun initData() {
        schoolCode = intent.getStringExtra("schoolCode")
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .titleBar(binding.rlTop)
                .init()
        // TextUtils.isEmpty is true for both null and "", so a launch without a school code uses
        // the stored school's accountNo.
        if (TextUtils.isEmpty(schoolCode)) {
            schoolCode = UserCenter.getSchoolInfo()?.accountNo
        }
        binding.ivLogo.loadCircle(UserCenter.getSchoolInfo()?.logo, R.drawable.ease_default_image)
        mobile = intent.getStringExtra("mobile")

        binding.etMobile.setText(mobile)
        binding.etMobile.setSelection(binding.etMobile.text.length)

        binding.passwordVisible = passwordVisible
        binding.listener = this
        // An empty "mobile" extra falls back to the logged-in user's number. Without a logged-in
        // user, the number stays empty.
        if (TextUtils.isEmpty(mobile)) {
            val userInfo = UserCenter.getUserInfo()
            mobile = userInfo?.mobile
        }

        // The watcher is added after the first setText, so that call does not reach it. The
        // setText below does, which sets the delete icon's starting state: GONE for an empty
        // number, VISIBLE otherwise.
        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.ivDelete.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.etMobile.setText(mobile)
        binding.etMobile.setSelection(binding.etMobile.text.length)
        binding.ivDelete.setOnClickListener {
            binding.etMobile.setText("")
        }

        viewModel.timeCountLiveData.observe(this) {
            binding.tvSendSmsCode.text = it
        }
    }

    /**
     * Switches between masked and plain text. The cursor is moved back to the end, and the binding
     * variable is updated so the layout follows the new state.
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
                val phone = binding.etMobile.text.toString()
                mobile = phone
                // Matches exactly 11 digits: a two-digit prefix from the listed ranges plus eight
                // more. For example, 13 followed by eight digits matches, but 12 followed by nine
                // does not. A number that fails gets an error toast and no request.
                val mobilePattern = "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}\$"
                if (Pattern.matches(mobilePattern, phone)) {
                    viewModel.sendSmsCode(mobile)
                } else {
                    "手机号码格式错误".showToast()
                }
            }
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvConfirm -> {
                // The typed number is sent, not the launch value. schoolCode keeps the value
                // settled in initData.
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
         * Null arguments become null extras, and initData then replaces them with the stored
         * school code and user number.
         */
        fun startActivity(context: Context, mobile: String? = null, schoolCode: String? = null) {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            intent.putExtra("schoolCode", schoolCode)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }
}
