/*
 * Runs the parent app's message tab, content-channel screens and video player under Robolectric
 * against a StubServer that is started before each test and stopped after it. Each test also logs
 * in to IM. Notices are pushed as "admin" EMMessages through EMServer.deliver. The tests then read
 * the notice pages' adapter data, click rows, and check the Intent each tap starts, taken from the
 * application's or a host's shadow. The helpers share the server's Store, the noticeTime clock and
 * the queue of started activities, which nextStarted consumes in order. The message-tab tests run
 * inside withSync, so a created QueryRemoteDataService exists while their bodies run.
 */
package com.beldetec.yxparent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.event.MessageCountEvent
import com.beldetec.apublic.modules.achievement.detail.AchievementDetailActivity
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.course.channel.KeChannelTextActivity
import com.beldetec.apublic.modules.course.channel.KeChannelVideoActivity
import com.beldetec.apublic.modules.course.tab.KeRedChannelFragment
import com.beldetec.apublic.modules.im.MainMessageFragment
import com.beldetec.apublic.modules.im.MessageFragment
import com.beldetec.apublic.modules.im.MessageTabFragment
import com.beldetec.apublic.modules.im.WorkMessageFragment
import com.beldetec.apublic.modules.notice.communication.CommunicationActivity
import com.beldetec.apublic.modules.notice.detail.ClassNoticeDetailActivity
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.modules.notice.points.NoticeDailyDetailsActivity
import com.beldetec.apublic.modules.notice.search.NoticeSearchActivity
import com.beldetec.apublic.modules.video.CommonVideoActivity
import com.beldetec.apublic.modules.website.OfficialWebsiteHomeActivity
import com.beldetec.apublic.modules.website.tab.OfficialWebsiteActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.view.MyJzvdStd
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.services.QueryRemoteDataService
import com.beldetec.yxparent.ui.main.MainActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMServer
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The message tab, content channels and the video player, against the stand-in server and the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChannelJobsTest {

    /**
     * Assigned in setUp; store is a getter, so it always goes through the server started for the
     * current test.
     */
    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    /**
     * The account's mobile number, handed to the login helper.
     */
    private val mobile = "13805910001"
    /**
     * Looked up on each use; setUp casts it to App, so the test application must be that class.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Epoch-millisecond base for notice times. JUnit builds a new instance per test, so it
     * restarts every test. deliver adds 60_000 before each message, so a test's first notice gets
     * 1_765_000_060_000 and each later one is one minute newer, which fixes the newest-first order
     * the lists are checked against.
     */
    private var noticeTime = 1_765_000_000_000L

    @Before
    fun setUp() {
        // The server is running before any app code below is called.
        server = StubServer.start()
        // The privacy agreement is saved before initSDK is called.
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (app as App).initSDK()
        // Clearing on both setUp and tearDown means a test that failed midway still leaves no
        // login behind, and a leftover login is gone before the next test starts.
        clearLogin()
    }

    @After
    fun tearDown() {
        // Stopped before clearLogin, so the logout step runs with no server.
        server.stop()
        clearLogin()
    }

    /**
     * Polls until actual() equals expected, then asserts. On a timeout the failure shows both
     * values instead of only a boolean.
     */
    private fun <T> waitForValue(expected: T, actual: () -> T) {
        // Wall-clock deadline of 10 seconds from now.
        val end = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < end) {
            // idle() runs the looper work, and the 20 ms sleep lets background threads move on
            // between checks.
            idle()
            Thread.sleep(20)
        }
        // actual() is read once more, so a value that became right during the last sleep still
        // passes.
        assertEquals(expected, actual())
    }

    /** The notice store (a file database) outlives a test: start with none of the account's notices. */
    private fun clearNotices() {
        // Deletes by _id every notice that getAllNotice(null) returns. login() runs this after
        // logging in, so the notice pages start empty.
        AdminNoticeBean.getAllNotice(null).forEach { AdminNoticeBean.deleteNotice(it._id) }
    }

    /** Logs in as LoginViewModel does: token, child, IM name and IM login, then the user (with the IM password as w). */
    private fun login() {
        // The login helper returns a token whose imId and password are used for the IM login
        // below.
        val token = login(store, mobile)
        // IM login with no callback. It comes after the app login and before clearNotices.
        EMClient.getInstance().login(token.imId, token.password, null)
        // Cleared after both logins, so nothing the logins stored stays in the notice store.
        clearNotices()
    }

    /** The next activity any screen started, or null. */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Consumes every intent queued so far, so the next nextStarted() returns only a screen started
     * after this call.
     */
    private fun drainStarted() {
        // nextStarted() pops one intent per call; the loop ends at the first null.
        while (nextStarted() != null) Unit
    }

    /** Runs the starter from a host screen and opens the screen it started. */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        // A plain Activity, taken to resumed, serves only as the starter's context.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        // Read from the host's own shadow rather than the application's, so intents queued by
        // other screens do not interfere.
        val intent: Intent = shadowOf(host).nextStartedActivity
        // The component is null for an implicit intent, so `!!` fails there before the class
        // check.
        assertEquals(type.name, intent.component!!.className)
        // Built from the started intent, so the screen receives the extras the starter put in.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The recycler's rows after a layout, each as the texts it shows. */
    private fun rows(recycler: RecyclerView): List<View> {
        // Width exactly 1080 px and height at most 6000 px; rows beyond 6000 px are not laid out
        // and are not returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 6000)
        // Data bound while idle() runs only becomes child views after the second measure and
        // layout below.
        idle()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 6000)
        // Only attached children are listed, in layout order; this is not the adapter's full data.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /**
     * first() throws NoSuchElementException when no laid-out row shows the text.
     */
    private fun rowWith(recycler: RecyclerView, text: String): View = rows(recycler).first { texts(it).contains(text) }

    // ---------------------------------------------------------------------------------------------- message tab

    /** An "admin" notice as the school's push service sends it: attributes of NoticeBean, em_apns_ext holding the push text. */
    private fun deliver(action: String, title: String, push: String, vararg ids: Pair<String, Any>): String {
        // A text message addressed to "p1001" whose body is the push text.
        val message = EMMessage.createTxtSendMessage(push, "p1001")
        // The sender must be "admin" for the app to treat the message as a notice.
        message.from = "admin"
        noticeTime += 60_000
        // Every notice gets a distinct, strictly rising time (see noticeTime).
        message.msgTime = noticeTime
        message.setAttribute("action", action)
        message.setAttribute("title", title)
        message.setAttribute("message", push)
        // Each id is sent as a string, so 501 becomes "501"; this is why the tests later check
        // string extras.
        ids.forEach { (key, value) -> message.setAttribute(key, value.toString()) }
        // The push text also goes into em_apns_ext, as the JSON key em_push_content.
        message.setAttribute("em_apns_ext", JSONObject().put("em_push_content", push))
        // idle() runs afterward, so listeners posted by the delivery get a chance to run before
        // the caller reads the lists.
        EMServer.deliver(message)
        idle()
        // The id EMMessage gave the message.
        return message.msgId
    }

    /** The school's IM switch in the store (the main screen reads it on start). */
    private fun schoolImSwitch(status: Int) = store.find("imSwitches", "schoolCode", "FJ1001")!!.addProperty("status", status)

    /** The main screen on its message tab, with the notice store filled by the start-up service (as after a login). */
    private fun openMessageTab(): MainActivity {
        // Built to visible, so the tab views are attached to a window before they are clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // ll_tab2 switches the main pager to page 1, which the next line checks.
        click(main.findViewById(com.beldetec.yxparent.R.id.ll_tab2))
        assertEquals(1, main.findViewById<ViewPager>(com.beldetec.yxparent.R.id.viewPager).currentItem)
        // Discards intents the main screen started while starting, so the tests' nextStarted()
        // calls see only their own taps.
        drainStarted()
        return main
    }

    /**
     * Throws NoSuchElementException if the main screen has not added a MainMessageFragment.
     */
    private fun mainMessage(main: MainActivity) = main.supportFragmentManager.fragments.first { it is MainMessageFragment } as MainMessageFragment

    /**
     * The notice tabs live in the child fragment manager of MainMessageFragment, not in the
     * activity's manager.
     */
    private fun noticeTabs(main: MainActivity) =
        mainMessage(main).childFragmentManager.fragments.first { it is MessageTabFragment } as MessageTabFragment

    /**
     * A null action picks the "all" page: a page with no arguments or no "action" string yields
     * null, which equals null.
     */
    private fun page(tabs: Fragment, action: String?) = tabs.childFragmentManager.fragments
        .filterIsInstance<WorkMessageFragment>().first { it.arguments?.getString("action") == action }

    /**
     * requireView throws if the page has not created its view yet.
     */
    private fun WorkMessageFragment.recycler() = requireView().findViewById<RecyclerView>(R.id.recycler)

    /**
     * Reads the adapter data rather than views, so rows that have not been laid out still count.
     */
    private fun WorkMessageFragment.titles() = noticeAdapter.data.map { it.pushTitle }

    /**
     * The service is built and created only, so its onCreate runs but onStartCommand is never
     * called.
     */
    private fun <T> withSync(body: () -> T): T {
        val sync = Robolectric.buildService(QueryRemoteDataService::class.java).create()
        try {
            return body()
        } finally {
            // Destroyed in finally, so a failing assertion in the body does not leave the service
            // alive.
            sync.destroy()
        }
    }

    /**
     * With IM off, notices are sorted into tabs by action, and a row opens its detail. A long
     * press deletes the notice from the tab and the store, and search matches push text.
     */
    @Test
    fun adminNoticeListedUnderItsTabOpensDetailLongPressDeletesSearchFinds() = withSync {
        login()
        // Set before the main screen starts, because the main screen reads it at start.
        schoolImSwitch(0)
        val main = openMessageTab()
        // IM is off: only the notices, with the parent's tabs.
        assertEquals(View.GONE, (mainMessage(main).requireView().findViewById<View>(R.id.tvTabMessage).parent as View).visibility)
        val tabs = noticeTabs(main)
        val tabRecycler = tabs.requireView().findViewById<RecyclerView>(R.id.tabRecycler)
        // Read from the first text of each laid-out tab row, in display order.
        assertEquals(listOf("全部", "公告", "积分", "通讯", "作业", "打卡", "成绩"), rows(tabRecycler).map { texts(it).first() })

        deliver("notice2notice", "校园公告", "关于2025年春季学期开学安排的通知", "noticeId" to 501, "disType" to 1)
        // Sent one minute after the first notice, so it heads the "all" list.
        deliver("notice2points", "积分变动", "林子涵获得5积分：课堂积极发言", "noticeId" to 8101)
        val all = page(tabs, null)
        val notices = page(tabs, "notice2notice")
        val points = page(tabs, "notice2points")
        // The "all" page is newest first; each action's tab holds only its own kind.
        waitFor { all.titles() == listOf("积分变动", "校园公告") && notices.titles() == listOf("校园公告") && points.titles() == listOf("积分变动") }
        // No clock-in notice was sent; the list type is String? because pushTitle is nullable.
        assertEquals(listOf<String?>(), page(tabs, "notice2clockin").titles())

        // 公告 tab: the row shows the push and opens the school notice.
        click(rows(tabRecycler)[1])
        // Tab row 1 selects pager page 1, the notice2notice page.
        assertEquals(1, tabs.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        val row = rowWith(notices.recycler(), "校园公告")
        assertTrue(texts(row).contains("关于2025年春季学期开学安排的通知"))
        click(row)
        // Taken from the application queue that openMessageTab drained.
        val detail = nextStarted()!!
        assertEquals(NoticeDetailActivity::class.java.name, detail.component!!.className)
        // The noticeId attribute 501 arrives as the string "501".
        assertEquals("501", detail.getStringExtra("id"))

        // Long press on the 积分 row, confirm: gone from the tab and from the notice store.
        rowWith(points.recycler(), "积分变动").performLongClick()
        // idle() runs so the confirm dialog is shown before it is looked up.
        idle()
        // single() also checks that only one confirm dialog was added.
        val dialog = points.childFragmentManager.fragments.filterIsInstance<ComMessageDialog>().single()
        assertTrue(texts(dialog.requireDialog().window!!.decorView).contains("是否确定删除此通知内容？"))
        // The confirm button deletes the notice; the cancel path is not exercised.
        dialog.requireDialog().findViewById<View>(R.id.tvConfirm).performClick()
        idle()
        assertEquals(listOf<String?>(), points.titles())
        // The store lookup with "10001" still has the other notice, so the deletion removed only
        // the pressed one.
        assertEquals(listOf("校园公告"), AdminNoticeBean.getAllNotice("10001").map { it.pushTitle })

        // Search (local): finds the notice by its push text, not the deleted one.
        click(tabs.requireView().findViewById(R.id.ivSearch))
        val searchIntent = nextStarted()!!
        assertEquals(NoticeSearchActivity::class.java.name, searchIntent.component!!.className)
        val search = Robolectric.buildActivity(NoticeSearchActivity::class.java, searchIntent).setup().get()
        // Text from the notice2notice push; the title does not contain it.
        search.findViewById<EditText>(R.id.etContent).setText("开学安排")
        click(search.findViewById(R.id.ivSearch))
        assertEquals(listOf("校园公告"), search.mAdapter.data.map { it.pushTitle })
        search.findViewById<EditText>(R.id.etContent).setText("课堂积极发言")
        click(search.findViewById(R.id.ivSearch))
        // The deleted notice's push text finds nothing, so the search reads the current store.
        assertEquals(0, search.mAdapter.data.size)
        search.findViewById<EditText>(R.id.etContent).setText("")
        click(search.findViewById(R.id.ivSearch))
        // An empty query only shows a toast, and the results stay empty.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(0, search.mAdapter.data.size)
    }

    /**
     * Each of seven actions, tapped in the "all" list, starts its own screen with the ids the
     * notice carried.
     */
    @Test
    fun eachNoticeKindOpensItsScreen() = withSync {
        login()
        schoolImSwitch(0)
        val main = openMessageTab()
        val tabs = noticeTabs(main)
        // examInfoId here and noticeId in the class notice are both 7001; only the action tells
        // them apart.
        deliver("notice2examInfo", "成绩发布", "第一单元测验成绩已发布", "examInfoId" to 7001, "childId" to "10001")
        deliver("notice2evalution", "班级日评", "三年级(1)班教室卫生整洁", "noticeId" to 8201)
        deliver("notice2notice", "班级通知", "本周五春季研学活动安排", "noticeId" to 7001, "disType" to 2)
        deliver("notice2studentWork", "阅读作业", "寒假共读《小王子》", "workId" to 5003, "childId" to "10001")
        deliver("notice2studentWork", "校本作业", "背诵《静夜思》", "workId" to 5001, "childId" to "10001")
        // A "message" notice carries no ids; the screen it opens is checked through the push text.
        deliver("message", "家长留言", "王丽老师回复了您的留言")
        deliver("notice2clockin", "打卡提醒", "每日阅读打卡", "clockinId" to 3001)
        val all = page(tabs, null)
        // The exact reverse of the delivery order above.
        waitForValue(listOf("打卡提醒", "家长留言", "校本作业", "阅读作业", "班级通知", "班级日评", "成绩发布")) { all.titles() }
        assertEquals(listOf("校本作业", "阅读作业"), page(tabs, "notice2studentWork").titles())
        assertEquals(listOf("家长留言"), page(tabs, "message").titles())

        // Clicks the row and polls until some screen has been started, then returns that intent.
        fun tap(title: String): Intent {
            click(rowWith(all.recycler(), title))
            var next: Intent? = null
            // `next ?: nextStarted()` keeps the first intent found, so later polls do not consume
            // more from the queue.
            waitFor { next = next ?: nextStarted(); next != null }
            return next!!
        }

        tap("成绩发布").let {
            assertEquals(AchievementDetailActivity::class.java.name, it.component!!.className)
            assertEquals("7001", it.getStringExtra("examInfoId"))
        }
        tap("班级日评").let {
            assertEquals(NoticeDailyDetailsActivity::class.java.name, it.component!!.className)
            assertEquals("notice2evalution" to "8201", it.getStringExtra("action") to it.getStringExtra("noticeId"))
        }
        tap("班级通知").let {
            assertEquals(ClassNoticeDetailActivity::class.java.name, it.component!!.className)
            assertEquals("7001", it.getStringExtra("noticeId"))
        }
        tap("阅读作业").let {
            // Reading homework opens an implicit view intent whose URI path is the APP_WORK_READ
            // string, not a named activity.
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(main.getString(R.string.APP_WORK_READ), it.data!!.path)
            assertEquals("5003", it.data!!.getQueryParameter("workId"))
        }
        // 校本作业: the work's state from the server (not handed in) → the homework screen.
        tap("校本作业").let {
            assertEquals(SchoolWorkActivity::class.java.name, it.component!!.className)
            // Sent as the string "5001", yet the extra is read as an Int; getIntExtra's 0 default
            // would show up if it were missing.
            assertEquals(5001, it.getIntExtra("workId", 0))
        }
        tap("家长留言").let {
            assertEquals(CommunicationActivity::class.java.name, it.component!!.className)
            // The item extra carries the notice, with its push text, as a string.
            assertTrue(it.getStringExtra("item")!!.contains("王丽老师回复了您的留言"))
        }
        tap("打卡提醒").let {
            assertEquals(ClockTabActivity::class.java.name, it.component!!.className)
            // The extra key is spelled clockInId, while the message attribute was clockinId.
            assertEquals("3001", it.getStringExtra("clockInId"))
        }
    }

    /**
     * Turning IM on adds a conversation page beside the notices. The admin conversation opens the
     * work-notice page, and another school's switch reads 0.
     */
    @Test
    fun imSwitchedOnShowsConversationsAndTheAdminOneOpensWorkNotices() = withSync {
        login()
        schoolImSwitch(0)
        val main = openMessageTab()
        deliver("notice2notice", "校园公告", "关于2025年春季学期开学安排的通知", "noticeId" to 501, "disType" to 1)
        val message = mainMessage(main)
        val pager = message.requireView().findViewById<ViewPager>(R.id.viewPager)
        // While the switch is off, the message pager has a single page.
        assertEquals(1, pager.adapter!!.count)

        // The school switches IM on: its switch, saved as the main screen does on start, then a count refresh.
        schoolImSwitch(1)
        // Reads the switch from the server and saves it through UserCenter, as the main screen
        // does when it starts.
        UserCenter.saveImSwitch(PublicRepositoryFactory.commonApi().getImSwitch().blockingFirst().data!!)
        // The count event is what makes the message fragment rebuild its pager.
        EventBusMgr.post(MessageCountEvent())
        idle()
        // After the event the pager holds two pages: the conversations and the notices.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(View.VISIBLE, (message.requireView().findViewById<View>(R.id.tvTabMessage).parent as View).visibility)
        val conversations = message.childFragmentManager.fragments.first { it is MessageFragment }
        val list = conversations.requireView().findViewById<ListView>(com.beldetec.im.R.id.ease_conversation_list)
        // The only conversation is the one the admin notice created.
        waitFor { list.adapter != null && list.adapter.count == 1 }
        Thread.sleep(810)
        // The row view comes from the adapter's getView at position 0 and is clicked with id 0.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        idle()
        val next = nextStarted()!!
        // The admin conversation opens the APP_WORK_NOTICE path rather than a chat screen.
        assertEquals(main.getString(R.string.APP_WORK_NOTICE), next.data!!.path)
        // The notices page is still there beside it.
        click(message.requireView().findViewById(R.id.tvTabNotice))
        // tvTabNotice selects page 1 of the message pager.
        assertEquals(1, pager.currentItem)
        // The tabs are looked up again after the pager rebuild, and the notice delivered earlier
        // is still listed.
        waitForValue(listOf<String?>("校园公告")) { page(noticeTabs(main), null).titles() }

        // Another school's switch is off.
        store.find("accounts", "userId", "P1001").addProperty("schoolCode", "FJ1002")
        assertEquals(0, PublicRepositoryFactory.commonApi().getImSwitch().blockingFirst().data)
    }

    // ---------------------------------------------------------------------------------------------- content channels

    private fun labels(home: OfficialWebsiteHomeActivity): List<String> =
        rows(home.findViewById(R.id.labelRecycler)).map { texts(it).first() }

    /** The titles of a news list (the home's list has a header row without a title). */
    private fun newsTitles(recycler: RecyclerView): List<String> =
        rows(recycler).mapNotNull { row -> row.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }

    /**
     * Starts the home with 0 and the channel type through the activity's own start method.
     */
    private fun openHome(type: Int): OfficialWebsiteHomeActivity {
        val home = open(OfficialWebsiteHomeActivity::class.java) { OfficialWebsiteHomeActivity.start(it, 0, type) }
        // The home list has a header row, so more than one item means at least one article has
        // arrived.
        waitFor { (home.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) > 1 }
        idle()
        return home
    }

    /** Taps a news row of the screen and opens the article page it starts. */
    private fun <T : Activity> openArticle(screen: Activity, recycler: RecyclerView, title: String, type: Class<T>): T {
        // Finds the row by text among the laid-out rows and clicks it.
        click(rowWith(recycler, title))
        // Read from the shadow of the screen that owns the list, since that screen starts the
        // article.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * `!!` fails fast if the store holds no article with that id; the count is read as a Long.
     */
    private fun viewCount(id: Int) = store.find("channelArticles", "id", id.toString())!!.get("viewCount").asLong

    /**
     * The micro site home lists labels and articles. A label opens the label tabs on that label,
     * and articles open as text or video pages.
     */
    @Test
    fun microSiteHomeLabelTabsAndArticle() {
        login()
        val home = openHome(OfficialWebsiteHomeActivity.TYPE_MicroWeb)
        // Label order is the store's order, checked by the first text of each label row.
        waitForValue(listOf("学校概况", "校园动态")) { labels(home) }
        val news = home.findViewById<RecyclerView>(R.id.recycler)
        // Header row excluded; these are all three articles of the micro site.
        assertEquals(listOf("我校举行2025年春季开学典礼", "晨光实验小学简介", "校园艺术节精彩回顾"), newsTitles(news))

        // A label opens the label tabs on that label, each tab listing its label's articles.
        click(rows(home.findViewById(R.id.labelRecycler))[1])
        // Label row 1 starts the label tabs screen.
        val tabsIntent = shadowOf(home).nextStartedActivity
        assertEquals(OfficialWebsiteActivity::class.java.name, tabsIntent.component!!.className)
        val tabsScreen = Robolectric.buildActivity(OfficialWebsiteActivity::class.java, tabsIntent).setup().visible().get()
        val pager = tabsScreen.findViewById<ViewPager>(R.id.viewPager)
        // One tab per label, opened on the tab of the clicked label.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The page is found by its labelType argument rather than by position.
        val page = tabsScreen.supportFragmentManager.fragments.first { it.arguments?.getInt("labelType") == 302 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Only two of the three articles carry this label.
        waitFor { newsTitles(list) == listOf("我校举行2025年春季开学典礼", "校园艺术节精彩回顾") }

        // The text article: its content from the detail call, which counts the view.
        val text = openArticle(tabsScreen, list, "我校举行2025年春季开学典礼", KeChannelTextActivity::class.java)
        // The view count is shown only after the detail call returns.
        waitFor { text.findViewById<TextView>(R.id.tvViewCount).text.toString() == "阅读 87" }
        // The store holds the same count, so the count the screen shows is the one the detail call
        // saved.
        assertEquals(87, viewCount(3102))
        // ShadowWebView records the HTML passed to loadDataWithBaseURL.
        assertEquals("<p>2月17日上午，全校师生在操场举行开学典礼。</p>",
            shadowOf(text.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        // The page shows the channel name, the title and the publish time.
        assertTrue(texts(text.window.decorView).containsAll(listOf("微官网", "我校举行2025年春季开学典礼", "2025-02-17 11:00:00")))

        // The video article plays the article's video through the cache proxy.
        val video = openArticle(home, news, "校园艺术节精彩回顾", KeChannelVideoActivity::class.java)
        // Opened from the home's list, so home's shadow holds this intent.
        waitFor { shadowOf(video.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data == "<p>第十二届校园艺术节圆满落幕。</p>" }
        // The player's URL equals the link built by ImagePathHelper.getVideoLink for the article's
        // video path.
        assertEquals(ImagePathHelper.getVideoLink("video/website/3103.mp4"),
            video.findViewById<MyJzvdStd>(R.id.videoPlayer).jzDataSource.currentUrl.toString())
    }

    /**
     * The parent-class and use-guide homes list their own labels and articles, and their text
     * articles load their content.
     */
    @Test
    fun parentClassAndGuideHomes() {
        login()
        val parent = openHome(OfficialWebsiteHomeActivity.TYPE_ParentClass)
        waitForValue(listOf("家庭教育")) { labels(parent) }
        // A single article in this channel.
        assertEquals(listOf("如何培养孩子的阅读习惯"), newsTitles(parent.findViewById(R.id.recycler)))
        val parentText = openArticle(parent, parent.findViewById(R.id.recycler), "如何培养孩子的阅读习惯", KeChannelTextActivity::class.java)
        waitFor { shadowOf(parentText.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data == "<p>每天固定二十分钟亲子共读。</p>" }
        // The text page shows this channel's name.
        assertTrue(texts(parentText.window.decorView).contains("家长课堂"))

        // The use guide (drawer) is the same for every school.
        val guide = openHome(OfficialWebsiteHomeActivity.TYPE_UseGuide)
        // The use guide is not tied to the logged-in school.
        waitForValue(listOf("新手入门", "常见问题")) { labels(guide) }
        assertEquals(listOf("忘记密码怎么办", "如何查看孩子的作业"), newsTitles(guide.findViewById(R.id.recycler)))
        val guideText = openArticle(guide, guide.findViewById(R.id.recycler), "忘记密码怎么办", KeChannelTextActivity::class.java)
        waitFor { shadowOf(guideText.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data == "<p>在登录页点击“忘记密码”，用手机验证码重设。</p>" }
        // Opening the guide article left its stored view count at 211.
        assertEquals(211, viewCount(3122))
    }

    /**
     * The red channel page, hosted without its tab screen, opens its video and text articles.
     */
    @Test
    fun redChannelPageOpensItsArticles() {
        login()
        // A FragmentActivity is needed as host because the page is a support Fragment.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = KeRedChannelFragment.newInstance()
        // commitNow adds the page at once, so requireView below does not throw.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvRedChannel)
        waitFor { newsTitles(list) == listOf("重温入队誓词", "红色故事：小萝卜头") }
        // The fragment starts screens through its host, so the host's shadow holds the intent.
        val video = openArticle(host, list, "红色故事：小萝卜头", KeChannelVideoActivity::class.java)
        waitFor { texts(video.window.decorView).contains("阅读 134") }
        // The count on screen matches the stored count, 134.
        assertEquals(134, viewCount(3202))
        assertTrue(texts(video.window.decorView).contains("红色故事：小萝卜头"))
        // The second article comes from the same list without reopening the page.
        val text = openArticle(host, list, "重温入队誓词", KeChannelTextActivity::class.java)
        waitFor { shadowOf(text.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data == "<p>我是中国少年先锋队队员……</p>" }
        assertTrue(texts(text.window.decorView).contains("重温入队誓词"))
    }

    // ---------------------------------------------------------------------------------------------- video player

    private fun playerUrl(screen: CommonVideoActivity) =
        screen.findViewById<MyJzvdStd>(R.id.videoPlayer).jzDataSource.currentUrl.toString()

    /**
     * A server video first plays from its link, then from the cache file once fetched. A device
     * file plays by path, and a missing server path is not cached.
     */
    @Test
    fun remoteVideoPlaysThroughTheCacheAndALocalFileDirectly() {
        login()
        // Link for the red-channel article's video.
        val link = ImagePathHelper.getVideoLink("video/red/3202.mp4")
        val first = open(CommonVideoActivity::class.java) { CommonVideoActivity.start(it, link) }
        // The first start gets the server link itself, not a cache file.
        assertEquals(link, playerUrl(first))
        // The player is idle, showing its play label.
        assertTrue(texts(first.window.decorView).contains("播放"))

        // The cache fetches the whole video from the server; once it holds it, a start plays the cached copy.
        waitFor { VideoCacheHelper.getProxy().getProxyUrl(link).startsWith("file:") }
        // A new start after the proxy hands out a file: URL for the link.
        val second = open(CommonVideoActivity::class.java) { CommonVideoActivity.start(it, link) }
        // The player now plays that file: URI, turned here into a filesystem path.
        val cached = File(Uri.parse(playerUrl(second)).path!!)
        val bytes = cached.readBytes()
        // Bytes 4 to 7 are "ftyp", the MP4 file-type box, so the whole served file was cached.
        assertEquals("ftyp", String(bytes, 4, 4, Charsets.US_ASCII))
        // The cached bytes also contain the title text.
        assertTrue(String(bytes, Charsets.UTF_8).contains("红色故事：小萝卜头"))

        // A video of the device plays from its path.
        val local = File(app.filesDir, "video/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        // A path inside filesDir counts as local for ImagePathHelper.
        assertTrue(ImagePathHelper.isLocalImage(local.path))
        val localScreen = open(CommonVideoActivity::class.java) { CommonVideoActivity.start(it, local.path) }
        // Local files play by their path with no proxy.
        assertEquals(local.path, playerUrl(localScreen))

        // A path the server does not hold is never cached: it keeps playing from the server.
        val before = cached.parentFile!!.list()!!.toSet()
        // A path the server has no file for.
        val missing = ImagePathHelper.getVideoLink("video/none.mp4")
        val third = open(CommonVideoActivity::class.java) { CommonVideoActivity.start(it, missing) }
        // The player gets the server link unchanged.
        assertEquals(missing, playerUrl(third))
        // Wall-clock time for the proxy to try the fetch.
        Thread.sleep(500)
        // No new file appeared next to the cached one.
        assertEquals(before, cached.parentFile!!.list()!!.toSet())
        // The proxy still returns the server link for it.
        assertEquals(missing, VideoCacheHelper.getProxy().getProxyUrl(missing))
    }
}
