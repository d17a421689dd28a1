package com.beldetec.yxparent

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.apublic.beans.ClockListBean
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.modules.clock.ClockListActivity
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.clock.detail.ClockDetailActivity
import com.beldetec.apublic.modules.clock.fragment.ClockDetailFragment
import com.beldetec.apublic.modules.clock.fragment.ClockRecordFragment
import com.beldetec.apublic.modules.duty.DutyActivity
import com.beldetec.apublic.modules.duty.DutyClassListActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.ui.main.fragment.approve.ApproveFragment
import com.beldetec.yxparent.ui.main.fragment.approve.DailyReviewActivity
import com.beldetec.yxteacher.ui.main.fragments.approve.ApproveActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.haibin.calendarview.CalendarView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** J22 clock-in tasks, J25 approvals and J30 duty roster: the screens a logged-in parent opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ClockJobsTest {

    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    private val mobile = "13805910001"

    @Before
    fun setUp() {
        server = StubServer.start()
        clearLogin()
    }

    @After
    fun tearDown() {
        server.stop()
        clearLogin()
    }

    private fun clearLogin() {
        UserCenter.saveTokenBean(null)
        UserCenter.saveUserInfo(null)
        UserCenter.saveChildInfoBeanInfo(null)
        UserCenter.saveSchoolInfo(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (network answers arrive on Rx io threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** Clicks a view after ClickUtil's 800 ms guard since the last accepted click. */
    private fun click(view: View) {
        Thread.sleep(810)
        view.performClick()
        idle()
    }

    private fun account(): JsonObject = store.find("accounts", "mobile", mobile)

    /** Logs in as LoginViewModel does: token and child from oauth2/token, then the user from my/getUserInfo. */
    private fun login() {
        UserCenter.saveSchoolInfo(SchoolBean().apply { accountNo = "FJ1001"; name = "福州市鼓楼区晨光实验小学" })
        val token = RepositoryFactory.commonApi().login(
            BodyBuilder.newBuilder().addParam("account", mobile).addParam("password", Store.text(account(), "password"))
                .addParam("schoolCode", "FJ1001").addParam("grant_type", "client_credentials")
                .addParam("scope", "basic").addParam("tenantCode", "000000").build()
        ).blockingFirst().data!!
        UserCenter.saveTokenBean(token)
        UserCenter.saveChildInfoBeanInfo(token.childInfo)
        UserCenter.saveImUserName(token.imId!!)
        UserCenter.saveUserInfo(RepositoryFactory.userApi().getUserInfo().blockingFirst().data!!)
        assertTrue(UserCenter.hasLogin())
    }

    /** Runs a screen's own starter from a host screen and builds the activity it started. */
    private fun <T : Activity> open(cls: Class<T>, starter: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** The activity the screen started last, built. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** The rows a list's adapter holds (without header and load-more footer). */
    private fun rows(list: RecyclerView): Int = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** The row's view, after laying the list out (lists inside pagers and scroll views are not laid out by themselves). */
    private fun row(list: RecyclerView, position: Int): View {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(6000))
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowText(list: RecyclerView, position: Int, id: Int): String =
        row(list, position).findViewById<TextView>(id).text.toString()

    private fun today(): JsonObject? = store.list("clockinRecords").map { it.asJsonObject }.firstOrNull {
        Store.text(it, "clockinId") == "3001" && Store.text(it, "childId") == "10001" && Store.text(it, "clockinDate") == LocalDate.now().toString()
    }

    private fun detailFragment(tabs: ClockTabActivity): ClockDetailFragment =
        tabs.supportFragmentManager.fragments.filterIsInstance<ClockDetailFragment>().single()

    /** Opens task 3001 from the day clock-in list (Home grid 7) and waits for its three form rows. */
    private fun openTask(): Pair<ClockListActivity, ClockTabActivity> {
        val list = open(ClockListActivity::class.java) { ClockListActivity.startActivity(it, ClockListActivity.TYPE_DAY_CHOCK_IN) }
        val rows = list.findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(rows) == 1 }
        click(row(rows, 0))
        val tabs = next(list, ClockTabActivity::class.java)
        val form = detailFragment(tabs).requireView().findViewById<RecyclerView>(R.id.tvOption)
        waitFor { rows(form) == 3 }
        return list to tabs
    }

    private fun fill(form: RecyclerView, position: Int, text: String) {
        row(form, position).findViewById<EditText>(R.id.etContent).setText(text)
    }

    private fun chooseFirstOption(form: RecyclerView, position: Int) {
        val options = row(form, position).findViewById<RecyclerView>(R.id.rvOptionContent)
        click(row(options, 0))
    }

    @Test
    fun j22TaskIsFilledSubmittedAndShownInTheRecords() {
        login()
        val (list, tabs) = openTask()
        val listRows = list.findViewById<RecyclerView>(R.id.recycler)
        // Only the day clock-in task of the child's class; its days come from the store.
        assertEquals("每日阅读打卡", rowText(listRows, 0, R.id.tvTitle))
        assertEquals("已打卡 1 天", rowText(listRows, 0, R.id.tvProgress))

        val detail = detailFragment(tabs).requireView()
        val form = detail.findViewById<RecyclerView>(R.id.tvOption)
        assertEquals("1、今天读了什么", rowText(form, 0, R.id.tvContentTitle))
        fill(form, 0, "读了《丑小鸭》")
        fill(form, 1, "25")
        chooseFirstOption(form, 2)
        click(detail.findViewById(R.id.tvStartClock))

        waitFor { tabs.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) != null }
        val saved = today()!!
        assertEquals(1, saved.get("clockinStatus").asInt)
        val answers = saved.getAsJsonArray("answers").map { it.asJsonObject }
        assertEquals(listOf("读了《丑小鸭》", "25"), answers.take(2).map { Store.text(it, "clientAnswer") })
        assertEquals(listOf("1", "0"), answers[2].getAsJsonArray("answers").map { Store.text(it.asJsonObject, "select") })
        // The list marks the task done; the detail reloads as clocked in.
        assertEquals(1, ((listRows.adapter as BaseQuickAdapter<*, *>).data[0] as ClockListBean).isClockin)
        waitFor { detail.findViewById<TextView>(R.id.tvStartClock).text.toString() == "已打卡" }
        assertFalse(detail.findViewById<View>(R.id.tvStartClock).isEnabled)

        // The record tab now starts with today.
        tabs.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        val records = tabs.supportFragmentManager.fragments.filterIsInstance<ClockRecordFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(records) == 3 }
        assertEquals(LocalDate.now().toString(), rowText(records, 0, R.id.tvDate))

        // Today's row opens the day's answers, read-only.
        click(row(records, 0))
        val day = next(tabs, ClockDetailActivity::class.java)
        waitFor { day.findViewById<TextView>(R.id.tvStatus).text.toString() == "已打卡" }
        val answered = day.findViewById<RecyclerView>(R.id.tvOption)
        waitFor { rows(answered) == 3 }
        val text = row(answered, 0).findViewById<EditText>(R.id.etContent)
        assertEquals("读了《丑小鸭》", text.text.toString())
        assertFalse(text.isEnabled)
        assertEquals(View.GONE, day.findViewById<View>(R.id.tvGoClock).visibility)
    }

    @Test
    fun j22SubmitRulesRefuseAnEmptyItemAnAlreadyClockedDayAndAnotherClassesTask() {
        login()
        val (_, tabs) = openTask()
        val detail = detailFragment(tabs).requireView()
        val form = detail.findViewById<RecyclerView>(R.id.tvOption)

        // The number item left empty: the screen refuses and nothing is sent.
        fill(form, 0, "读了《丑小鸭》")
        chooseFirstOption(form, 2)
        click(detail.findViewById(R.id.tvStartClock))
        assertEquals("请完成所有打卡内容", ShadowToast.getTextOfLatestToast())
        assertNull(today())

        // Clocked in meanwhile from another phone: the server refuses and keeps that day's answers.
        val elsewhere = JsonObject().apply {
            addProperty("clockinId", "3001"); addProperty("childId", "10001")
            addProperty("clockinDate", LocalDate.now().toString()); addProperty("weekly", "")
            addProperty("clockinStatus", 1); add("answers", com.google.gson.JsonArray())
        }
        store.list("clockinRecords").add(elsewhere)
        fill(form, 1, "25")
        click(detail.findViewById(R.id.tvStartClock))
        waitFor { ShadowToast.getTextOfLatestToast() == "今日已打卡" }
        assertEquals(0, elsewhere.getAsJsonArray("answers").size())
        assertNull(tabs.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName))

        // A task of another class (say from an old notice) is refused.
        open(ClockTabActivity::class.java) { ClockTabActivity.start(it, "3099") }
        waitFor { ShadowToast.getTextOfLatestToast() == "打卡任务不存在" }
    }

    @Test
    fun j25ApprovalsListOpensTheLeaveApplication() {
        login()
        val screen = open(ApproveActivity::class.java) { ApproveActivity.start(it) }
        assertEquals("审批", screen.findViewById<TextView>(R.id.toolbar_tv_title).text.toString())
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ApproveFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, rows(list))
        assertEquals("因病请假学生复课申请", rowText(list, 0, R.id.item_approve_v2))

        click(row(list, 1))
        val review = next(screen, DailyReviewActivity::class.java)
        assertEquals("学生因病请假申请", review.findViewById<TextView>(R.id.toolbar_tv_title).text.toString())
    }

    @Test
    fun j30DutyListOpensTheDayAndTheWeekShowsWhoIsOnDuty() {
        login()
        val screen = open(DutyClassListActivity::class.java) { DutyClassListActivity.startActivity(it) }
        assertEquals("三年级(1)班", screen.findViewById<TextView>(R.id.tvClassName).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The child's class only, newest day first.
        waitFor { rows(list) == 2 }
        assertEquals("2025-03-04", rowText(list, 0, R.id.tvDateTime))
        assertEquals("三年级(1)班", rowText(list, 0, R.id.tvClass))

        click(row(list, 0))
        val duty = next(screen, DutyActivity::class.java)
        assertEquals("2025年03月", duty.findViewById<TextView>(R.id.tvDate).text.toString())
        val day = duty.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row shows a key and its value, under the header row.
        fun shown(): Map<String, String> = (0 until rows(day)).associate { i ->
            val item = row(day, i + 1) as ViewGroup
            (item.getChildAt(0) as TextView).text.toString() to (item.getChildAt(1) as TextView).text.toString()
        }
        waitFor { shown()["值日学生"] == "陈一诺" }
        assertEquals("2025-03-04", shown()["值日日期"])

        // Another day of the week: its students; a day without duty shows none.
        duty.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(2025, 3, 3)
        waitFor { shown()["值日学生"] == "林子涵、王小明" }
        duty.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(2025, 3, 5)
        waitFor { rows(day) == 0 }
    }
}
