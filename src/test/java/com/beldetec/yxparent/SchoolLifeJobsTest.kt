/*
 * Exercises the parent app's school-life screens under Robolectric against a StubServer whose
 * Store holds the data each screen reads and writes. Each test logs in, opens a screen through the
 * screen's own static start method, waits for server answers to fill its lists, and checks both
 * what is on screen and what changed in the Store. The server field is reset for every test, and
 * the store getter always reads through the current server. Login state is cleared both before and
 * after each test, so no test inherits a previous test's session.
 */
package com.beldetec.yxparent

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.modules.form.FormCommitActivity
import com.beldetec.apublic.modules.form.FormImageAdapter
import com.beldetec.apublic.modules.form.list.FormListActivity
import com.beldetec.apublic.modules.notice.detail.ClassNoticeDetailActivity
import com.beldetec.apublic.modules.timetable.TimeTableListActivity
import com.beldetec.apublic.modules.timetable.detail.TimeTableDetailActivity
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.main.attendance.StudentAttendanceActivity
import com.beldetec.yxparent.ui.main.award.AwardDistributionActivity
import com.beldetec.yxparent.ui.main.award.DistributionFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.yxparent.ui.main.class_notice.ClassNoticeActivity
import com.haibin.calendarview.CalendarView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The school-life screens a logged-in parent opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SchoolLifeJobsTest {

    /**
     * Assigned in setUp; reading store before setUp has run throws, because the field is lateinit.
     */
    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    private val mobile = "13805910001"
    /**
     * Used for granting permissions and for the cache directory that holds the picked photo.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A fresh server per test means every test starts from the Store's initial records,
        // whatever earlier tests changed.
        server = StubServer.start()
        clearLogin()
    }

    @After
    fun tearDown() {
        // The server is stopped before login is cleared, mirroring setUp's start-then-clear order.
        server.stop()
        clearLogin()
    }

    /** Runs a screen's own starter from a host screen and builds the activity it started. */
    private fun <T : Activity> open(cls: Class<T>, visible: Boolean = true, starter: (Activity) -> Unit): T {
        // The host is a plain Activity; the starter receives it so the test exercises the screen's
        // real start method and its extras.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(host)
        // The intent recorded by the host is reused below, so the built screen sees exactly the
        // extras its starter put in.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        return (if (visible) controller.visible() else controller).get()
    }

    /** The rows a list's adapter holds (without its load-more footer). */
    private fun rows(list: RecyclerView): Int = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * The cast fails if no fragment carries that tag, and requireDialog fails if the fragment has
     * no dialog, so a missing dialog stops the test here.
     */
    private fun <T : View> FragmentActivity.dialogView(tag: String, id: Int): T {
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.requireDialog().findViewById(id)
    }

    @Test
    fun classNoticeListOpensDetailWhichMarksItRead() {
        login(store)
        val screen = open(ClassNoticeActivity::class.java) { ClassNoticeActivity.start(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The expected rows are the notices whose classIds include 10301, newest first by their
        // pubdate text, so mine[0] should be the top row.
        val mine = store.list("classNotices").map { it.asJsonObject }
            .filter { n -> n.getAsJsonArray("classIds").any { it.asString == "10301" } }
            .sortedByDescending { Store.text(it, "pubdate") }
        waitFor { rows(list) == mine.size }
        assertEquals(Store.text(mine[0], "title"), rowText(list, 0, R.id.tvTitle))

        // Clicking the first row must start the detail screen; the intent it recorded is then used
        // to build that screen.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val toDetail = shadowOf(screen).nextStartedActivity
        assertEquals(ClassNoticeDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(ClassNoticeDetailActivity::class.java, toDetail).setup().visible().get()
        waitFor { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == Store.text(mine[0], "title") }
        // The check reads readBy on the notice object fetched earlier, so it passes only once that
        // object lists P1001.
        waitFor { mine[0].getAsJsonArray("readBy").any { it.asString == "P1001" } }
    }

    @Test
    fun classNoticeVoiceStopsWhenTheDetailIsClosed() {
        login(store)
        // The teacher recorded a minute-long voice clip with notice 7001.
        store.find("classNotices", "noticeId", "7001").apply { addProperty("contentVoice", "voice/7001.mp3"); addProperty("voiceLength", 60) }
        // Every clip reports a 60 000 ms duration and no preparation delay, matching the 60-second
        // voiceLength set above.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val host = caller()
        ClassNoticeDetailActivity.start(host, 7001)
        // Built by hand rather than through open so the controller is kept and the lifecycle can
        // be driven below.
        val controller = Robolectric.buildActivity(ClassNoticeDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible()
        val detail = controller.get()
        val voices = detail.findViewById<RecyclerView>(R.id.audioRecycler)
        waitFor { rows(voices) == 1 }
        click(row(voices, 0).findViewById(R.id.ivPlayAudio))
        // Advancing the main looper's clock one second lets playback progress be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(detail.currentDuration > 0)
        // Back to the list: the clip stops with the screen.
        controller.pause().stop().destroy()
        // After destroy, two more seconds of looper time must leave the position unchanged; a clip
        // still playing would move it.
        val heard = detail.currentDuration
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(heard, detail.currentDuration)
    }

    @Test
    fun refusalsShowTheServerMessageAndChangeNothing() {
        login(store)
        // Class notices: a notice sent to another class is refused and stays unread.
        val other = store.list("classNotices").map { it.asJsonObject }
            .first { n -> n.getAsJsonArray("classIds").none { it.asString == "10301" } }
        open(ClassNoticeDetailActivity::class.java) { ClassNoticeDetailActivity.start(it, other.get("noticeId").asInt) }
        waitFor { ShadowToast.getTextOfLatestToast() == "无权查看该通知" }
        // Nothing marks the refused notice read, so its readBy stays empty.
        assertEquals(0, other.getAsJsonArray("readBy").size())

        // Smart forms: a form withdrawn after the list was shown.
        open(FormCommitActivity::class.java) { FormCommitActivity.start(it, 699, null) }
        waitFor { ShadowToast.getTextOfLatestToast() == "表单不存在" }
        assertEquals(0, store.list("smartformAnswers").size())
    }

    @Test
    fun attendanceShowsTheMonthCountsAndTheDayRecords() {
        login(store)
        // Opened without the visible step; the counts are read from the views directly.
        val screen = open(StudentAttendanceActivity::class.java, visible = false) { StudentAttendanceActivity.start(it) }
        val calendar = screen.findViewById<CalendarView>(R.id.calendarView)
        idle()
        // This month has no records in the store.
        assertEquals("0", screen.findViewById<TextView>(R.id.tvLateCount).text.toString())

        // Months here are 1-based, so this moves the calendar to March 2025, whose records give
        // one late punch and one missing punch.
        calendar.scrollToCalendar(2025, 3, 4)
        waitFor { screen.findViewById<TextView>(R.id.tvLateCount).text.toString() == "1" }
        assertEquals("1", screen.findViewById<TextView>(R.id.tvMissing).text.toString())
        assertEquals("(3月)", screen.findViewById<TextView>(R.id.tvMonth).text.toString())
        // The expanded month shows its first day (no punch); picking 4 March lists that day's late punch.
        val day = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(0, rows(day))
        // Scrolling again to the same date selects 4 March itself, after which the day list holds
        // that date's record.
        calendar.scrollToCalendar(2025, 3, 4)
        idle()
        assertEquals(1, rows(day))
    }

    @Test
    fun exchangeRecordsSplitIntoUnissuedAndIssued() {
        login(store)
        val screen = open(AwardDistributionActivity::class.java) { AwardDistributionActivity.start(it) }
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        // One DistributionFragment per tab, taken in fragment-manager order, so index 0 is the
        // unissued tab and index 1 the issued one.
        val lists = screen.supportFragmentManager.fragments.filterIsInstance<DistributionFragment>().map { it.requireView().findViewById<RecyclerView>(R.id.recycler) }
        assertEquals(2, lists.size)
        waitFor { rows(lists[0]) == 1 }
        // The single unissued record carries the pending tag text.
        assertEquals("待发放", rowText(lists[0], 0, R.id.tvTag))
        // The issued tab loads when it is shown.
        pager.currentItem = 1
        waitFor { rows(lists[1]) == 1 }
        assertEquals("王丽  发放", rowText(lists[1], 0, R.id.tv6))
    }

    @Test
    fun timetableListOpensTheWeekGrid() {
        login(store)
        val screen = open(TimeTableListActivity::class.java) { TimeTableListActivity.start(it) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The school year's and the class's values each reload the list as the screen starts, and the first reload (no
        // class yet) may be answered last: let both answers arrive, then pull to refresh, whose answer is the last one.
        Thread.sleep(500)
        // Runs everything the two earlier answers posted to the main thread before the refresh
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
        // The pull-to-refresh reload is started last, so its answer decides the rows checked
        // below.
        screen.findViewById<CustomRefreshView>(R.id.refreshView).doRefresh()
        waitFor { rows(list) == 1 }
        assertTrue(rowText(list, 0, R.id.tvTitles).contains("2025春季课表"))
        // The row reads the timetable's school year, then its term.
        assertEquals("2024-2025学年 第二学期", rowText(list, 0, R.id.tvTerm))

        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val toDetail = shadowOf(screen).nextStartedActivity
        assertEquals(TimeTableDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(TimeTableDetailActivity::class.java, toDetail).setup().visible().get()
        val grid = detail.findViewById<RecyclerView>(R.id.rvTimeTable)
        // Header plus periods 1 and 2; the Saturday lesson opens the sixth day column.
        waitFor { grid.adapter!!.itemCount == 3 }
        // Only the first extra day column becomes visible; the second stays gone.
        waitFor { detail.findViewById<View>(R.id.tvDay).visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tvDay2).visibility)
    }

    @Test
    fun formIsRefusedEmptyThenSubmittedWithAPhoto() {
        login(store)
        // Camera and storage permissions are granted up front, before the photo picker is reached.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val forms = open(FormListActivity::class.java) { FormListActivity.start(it) }
        val list = forms.findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(list) == 1 }
        assertEquals("春季研学家长回执", rowText(list, 0, R.id.tvTitle))

        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val toForm = shadowOf(forms).nextStartedActivity
        assertEquals(FormCommitActivity::class.java.name, toForm.component!!.className)
        val screen = Robolectric.buildActivity(FormCommitActivity::class.java, toForm).setup().visible().get()
        val items = screen.findViewById<RecyclerView>(R.id.recycler)
        // The nested photo list lives inside the first item's view holder, so the test waits until
        // that holder is bound.
        waitFor { items.adapter!!.itemCount == 1 && items.findViewHolderForAdapterPosition(0) != null }

        // Nothing uploaded yet: the screen refuses and the store keeps no answer.
        click(screen.findViewById(R.id.tvCommit))
        // Asserted straight after the click, with no wait: the refusal toast is already showing
        // when the click returns.
        assertEquals("无法提交，请检查是否已按要求提交内容", ShadowToast.getTextOfLatestToast())
        assertEquals(0, store.list("smartformAnswers").size())

        // The example photo comes first, then the add tile.
        val photos = items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler)
        // Lets the nested photo list lay out so its view holders exist.
        idle()
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // ImagePickDialog is looked up by its fully qualified class name; tvPickPhoto leads to the
        // gallery request.
        screen.dialogView<View>(ImagePickDialog::class.java.name, R.id.tvPickPhoto).performClick()
        // The recorded request keeps its request code, which receiveResult below sends back with
        // the picked media.
        val toGallery = shadowOf(screen).nextStartedActivityForResult
        assertNotNull(toGallery)
        // A three-byte file in the cache directory; only its path is passed on, not its content.
        val file = File(app.cacheDir, "receipt.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Marked as already compressed with compressPath equal to path, so either path points at
        // the same file.
        val media = arrayListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true })
        shadowOf(screen).receiveResult(toGallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        // The upload must add exactly one record to the files collection before the form item
        // gains its answer.
        waitFor { store.list("files").size() == 1 }
        waitFor { !(items.adapter as FormImageAdapter).getItem(0).clientAnswer.isNullOrEmpty() }

        click(screen.findViewById(R.id.tvCommit))
        // Unlike ImagePickDialog, MessageDialog is found by its simple class name.
        waitFor { screen.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) != null }
        val answer = store.list("smartformAnswers")[0].asJsonObject
        assertEquals("P1001", Store.text(answer, "userId"))
        val saved = Store.text(answer.getAsJsonArray("answers")[0].asJsonObject, "clientAnswer")!!
        // The stored answer for the first item must end with the uploaded file's fspath, tying the
        // submission to that upload.
        assertTrue(saved.endsWith(Store.text(store.list("files")[0].asJsonObject, "fspath")!!))
    }
}
