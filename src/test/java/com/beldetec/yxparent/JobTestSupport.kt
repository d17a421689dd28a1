package com.beldetec.yxparent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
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
    val token = oauthToken(mobile, Store.text(store.account(mobile), "password"), school).data!!
    UserCenter.saveTokenBean(token)
    UserCenter.saveChildInfoBeanInfo(token.childInfo)
    UserCenter.saveImUserName(token.imId!!)
    UserCenter.saveUserInfo(RepositoryFactory.userApi().getUserInfo().blockingFirst().data!!.apply { w = token.password })
    assertTrue(UserCenter.hasLogin())
    return token
}

/** The oauth2/token call LoginViewModel makes; a later one replaces the account's earlier token. */
fun oauthToken(mobile: String, password: String?, school: String = "FJ1001") = RepositoryFactory.commonApi().login(
    BodyBuilder.newBuilder().addParam("account", mobile).addParam("password", password)
        .addParam("schoolCode", school).addParam("grant_type", "client_credentials")
        .addParam("scope", "basic").addParam("tenantCode", "000000").build()
).blockingFirst()

/** The seed account of [mobile]. */
fun Store.account(mobile: String): JsonObject = find("accounts", "mobile", mobile)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** A plain host activity for a screen's own starter. */
fun caller(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** Every text the view shows, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Row [position] of the list once it is bound, the list laid out tall enough to hold it. */
fun row(list: RecyclerView, position: Int): View {
    var holder: RecyclerView.ViewHolder? = null
    waitFor("row $position") {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(6000))
        holder = list.findViewHolderForAdapterPosition(position)
        holder != null
    }
    return holder!!.itemView
}

fun rowText(list: RecyclerView, position: Int, id: Int): String = row(list, position).findViewById<TextView>(id).text.toString()

/** Taps (or long-presses) row [position] of a list as a user does. */
fun tapRow(list: RecyclerView, position: Int, long: Boolean = false) {
    val row = row(list, position)
    if (!long) return click(row)
    Thread.sleep(810)
    row.performLongClick()
    idle()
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
    idle()
}
