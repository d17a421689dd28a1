package com.beldetec.yxparent

import android.os.Looper
import android.view.View
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.yxparent.api.factory.RepositoryFactory
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// Helpers the job tests share.

/** Forgets the login and what was saved with it: UserCenter's state is process-wide and outlives a test. */
fun clearLogin() {
    UserCenter.saveTokenBean(null)
    UserCenter.saveUserInfo(null)
    UserCenter.saveChildInfoBeanInfo(null)
    UserCenter.saveSchoolInfo(null)
    UserCenter.saveLessonList(null)
    UserCenter.saveErrorList(null)
    UserCenter.saveGradeInfo(null)
    UserCenter.saveImSwitch(0)
}

/**
 * Logs [mobile] in at [school] as LoginViewModel does: the school, then the token and child from oauth2/token, the IM
 * name, and the user from my/getUserInfo (with the password the IM re-login takes). Returns the token.
 */
fun login(store: Store, mobile: String = "13805910001", school: String = "FJ1001"): TokenBean {
    UserCenter.saveSchoolInfo(SchoolBean().apply { accountNo = school; name = Store.text(store.find("schools", "accountNo", school), "name") })
    val token = RepositoryFactory.commonApi().login(
        BodyBuilder.newBuilder().addParam("account", mobile)
            .addParam("password", Store.text(store.find("accounts", "mobile", mobile), "password"))
            .addParam("schoolCode", school).addParam("grant_type", "client_credentials")
            .addParam("scope", "basic").addParam("tenantCode", "000000").build()
    ).blockingFirst().data!!
    UserCenter.saveTokenBean(token)
    UserCenter.saveChildInfoBeanInfo(token.childInfo)
    UserCenter.saveImUserName(token.imId!!)
    UserCenter.saveUserInfo(RepositoryFactory.userApi().getUserInfo().blockingFirst().data!!.apply { w = token.password })
    assertTrue(UserCenter.hasLogin())
    return token
}

/**
 * Runs the main looper until the condition holds (network answers arrive on Rx io threads), moving its clock on by
 * [clockStepMs] at each turn where the screen waits on timed messages.
 */
fun waitFor(what: String = "the condition", timeoutMs: Long = 10_000, clockStepMs: Long = 0, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
        Thread.sleep(20)
    }
    assertTrue("timed out waiting for $what; latest toast: " + ShadowToast.getTextOfLatestToast(), condition())
}

/** Taps the view as a user can (shown, with a size) after ClickUtil's 800 ms guard, and runs what the tap posted. */
fun click(view: View) {
    assertTrue("not shown to a user: $view", view.isShown && view.width > 0 && view.height > 0)
    Thread.sleep(810)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
