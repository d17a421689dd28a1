/*
 * Robolectric tests that drive the notice detail, points and class review detail, communication,
 * class member, chat, image viewer and web page screens against a StubServer started fresh for
 * each test. Tests that need an account call the shared login helper first. Each screen is started
 * by its own static starter from a plain host activity, and then built from the intent the host
 * recorded, so the starter's extras are exercised as well. Server answers arrive asynchronously,
 * so assertions wait on shown text or toasts through waitFor. The IM tests also rely on the SDK
 * set up in setUp.
 */
package com.beldetec.yxparent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.modules.im.chat.ChatActivity
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.modules.notice.communication.CommunicationActivity
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.modules.notice.points.NoticeDailyDetailsActivity
import com.beldetec.apublic.modules.web.CommonWebActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.main.fragment.member.SchoolMemberActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMServer
import com.hyphenate.chat.EMTextMessageBody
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

/** Notice details, class members, chat, the image viewer and the in-app web page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    /**
     * Started in setUp and stopped in tearDown. store is a getter, so it always reads the current
     * test's server, and expected values come from the same records the screens load.
     */
    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    private val mobile = "13805910001"

    @Before
    fun setUp() {
        server = StubServer.start()
        // The privacy agreement is saved before initSDK runs, so the SDK setup happens as it would
        // after the user has agreed.
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (RuntimeEnvironment.getApplication() as App).initSDK()
        // The login is cleared both before and after each test, so a session saved by one test
        // never carries into the next.
        clearLogin()
    }

    @After
    fun tearDown() {
        server.stop()
        clearLogin()
    }

    /** Runs the starter from a host screen and opens the screen it started. */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        // The host is a bare Activity. Robolectric only records the intent its starter sends, and
        // nextStartedActivity pops that recorded intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        // Fails at once if the starter targets a different screen than the caller asked for.
        assertEquals(type.name, intent.component!!.className)
        // Building from the starter's own intent means the screen reads exactly the extras the
        // production starter put in.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.texts() = texts(window.decorView)

    @Test
    fun noticeDetailShowsTheSchoolNoticeAndRefusesAnotherSchools() {
        login(store)
        // Notice 501 is read from the store so the expected title, date and content follow the
        // seeded record.
        val screen = open(NoticeDetailActivity::class.java) { NoticeDetailActivity.startActivity(it, null, "501") }
        val notice = store.find("notices", "noticeId", "501")
        // The title is filled only after the server answers. Once it matches, the date and content
        // are asserted without a further wait.
        waitFor { screen.findViewById<TextView>(R.id.tvNoticeTitle).text.toString() == Store.text(notice, "title") }
        assertEquals(Store.text(notice, "pubdate"), screen.findViewById<TextView>(R.id.tvNoticeDate).text.toString())
        assertEquals(Store.text(notice, "content"), screen.findViewById<TextView>(R.id.tvNoticeContent).text.toString())
        assertTrue(screen.texts().contains("校园公告"))

        // Notice 601 belongs to another school. The server refuses it, a 公告不存在 toast shows, and
        // the title stays empty.
        val other = open(NoticeDetailActivity::class.java) { NoticeDetailActivity.startActivity(it, "公告", "601") }
        waitFor { ShadowToast.getTextOfLatestToast() == "公告不存在" }
        assertEquals("", other.findViewById<TextView>(R.id.tvNoticeTitle).text.toString())
    }

    @Test
    fun pointsAndClassReviewDetailsAndCommunication() {
        login(store)
        // The first argument picks the record kind: notice2points for a student's points entry,
        // and notice2evalution below for a class review.
        val points = open(NoticeDailyDetailsActivity::class.java) { NoticeDailyDetailsActivity.start(it, "notice2points", "8101") }
        waitFor { points.texts().any { it.contains("学生名：林子涵") } }
        val pointsText = points.texts().first { it.contains("学生名") }
        // The whole entry is a single TextView, so the exact layout is asserted: amount, reason,
        // then the student lines, separated by blank lines.
        assertEquals("+5分\n\n课堂积极发言\n\n学生名：林子涵\n班级：三年级(1)班\n学生账户积分： 35", pointsText)
        assertTrue(points.texts().contains("2025-03-10 10:00:00"))

        val review = open(NoticeDailyDetailsActivity::class.java) { NoticeDailyDetailsActivity.start(it, "notice2evalution", "8201") }
        waitFor { review.texts().any { it.contains("班级评分(当前) 98") } }
        assertTrue(review.texts().contains("+2分\n\n三年级(1)班教室卫生整洁\n\n班级评分(当前) 98"))

        // A record id that is not the account's is refused; the screen stays empty.
        val missing = open(NoticeDailyDetailsActivity::class.java) { NoticeDailyDetailsActivity.start(it, "notice2points", "9999") }
        waitFor { ShadowToast.getTextOfLatestToast() == "积分记录不存在" }
        assertTrue(missing.texts().none { it.contains("学生名") })

        // 通讯 messages are shown from the stored IM notice alone.
        val item = AdminNoticeBean().apply { pushTitle = "家长留言"; pushContent = "王丽老师回复了您的留言"; message = "明天请带好美术工具" }
        // No server call is involved. The three strings set on the bean in the test are exactly
        // what the screen must show.
        val talk = open(CommunicationActivity::class.java) { CommunicationActivity.start(it, item) }
        assertTrue(talk.texts().containsAll(listOf("家长留言", "王丽老师回复了您的留言", "明天请带好美术工具")))
    }

    @Test
    fun classMembersGroupedByLetterAndTapOpensChat() {
        login(store)
        // The IM switch is saved as 1 before the screen opens. The member tap below is then
        // expected to start ChatActivity.
        UserCenter.saveImSwitch(1)
        val screen = open(SchoolMemberActivity::class.java) { SchoolMemberActivity.startActivity(it, "10301", "三年级(1)班") }
        val recycler = screen.findViewById<RecyclerView>(com.beldetec.yxparent.R.id.recycler)
        // The wait is for six adapter items: three letter headers and three members, as the
        // assertion below lists.
        waitFor { (recycler.adapter?.itemCount ?: 0) == 6 }
        // Robolectric does not lay out views by itself. Measuring and laying out on a 1080 by 4000
        // area creates child views for all six rows, so getChildAt can reach each one.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000)
        val rows = (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString("|") }
        // Each row's first non-empty text is either a header letter or a member name. Headers C, L
        // and Z therefore each come directly before the member sorted under them.
        assertEquals(listOf("C", "陈建平", "L", "林美华", "Z", "张晓燕"), rows.map { it.split("|").first { t -> t.isNotEmpty() } })
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.beldetec.yxparent.R.id.quickSideBarView).visibility)

        // Child 5 is the last row, the third member. Tapping it starts ChatActivity with that
        // member's IM id px01 and chatType 1.
        click(recycler.getChildAt(5))
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("px01", chat.getStringExtra("userId"))
        assertEquals(1, chat.getIntExtra("chatType", 0))

        // A group the account's children are not in is refused: the screen shows no error and stays empty.
        val other = open(SchoolMemberActivity::class.java) { SchoolMemberActivity.startActivity(it, "20403", "四年级(3)班") }
        // The refusal shows nothing on screen, so there is no condition to wait on. The looper is
        // drained twenty times with 20 ms sleeps to let the request finish before the empty list
        // is asserted.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, other.findViewById<RecyclerView>(com.beldetec.yxparent.R.id.recycler).adapter!!.itemCount)
    }

    @Test
    fun chatSendsAMessageToTheTeacher() {
        login(store)
        // The teacher's IM account must exist before the parent sends to it, and before the test
        // logs in as the teacher at the end.
        EMServer.createAccount("t1001", "imT1001pw")
        // The JSON extra carries the peer's display name, avatar path and IM id; the toolbar shows
        // the name.
        val attr = "{\"name\":\"王丽\",\"headFace\":\"avatar/T1001.png\",\"uuid\":\"t1001\"}"
        val screen = open(ChatActivity::class.java) { ChatActivity.startActivity(it, "t1001", 1, attr) }
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the chat logs in the parent's IM account, so p1001 is the current user.
        assertEquals("p1001", EMClient.getInstance().currentUser)
        assertTrue(screen.texts().contains("王丽"))
        val phone = screen.findViewById<TextView>(R.id.toolbar_tv_right)
        // The call button in the toolbar appears only later, so its visibility is awaited rather
        // than asserted at once.
        waitFor { phone.visibility == View.VISIBLE }

        screen.findViewById<EditText>(com.beldetec.im.R.id.ease_chat_input).setText("王老师好，孩子今天请假")
        click(screen.findViewById(com.beldetec.im.R.id.ease_chat_send))
        val list = screen.findViewById<ListView>(com.beldetec.im.R.id.ease_chat_message_list)
        // Asserted right after the click with no wait: the message list already holds the single
        // sent message.
        assertEquals(1, list.adapter.count)
        val sent = EMClient.getInstance().chatManager().getConversation("t1001", EMConversation.EMConversationType.Chat, false)
        assertEquals("王老师好，孩子今天请假", (sent.lastMessage.body as EMTextMessageBody).message)
        // The sent message carries a from attribute that contains the parent's display name.
        assertTrue(sent.lastMessage.getStringAttribute("from").contains("林美华"))

        // A peer without a phone number gets no call button.
        val noPhone = open(ChatActivity::class.java) { ChatActivity.startActivity(it, "px01", 1, "{\"name\":\"张晓燕\"}") }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(View.GONE, noPhone.findViewById<TextView>(R.id.toolbar_tv_right).visibility)

        // The teacher's account holds it as an unread message from the parent.
        EMClient.getInstance().logout(false)
        // Logging out and back in on the same client as the teacher shows the receiving side,
        // where the conversation is keyed by the parent's id p1001.
        EMClient.getInstance().login("t1001", "imT1001pw", null)
        val received = EMClient.getInstance().chatManager().getConversation("p1001", EMConversation.EMConversationType.Chat, false)
        assertEquals(1, received.unreadMsgCount)
        assertEquals("王老师好，孩子今天请假", (received.lastMessage.body as EMTextMessageBody).message)
    }

    @Test
    fun imageViewerPagesThroughTheUrls() {
        val urls = listOf("https://img.example/a.png", "https://img.example/b.png", "https://img.example/c.png")
        // The start index 1 is zero-based, so the counter reads 2/3. Setting the pager to item 2
        // must change it to 3/3 once the looper has run the page change.
        val screen = open(ImageActivity::class.java) { ImageActivity.startActivity(it, urls, 1) }
        val position = screen.findViewById<TextView>(R.id.tvPosition)
        assertEquals("2/3", position.text.toString())
        screen.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", position.text.toString())
        // The back icon finishes the activity.
        click(screen.findViewById(R.id.ivBack))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun webPageLoadsTheUrlOrTheHtml() {
        // Both pages pass their content through the same loadUrl option. An address is loaded as a
        // URL, while markup is loaded through loadDataWithBaseURL as text/html, as the two sets of
        // assertions show.
        val page = open(CommonWebActivity::class.java) {
            CommonWebActivity.startActivity(it, CommonWebActivity.Options().apply { title = "用户协议"; loadUrl = "https://www.example.com/agreement.html" })
        }
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://www.example.com/agreement.html", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        val html = open(CommonWebActivity::class.java) {
            CommonWebActivity.startActivity(it, CommonWebActivity.Options().apply { title = "通知"; loadUrl = "<p>周五放假</p>" })
        }
        // lastLoadDataWithBaseURL records the data and MIME type of the last such call on the
        // shadow WebView.
        val loaded = shadowOf(html.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals("<p>周五放假</p>", loaded.data)
        assertEquals("text/html", loaded.mimeType)
    }
}
