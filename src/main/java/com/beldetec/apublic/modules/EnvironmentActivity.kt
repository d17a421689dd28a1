/*
 * Screen for switching between the two environment types 3 and 2 stored through HostHelper. On
 * open, the button for the current type gets the primary text colour. Tapping a button saves its
 * type, logs the user out, clears the saved school info and shows a toast. One second later it
 * finishes all activities and ends the process, so the new type takes effect only on the next
 * launch.
 */
package com.beldetec.apublic.modules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.api.HostHelper
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.apublic.R
import com.beldetec.apublic.utils.ThreadUtil
import com.beldetec.apublic.utils.UserCenter

class EnvironmentActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, EnvironmentActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_environment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any type other than 3 or 2 leaves both buttons with their layout colours.
        when (HostHelper.environmentType) {
            3 -> {
                this.findViewById<Button>(R.id.button1)
                    .setTextColor(ContextCompat.getColor(curContext, R.color.textColorPrimary))
                this.findViewById<Button>(R.id.button2)
                    .setTextColor(ContextCompat.getColor(curContext, R.color.textColor1))

            }
            2 -> {
                this.findViewById<Button>(R.id.button1)
                    .setTextColor(ContextCompat.getColor(curContext, R.color.textColor1))
                this.findViewById<Button>(R.id.button2)
                    .setTextColor(ContextCompat.getColor(curContext, R.color.textColorPrimary))

            }
        }

        this.findViewById<Button>(R.id.button1).setOnClickListener {
            HostHelper.saveEnvironmentType(3)
            exit()

        }
        this.findViewById<Button>(R.id.button2).setOnClickListener {
            HostHelper.saveEnvironmentType(2)
            exit()
        }
    }

    /**
     * The one-second delay on the UI thread gives the toast time to show before every activity is
     * finished and System.exit ends the process.
     */
    fun exit(){
        UserCenter.loginout()
        UserCenter.saveSchoolInfo(null)
        CommonToast.toast("切换环境，即将自动清除后台程序，请手动重启")
        ThreadUtil.runOnUiThreadDelayed({
            CActivityManager.getAppManager().finishAllActivity()
            System.exit(0)
        }, 1000)
    }

}
