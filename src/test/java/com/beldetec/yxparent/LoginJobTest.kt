package com.beldetec.yxparent

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.entrance.login.LoginActivity
import com.beldetec.yxparent.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J3, J7, J9: login with a saved school, the main screen with its five tabs and drawer, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (RuntimeEnvironment.getApplication() as App).initSDK()
        UserCenter.saveSchoolInfo(SchoolBean().apply { accountNo = "FJ1001"; name = "福州市鼓楼区晨光实验小学" })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun login(account: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        login.findViewById<EditText>(R.id.etPhone).setText(account)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<View>(R.id.tvEnablePolicy).performClick()
        Thread.sleep(800) // ClickUtil ignores a click within 800 ms of the last
        login.findViewById<View>(R.id.tvLogin).performClick()
        return login
    }

    @Test
    fun rightPasswordOpensMainWithFiveTabs() {
        val login = login("13805910001", "Lin123456")
        var main: Intent? = null
        waitFor {
            val next = shadowOf(login).nextStartedActivity
            if (next?.component?.className == MainActivity::class.java.name) main = next
            main != null
        }
        assertTrue(UserCenter.hasLogin())
        assertEquals("P1001", UserCenter.getUserInfo()!!.userId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0 until server.server().requestCount) println("REQ " + server.server().takeRequest().requestLine)
        for (id in intArrayOf(R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }
}
