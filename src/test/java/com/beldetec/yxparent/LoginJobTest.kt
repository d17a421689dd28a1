package com.beldetec.yxparent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.services.QueryRemoteDataService
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.main.MainActivity
import com.beldetec.yxparent.ui.main.fragment.contacts.ContactsFragment
import com.beldetec.yxparent.ui.main.fragment.home.HomeFragment
import com.beldetec.yxparent.ui.main.fragment.ke.KeFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login with a saved school, the main screen with its five tabs and drawer, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (RuntimeEnvironment.getApplication() as App).initSDK()
        // UserCenter's cache outlives one test in the shared sandbox: start logged out.
        UserCenter.loginout(false)
        UserCenter.saveUserInfo(null)
        UserCenter.saveAllLessonList(null)
        UserCenter.saveErrorList(null)
        UserCenter.saveSchoolInfo(SchoolBean().apply { accountNo = "FJ1001"; name = "福州市鼓楼区晨光实验小学" })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The login screen with the fields filled and the policy ticked (a phone), after tapping login. */
    private fun tapLogin(account: String, password: String, tickPolicy: Boolean = true): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        assertEquals("福州市鼓楼区晨光实验小学", login.findViewById<TextView>(R.id.tvSelectSchool).text.toString())
        login.findViewById<EditText>(R.id.etPhone).setText(account)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        if (tickPolicy) click(login.findViewById(R.id.tvEnablePolicy))
        click(login.findViewById(R.id.tvLogin))
        return login
    }

    /** Logs in with the seed's parent and opens the main screen the login screen starts. */
    private fun loginToMain(): MainActivity {
        val login = tapLogin("13805910001", "Lin123456")
        var main: Intent? = null
        waitFor {
            main = main ?: shadowOf(login).nextStartedActivity
            main != null
        }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        assertTrue(login.isFinishing)
        val sync = shadowOf(login).nextStartedService
        assertEquals(QueryRemoteDataService::class.java.name, sync.component!!.className)
        Robolectric.buildService(QueryRemoteDataService::class.java, sync).create().startCommand(0, 1)
        waitFor { UserCenter.getAllLessonList() != null && UserCenter.getLessonList() != null && UserCenter.getErrorList() != null }
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private inline fun <reified F : Fragment> fragmentView(main: MainActivity): View =
        main.supportFragmentManager.fragments.first { it is F }.requireView()

    @Test
    fun rightPasswordSavesTokenUserAndImLoginThenMainShowsFiveTabsAndDrawer() {
        val main = loginToMain()
        assertTrue(UserCenter.hasLogin())
        assertEquals("P1001", server.store().userIdFor(UserCenter.getTokenModel()!!.accessToken))
        val user = UserCenter.getUserInfo()!!
        assertEquals("林美华", user.name)
        assertEquals("imP1001pw", user.w)
        assertEquals("p1001", UserCenter.getImUserName())
        assertTrue(com.hyphenate.chat.EMClient.getInstance().isLoggedInBefore)
        assertEquals("10001", UserCenter.getChildInfoBeanInfo()!!.childId)
        assertEquals(103, UserCenter.getGradeInfo()!!.gradeId)
        // The start-up sync: the class's lessons (first default) for the study tabs.
        assertEquals(listOf("语文" to true, "数学" to false), UserCenter.getLessonList()!!.map { it.name to it.isDefault })

        val tabs = intArrayOf(R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5)
        tabs.forEach { assertEquals(View.VISIBLE, main.findViewById<View>(it).visibility) }
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.count)
        // Home: the school's newest notice and the class's newest notices from the server.
        val home = fragmentView<HomeFragment>(main)
        waitFor { home.findViewById<TextView>(R.id.tvNotice).text.toString() == "关于2025年春季学期开学安排的通知" }
        waitFor { home.findViewById<RecyclerView>(R.id.noticeRecycler).adapter!!.itemCount == 3 }
        tabs.forEachIndexed { index, id ->
            click(main.findViewById(id))
            assertEquals(index, pager.currentItem)
        }
        // Courses: a home page and one page per lesson of the school (saved by the start-up sync).
        assertEquals(listOf("语文", "数学", "英语"), UserCenter.getAllLessonList()!!.map { it.name })
        assertEquals(4, fragmentView<KeFragment>(main).findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        // Contacts: header + class group, header + two teachers, header + two children.
        val contacts = fragmentView<ContactsFragment>(main).findViewById<RecyclerView>(R.id.recycler)
        waitFor { (contacts.adapter?.itemCount ?: 0) == 8 }

        val drawerLayout = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        main.openDrawer() // slides only when drawn; the drawer's views are checked instead
        val drawer = drawerLayout.getChildAt(1)
        assertEquals(Gravity.START, (drawer.layoutParams as DrawerLayout.LayoutParams).gravity)
        assertEquals("林美华", drawer.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.tvExit).visibility)
    }

    @Test
    fun wrongPasswordShowsServerMessageAndStaysOnLogin() {
        val login = tapLogin("13805910001", "wrong-pass")
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertFalse(UserCenter.hasLogin())
    }

    @Test
    fun emptyFieldsAndUntickedPolicyShowTheCodesMessages() {
        tapLogin("", "Lin123456")
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        tapLogin("13805910001", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        tapLogin("13805910001", "Lin123456", tickPolicy = false)
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.server().requestCount)
        assertFalse(UserCenter.hasLogin())
    }

    @Test
    fun logoutFromDrawerClearsTokenAndOpensLogin() {
        val main = loginToMain()
        click(fragmentView<HomeFragment>(main).findViewById(R.id.ivUserAvatar))
        // The drawer slides in over frames, and Robolectric draws none: draw them until it is open.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        waitFor {
            main.window.decorView.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            main.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START)
        }
        click(main.findViewById(R.id.tvExit))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("是否确定要退出当前账号?", dialog.findViewById<TextView>(R.id.md_text_message).text.toString())
        dialog.findViewById<View>(R.id.md_button_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserCenter.hasLogin())
        assertFalse(com.hyphenate.chat.EMClient.getInstance().isLoggedInBefore)
        assertTrue(main.isFinishing)
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.action != Intent.ACTION_VIEW) next = shadowOf(main).nextStartedActivity
        assertEquals(main.getString(R.string.APP_LOGIN_PATH), next!!.data!!.path)
        assertEquals(LoginActivity::class.java.name, main.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }
}
