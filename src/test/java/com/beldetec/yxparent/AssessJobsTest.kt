/*
 * Exercises face registration, the daily class review and itemised parent assessment under
 * Robolectric, each test against a StubServer started fresh, whose Store is read back to confirm
 * what the app submitted. Screens are reached as a user would reach them. open() starts a bare
 * host activity and runs a screen's static starter on it. next() polls for the started intent and
 * builds that activity, so chains of screens are walked one started intent at a time. Camera and
 * gallery hand-offs are simulated by feeding PictureSelector results back through receiveResult.
 * Fragments inside pagers are found by type with the fragment() extension, which also waits for
 * their views.
 */
package com.beldetec.yxparent

import android.Manifest
import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.beans.EvalutionRecordByDateBean
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.dialogs.DailyReviewNoticeDialog
import com.beldetec.apublic.dialogs.DailyReviewResultDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.modules.dailyreview.AnnexEditingActivity
import com.beldetec.apublic.modules.dailyreview.DailyReviewActivity
import com.beldetec.apublic.modules.dailyreview.DailyReviewAnouncementActivity
import com.beldetec.apublic.modules.dailyreview.DailyReviewTab2Fragment
import com.beldetec.apublic.modules.dailyreview.DailyReviewTab3Fragment
import com.beldetec.apublic.modules.dailyreview.ScoreTab1Fragment
import com.beldetec.apublic.modules.dailyreview.member.StudentMemberActivity
import com.beldetec.apublic.modules.dailyreview.step.DailyReviewStep1Activity
import com.beldetec.apublic.modules.dailyreview.step.DailyReviewStep3Activity
import com.beldetec.apublic.modules.subitem.ScoringDetailsFragment
import com.beldetec.apublic.modules.subitem.SubitemScoringActivity
import com.beldetec.apublic.modules.subitem.SubitemScoringFragment
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.dialog.FaceDetectDialog
import com.beldetec.yxparent.dialog.FaceReDetectDialog
import com.beldetec.yxparent.ui.main.face.ChildListActivity
import com.beldetec.yxparent.ui.main.face.FaceDetectV2Activity
import com.beldetec.yxparent.ui.main.face.FaceHomeActivity
import com.beldetec.yxparent.ui.subitem.ScoringFragment
import com.beldetec.yxparent.ui.subitem.SubitemEvaluationActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Face registration, daily review and itemised assessment, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AssessJobsTest {

    private lateinit var server: StubServer
    /**
     * A getter, so it always reads the store of the server this test started.
     */
    private val store: Store get() = server.store()
    private val app get() = RuntimeEnvironment.getApplication()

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

    /** The activity the host's starter opens, created from the intent it sent. */
    private fun <T : Activity> next(host: Activity, cls: Class<T>): T {
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns. The `?:` keeps the first non-null
        // intent, so later polls cannot replace it with null.
        waitFor { intent = intent ?: shadowOf(host).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        // The activity is made visible, not only set up, so its views are attached to a window
        // before the test clicks them.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    private fun <T : Activity> open(cls: Class<T>, starter: (Activity) -> Unit): T {
        // A bare Activity serves only as a host that records what the starter launches.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(host)
        return next(host, cls)
    }

    /**
     * Counts the adapter's data list rather than laid-out children, so rows not yet on screen
     * still count.
     */
    private fun rows(list: RecyclerView): Int = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Returns null when no fragment has the tag. A fragment of another type under that tag throws
     * on the cast.
     */
    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun child(id: String): JsonObject = store.find("children", "childId", id)

    // ------------------------------------------------------------------------------------------ face registration

    /** Takes the photo the camera hands back and waits for the result dialog; returns its face path. */
    private fun capture(screen: FaceDetectV2Activity, photo: File?): String? {
        // tvCapture launches the camera for a result, which the shadow records for the test to
        // answer.
        click(screen.findViewById(R.id.tvCapture))
        val toCamera = shadowOf(screen).nextStartedActivityForResult
        assertNotNull(toCamera)
        // With a null photo, the result names a cache file no test writes, so the app receives a
        // path with no file behind it. compressPath repeats the same path.
        val media = arrayListOf(LocalMedia().apply { path = photo?.path ?: File(app.cacheDir, "none.jpg").path; compressPath = path })
        shadowOf(screen).receiveResult(toCamera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        waitFor { dialog(screen, FaceDetectDialog::class.java.simpleName) != null }
        // Returns the path argument the FaceDetectDialog was created with. When the file was
        // missing, the second test expects null here.
        return dialog(screen, FaceDetectDialog::class.java.simpleName)!!.requireArguments().getString("path")
    }

    @Test
    fun childListShowsStateThenRegisteringStoresTheFaceAndMarksTheChild() {
        login(store)
        // Camera permission is granted up front so the capture screen can open without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = open(FaceHomeActivity::class.java) { FaceHomeActivity.start(it) }
        click(home.findViewById(R.id.tvStart))
        val children = next(home, ChildListActivity::class.java)
        val list = children.findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(list) == 2 }
        assertEquals("林子涵", rowText(list, 0, R.id.tvName))
        assertEquals("三年级(1)班", rowText(list, 0, R.id.tvClass))
        // Both seeded children start unregistered.
        assertEquals(listOf("未采集", "未采集"), (0..1).map { rowText(list, it, R.id.tvStatus) })

        click(row(list, 0))
        val camera = next(children, FaceDetectV2Activity::class.java)
        val photo = File(app.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val facePath = capture(camera, photo)
        // The last uploaded file's fspath is shown in the dialog and saved as the first child's
        // facePath. The second child's facePath stays empty.
        val uploaded = Store.text(store.list("files").last().asJsonObject, "fspath")
        assertEquals(uploaded, facePath)
        assertEquals(uploaded, Store.text(child("10001"), "facePath"))
        assertEquals("", Store.text(child("10002"), "facePath"))

        // FaceRefreshEvent reloads the list: the child now shows registered, and a tap offers to take it again.
        waitFor { rowText(list, 0, R.id.tvStatus) == "已采集" }
        assertEquals("未采集", rowText(list, 1, R.id.tvStatus))
        click(row(list, 0))
        assertNotNull(dialog(children, FaceReDetectDialog::class.java.simpleName))
        // Drains every intent the list screen started. None may open the camera, since a
        // registered child gets the retake dialog instead.
        val started = generateSequence { shadowOf(children).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == FaceDetectV2Activity::class.java.name })
    }

    @Test
    fun photoTheCameraDidNotKeepRegistersNothing() {
        login(store)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The bean is built directly, so the camera screen opens without going through the child
        // list.
        val bean = com.beldetec.yxparent.beans.FaceStudentBean().apply { studentId = "10001"; studentName = "林子涵" }
        val camera = open(FaceDetectV2Activity::class.java) { FaceDetectV2Activity.start(it, bean) }
        assertNull(capture(camera, null))
        // No upload is made when the photo file does not exist.
        assertEquals(0, store.list("files").size())
        assertEquals("", Store.text(child("10001"), "facePath"))
    }

    // ------------------------------------------------------------------------------------------ daily review

    /** The review screen as an account with review rights (the store's evalutionReviewers). */
    private fun reviewScreen(): DailyReviewActivity {
        login(store)
        return open(DailyReviewActivity::class.java) { DailyReviewActivity.start(it) }
    }

    /** The first fragment of type F (among the activity's and their children) that has its view. */
    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F {
        // Also searches one level of child fragments, where pager tabs may live. Only fragments
        // whose view exists count, so callers can use requireView() at once.
        var found: F? = null
        waitFor {
            found = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** Picks the row of the grade/class pop-up the last click opened. */
    private fun pickInPopup(position: Int) {
        // Takes the latest popup window from the application shadow and requires one to exist.
        val popup = shadowOf(app).latestPopupWindow
        assertNotNull(popup)
        click(row(popup.contentView.findViewById(R.id.rvGrade), position))
    }

    @Test
    fun scoreAClassAndStudentThenTheSubmittedTabListsTheRecord() {
        val review = reviewScreen()
        // The review screen has three tabs.
        assertEquals(3, review.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        val score = review.fragment<ScoreTab1Fragment>()
        val view = score.requireView()
        // Clicks repeatedly until a popup is showing, since a click made before the grade data has
        // loaded may open nothing.
        waitFor {
            click(view.findViewById(R.id.tvGradeName))
            shadowOf(app).latestPopupWindow?.isShowing == true
        }
        pickInPopup(0)
        assertEquals("三年级", view.findViewById<TextView>(R.id.tvGradeName).text.toString())
        // Picking grade row 0 also fills in that grade's first class.
        assertEquals("三年级(1)班", view.findViewById<TextView>(R.id.tvClassName).text.toString())

        click(view.findViewById(R.id.tvStudents))
        val members = next(review, StudentMemberActivity::class.java)
        val list = members.findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(list) == 1 }
        click(row(list, 0))
        // toolbarTvRight confirms the ticked student and returns it to the score tab.
        click(members.findViewById(R.id.toolbarTvRight))
        assertEquals("林子涵", view.findViewById<TextView>(R.id.tvStudents).text.toString())

        click(view.findViewById(R.id.llModule1))
        val step1 = next(review, DailyReviewStep1Activity::class.java)
        val items = step1.findViewById<RecyclerView>(R.id.recycler)
        // Three rows are expected here. Row 1 is the 上课讲话 item.
        waitFor { (items.adapter?.itemCount ?: 0) == 3 }
        assertEquals("上课讲话", row(items, 1).findViewById<TextView>(R.id.tvText1).text.toString())
        click(row(items, 1))
        val step3 = next(step1, DailyReviewStep3Activity::class.java)
        val scores = step3.findViewById<RecyclerView>(R.id.recycler)
        // Header first, then 扣1分 扣2分 扣3分.
        assertEquals(4, scores.adapter!!.itemCount)
        // Row 2 is 扣2分, which becomes modifyValue "2" in the stored record.
        click(row(scores, 2))
        val confirm = dialog(step3, DailyReviewResultDialog::class.java.simpleName)!!
        click(confirm.requireDialog().findViewById(R.id.tvComplete))
        // Exactly one record is saved. Its fields tie back to the choices made: class 10301,
        // student 10001, the reason, value 2 and modifyType 0.
        waitFor { store.list("evalutionRecords").size() == 1 }
        val record = store.list("evalutionRecords")[0].asJsonObject
        assertEquals(listOf("P1001", "10301", "10001", "林子涵", "上课讲话", "2", "0"),
            listOf("userId", "baseClassId", "studentIds", "students", "reason", "modifyValue", "modifyType").map { Store.text(record, it) })

        // Saving returns to the review screen; its 已提交 tab lists today's record.
        val again = next(step3, DailyReviewActivity::class.java)
        val submitted = again.fragment<DailyReviewTab2Fragment>()
        val records = submitted.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows(records) == 1 }
        assertEquals("上课讲话", rowText(records, 0, R.id.tvReason))
        assertEquals("林子涵", rowText(records, 0, R.id.tvStudents))
        assertEquals("三年级(1)班", rowText(records, 0, R.id.tvClassName))

        // 汇总 lists the day's reviews of the school with the class's score after each (100 - 2).
        val pager = again.findViewById<ViewPager>(R.id.viewPager)
        // Switching to index 2 brings up the summary tab before its fragment is searched for.
        pager.currentItem = 2
        val summary = again.fragment<DailyReviewTab3Fragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows(summary) == 1 }
        val stat = (summary.adapter as BaseQuickAdapter<*, *>).data[0] as ClassEvalutionStatisticsBean
        // The class starts at 100, so 100 - 2 gives 98, and the change is shown as -2.
        assertEquals(listOf("98", "-2", "上课讲话", "林美华"), listOf(stat.getScore(), stat.modifyValueStr, stat.modifyReason, stat.userName))

        // The day's class ranking (日评公告) puts the class last in its grade: 98 against 100.
        val ranks = open(DailyReviewAnouncementActivity::class.java) { DailyReviewAnouncementActivity.start(it) }
        val grades = ranks.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows(grades) == 2 }
        // Exactly one grade entry is named 三年级. Its only class carries the total 98.
        val third = (grades.adapter as BaseQuickAdapter<*, *>).data.map { it as ClassEvalutionStatisticsBean }.single { it.gradeName == "三年级" }
        assertEquals(listOf("三年级(1)班" to "98"), third.classItemList!!.map { it.baseClassName to it.totalScore })

        // 编辑附件 on the record: a photo from the gallery is uploaded and saved as the record's annex.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The pager returns to the 已提交 tab before its row is tapped.
        pager.currentItem = 1
        click(row(records, 0).findViewById(R.id.tvEditAnnex))
        val annex = next(again, AnnexEditingActivity::class.java)
        click(annex.findViewById(R.id.ivImage))
        click(dialog(annex, ImagePickDialog::class.java.simpleName)!!.requireDialog().findViewById(R.id.tvPickPhoto))
        val toGallery = shadowOf(annex).nextStartedActivityForResult
        val photo = File(app.cacheDir, "annex.jpg").apply { writeBytes(byteArrayOf(5, 6, 7)) }
        // Marked as compressed with compressPath equal to path, so the written file is named
        // whichever path the app reads.
        val media = arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })
        shadowOf(annex).receiveResult(toGallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        // The picked photo appears as the single image in the annex list.
        waitFor { rows(annex.findViewById(R.id.imageRecycler)) == 1 }
        click(annex.findViewById(R.id.toolbar_tv_right))
        waitFor { annex.isFinishing }
        val fspath = Store.text(store.list("files").last().asJsonObject, "fspath")
        // The record's annex is saved as a value ending in "/" followed by the uploaded file's
        // fspath.
        assertTrue(Store.text(store.list("evalutionRecords")[0].asJsonObject, "annex")!!.endsWith("/$fspath"))

        // Withdrawing the record on 已提交 marks it withdrawn.
        click(row(records, 0).findViewById(R.id.tvWithdraw))
        // The withdraw confirmation lives in the tab fragment's child manager, not the activity's,
        // and exactly one must be there.
        val ask = submitted.childFragmentManager.fragments.filterIsInstance<ComMessageDialog>().single()
        click(ask.requireDialog().findViewById(R.id.tvConfirm))
        // The server is checked first, then the list row, which updates asynchronously after the
        // server answers.
        waitFor { store.list("evalutionRecords")[0].asJsonObject.get("rejectStatus").asInt == 1 }
        waitFor { ((records.adapter as BaseQuickAdapter<*, *>).data[0] as EvalutionRecordByDateBean).rejectStatus == 1 }
    }

    @Test
    fun scoringNeedsAClassAndReviewRights() {
        val review = reviewScreen()
        val score = review.fragment<ScoreTab1Fragment>()
        click(score.requireView().findViewById(R.id.llModule1))
        // With no class picked, the notice dialog appears instead of a step screen.
        assertNotNull(dialog(review, DailyReviewNoticeDialog::class.java.simpleName))
        assertNull(shadowOf(review).nextStartedActivity)

        // An account without review rights is refused by the server (code 400 shows its message).
        clearLogin()
        // Signs in as the second account, which the store does not list as a reviewer.
        login(store, "13905920002", "FJ1002")
        // The body and item are built directly, so step 3 opens without picking a class or an
        // item.
        val body = com.beldetec.apublic.beans.DailyEvalBody().apply {
            baseClassId = 20403; topReason = 1; middleReason = 11; bottomReason = 111; modifyValue = "1"
        }
        val item = com.beldetec.apublic.beans.EvalutionItemBean().apply { evalutionItemId = 111; name = "上课讲话"; scores = "1,2,3" }
        val step3 = open(DailyReviewStep3Activity::class.java) { DailyReviewStep3Activity.start(it, "纪律", item, body) }
        click(row(step3.findViewById(R.id.recycler), 1))
        click(dialog(step3, DailyReviewResultDialog::class.java.simpleName)!!.requireDialog().findViewById(R.id.tvComplete))
        // The server's refusal message is shown as a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "您没有日评权限" }
        // Nothing is stored for the refused review.
        assertEquals(0, store.list("evalutionRecords").size())
    }

    // ------------------------------------------------------------------------------------------ itemised assessment

    private fun scoringScreen(): SubitemScoringActivity {
        login(store)
        val evaluation = open(SubitemEvaluationActivity::class.java) { SubitemEvaluationActivity.start(it) }
        val pager = evaluation.findViewById<ViewPager>(R.id.viewPager)
        // The pager adapter is set asynchronously, so the test waits for it first.
        waitFor { pager.adapter != null }
        // Tab 1: the current child's record of the first term, one page per item group.
        val details = evaluation.fragment<ScoringDetailsFragment>().requireView().findViewById<ViewPager>(R.id.viewPager)
        // The details tab shows two item-group pages, with their titles checked in order.
        waitFor { (details.adapter?.count ?: 0) == 2 }
        assertEquals(listOf("品德发展", "学业发展"), (0..1).map { details.adapter!!.getPageTitle(it).toString() })
        // Index 1 is the scoring list of children.
        pager.currentItem = 1
        val scoring = evaluation.fragment<ScoringFragment>()
        val list = scoring.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(list) == 2 }
        assertEquals("林子涵", rowText(list, 0, R.id.tvStudentName))
        // The first child has three unrated items.
        assertEquals("未评：3", rowText(list, 0, R.id.tvNoScore))
        click(row(list, 0))
        return next(evaluation, SubitemScoringActivity::class.java)
    }

    @Test
    fun parentRatesAnItemWithACommentAndTheRecordIsSaved() {
        val screen = scoringScreen()
        val page = screen.fragment<SubitemScoringFragment>()
        val items = page.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows(items) == 2 }
        assertEquals("品德发展综合素质得分", page.requireView().findViewById<TextView>(R.id.tvSubName).text.toString())
        val first = row(items, 0)
        // rb1 stores parentRate "1" for the first item.
        first.findViewById<RadioButton>(R.id.rb1).performClick()
        first.findViewById<EditText>(R.id.etContent).setText("待人有礼貌")
        click(page.requireView().findViewById(R.id.tvSubmit))
        waitFor { ShadowToast.getTextOfLatestToast() == "考评记录保存成功" }
        // Item 711 is the rated first row. Item 712, the second row, must keep parentRate "0".
        val record = store.where("assessRecords", "studentId", "10001").first { Store.text(it, "assessItemId") == "711" }
        assertEquals(listOf("1", "待人有礼貌", "林美华"), listOf("parentRate", "parentComment", "lastParentName").map { Store.text(record, it) })
        val untouched = store.where("assessRecords", "studentId", "10001").first { Store.text(it, "assessItemId") == "712" }
        assertEquals("0", Store.text(untouched, "parentRate"))
    }

    @Test
    fun submittingWithoutRatingIsRefusedAndTheScreenStays() {
        val screen = scoringScreen()
        val page = screen.fragment<SubitemScoringFragment>()
        waitFor { rows(page.requireView().findViewById(R.id.recycler)) == 2 }
        click(page.requireView().findViewById(R.id.tvSubmit))
        // The refusal (code 400 "请先进行评分") reaches an observer without an error sink: the screen shows nothing and stays open.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue(!screen.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast() != "考评记录保存成功")
        // No record of the child gained a parent name, so nothing was saved.
        assertTrue(store.where("assessRecords", "studentId", "10001").all { Store.text(it, "lastParentName") == "" })
    }
}
