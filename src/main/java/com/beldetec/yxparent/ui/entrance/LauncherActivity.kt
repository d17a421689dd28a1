/*
 * Decides the first screen. Consent is checked before anything else, and App.initSDK runs here
 * only inside the agree callback, after the consent flag is saved. route() starts exactly one next
 * activity and then finishes this one.
 */
package com.beldetec.yxparent.ui.entrance

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.dialogs.OnClickAgreeListener
import com.beldetec.apublic.dialogs.PrivacyPolicyDialog
import com.beldetec.apublic.modules.address.AddressLocationActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.App
import com.beldetec.yxparent.services.QueryRemoteDataService
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.main.MainActivity

/**
 * Launcher: shows the privacy policy until the user agrees, then starts the SDKs and routes to the
 * main screen (logged in), the login screen (a school is saved) or the region picker.
 */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here stops the dialog from being built once consent is stored.
        if (PublicRepositoryFactory.localApi().hasAgreePrivacy()) {
            route()
            return
        }
        val dialog = PrivacyPolicyDialog.newInstance()
        dialog.onClickAgreeListener = object : OnClickAgreeListener {
            override fun onAgree() {
                // The flag is saved before routing, so the next launch skips the dialog.
                PublicRepositoryFactory.localApi().setAgreePrivacy(true)
                (application as App).initSDK()
                dialog.dismiss()
                route()
            }
        }
        dialog.show(supportFragmentManager, "privacy")
    }

    private fun route() {
        when {
            // Checks run in this order, so a logged-in user goes to the main screen even if a
            // school is also saved.
            UserCenter.hasLogin() -> {
                startService(Intent(this, QueryRemoteDataService::class.java))
                MainActivity.startActivity(this)
            }
            UserCenter.getSchoolInfo() != null -> LoginActivity.startActivity(this)
            else -> AddressLocationActivity.startActivity(this)
        }
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish()
    }
}
