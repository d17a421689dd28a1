/*
 * Drives the parent app's account screens under Robolectric: password reset from the login page
 * and from user info, switching the current child, the version check, feedback with photos, and
 * the environment switch. Every test gets a fresh StubServer and starts and ends with UserCenter's
 * token, user, child and school cleared. Each screen is built from the intent the previous one
 * fired. Asynchronous results are polled with waitFor on a toast, a shown dialog or the server's
 * store, and outcomes are checked in the store as well as in the UI.
 */
package com.beldetec.yxparent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.ui.api.HostHelper
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.dialogs.AppUpdateInfoDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.PasswordChangeDialog
import com.beldetec.apublic.modules.EnvironmentActivity
import com.beldetec.apublic.modules.advice.FeedbackActivity
import com.beldetec.apublic.modules.password.ModifyPasswordActivity
import com.beldetec.apublic.modules.us.AboutUsActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.dialog.ChildChangeDialog
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.me.bind.change.ChangeStudentActivity
import com.beldetec.yxparent.ui.me.info.UserInfoActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The account screens a logged-in parent (or one who forgot the password) uses, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    /**
     * The account's mobile number. The store's account row and its verify codes are looked up by
     * this value.
     */
    private val mobile = "13805910001"

    @Before
    fun setUp() {
        server = StubServer.start()
        // UserCenter's disk cache outlives one test: start each from a fresh install's state.
        UserCenter.saveTokenBean(null)
        UserCenter.saveUserInfo(null)
        UserCenter.saveChildInfoBeanInfo(null)
        UserCenter.saveSchoolInfo(null)
    }

    @After
    fun tearDown() {
        server.stop()
        // Debug is reset here as well, so a test that fails after turning it on does not leave it
        // on for the next test.
        ContextManager.debug = false
        UserCenter.saveTokenBean(null)
        UserCenter.saveUserInfo(null)
        UserCenter.saveChildInfoBeanInfo(null)
        UserCenter.saveSchoolInfo(null)
    }

    /**
     * Tests that open the login page save this school first and then wait for tvSelectSchool to
     * show text before going on.
     */
    private fun saveSchool() = UserCenter.saveSchoolInfo(SchoolBean().apply {
        accountNo = "FJ1001"
        name = "福州市鼓楼区晨光实验小学"
    })

    /** The body's code and msg of an oauth2/token login. */
    private fun tokenLogin(password: String): Pair<Int, String?> = oauthToken(mobile, password).let { it.code to it.msg }

    /**
     * Dialog views live in the dialog's own window, so they are reached through the DialogFragment
     * found by its tag. The cast fails if no fragment holds that tag.
     */
    private fun <T : View> FragmentActivity.dialogView(tag: String, id: Int): T {
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.requireDialog().findViewById(id)
    }

    /** Sends a code and sets a new password on the password screen; returns the code the server sent. */
    private fun changePassword(screen: ModifyPasswordActivity, newPassword: String, code: String? = null): String {
        click(screen.findViewById(com.beldetec.apublic.R.id.tvSendSmsCode))
        // The send request is asynchronous. The success toast marks the point at which the server
        // has stored a code for this mobile.
        waitFor { toast() == "验证码发送成功" }
        // The code is read from the store, so the test does not depend on how the server generates
        // it.
        val sent = Store.text(store.find("verifyCodes", "mobile", mobile), "code")
        // A code passed in by the caller replaces the real one; the wrong-code test relies on
        // this.
        screen.findViewById<EditText>(com.beldetec.apublic.R.id.etSmsCode).setText(code ?: sent)
        screen.findViewById<EditText>(com.beldetec.apublic.R.id.etPassword).setText(newPassword)
        click(screen.findViewById(com.beldetec.apublic.R.id.tvConfirm))
        // The helper returns right after the confirm click. Callers wait for the outcome
        // themselves, on a toast or on the success dialog.
        return sent
    }

    @Test
    fun forgotPasswordFromLoginThenNewPasswordLogsIn() {
        saveSchool()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etPhone).setText(mobile)
        // The school name appears once the page has read the saved school. Only then is the forgot
        // link clicked.
        waitFor { login.findViewById<TextView>(R.id.tvSelectSchool).text.isNotEmpty() }
        click(login.findViewById(R.id.tvForgetPassword))
        val toModify = shadowOf(login).nextStartedActivity
        assertEquals(ModifyPasswordActivity::class.java.name, toModify.component!!.className)
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java, toModify).setup().get()
        // The mobile typed on the login page is carried over into the reset screen.
        assertEquals(mobile, screen.findViewById<EditText>(com.beldetec.apublic.R.id.etMobile).text.toString())

        changePassword(screen, "NewPw2026")
        // The send button counts down from the accepted send.
        assertTrue(screen.findViewById<TextView>(com.beldetec.apublic.R.id.tvSendSmsCode).text.matches(Regex("\\d+s")))
        waitFor { screen.supportFragmentManager.findFragmentByTag(PasswordChangeDialog::class.java.simpleName) != null }
        assertEquals("NewPw2026", Store.text(store.account(mobile), "password"))
        // The token endpoint now refuses the old password and accepts the new one, so the change
        // reached the account itself.
        assertEquals(400 to "账号或密码错误", tokenLogin("Lin123456"))
        assertEquals(200, tokenLogin("NewPw2026").first)
    }

    @Test
    fun forgotPasswordWithNobodyLoggedInCountsDownAfterTheSend() {
        saveSchool()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { login.findViewById<TextView>(R.id.tvSelectSchool).text.isNotEmpty() }
        click(login.findViewById(R.id.tvForgetPassword))
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(com.beldetec.apublic.R.id.etMobile).setText(mobile)
        val send = screen.findViewById<TextView>(com.beldetec.apublic.R.id.tvSendSmsCode)
        click(send)
        waitFor { toast() == "验证码发送成功" }
        // The button's text doubles as the failure message, so a mismatch shows what it actually
        // read.
        assertTrue(send.text.toString(), send.text.matches(Regex("\\d+s")))
    }

    @Test
    fun wrongCodeShowsServerMessageAndEmptyCodeShowsAppMessage() {
        saveSchool()
        // The screen is built directly with the extras mobile and schoolCode, skipping the login
        // page.
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity::class.java)
                .putExtra("mobile", mobile).putExtra("schoolCode", "FJ1001")).setup().get()
        // This code can never match the one the server sent. The real code is kept for the final
        // check.
        val sent = changePassword(screen, "Wrong2026", code = "000000x")
        waitFor { toast() == "验证码错误" }
        // The server rejected the code, so the account keeps its original password.
        assertEquals("Lin123456", Store.text(store.account(mobile), "password"))

        screen.findViewById<EditText>(com.beldetec.apublic.R.id.etSmsCode).setText("")
        click(screen.findViewById(com.beldetec.apublic.R.id.tvConfirm))
        // The empty code is refused by the screen itself, so the toast is read without waiting.
        assertEquals("请输入短信验证码", toast())
        // The stored code is still the first one sent, so neither failed attempt caused a new code
        // to be requested.
        assertEquals(sent, Store.text(store.find("verifyCodes", "mobile", mobile), "code"))
    }

    @Test
    fun passwordChangedDialogClosesWhenTheScreenIsRecreated() {
        saveSchool()
        val controller = Robolectric.buildActivity(ModifyPasswordActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity::class.java)
                .putExtra("mobile", mobile).putExtra("schoolCode", "FJ1001")).setup()
        changePassword(controller.get(), "Rotate2026")
        waitFor { controller.get().supportFragmentManager.findFragmentByTag(PasswordChangeDialog::class.java.simpleName) != null }
        // A rotation re-creates the screen and the dialog, without the action it was given.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The success dialog does not come back after recreation, while the password it reported
        // stays saved.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(PasswordChangeDialog::class.java.simpleName))
        assertEquals("Rotate2026", Store.text(store.account(mobile), "password"))
    }

    @Test
    fun loggedInWithoutSavedSchoolUsesUpdatePasswordAndKeepsImPassword() {
        login(store)
        (RuntimeEnvironment.getApplication() as App).initSDK() // the IM account signs in again before the result
        // Clearing the saved school after login leads the screen down the update-password path
        // that the test name describes.
        UserCenter.saveSchoolInfo(null)
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        click(info.findViewById(R.id.llModifyPassword))
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        changePassword(screen, "Update77")
        waitFor { screen.supportFragmentManager.findFragmentByTag(PasswordChangeDialog::class.java.simpleName) != null }
        assertEquals("Update77", Store.text(store.account(mobile), "password"))
        // After the change, the cached user's w must equal the account's imPassword in the store.
        assertEquals(Store.text(store.account(mobile), "imPassword"), UserCenter.getUserInfo()!!.w)
    }

    @Test
    fun userInfoShowsCachedUserAndLeadsToPasswordChange() {
        login(store)
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals("林美华", info.findViewById<TextView>(R.id.tvNickName).text.toString())
        assertEquals("三年级(1)班", info.findViewById<TextView>(R.id.tvSchoolName).text.toString())
        // The age is compared with the cached user's value rather than a literal, so the check
        // follows whatever login cached.
        assertEquals(UserCenter.getUserInfo()!!.age.toString(), info.findViewById<TextView>(R.id.tvAge).text.toString())

        click(info.findViewById(R.id.llModifyPassword))
        val toModify = shadowOf(info).nextStartedActivity
        assertEquals(ModifyPasswordActivity::class.java.name, toModify.component!!.className)
        val screen = Robolectric.buildActivity(ModifyPasswordActivity::class.java, toModify).setup().get()
        assertEquals(mobile, screen.findViewById<EditText>(com.beldetec.apublic.R.id.etMobile).text.toString())
        changePassword(screen, "Changed99")
        waitFor { screen.supportFragmentManager.findFragmentByTag(PasswordChangeDialog::class.java.simpleName) != null }
        assertEquals("Changed99", Store.text(store.account(mobile), "password"))

        // The dialog's confirm logs out and opens the login page.
        screen.dialogView<View>(PasswordChangeDialog::class.java.simpleName, com.beldetec.apublic.R.id.tvConfirm).performClick()
        // The login is cleared at once on confirm, without waiting.
        assertFalse(UserCenter.hasLogin())
        // The login page is started from the application, so its intent is taken from the
        // application's shadow. It is matched by the path of its data URI against the
        // APP_LOGIN_PATH string.
        val toLogin = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(info.getString(R.string.APP_LOGIN_PATH), toLogin.data!!.path)
    }

    @Test
    fun switchChildSavesTheNewCurrentChild() {
        login(store)
        val screen = Robolectric.buildActivity(ChangeStudentActivity::class.java).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The header (current child) plus the account's other child.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        // Idling lets the list lay out its rows, so findViewHolderForAdapterPosition returns
        // holders instead of null.
        shadowOf(Looper.getMainLooper()).idle()
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("林子涵", header.findViewById<TextView>(R.id.tvStudentName).text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("林子轩", row.findViewById<TextView>(R.id.tvStudentName).text.toString())

        click(row.findViewById(R.id.tvChange))
        // The confirm dialog is found under ChildChangeDialog's simple name, and confirming it
        // sends the switch.
        screen.dialogView<View>(ChildChangeDialog::class.simpleName!!, R.id.tvConfirm).performClick()
        // Polls the cached child until the switch result has been saved.
        waitFor { UserCenter.getChildInfoBeanInfo()?.childId == "10002" }
        assertEquals("10002", Store.text(store.account(mobile), "currentChildId"))
        // The cached user's class and grade ids change together with the child.
        assertEquals(10502, UserCenter.getUserInfo()!!.baseClassId)
        assertEquals(105, UserCenter.getUserInfo()!!.schoolGradeId)
        // The list reloads with the two children swapped, so the former current child now fills
        // row 1.
        waitFor {
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvStudentName)?.text.toString() == "林子涵"
        }
        // The header view captured before the switch now shows the newly chosen child, so the
        // header was re-bound in place.
        assertEquals("林子轩", header.findViewById<TextView>(R.id.tvStudentName).text.toString())
    }

    @Test
    fun aboutUsChecksTheVersion() {
        login(store)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("版本号:1.0.0", about.findViewById<TextView>(com.beldetec.apublic.R.id.tvVersion).text.toString())
        val tag = AppUpdateInfoDialog::class.java.simpleName

        click(about.findViewById(com.beldetec.apublic.R.id.tvCheckUpdate))
        // The dialog appears only once the version request has returned.
        waitFor { about.supportFragmentManager.findFragmentByTag(tag) != null }
        shadowOf(Looper.getMainLooper()).idle()
        // While the store publishes a version above the installed one, the dialog shows
        // version_new2 and offers a visible cancel button.
        assertEquals(about.getString(com.beldetec.apublic.R.string.version_new2),
            about.dialogView<TextView>(tag, com.beldetec.apublic.R.id.tvContentText).text.toString())
        val cancel = about.dialogView<TextView>(tag, com.beldetec.apublic.R.id.tvCancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        click(cancel)
        assertNull(about.supportFragmentManager.findFragmentByTag(tag))

        // The installed version (1) is the newest once the server publishes no higher one.
        store.find("versions", "paramKey", "android_parent").addProperty("version", 1)
        click(about.findViewById(com.beldetec.apublic.R.id.tvCheckUpdate))
        waitFor { about.supportFragmentManager.findFragmentByTag(tag) != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(about.getString(com.beldetec.apublic.R.string.version_newest),
            about.dialogView<TextView>(tag, com.beldetec.apublic.R.id.tvContentText).text.toString())
        // When no newer version exists, the cancel button is hidden.
        assertEquals(View.GONE, about.dialogView<View>(tag, com.beldetec.apublic.R.id.tvCancel).visibility)
    }

    @Test
    fun feedbackUploadsPhotosThenStoresQuestionAndPaths() {
        login(store)
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before the screen is built, so any check on them passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        val content = screen.findViewById<EditText>(com.beldetec.apublic.R.id.etContent)

        // An empty question is refused by the screen.
        click(screen.findViewById(com.beldetec.apublic.R.id.ll_submit))
        // The toast is read right after the click, so the empty-question check runs before any
        // upload.
        assertEquals("请输入反馈内容", toast())

        val photos = screen.findViewById<RecyclerView>(com.beldetec.apublic.R.id.imageRecycler)
        shadowOf(Looper.getMainLooper()).idle()
        // The image list starts with a single cell. Clicking that cell opens ImagePickDialog.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.dialogView<View>(ImagePickDialog::class.java.simpleName, com.beldetec.apublic.R.id.tvPickPhoto).performClick()
        // The gallery is started for a result. Its recorded intent is what the result below is
        // delivered against.
        val toGallery = shadowOf(screen).nextStartedActivityForResult
        assertNotNull(toGallery)
        // Two small files in the cache dir, differing only in their last byte so their contents
        // are not identical.
        val media = listOf("a.jpg", "b.jpg").map { name ->
            val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, name[0].code.toByte())) }
            // compressPath and isCompressed are both set, pointing at the same file as path.
            LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }
        }
        // PictureSelector.putIntentResult packs the media list into the library's result intent,
        // delivered as a RESULT_OK reply to the gallery request.
        shadowOf(screen).receiveResult(toGallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        shadowOf(Looper.getMainLooper()).idle()
        // Two picked photos added to the single starting cell give 3 items.
        assertEquals(3, photos.adapter!!.itemCount)

        content.setText("作业提醒能否提前一天推送？")
        click(screen.findViewById(com.beldetec.apublic.R.id.ll_submit))
        waitFor { toast() == "谢谢您的反馈" }
        // The screen finishes itself once the feedback has been accepted.
        assertTrue(screen.isFinishing)
        val row = store.list("feedbacks").get(0).asJsonObject
        assertEquals("作业提醒能否提前一天推送？", Store.text(row, "question"))
        assertEquals("P1001", Store.text(row, "userId"))
        // pics holds the uploaded paths joined by commas. Each path is looked up as fspath in
        // files to recover its file name, which proves both uploads reached the server.
        val paths = Store.text(row, "pics")!!.split(",")
        assertEquals(2, paths.size)
        assertEquals(setOf("a.jpg", "b.jpg"), paths.map { Store.text(store.find("files", "fspath", it), "filename") }.toSet())
    }

    @Test
    fun environmentSwitchSavesTypeLogsOutAndTakesEffectOnlyInDebug() {
        login(store)
        ContextManager.debug = true
        val screen = Robolectric.buildActivity(EnvironmentActivity::class.java).setup().get()
        screen.findViewById<View>(com.beldetec.apublic.R.id.button1).performClick()
        // button1 sets the environment type to HOST_TEST.
        assertEquals(HostHelper.HOST_TEST, HostHelper.environmentType)
        assertFalse(UserCenter.hasLogin())
        // The switch clears the saved school as well as the login.
        assertNull(UserCenter.getSchoolInfo())
        assertEquals("切换环境，即将自动清除后台程序，请手动重启", toast())
        assertEquals("http://test.yxparent.example/braravik-common/", HostHelper.commonHost)

        // The app's next request names the test host.
        val before = server.server().requestCount
        // requestCount is taken just before this call. The requests already made are drained with
        // takeRequest, so the next one taken is the request made by getSchoolList.
        RepositoryFactory.commonApi().getSchoolList().blockingFirst()
        repeat(before) { server.server().takeRequest() }
        // The Host header shows which host the app resolved for this request.
        assertEquals("test.yxparent.example", server.server().takeRequest().getHeader("Host"))

        ContextManager.debug = false
        // With debug off, commonHost no longer follows the saved test type, which is the "only in
        // debug" part of the test name.
        assertEquals("http://api.yxparent.example/braravik-common/", HostHelper.commonHost)
    }
}
