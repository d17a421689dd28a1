/*
 * Runs the login screen: it fills the phone field from any saved user, shows the saved school
 * pushed by LoginViewModel, and routes each tap through onClick. A login tap hides the keyboard
 * and hands the policy flag, school account number, phone and password to LoginViewModel.login.
 * When loginLiveDara later emits true, the screen starts QueryRemoteDataService, opens
 * MainActivity and finishes. The touch listeners record which field was touched last, and half a
 * second after each keyboard change that field is given focus again.
 */
package com.beldetec.yxparent.ui.entrance.login

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.ScreenUtils
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.apublic.modules.address.AddressLocationActivity
import com.beldetec.apublic.modules.password.ModifyPasswordActivity
import com.beldetec.apublic.modules.web.CommonWebActivity
import com.beldetec.apublic.utils.POLICY_URL
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.setLoginStatusBarColor
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcLoginBinding
import com.beldetec.yxparent.services.QueryRemoteDataService
import com.beldetec.yxparent.ui.main.MainActivity
import com.gyf.immersionbar.OnKeyboardListener

class LoginActivity : BaseModelActivity<LoginViewModel, AcLoginBinding>(),
    View.OnClickListener, OnKeyboardListener {

    /**
     * Starts true only on tablets, as set in initData, so on phones the user must tick the policy
     * or login stops at its first check.
     */
    private var isEnablePolicy = false
    private var passwordVisible = false
    /**
     * Account number of the shown school; null until schoolLiveData emits, and passed on to login
     * and the forgot-password screen.
     */
    private var schoolNo: String? = null
    /**
     * Set only by the touch listeners, which always set one of the pair true and the other false;
     * both stay false until the first touch, so focusView does nothing before then.
     */
    private var isPhoneFocus = false
    private var isPasswordFocus = false

    override fun layoutId(): Int {
        return R.layout.ac_login
    }

    override fun initData() {
        titleBean.title = getString(R.string.login)
        setLoginStatusBarColor(this,this)
        UserCenter.getUserInfo()?.let {
            binding.etPhone.setText(it.mobile)
            // Moves the cursor to the end of the prefilled number.
            binding.etPhone.setSelection(binding.etPhone.text.length)
        }

        isEnablePolicy = ScreenUtils.isTabletDevice(this)
        binding.listener = this
        // Sets the value before the observer below exists; LiveData still delivers the current
        // value to an observer added later, once the activity is started.
        viewModel.getSchoolList()
        binding.isEnablePolicy = isEnablePolicy
        binding.passwordVisible = passwordVisible

        viewModel.schoolLiveData.observe(this) {
            binding.tvSelectSchool.text = it.name
            schoolNo = it.accountNo
            binding.schoolName = it.name
            // Account number "000100" switches the layout flag and the status bar to the
            // isLiuYaLou variant.
            val isLiuYaLou = it.accountNo == "000100"
            binding.isLiuYaLou = isLiuYaLou
            setLoginStatusBarColor(this,isLiuYaLou,this)

        }

        // The view model only ever posts true, in getUserInfo; a false value would be ignored
        // here.
        viewModel.loginLiveDara.observe(this) {
            if (it) {
                startService(Intent(this, QueryRemoteDataService::class.java))
                MainActivity.startActivity(this)
                // Finishing after MainActivity starts keeps the login screen out of the back
                // stack.
                finish()
            }
        }

        binding.etPhone.setOnTouchListener { v, event ->
            CommonLog.e("setOnClickListener", "1")
            isPhoneFocus = true
            isPasswordFocus = false
            // Returning false leaves the touch unconsumed, so the EditText still takes focus and
            // places the cursor as usual.
            return@setOnTouchListener false
        }
        binding.etPassword.setOnTouchListener { v, event ->
            CommonLog.e("setOnClickListener", "2")
            isPhoneFocus = false
            isPasswordFocus = true
            return@setOnTouchListener false
        }
        binding.ivLogo.setOnLongClickListener {
            // Returning false leaves the long press unconsumed, so it falls through to default
            // handling.
            return@setOnLongClickListener false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                // On tablets this acts like the back key; on phones it goes back to
                // AddressLocationActivity and closes login.
                if (ScreenUtils.isTabletDevice(this)) {
                    onBackPressed()
                } else {
                    AddressLocationActivity.startActivity(this)
                    finish()
                }
            }
            R.id.tvSelectSchool -> {
                viewModel.showSchoolDialog(this)
            }
            R.id.ivPwdShow -> {
                showOrHidePassword()
            }
            R.id.tvEnablePolicy -> {
                isEnablePolicy = !isEnablePolicy
                binding.isEnablePolicy = isEnablePolicy
            }
            R.id.tvUserPolicy -> {

                val options = CommonWebActivity.Options().apply {
                    this.title = "用户协议"
                    this.loadUrl = "http://manage.example/webh5/userAgr.html"
                }
                CommonWebActivity.startActivity(this, options)
            }
            R.id.tvPolicy -> {
                val options = CommonWebActivity.Options().apply {
                    this.title = "隐私政策"
                    this.loadUrl = POLICY_URL
                }
                CommonWebActivity.startActivity(this, options)
            }
            R.id.tvForgetPassword -> {
                val phone = binding.etPhone.text.toString()
                // The school passed here may be null if no school has been shown yet.
                ModifyPasswordActivity.startActivity(this, phone, schoolNo)
            }
            R.id.tvLogin -> {
                // Hides the keyboard first; if validation in login fails it only shows a toast and
                // the user stays here.
                SoftInputUtil.hideSoftInput(this)
                val phone = binding.etPhone.text.toString()
                val password = binding.etPassword.text.toString()
                viewModel.login(isEnablePolicy, schoolNo, phone, password)
            }
        }
    }



    /**
     * Toggles masking; for example, from the masked state one tap sets passwordVisible to true and
     * shows plain text, and the next tap masks it again.
     */
    private fun showOrHidePassword() {
        if (passwordVisible) {
            passwordVisible = false
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            passwordVisible = true
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Keeps the cursor at the end after the transformation method changes.
        binding.etPassword.setSelection(binding.etPassword.text.length)
        binding.passwordVisible = passwordVisible
    }

    override fun onBackPressed() {
        CActivityManager.getAppManager().finishAllActivity()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * isSoftInputShow lets the layout react to the keyboard appearing or closing.
     */
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        binding.isSoftInputShow = isPopup
        // The 500 ms delay lets the layout settle after the keyboard change before focus goes back
        // to the field touched last.
        Handler().postDelayed({
          focusView()
        },500)

    }

    /**
     * The two flags are never both true, so at most one field asks for focus.
     */
    private fun focusView() {
        if (isPhoneFocus) {
            binding.etPhone.isFocusable = true
            binding.etPhone.isFocusableInTouchMode = true
            binding.etPhone.requestFocus()
        }
        if (isPasswordFocus) {
            binding.etPassword.isFocusable = true
            binding.etPassword.isFocusableInTouchMode = true
            binding.etPassword.requestFocus()
        }

    }
}
