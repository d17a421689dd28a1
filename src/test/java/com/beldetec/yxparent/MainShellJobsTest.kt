package com.beldetec.yxparent

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.dialogs.AppUpdateInfoDialog
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.event.NoticeClickEvent
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.utils.SystemDownloadManager
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.main.MainActivity
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity
import com.beldetec.yxparent.ui.study.read.plan.ReadPlanActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.ReviewResultActivity
import com.beldetec.yxparent.ui.study.school.result.SchoolWorkResultActivity
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

/** Forced re-login, app update download, main shell push routing and red dot, through MainActivity after a login. */
@RunWith(RobolectricTestRunner::class)
class MainShellJobsTest {

    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    private val mobile = "13805910001"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        (app as App).initSDK()
        clearLogin()
    }

    /** Main screens this test opened; destroyed at the end so their EventBus subscriptions end with the test. */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        clearLogin()
    }

    /** Logs in as LoginViewModel does: token, child, IM name, user (IM password as w), then the IM login. */
    private fun login() {
        val token = login(store)
        EMClient.getInstance().login(token.imId, token.password, null)
        assertTrue(EMClient.getInstance().isLoggedInBefore)
    }

    /** Logs in and opens the main screen with the intent (the start-up child list and version check answered). */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> {
        login()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        opened.add(controller)
        waitFor { controller.get().supportFragmentManager.findFragmentByTag(AppUpdateInfoDialog::class.java.simpleName) != null }
        return controller
    }

    /** The next activity the screen started. */
    private fun next(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun noticeParams(action: String, vararg fields: Pair<String, Any>): String =
        JsonObject().apply {
            addProperty("action", action)
            fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        }.toString()

    private fun FragmentActivity.dialog(tag: String): DialogFragment? =
        supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Tells the platform which activity tops the running task (Robolectric keeps no task list). */
    private fun topActivity(component: ComponentName) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = component }))
    }

    @Test
    fun requestAnsweredWithCode1000LogsOutToLogin() {
        val main = main().get()
        oauthToken(mobile, Store.text(store.account(mobile), "password")) // the same account logs in on another phone: this token is replaced
        click(main.findViewById(R.id.ll_tab1)) // the home tab reloads the user
        waitFor { !UserCenter.hasLogin() }
        assertEquals("您的账号在其他设备登录", toast())
        assertTrue(main.isFinishing)
        var started = next(main)
        while (started.component?.className != LoginActivity::class.java.name) started = next(main)
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun expiredTokenAnsweredWithHttp401OpensTheLoginPage() {
        val main = main().get()
        while (shadowOf(app).nextStartedActivity != null) Unit
        server.stop()
        server = StubServer.start() // a restarted server knows no token: HTTP 401
        click(main.findViewById(R.id.ll_tab1)) // the home tab reloads the user
        var link: Intent? = null
        waitFor {
            link = link ?: shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            link != null
        }
        assertEquals(main.getString(R.string.APP_LOGIN_PATH), link!!.data!!.path)
        assertEquals(LoginActivity::class.java.name, main.packageManager.resolveActivity(link!!, 0)!!.activityInfo.name)
    }

    @Test
    fun imLoginElsewhereOffersReloginWhichLogsTheImAccountInAgain() {
        val main = main().get()
        topActivity(main.componentName)
        val tag = ComMessageDialog::class.java.name
        EMServer.loginFromOtherDevice("p1001")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(EMClient.getInstance().isLoggedInBefore)
        val dialog = main.dialog(tag)!!.requireDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("您的账号在其他设备登录", "退出", "重新登录")))
        dialog.findViewById<View>(com.beldetec.apublic.R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("登录成功", toast())
        assertEquals("p1001", EMClient.getInstance().currentUser)
        assertTrue(UserCenter.hasLogin())
        assertFalse(main.isFinishing)
    }

    @Test
    fun imSessionEndsOnPasswordChangeOrRemovalOrWhileAnotherScreenIsOnTop() {
        // Password changed elsewhere: its own message; re-login with the old IM password fails and goes to login.
        var main = main().get()
        topActivity(main.componentName)
        EMServer.changePassword("p1001", "newImPw")
        shadowOf(Looper.getMainLooper()).idle()
        var dialog = main.dialog(ComMessageDialog::class.java.name)!!.requireDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("个人信息已变更，请重新登录"))
        dialog.findViewById<View>(com.beldetec.apublic.R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("登录失败", toast())
        assertFalse(UserCenter.hasLogin())
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)

        // Account removed: the dialog's 退出 goes to login.
        EMServer.reset()
        EMServer.createAccount("p1001", "imP1001pw")
        main = main().get()
        topActivity(main.componentName)
        EMServer.removeAccount("p1001")
        shadowOf(Looper.getMainLooper()).idle()
        dialog = main.dialog(ComMessageDialog::class.java.name)!!.requireDialog()
        dialog.findViewById<View>(com.beldetec.apublic.R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserCenter.hasLogin())
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)

        // Another screen on top: no dialog, straight to login.
        EMServer.createAccount("p1001", "imP1001pw")
        main = main().get()
        topActivity(ComponentName(app, ReadPlanActivity::class.java))
        EMServer.loginFromOtherDevice("p1001")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.dialog(ComMessageDialog::class.java.name))
        assertFalse(UserCenter.hasLogin())
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun updateFromMainStartDownloadsOverTlsAndInstalls() {
        // SystemDownloadManager's lazy context keeps the first Application of this JVM; on a device there is only one.
        val lazy = SystemDownloadManager::class.java.getDeclaredField("context\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, app)
        val main = main().get()
        val tag = AppUpdateInfoDialog::class.java.simpleName
        val dialog = main.dialog(tag)!!.requireDialog()
        assertEquals(main.getString(com.beldetec.apublic.R.string.version_new1),
            dialog.findViewById<TextView>(com.beldetec.apublic.R.id.tvContentText).text.toString())
        click(dialog.findViewById(com.beldetec.apublic.R.id.tvUpdate))
        assertNull(main.dialog(tag))
        val apk = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk/" + main.getString(R.string.app_name) + ".apk")
        var install: Intent? = null
        waitFor {
            install = install ?: shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertTrue(ShadowToast.showedToast("应用开始在后台下载..."))
        assertEquals(1, server.downloads().requestCount)
        assertEquals("/apk/yxparent-2.0.0.apk", server.downloads().takeRequest().path)
        ZipFile(apk).use { zip ->
            assertEquals("android_parent 2", zip.getInputStream(zip.getEntry("version")).reader().readText())
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val relative = apk.relativeTo(app.getExternalFilesDir(null)!!).invariantSeparatorsPath.split('/').joinToString("/") { Uri.encode(it) }
        assertEquals(Uri.parse("content://com.braravik.yxparent.fileprovider/external_files/$relative"), install!!.data)
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun downloadRefusesCleartextAndEmptyUrl() {
        val version = store.find("versions", "paramKey", "android_parent")
        val tag = AppUpdateInfoDialog::class.java.simpleName
        version.addProperty("url", "http://download.yxparent.example/apk/yxparent-2.0.0.apk")
        var main = main().get()
        click(main.dialog(tag)!!.requireDialog().findViewById(com.beldetec.apublic.R.id.tvUpdate))
        waitFor { ShadowToast.showedToast("下载失败") }
        assertEquals(0, server.downloads().requestCount)

        version.addProperty("url", "")
        main.finish()
        main = main().get()
        click(main.dialog(tag)!!.requireDialog().findViewById(com.beldetec.apublic.R.id.tvUpdate))
        assertEquals("更新失败", toast())
    }

    @Test
    fun noticeParamsRouteByActionFromExtraNewIntentAndDeepLink() {
        val controller = main(Intent(app, MainActivity::class.java).putExtra("noticeParams", noticeParams("notice2notice", "noticeId" to 501)))
        val main = controller.get()
        var started = next(main)
        while (started.component?.className != NoticeDetailActivity::class.java.name) started = next(main)
        assertEquals("501", started.getStringExtra("id"))

        fun push(intent: Intent): Intent? {
            controller.newIntent(intent)
            var found: Intent? = null
            waitFor {
                found = found ?: shadowOf(main).nextStartedActivity
                found != null
            }
            return found
        }
        fun extra(params: String) = Intent(app, MainActivity::class.java).putExtra("noticeParams", params)

        started = push(extra(noticeParams("notice2clockin", "clockinId" to 7001)))!!
        assertEquals(ClockTabActivity::class.java.name, started.component!!.className)
        assertEquals("7001", started.getStringExtra("clockInId"))

        started = push(extra(noticeParams("notice2studentWork", "title" to "阅读作业", "workId" to 5003)))!!
        assertEquals(ReadPlanActivity::class.java.name, started.component!!.className)
        assertEquals(5003, started.getIntExtra("workId", 0))

        // 校本 not yet submitted (index/getWorkStatus 0) → the work; 教辅 reviewed (2) → its result.
        started = push(extra(noticeParams("notice2studentWork", "title" to "校本作业", "workId" to 5001)))!!
        assertEquals(SchoolWorkActivity::class.java.name, started.component!!.className)
        assertEquals(5001, started.getIntExtra("workId", 0))
        started = push(extra(noticeParams("notice2studentWork", "title" to "教辅作业", "workId" to 5002)))!!
        assertEquals(WorkResultActivity::class.java.name, started.component!!.className)
        assertEquals(5002, started.getIntExtra("workId", 0))

        // Deep link APP_MAIN with the query: 校本 once submitted → its result.
        store.list("workSubmits").add(JsonObject().apply {
            addProperty("workId", 5001); addProperty("childId", "10001"); addProperty("status", 1)
            addProperty("committime", "2026-12-16 19:30")
        })
        val link = Uri.parse("yxparent://com.braravik.yxparent:8090" + main.getString(R.string.APP_MAIN)).buildUpon()
            .appendQueryParameter("noticeParams", noticeParams("notice2studentWork", "title" to "校本作业", "workId" to 5001)).build()
        started = push(Intent(Intent.ACTION_VIEW, link))!!
        assertEquals(SchoolWorkResultActivity::class.java.name, started.component!!.className)
        assertEquals(5001, started.getIntExtra("workId", 0))
    }

    @Test
    fun noticeClickEventRoutesByTitleAndStatus() {
        val main = main().get()
        fun clicked(event: NoticeClickEvent): Intent? {
            EventBusMgr.post(event)
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(main).nextStartedActivity
        }
        while (shadowOf(main).nextStartedActivity != null) Unit
        assertEquals(SchoolWorkActivity::class.java.name, clicked(NoticeClickEvent("校本作业", 5001, 0, 0))!!.component!!.className)
        assertEquals(ReviewResultActivity::class.java.name, clicked(NoticeClickEvent("校本作业", 5001, 1, 1))!!.component!!.className)
        val result = clicked(NoticeClickEvent("教辅作业", 5002, 2, 2))!!
        assertEquals(WorkResultActivity::class.java.name, result.component!!.className)
        assertEquals(5002, result.getIntExtra("workId", 0))
        assertEquals(ReadPlanActivity::class.java.name, clicked(NoticeClickEvent("阅读作业", 5003, 0, 0))!!.component!!.className)
        assertNull(clicked(NoticeClickEvent("教辅作业", 5002, 0, 0)))
        assertEquals("作业未提交", toast())
    }

    @Test
    fun redDotCountsUnreadImMessagesAndAdminNotices() {
        val main = main().get()
        val dot = main.findViewById<View>(R.id.tvMessageCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dot.visibility)

        // A teacher's chat message arrives.
        EMServer.deliver(EMMessage.createTxtSendMessage("明天带尺子", "p1001").apply { setFrom("t1001") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dot.visibility)
        // Read: the message tab recounts.
        EMClient.getInstance().chatManager().getConversation("t1001", EMConversation.EMConversationType.Chat, false).markAllMessagesAsRead()
        click(main.findViewById(R.id.ll_tab2))
        assertEquals(View.GONE, dot.visibility)

        // A school notice pushed by admin is saved unread and lights the dot until read.
        EMServer.deliver(EMMessage.createTxtSendMessage("学校通知", "p1001").apply {
            setFrom("admin")
            setAttribute("action", "notice2notice")
            setAttribute("title", "关于2025年春季学期开学安排的通知")
            setAttribute("noticeId", "501")
            setAttribute("em_apns_ext", "{\"em_push_content\":\"2月17日正式上课\"}")
        })
        waitFor { dot.visibility == View.VISIBLE && AdminNoticeBean.getUnReadNoticeCount() == 1 }
        AdminNoticeBean.updateNoticeAllRead()
        EMClient.getInstance().chatManager().getConversation("admin", EMConversation.EMConversationType.Chat, false).markAllMessagesAsRead()
        click(main.findViewById(R.id.ll_tab2))
        assertEquals(View.GONE, dot.visibility)
    }
}
