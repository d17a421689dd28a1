/*
 * Runs the clock-in task lists and forms, the approvals list and the duty roster under
 * Robolectric, against a StubServer started for each test after a login(store) call. A task is
 * opened from ClockListActivity, whose row click starts ClockTabActivity. Its form rows are filled
 * through their EditTexts, option lists, picker dialogs and a PictureSelector-style result before
 * the submit click. Results are checked in the server Store's records and in what the screens show
 * afterward. Each next screen is built from the Intent the previous one started, so a test walks
 * the screens in the order a user would.
 */
package com.beldetec.yxparent

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.apublic.beans.ClockDetailListBean
import com.beldetec.apublic.beans.ClockListBean
import com.beldetec.apublic.dialogs.ClockFinishDialog
import com.beldetec.apublic.dialogs.DateTimeDialog
import com.beldetec.apublic.dialogs.DialogClockComment
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.TimeDialog
import com.beldetec.apublic.dialogs.VideoPickDialog
import com.beldetec.apublic.modules.clock.ClockListActivity
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.clock.detail.ClockDetailActivity
import com.beldetec.apublic.modules.clock.fragment.ClockDetailFragment
import com.beldetec.apublic.modules.clock.fragment.ClockRecordFragment
import com.beldetec.apublic.modules.duty.DutyActivity
import com.beldetec.apublic.modules.duty.DutyClassListActivity
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.main.fragment.approve.ApproveFragment
import com.beldetec.yxparent.ui.main.fragment.approve.DailyReviewActivity
import com.beldetec.yxteacher.ui.main.fragments.approve.ApproveActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.haibin.calendarview.CalendarView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** Clock-in tasks, approvals and the duty roster: the screens a logged-in parent opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ClockJobsTest {

    /**
     * Assigned in setUp; store reads through it, so each test sees its own server's data.
     */
    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    /**
     * This class never uses it; logins go through login(store).
     */
    private val mobile = "13805910001"

    @Before
    fun setUp() {
        // Unlike the channel tests, setUp makes no privacy or initSDK call before the test.
        server = StubServer.start()
        // Cleared on both setUp and tearDown, so no test inherits a login.
        clearLogin()
    }

    @After
    fun tearDown() {
        server.stop()
        clearLogin()
    }

    /** Runs a screen's own starter from a host screen and builds the activity it started. */
    private fun <T : Activity> open(cls: Class<T>, starter: (Activity) -> Unit): T {
        // A plain Activity, taken to resumed, is the context for the starter.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(host)
        val intent = shadowOf(host).nextStartedActivity
        // The component is null for an implicit intent, so `!!` fails there.
        assertEquals(cls.name, intent.component!!.className)
        // Built to visible, so the views are attached and clicks on them are handled.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** The activity the screen started last, built. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Takes the next intent queued by that screen; each call consumes one.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** The rows a list's adapter holds (without header and load-more footer). */
    private fun rows(list: RecyclerView): Int = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** The row's view with the bindings the next frame would run (the adapter sets a row's data after running its pending bindings). */
    private fun rowNow(list: RecyclerView, position: Int): View = row(list, position).also {
        // Rows that are not data-bound return null here and are returned unchanged.
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings()
    }

    /**
     * Today's record for task 3001 and child 10001; LocalDate.now().toString() gives the ISO form,
     * for example 2025-03-04, which the date field is compared to.
     */
    private fun today(): JsonObject? = store.list("clockinRecords").map { it.asJsonObject }.firstOrNull {
        Store.text(it, "clockinId") == "3001" && Store.text(it, "childId") == "10001" && Store.text(it, "clockinDate") == LocalDate.now().toString()
    }

    /**
     * single() fails if the tabs hold no detail fragment or more than one.
     */
    private fun detailFragment(tabs: ClockTabActivity): ClockDetailFragment =
        tabs.supportFragmentManager.fragments.filterIsInstance<ClockDetailFragment>().single()

    /** Opens the one task of a clock-in list (type 0: task 3001 from Home grid 7) and waits for its form rows. */
    private fun openTask(type: Int = ClockListActivity.TYPE_DAY_CHOCK_IN, items: Int = 3): Pair<ClockListActivity, ClockTabActivity> {
        // The list type picks the task kind; each kind is expected to list exactly one task.
        val list = open(ClockListActivity::class.java) { ClockListActivity.startActivity(it, type) }
        val rows = list.findViewById<RecyclerView>(R.id.recycler)
        // Waits until the list holds one row before clicking it.
        waitFor { rows(rows) == 1 }
        click(row(rows, 0))
        val tabs = next(list, ClockTabActivity::class.java)
        val form = detailFragment(tabs).requireView().findViewById<RecyclerView>(R.id.tvOption)
        // The form row count (3 by default, 5 for the questionnaire) signals that the task's items
        // have loaded.
        waitFor { rows(form) == items }
        // The list screen is returned too, so a test can check its row after submitting.
        return list to tabs
    }

    private fun fill(form: RecyclerView, position: Int, text: String) {
        // Sets the text directly; whether an item is complete is left to the screen's submit
        // check.
        row(form, position).findViewById<EditText>(R.id.etContent).setText(text)
    }

    private fun chooseFirstOption(form: RecyclerView, position: Int) = chooseOption(form, position, 0)

    private fun chooseOption(form: RecyclerView, position: Int, option: Int) {
        // A choice row holds a nested list of options; option indexes count from 0.
        val options = row(form, position).findViewById<RecyclerView>(R.id.rvOptionContent)
        click(row(options, option))
    }

    /**
     * Dialogs are found by a tag equal to their class's simple name; requireDialog throws if the
     * dialog has not been created.
     */
    private fun <T : View> dialogView(fragments: androidx.fragment.app.FragmentManager, tag: String, id: Int): T =
        (fragments.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById(id)

    /** Hands files back to the screen as PictureSelector does after its gallery (request the screen started). */
    private fun pickFiles(screen: FragmentActivity, vararg names: String): List<String> {
        // `!!` fails if the screen did not start an activity for a result, so the picker must have
        // been opened first.
        val started = shadowOf(screen).nextStartedActivityForResult!!
        val dir = RuntimeEnvironment.getApplication().filesDir
        // Four-byte files in filesDir stand for the picked media.
        val files = names.map { File(dir, it).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) } }
        // path and compressPath are the same file, and isCompressed is true.
        val media = ArrayList(files.map { f -> LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true } })
        // The result goes back with the started intent, so the request code matches what the
        // screen asked for.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        // Returns the bare file names, which uploaded() looks up in the store.
        return files.map { it.name }
    }

    /** The path the server gave the uploaded file of that name. */
    private fun uploaded(name: String): String = Store.text(store.find("files", "filename", name), "fspath")!!

    /**
     * A day task is filled and submitted, the store records the answers, and the list, the detail
     * and the record tab all show it clocked in.
     */
    @Test
    fun taskIsFilledSubmittedAndShownInTheRecords() {
        login(store)
        val (list, tabs) = openTask()
        val listRows = list.findViewById<RecyclerView>(R.id.recycler)
        // Only the day clock-in task of the child's class; its days come from the store.
        assertEquals("每日阅读打卡", rowText(listRows, 0, R.id.tvTitle))
        // The progress text comes from the days already in the store.
        assertEquals("已打卡 1 天", rowText(listRows, 0, R.id.tvProgress))

        val detail = detailFragment(tabs).requireView()
        val form = detail.findViewById<RecyclerView>(R.id.tvOption)
        assertEquals("1、今天读了什么", rowText(form, 0, R.id.tvContentTitle))
        // Item 0 is free text, item 1 is the number item, and item 2 is a choice.
        fill(form, 0, "读了《丑小鸭》")
        fill(form, 1, "25")
        chooseFirstOption(form, 2)
        // Submit; success is shown with a MessageDialog.
        click(detail.findViewById(R.id.tvStartClock))

        waitFor { tabs.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) != null }
        val saved = today()!!
        // Status 1 marks the day as clocked in.
        assertEquals(1, saved.get("clockinStatus").asInt)
        val answers = saved.getAsJsonArray("answers").map { it.asJsonObject }
        assertEquals(listOf("读了《丑小鸭》", "25"), answers.take(2).map { Store.text(it, "clientAnswer") })
        // Item 2's options are sent as select flags: option 0 chosen gives "1", option 1 not
        // chosen gives "0".
        assertEquals(listOf("1", "0"), answers[2].getAsJsonArray("answers").map { Store.text(it.asJsonObject, "select") })
        // The list marks the task done; the detail reloads as clocked in.
        assertEquals(1, ((listRows.adapter as BaseQuickAdapter<*, *>).data[0] as ClockListBean).isClockin)
        waitFor { detail.findViewById<TextView>(R.id.tvStartClock).text.toString() == "已打卡" }
        // The button is disabled, so the day cannot be submitted twice from this screen.
        assertFalse(detail.findViewById<View>(R.id.tvStartClock).isEnabled)

        // The record tab now starts with today.
        tabs.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // idle() runs so the record page of pager item 1 gets created.
        idle()
        val records = tabs.supportFragmentManager.fragments.filterIsInstance<ClockRecordFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler)
        // The new record is one of three rows.
        waitFor { rows(records) == 3 }
        // Newest first, so today is row 0.
        assertEquals(LocalDate.now().toString(), rowText(records, 0, R.id.tvDate))

        // Today's row opens the day's answers, read-only.
        click(row(records, 0))
        // Built from the intent the tabs screen started.
        val day = next(tabs, ClockDetailActivity::class.java)
        waitFor { day.findViewById<TextView>(R.id.tvStatus).text.toString() == "已打卡" }
        val answered = day.findViewById<RecyclerView>(R.id.tvOption)
        waitFor { rows(answered) == 3 }
        val text = row(answered, 0).findViewById<EditText>(R.id.etContent)
        assertEquals("读了《丑小鸭》", text.text.toString())
        // Answers on the day page are read-only.
        assertFalse(text.isEnabled)
        // No clock-in button on an answered day.
        assertEquals(View.GONE, day.findViewById<View>(R.id.tvGoClock).visibility)
    }

    /**
     * An empty item, an already clocked day and another class's task are each refused without
     * changing the store.
     */
    @Test
    fun submitRulesRefuseAnEmptyItemAnAlreadyClockedDayAndAnotherClassesTask() {
        login(store)
        val (_, tabs) = openTask()
        val detail = detailFragment(tabs).requireView()
        val form = detail.findViewById<RecyclerView>(R.id.tvOption)

        // The number item left empty: the screen refuses and nothing is sent.
        fill(form, 0, "读了《丑小鸭》")
        // Item 1 (the number) is left empty on purpose.
        chooseFirstOption(form, 2)
        // The screen refuses before any call is made, which today() being null confirms.
        click(detail.findViewById(R.id.tvStartClock))
        assertEquals("请完成所有打卡内容", ShadowToast.getTextOfLatestToast())
        assertNull(today())

        // Clocked in meanwhile from another phone: the server refuses and keeps that day's answers.
        val elsewhere = JsonObject().apply {
            // A record for today put straight into the store, as another device's submit would
            // leave it.
            addProperty("clockinId", "3001"); addProperty("childId", "10001")
            addProperty("clockinDate", LocalDate.now().toString()); addProperty("weekly", "")
            addProperty("clockinStatus", 1); add("answers", com.google.gson.JsonArray())
        }
        // Added to the live store list, so the server sees it on the next submit.
        store.list("clockinRecords").add(elsewhere)
        // The form is complete now, so the refusal can only come from the server.
        fill(form, 1, "25")
        click(detail.findViewById(R.id.tvStartClock))
        // The server's refusal arrives as a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "今日已打卡" }
        // The existing record's empty answers were not overwritten.
        assertEquals(0, elsewhere.getAsJsonArray("answers").size())
        // No success dialog was shown.
        assertNull(tabs.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName))

        // A task of another class (say from an old notice) is refused.
        open(ClockTabActivity::class.java) { ClockTabActivity.start(it, "3099") }
        // A task id outside the child's class makes the tabs screen show an error toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "打卡任务不存在" }
    }

    /**
     * A questionnaire with multiple choice, date, time, photos and video is submitted, with the
     * files uploaded before the answers.
     */
    @Test
    fun questionnaireWithChoicesDateTimePhotosAndVideoIsSubmitted() {
        login(store)
        // Granted before opening, so the pickers need no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The questionnaire list type, whose task has five items.
        val (_, tabs) = openTask(ClockListActivity.TYPE_WJ_CHOCK_IN, 5)
        val fragment = detailFragment(tabs)
        val form = fragment.requireView().findViewById<RecyclerView>(R.id.tvOption)
        // data is the adapter's live list; the waits below read answers from it as uploads finish.
        @Suppress("UNCHECKED_CAST")
        val data = (form.adapter as BaseQuickAdapter<ClockDetailListBean, *>).data
        assertEquals("1、(多选)参加了哪些活动", rowText(form, 0, R.id.tvContentTitle))

        // Two of three activities; the date and the time through the pickers the rows open.
        chooseOption(form, 0, 0)
        chooseOption(form, 0, 2)
        click(row(form, 1).findViewById(R.id.tvChooseDate))
        // DatePicker months count from 0, so 11 is December and the row shows 2026-12-13.
        dialogView<DatePicker>(fragment.childFragmentManager, DateTimeDialog::class.java.simpleName, R.id.datePicker).updateDate(2026, 11, 13)
        // Confirming the date dialog writes the date into row 1.
        dialogView<View>(fragment.childFragmentManager, DateTimeDialog::class.java.simpleName, R.id.tvConfirm).performClick()
        idle()
        click(row(form, 2).findViewById(R.id.tvChooseTime))
        // 9 and 30 are shown zero-padded as 09:30.
        dialogView<TimePicker>(fragment.childFragmentManager, TimeDialog::class.java.simpleName, R.id.timePicker).apply { hour = 9; minute = 30 }
        dialogView<View>(fragment.childFragmentManager, TimeDialog::class.java.simpleName, R.id.tvConfirm).performClick()
        idle()
        assertEquals("2026-12-13", rowText(form, 1, R.id.tvChooseDate))
        assertEquals("09:30", rowText(form, 2, R.id.tvChooseTime))

        // Two photos from the gallery through the add slot; they go up before the submit.
        click(row(row(form, 3).findViewById(R.id.rvOptionPhoto), 0))
        // The gallery choice of the image dialog opens the picker whose result pickFiles hands
        // back.
        dialogView<View>(tabs.supportFragmentManager, ImagePickDialog::class.java.simpleName, R.id.tvPickPhoto).performClick()
        val photos = pickFiles(tabs, "park1.jpg", "park2.jpg")
        // clientAnswer fills with a comma-separated path per uploaded photo; the count of
        // non-empty parts reaches 2 once both are up.
        waitFor { data[3].clientAnswer?.split(",")?.count { it.isNotEmpty() } == 2 }
        // Three cells: the two photos plus the add slot.
        assertEquals(3, rows(row(form, 3).findViewById(R.id.rvOptionPhoto)))
        // A video from the gallery.
        click(row(form, 4))
        // The video dialog uses the same tvPickPhoto id for its gallery choice.
        dialogView<View>(tabs.supportFragmentManager, VideoPickDialog::class.java.simpleName, R.id.tvPickPhoto).performClick()
        val video = pickFiles(tabs, "park.mp4").single()
        // The video's upload sets item 4's answer.
        waitFor { !data[4].clientAnswer.isNullOrEmpty() }

        click(fragment.requireView().findViewById(R.id.tvStartClock))
        // The finish dialog is shown under MessageDialog's tag, hence the `is` check.
        waitFor { tabs.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) is ClockFinishDialog }
        // single() also checks that exactly one record exists for task 3003 today.
        val saved = store.list("clockinRecords").map { it.asJsonObject }.single {
            Store.text(it, "clockinId") == "3003" && Store.text(it, "clockinDate") == LocalDate.now().toString()
        }
        val answers = saved.getAsJsonArray("answers").map { it.asJsonObject }
        assertEquals(listOf("1", "0", "1"), answers[0].getAsJsonArray("answers").map { Store.text(it.asJsonObject, "select") })
        // Date and time are sent as the text the rows show.
        assertEquals(listOf("2026-12-13", "09:30"), answers.subList(1, 3).map { Store.text(it, "clientAnswer") })
        val shots = Store.text(answers[3], "clientAnswer")!!.split(",")
        // Each photo URL ends, after "/qiniu/", with the path the server gave its upload, in pick
        // order.
        assertEquals(photos.map { uploaded(it) }, shots.map { it.substringAfter("/qiniu/") })
        // The video URL ends with "/video/" and its upload path.
        assertTrue(Store.text(answers[4], "clientAnswer")!!.endsWith("/video/" + uploaded(video)))
        // Clocked in: the form shows the answers, read-only.
        waitFor { fragment.requireView().findViewById<TextView>(R.id.tvStartClock).text.toString() == "已打卡" }
        // Once clocked in, the add slot is gone and only the two photos remain.
        assertEquals(2, rows(row(form, 3).findViewById(R.id.rvOptionPhoto)))
    }

    @Test
    fun teachersCommentsShowOnTheDetailTabAndTheDayPage() {
        login(store)
        // Clocked in today from another phone, and a teacher has commented on it.
        store.list("clockinRecords").add(JsonObject().apply {
            // Today's record for task 3003, put straight into the store with no answers.
            addProperty("clockinId", "3003"); addProperty("childId", "10001")
            addProperty("clockinDate", LocalDate.now().toString()); addProperty("weekly", "")
            addProperty("clockinStatus", 1); add("answers", com.google.gson.JsonArray())
            add("comments", com.google.gson.JsonArray().apply {
                // One comment from teacher T1002, dated today at 19:00.
                add(JsonObject().apply { addProperty("teacherId", "T1002"); addProperty("content", "坚持得很好"); addProperty("createTime", "${LocalDate.now()} 19:00:00") })
            })
        })
        // The questionnaire task again, with its five rows.
        val (_, tabs) = openTask(ClockListActivity.TYPE_WJ_CHOCK_IN, 5)
        val fragment = detailFragment(tabs)
        val detail = fragment.requireView()
        // The comment area shows when today's record has comments.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.clComment).visibility)
        // The latest comment's text is shown inline.
        assertEquals("坚持得很好", detail.findViewById<TextView>(R.id.tvComment).text.toString())
        // Tapping the area opens the comment sheet.
        click(detail.findViewById(R.id.clComment))
        val sheet = fragment.childFragmentManager.findFragmentByTag(DialogClockComment::class.java.simpleName) as DialogClockComment
        val sheetRows = sheet.requireDialog().findViewById<RecyclerView>(R.id.recycler)
        // One row in the sheet's adapter.
        assertEquals(1, rows(sheetRows))
        // The sheet's window lays its list out itself.
        idle()
        // After idle() the sheet has laid out its list, so the view holder for position 0 exists.
        val shown = sheetRows.findViewHolderForAdapterPosition(0)!!.itemView
        // The teacher's name is resolved from the teacherId.
        assertEquals("张伟", shown.findViewById<TextView>(R.id.tvName).text.toString())

        // The day page of an earlier day lists that day's comments, oldest first, with who wrote them and when.
        tabs.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // idle() runs so the record page of pager item 1 is created.
        idle()
        val records = tabs.supportFragmentManager.fragments.filterIsInstance<ClockRecordFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler)
        // Two records: today's and one earlier day from the store.
        waitFor { rows(records) == 2 }
        // Row 1 is the earlier day, listed after today.
        assertEquals("2026-12-14", rowText(records, 1, R.id.tvDate))
        click(row(records, 1))
        val day = next(tabs, ClockDetailActivity::class.java)
        val comments = day.findViewById<RecyclerView>(R.id.commentRecycler)
        waitFor { rows(comments) == 2 }
        assertEquals(View.VISIBLE, comments.visibility)
        // rowNow runs pending bindings, so the names and texts are set before they are read.
        val shownComments = (0..1).map { rowNow(comments, it) }
        // Oldest first: the comment by the other teacher comes before T1002's.
        assertEquals(listOf("王丽", "张伟"), shownComments.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        assertEquals("活动很丰富，照片拍得真好！", shownComments[0].findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("2026-12-15 08:05:00", shownComments[1].findViewById<TextView>(R.id.tvTime).text.toString())
        // Its answers: two activities chosen, the date and the time.
        val answered = day.findViewById<RecyclerView>(R.id.tvOption)
        waitFor { rows(answered) == 5 }
        // The earlier day's date and time answers are shown in the read-only form.
        assertEquals("2026-12-13", rowNow(answered, 1).findViewById<TextView>(R.id.tvChooseDate).text.toString())
        assertEquals("09:30", rowNow(answered, 2).findViewById<TextView>(R.id.tvChooseTime).text.toString())
    }

    /**
     * The approvals list shows two applications, and the second opens the daily review screen with
     * its title.
     */
    @Test
    fun approvalsListOpensTheLeaveApplication() {
        login(store)
        // The approvals screen lives in the teacher app's package but is opened here from the
        // parent tests.
        val screen = open(ApproveActivity::class.java) { ApproveActivity.start(it) }
        assertEquals("审批", screen.findViewById<TextView>(R.id.toolbar_tv_title).text.toString())
        // single() fails unless the screen holds exactly one ApproveFragment.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ApproveFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, rows(list))
        // Row text is read from the item's item_approve_v2 view.
        assertEquals("因病请假学生复课申请", rowText(list, 0, R.id.item_approve_v2))

        click(row(list, 1))
        // Row 1 opens DailyReviewActivity.
        val review = next(screen, DailyReviewActivity::class.java)
        assertEquals("学生因病请假申请", review.findViewById<TextView>(R.id.toolbar_tv_title).text.toString())
    }

    /**
     * The duty list shows the child's class by day, and the day screen shows that day's students
     * and date.
     */
    @Test
    fun dutyListOpensTheDayAndTheWeekShowsWhoIsOnDuty() {
        login(store)
        // The class name is shown in the header right after start.
        val screen = open(DutyClassListActivity::class.java) { DutyClassListActivity.startActivity(it) }
        assertEquals("三年级(1)班", screen.findViewById<TextView>(R.id.tvClassName).text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // The child's class only, newest day first.
        waitFor { rows(list) == 2 }
        // Newest first: 2025-03-04 heads the list.
        assertEquals("2025-03-04", rowText(list, 0, R.id.tvDateTime))
        assertEquals("三年级(1)班", rowText(list, 0, R.id.tvClass))

        // Opening row 0 shows that day.
        click(row(list, 0))
        val duty = next(screen, DutyActivity::class.java)
        // The month header of the day's month.
        assertEquals("2025年03月", duty.findViewById<TextView>(R.id.tvDate).text.toString())
        // shown() below reads data rows from position 1, because position 0 is the header; the
        // count comes from the adapter data, which excludes the header.
        val day = duty.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row shows a key and its value, under the header row.
        fun shown(): Map<String, String> = (0 until rows(day)).associate { i ->
            val item = row(day, i + 1) as ViewGroup
            (item.getChildAt(0) as TextView).text.toString() to (item.getChildAt(1) as TextView).text.toString()
        }
        // The key of each row maps to its value; the student's name is the value of the 值日学生 key.
        waitFor { shown()["值日学生"] == "陈一诺" }
        // The date row repeats the opened day.
        assertEquals("2025-03-04", shown()["值日日期"])

        // Another day of the week: its students; a day without duty shows none.
        duty.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(2025, 3, 3)
        // Month 3 is March here (the month of the 2025-03-04 row), and the day with two students
        // joins their names with 、.
        waitFor { shown()["值日学生"] == "林子涵、王小明" }
        duty.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(2025, 3, 5)
        // For a day without duty the list becomes empty.
        waitFor { rows(day) == 0 }
    }
}
