/*
 * Opens a one-to-one or group chat screen. On create it first makes sure the IM client is logged
 * in. Only then does initData read the peer id, chat type and attribute JSON from the launch
 * extras or link, set the toolbar title and pass the same values to a ChatFragment as arguments.
 * For one-to-one chats outside the student client, a phone button is added hidden. It is shown
 * only after a server lookup returns the peer's mobile number, which the button offers to dial
 * through a confirm dialog.
 */
package com.beldetec.apublic.modules.im.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.IntentUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.dialogs.DialogV3ClickListener
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.PublicV3Dialog
import com.beldetec.apublic.utils.ToolBarManager
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.drawableLeft
import com.beldetec.base.http.toMain
import com.beldetec.im.listeners.ImLoginListener
import com.hyphenate.chat.EMClient

class ChatActivity : BaseActivity() {

    /**
     * Reuses a fragment already in the container, such as one restored after recreation, and
     * creates a new one only when there is none; initData adds it only if it is not yet added.
     */
    private val chatFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.container) as? ChatFragment ?: ChatFragment()
    }

    /**
     * 2 means a group chat; any other value, including the default 0, follows the one-to-one
     * branches below.
     */
    private var chatType: Int = 0
    private var userId: String? = null
    private var attrStr: String? = null

    private var tvRightText: TextView? = null

    /**
     * Set only by a successful getMobileByUserName lookup; the phone button stays hidden until
     * then.
     */
    private var phone: String? = null

    companion object {
        /**
         * 立即启动聊天
         * @param chatType 消息类型 1为单聊 2为群聊
         */
        fun startActivity(context: Context, userId: String?, chatType: Int, attrStr: String?) {
            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                putExtra("chatType", chatType)
                putExtra("userId", userId)
                putExtra("attrStr", attrStr)
            })
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_chat
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs only after the IM login check passes. If login fails or user data is
        // missing, the toolbar and fragment are never set up.
        doImLogin()
    }

    fun initData() {
        StatusBarManager.setWhiteStatusEnableKeyboard(this)

        val bundle = intent.extras
        // For userId and attrStr, the extras win over the link's query; chatType does the reverse.
        userId = bundle?.getString("userId")
            ?: intent.data?.getQueryParameter("userId")

        // 优先使用链接中的 chatType，为空时取 extras
        val chatTypeParam = intent.data?.getQueryParameter("chatType")
        chatType = if (chatTypeParam.isNullOrEmpty()) {
            // getInt gives 0 when the extra is missing. For example, a link with chatType=2 gives
            // 2 even if the extras hold 1, and no link parameter falls back to the extra.
            bundle?.getInt("chatType") ?: 0
        } else {
            // A chatType value in the link that is not numeric gives 0.
            chatTypeParam.toIntOrNull() ?: 0
        }

        attrStr = bundle?.getString("attrStr") ?:  intent.data?.getQueryParameter("attrStr")

        // For groups the title comes from the groupName key, otherwise from name, and it is empty
        // when the key is absent; {"name":"A"} gives the title A.
        val map: MutableMap<String, Any> = JsonUtil.jsonToMap(attrStr)

        //1.单聊  2.群聊
        val name: String? = if (chatType == 2) {
            if (map.containsKey("groupName")) map["groupName"] as String? else ""
        } else {
            // Starts the asynchronous number lookup; its result only sets phone and toggles the
            // phone button.
            getMobileByUserName(userId!!)
            if (map.containsKey("name")) {
                map["name"] as String?
            } else {
                ""
            }
        }

        ToolBarManager.with(this).setTitle(name)

        //拨打电话，学生端屏蔽此功能
        if (!VideoCacheHelper.isStudentClient() && chatType != 2) {
            // The click reads phone, which is set before the lookup makes this button visible.
            tvRightText = ToolBarManager.with(this).setRightText("电话", object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    callPhoneDialog(this@ChatActivity, phone!!)
                }
            })

            val drawable = ContextCompat.getDrawable(this, R.drawable.nac_ic_phone)!!
            DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(this, R.color.colorPrimary)
            )
            tvRightText?.drawableLeft(drawable)
            tvRightText?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

            tvRightText?.visibility = View.GONE
        }

        // The fragment gets the resolved values, so link parameters reach it too, not only extras.
        val args = Bundle().apply {
            putInt("chatType", chatType)
            putString("userId", userId)
            putString("attrStr", attrStr)
        }

        if (!chatFragment.isAdded) {
            chatFragment.arguments = args
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, chatFragment).commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Only the userId extra is compared. A different peer finishes this screen and relaunches
        // with the new intent; the same peer keeps the current conversation.
        val newUsername = intent.getStringExtra("userId")
        if (userId == newUsername) {
            super.onNewIntent(intent)
        } else {
            finish()
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // The fragment handles back first; super is not called, so the screen closes only through
        // the branches below.
        if (chatFragment != null) {
            chatFragment.onBackPressed()
        }

        // If the main activity is still in the stack, just finish. Otherwise open the main page so
        // back does not drop out of the app. The application class gives the code package, which
        // differs from the manifest package (packageName).
        val mainKey = "${application.javaClass.`package`?.name}.ui.main.MainActivity"
        if (CActivityManager.getAppManager().findActivity(mainKey)) {
            finish()
        } else {
            openAppPage(getString(R.string.APP_MAIN))
        }
    }

    /**
     * 拨打电话
     */
    fun callPhoneDialog(activity: BaseActivity, phone: String) {
        // The left button does nothing; the right one dials, and any exception from dialing shows
        // a failure toast instead.
        val dialog = PublicV3Dialog.newInstance(
                "语音呼叫",
                "您可以直接拨打该账户绑定的手机号进行语音呼叫，所产生的通话费用由您的运营商收取",
                "取消呼叫",
                "确认呼叫"
        )

        dialog.setClickListener(object : DialogV3ClickListener {

            override fun onClickRight() {
                try {
                    IntentUtil.callPhone(phone)
                } catch (e: Exception) {
                    CommonToast.toast("语音呼叫失败")
                }
            }

            override fun onClickLeft() {}
        })
        dialog.show(activity.supportFragmentManager, MessageDialog::class.java.simpleName)

    }

    /**
     * 根据绑定的用户名获取手机号
     */
    fun getMobileByUserName(userName: String) {
        // The peer's IM user name is sent as the code parameter.
        val body = BodyBuilder.newBuilder()
                .addParam("code", userName)
                .build()

        val api = PublicRepositoryFactory.commonApi()
        api.getMobileByCode(body).toMain().subscribe(
                object : CommonObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        // A result that is not a non-empty String hides the button, and phone
                        // keeps its earlier value.
                        if (data is String && !TextUtils.isEmpty(data)) {
                            phone = data
                            tvRightText?.visibility = View.VISIBLE
                        } else {
                            tvRightText?.visibility = View.GONE
                        }
                    }
                })
    }

    fun doImLogin() {
        // A login is skipped only when the client is both connected and logged in before.
        if (EMClient.getInstance().isConnected && EMClient.getInstance().isLoggedInBefore) {
            initData()
        } else {
            imLogin()
        }
    }

    fun imLogin() {
        // Without user info or an IM user name, this returns with no loading view and no login, so
        // initData never runs.
        val userInfo = UserCenter.getUserInfo() ?: return
        val userName = UserCenter.getImUserName() ?: return

        CommonLog.d("im", userName + " --- " + userInfo.w)
        // On success the chat is set up before the loading view hides; on error the screen shows a
        // toast and closes.
        showLoading()
        PublicRepositoryFactory.imApi().login(userName, userInfo.w, object : ImLoginListener {
            override fun onSuccess() {
                initData()
                hideLoading()
            }

            override fun onProgress(progress: String) {
            }

            override fun onError(error: String) {
                hideLoading()
                CommonToast.toast("无法获取聊天信息，请重试")
                finish()
            }
        })
    }

}
