/*
 * Exercises school homework, assistant question homework, the knowledge graph and exam results
 * through their activities under Robolectric. A StubServer is started per test, and its store is
 * edited before screens open and read afterwards to check what was submitted. The private login
 * first sets the account's currentChildId, then calls the shared login and saves that child's
 * lessons into UserCenter; tests use child 10001 or 10002. Deadlines are set relative to today so
 * results do not depend on the run date. Screens pass intents along as in the app: each started
 * intent is taken from the shadow, checked by open against the expected class, and then built.
 */
package com.beldetec.yxparent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.beans.AchievementStaticsListBean
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.OneButtonDialog
import com.beldetec.apublic.modules.achievement.AchievementActivity
import com.beldetec.apublic.modules.achievement.detail.AchievementDetailActivity
import com.beldetec.apublic.modules.achievement.detail.fragment.AchievementDetailFragment
import com.beldetec.apublic.modules.achievement.detail.fragment.AchievementDetailFragment2
import com.beldetec.apublic.modules.achievement.detail.fragment.AchievementDetailFragment3
import com.beldetec.apublic.modules.achievement.fragment.AchievementListFragment
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.AssistantWorkContentBean
import com.beldetec.yxparent.beans.AssistantWorkDetailBean
import com.beldetec.yxparent.beans.KnowledgePointBean
import com.beldetec.yxparent.beans.VoiceRecordBean
import com.beldetec.yxparent.beans.WorkRecordBean
import com.beldetec.yxparent.ui.me.knowledge.KnowledgeGraphActivity
import com.beldetec.yxparent.ui.me.knowledge.fragment.GraphFragment
import com.beldetec.yxparent.ui.study.assistant.AssistantWorkActivity
import com.beldetec.yxparent.ui.study.assistant.dow.DoWorkActivity
import com.beldetec.yxparent.ui.study.assistant.dow.fragment.WorkFragment
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity
import com.beldetec.yxparent.ui.study.photo.WorkPhotoActivity
import com.beldetec.yxparent.ui.study.record.WorkRecordActivity
import com.beldetec.yxparent.ui.study.record.fragment.WorkListFragment
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.ReviewResultActivity
import com.beldetec.yxparent.ui.study.school.result.SchoolWorkResultActivity
import com.beldetec.yxparent.ui.study.school.submit.SubmitSchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.submit.audio.AudioRemarkActivity
import com.beldetec.yxparent.ui.study.school.submit.audio.AudioRemarkAdapter
import com.beldetec.yxparent.ui.study.school.submit.success.WorkCommitSuccessActivity
import com.beldetec.yxparent.views.HistogramView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** School and assistant homework, the knowledge graph and exam results, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeworkJobsTest {

    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    /**
     * The current Robolectric application, used for intents, files, string resources and the
     * latest popup window.
     */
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

    /** Logs in as LoginViewModel does (the account's current child set first), then keeps the child's lessons. */
    private fun login(childId: String = "10001") {
        // Written into the store's account before login(store), so that login answers for this
        // child; the lesson list saved afterwards is then this child's.
        store.account("13805910001").addProperty("currentChildId", childId)
        login(store)
        // blockingFirst waits for the server reply on the test thread, so UserCenter holds the
        // lessons before any screen reads them.
        UserCenter.saveLessonList(RepositoryFactory.userApi().getStudentLessonList().blockingFirst().data)
    }

    /** Moves a work's end date to tomorrow, so it is still open whatever day the test runs. */
    private fun openUntilTomorrow(workId: String) {
        // LocalDate.toString gives the ISO year-month-day form, which is written into the work's
        // enddate field.
        store.find("works", "workId", workId).addProperty("enddate", LocalDate.now().plusDays(1).toString())
    }

    private fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    private inline fun <reified F : Fragment> FragmentActivity.fragments(): List<F> =
        supportFragmentManager.fragments.filterIsInstance<F>()

    /**
     * Finds a DialogFragment by tag and searches its Dialog's views; requireDialog throws if the
     * fragment has no dialog.
     */
    private fun <T : View> FragmentActivity.dialogView(tag: String, id: Int): T =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById(id)

    /**
     * The adapter's data list rather than its views, so rows are counted before they are laid out.
     */
    private fun RecyclerView.items(): List<*> = (adapter as BaseQuickAdapter<*, *>).data

    private fun RecyclerView.tap(position: Int) {
        // A view holder exists only once the row is laid out, so the tap waits for the holder
        // rather than for the data.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        click(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun <A : Activity> open(intent: Intent, type: Class<A>): A {
        // Fails the test if the intent targets any other activity, before the activity is built
        // with setup and made visible.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun schoolTab(screen: WorkRecordActivity): RecyclerView =
        screen.fragments<WorkListFragment>().first { it.typeId == 1 }.requireView().findViewById(R.id.recycler)

    private fun rows(list: String, workId: String, childId: String) =
        store.where(list, "workId", workId).filter { Store.text(it, "childId") == childId }

    @Test
    fun schoolWorkFromTheRecordsIsHandedInWithTextAndAPhoto() {
        login()
        // Work 5001 has to be open here, because past-due work offers no submit path, as
        // pastDueOrHandedInWorkOffersNoSubmit shows.
        openUntilTomorrow("5001")
        val records = Robolectric.buildActivity(WorkRecordActivity::class.java).setup().get()
        val school = schoolTab(records)
        waitFor { school.items().size == 1 }
        school.tap(0)
        val work = open(shadowOf(records).nextStartedActivity, SchoolWorkActivity::class.java)
        // The description text is the sign that the work detail has loaded before the pager is
        // checked.
        waitFor { text(work.window.decorView, R.id.tvWorkDesc) == "背诵并默写《静夜思》，请家长听背后签字。" }
        assertEquals(View.VISIBLE, work.findViewById<View>(R.id.llPager).visibility)
        assertEquals(1, work.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)

        click(work.findViewById(R.id.llCommit))
        val submit = open(shadowOf(work).nextStartedActivity, SubmitSchoolWorkActivity::class.java)
        submit.findViewById<EditText>(R.id.etTextAnswer).setText("床前明月光，疑是地上霜。")

        // A photo, picked on the photo screen and uploaded there, comes back to the submit screen.
        click(submit.findViewById(R.id.ivImage))
        val toPhoto = shadowOf(submit).nextStartedActivityForResult
        // The photo screen is started for a result; its request code is kept so that receiveResult
        // below returns to the matching handler.
        assertEquals(WorkPhotoActivity.WORK_PHOTO_CODE, toPhoto.requestCode)
        val photo = open(toPhoto.intent, WorkPhotoActivity::class.java)
        pickPhoto(photo, "poem.jpg")
        click(photo.findViewById(R.id.tvBottomText))
        waitFor { photo.isFinishing }
        // The photo screen's result code is compared as it stands and passed back unchanged to the
        // submit screen below.
        assertEquals(111, shadowOf(photo).resultCode)
        assertEquals("poem.jpg", Store.text(store.list("files").last().asJsonObject, "filename"))
        // receiveResult feeds the photo screen's result intent to the submit screen with the
        // original request, which puts one image in its image list.
        shadowOf(submit).receiveResult(toPhoto.intent, 111, shadowOf(photo).resultIntent)
        assertEquals(1, submit.findViewById<RecyclerView>(R.id.imageRecycler).items().size)

        click(submit.findViewById(R.id.tvCommit))
        // Commit asks for confirmation in a MessageDialog, and its right-hand button confirms it.
        submit.dialogView<View>(MessageDialog::class.java.simpleName, R.id.tvRight).performClick()
        waitFor { submit.isFinishing }
        val done = shadowOf(submit).nextStartedActivity
        assertEquals(WorkCommitSuccessActivity::class.java.name, done.component!!.className)
        val answers = rows("workAnswers", "5001", "10001")
        // Two answer rows are written: the text with paperTypeId 0 first, then the photo with
        // paperTypeId 2.
        assertEquals(listOf(0, 2), answers.map { it.get("paperTypeId").asInt })
        assertEquals("床前明月光，疑是地上霜。", Store.text(answers[0], "descrs"))
        // The photo answer's file ends with the fspath of the last stored file, which ties the
        // answer to the uploaded poem.jpg.
        assertTrue(Store.text(answers[1], "file")!!.endsWith(Store.text(store.list("files").last().asJsonObject, "fspath")!!))
        assertEquals(1, rows("workSubmits", "5001", "10001").single().get("status").asInt)

        // The success screen tells the record list, whose tapped row now shows the work as handed in.
        Robolectric.buildActivity(WorkCommitSuccessActivity::class.java, done).setup()
        // Building the success screen and idling lets its notice reach the record list, whose
        // first row then reads status 1, the same as the submit row.
        idle()
        assertEquals(1, (school.items()[0] as WorkRecordBean.RecordsBean).status)
    }

    @Test
    fun schoolWorkVoiceShorterThanASecondPlaysToTheEnd() {
        login()
        // A stored timeLength of 0 makes the voice shorter than a second, while the media player
        // reports 600 ms.
        store.find("schoolworks", "workId", "5001").getAsJsonArray("voices")[0].asJsonObject.addProperty("timeLength", 0)
        // MediaInfo(600, 0) gives every clip a 600 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600, 0) }
        val work = open(Intent(app, SchoolWorkActivity::class.java).putExtra("workId", 5001), SchoolWorkActivity::class.java)
        val voices = work.findViewById<RecyclerView>(R.id.voiceRecycler)
        waitFor { voices.items().size == 1 }
        click(row(voices, 0))
        // Tapping the voice row opens a popup player, which is read back as the application's
        // latest popup window.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // Played to the end over the 200 ms progress ticks, the popup closes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(100, popup.contentView.findViewById<SeekBar>(R.id.seekBar).progress)
        assertFalse(popup.isShowing)
    }

    @Test
    fun voiceRemarkPlayingStopsWhenTheScreenCloses() {
        // A 5000 ms clip keeps playing well past the moment the screen is destroyed below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val screen = Robolectric.buildActivity(AudioRemarkActivity::class.java).setup().visible()
        val list = screen.get().findViewById<RecyclerView>(R.id.recycler)
        // A small file gives the remark a real path; the clip's duration comes from the media info
        // provider above, not from the file.
        val take = File(app.filesDir, "remark.amr").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val remarks = list.adapter as AudioRemarkAdapter
        remarks.setNewInstance(mutableListOf(VoiceRecordBean().apply { filename = take.path; timeLength = 5 }))
        click(row(list, 0).findViewById(R.id.ivPlayAudio))
        var ticks = 0
        // The observer is registered after the play tap, and onChanged counts the
        // notifyDataSetChanged calls that progress updates make.
        remarks.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { ticks++ }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(ticks > 0)

        // Left mid-clip, the screen's player stops reporting progress.
        screen.pause().stop().destroy()
        ticks = 0
        // Two seconds is well inside the 5-second clip, so any progress notification after destroy
        // would be counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, ticks)
    }

    /** Picks one photo on the photo screen through the gallery, as PictureSelector hands it back. */
    private fun pickPhoto(photo: WorkPhotoActivity, name: String) {
        // The permissions are granted first, so the take-photo view goes on to the pick dialog
        // rather than a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        click(photo.findViewById(R.id.takePhoneView))
        photo.dialogView<View>(ImagePickDialog::class.java.simpleName, R.id.tvPickPhoto).performClick()
        // The dialog's pick-photo choice starts the gallery for a result, which is answered below
        // with receiveResult.
        val toGallery = shadowOf(photo).nextStartedActivityForResult
        assertNotNull(toGallery)
        val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picked media is marked as compressed, with compressPath set to the file, and packed
        // into the result intent by PictureSelector.putIntentResult.
        val media = arrayListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true })
        shadowOf(photo).receiveResult(toGallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
    }

    @Test
    fun photosOnlyWorkIsHandedInAndOpensItsResult() {
        login()
        openUntilTomorrow("5001")
        val photo = open(Intent(app, WorkPhotoActivity::class.java).putExtra("workId", 5001), WorkPhotoActivity::class.java)
        pickPhoto(photo, "page1.jpg")
        click(photo.findViewById(R.id.tvBottomText))
        // With photos only, the bottom button asks for confirmation through a ComMessageDialog
        // whose confirm hands the work in.
        photo.dialogView<View>(ComMessageDialog::class.java.simpleName, R.id.tvConfirm).performClick()
        waitFor { photo.isFinishing }
        val answer = rows("workAnswers", "5001", "10001").single()
        // A single answer row, the photo with paperTypeId 2; no text row is written.
        assertEquals(2, answer.get("paperTypeId").asInt)
        assertTrue(Store.text(answer, "file")!!.endsWith(Store.text(store.find("files", "filename", "page1.jpg"), "fspath")!!))
        assertEquals(1, rows("workSubmits", "5001", "10001").single().get("status").asInt)

        // The result screen pages through the child's photo, not yet reviewed.
        val result = open(shadowOf(photo).nextStartedActivity, SchoolWorkResultActivity::class.java)
        waitFor { text(result.window.decorView, R.id.tvStatus) == app.getString(R.string.reviewed) }
        assertEquals(1, result.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun submitScreenRefusesNothingAndCapsTheTextAt100() {
        login()
        openUntilTomorrow("5001")
        val submit = open(Intent(app, SubmitSchoolWorkActivity::class.java).putExtra("workId", 5001), SubmitSchoolWorkActivity::class.java)
        // With nothing entered, commit shows a OneButtonDialog under MessageDialog's tag, and no
        // submit row is written.
        click(submit.findViewById(R.id.tvCommit))
        val notice = submit.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as OneButtonDialog
        // The notice text is found among the siblings of the dialog's button, and the joined texts
        // serve as the failure message.
        val box = notice.requireDialog().findViewById<View>(R.id.tvButton).parent as ViewGroup
        val texts = (0 until box.childCount).map { (box.getChildAt(it) as TextView).text.toString() }
        assertTrue(texts.toString(), "没有输入任何提交内容" in texts)
        assertTrue(rows("workSubmits", "5001", "10001").isEmpty())

        val answer = submit.findViewById<EditText>(R.id.etTextAnswer)
        // 130 characters are typed, but the field keeps 100 and the counter reads 100/100, so
        // input over the cap is cut off rather than refused.
        answer.setText("字".repeat(130))
        assertEquals(100, answer.text.length)
        assertEquals("100/100", text(submit.window.decorView, R.id.tvWorkCount))
    }

    @Test
    fun pastDueOrHandedInWorkOffersNoSubmit() {
        login()
        // Yesterday's end date closes work 5001 for child 10001.
        store.find("works", "workId", "5001").addProperty("enddate", LocalDate.now().minusDays(1).toString())
        val late = open(Intent(app, SchoolWorkActivity::class.java).putExtra("workId", 5001), SchoolWorkActivity::class.java)
        waitFor { text(late.window.decorView, R.id.tvWorkDesc) == "背诵并默写《静夜思》，请家长听背后签字。" }
        assertFalse(late.findViewById<View>(R.id.tvCommit).isEnabled)
        // Clicking the row around the disabled button starts no activity.
        click(late.findViewById(R.id.llCommit))
        assertNull(shadowOf(late).nextStartedActivity)

        // Logging out before switching child lets login write the new currentChildId and load
        // child 10002's lessons.
        clearLogin()
        login("10002")
        // Work 5004 is kept open, so a hidden commit row comes from the work being handed in
        // rather than from its date.
        store.find("works", "workId", "5004").addProperty("enddate", LocalDate.now().plusDays(1).toString())
        val handedIn = open(Intent(app, SchoolWorkActivity::class.java).putExtra("workId", 5004), SchoolWorkActivity::class.java)
        waitFor { text(handedIn.window.decorView, R.id.tvWorkDesc) == "写一篇不少于400字的作文，写出妈妈的一件小事。" }
        assertEquals(View.GONE, handedIn.findViewById<View>(R.id.llCommit).visibility)
    }

    @Test
    fun reviewedWorkShowsTheReviewAndTheMarkedImages() {
        login("10002")
        val records = Robolectric.buildActivity(WorkRecordActivity::class.java).setup().get()
        val school = schoolTab(records)
        waitFor { school.items().size == 1 }
        // Child 10002's single school work arrives with status 2, and tapping it opens
        // ReviewResultActivity rather than SchoolWorkActivity.
        assertEquals(2, (school.items()[0] as WorkRecordBean.RecordsBean).status)
        school.tap(0)
        val review = open(shadowOf(records).nextStartedActivity, ReviewResultActivity::class.java)
        val sheet = review.findViewById<View>(R.id.bottomSheet)
        waitFor { text(sheet, R.id.tvLevel) == "优" }
        assertEquals("95", text(sheet, R.id.tvScore))
        assertEquals("语句通顺，感情真挚。", text(sheet, R.id.tvMessage))
        assertEquals("我的妈妈是一名护士，每天很早就去医院上班。", text(review.window.decorView, R.id.tvTextAnswer))
        // The teacher label carries a 老师 suffix, which is stripped before the name is compared.
        assertEquals("王丽", text(review.window.decorView, R.id.tvTeacher).replace("老师", ""))

        // The pager shows the teacher's marked image in place of the child's.
        val pager = review.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.adapter!!.count)
        click(pager.getChildAt(0))
        val viewer = shadowOf(review).nextStartedActivity
        // urls is a JSON array string; here it holds the review/ image, not the answer/ image that
        // the unreviewed test sees.
        assertEquals(listOf("review/5004-10002-1.png"), JsonUtil.jsonToList(viewer.getStringExtra("urls"), String::class.java))

        // The result screen (from a push) shows the same review.
        val result = open(Intent(app, SchoolWorkResultActivity::class.java).putExtra("workId", 5004), SchoolWorkResultActivity::class.java)
        // tvStatus is compared through the have_read string resource rather than a literal.
        waitFor { text(result.window.decorView, R.id.tvStatus) == app.getString(R.string.have_read) }
        assertEquals("优", text(result.findViewById(R.id.bottomSheet), R.id.tvLevel))
        assertEquals(1, result.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    fun unreviewedWorkShowsTheChildsImagesAndNoReview() {
        login("10002")
        // Emptying workReviews leaves work 5004 handed in but without a review.
        store.list("workReviews").removeAll { true }
        val review = open(Intent(app, ReviewResultActivity::class.java).putExtra("workId", 5004), ReviewResultActivity::class.java)
        val sheet = review.findViewById<View>(R.id.bottomSheet)
        // A non-empty text answer is the sign that the work has loaded.
        waitFor { text(review.window.decorView, R.id.tvTextAnswer).isNotEmpty() }
        assertEquals(app.getString(R.string.review_none), text(sheet, R.id.tvLevel))
        click(review.findViewById<ViewPager>(R.id.viewPager).getChildAt(0))
        val viewer = shadowOf(review).nextStartedActivity
        // Without a review, the pager shows the child's answer/ image.
        assertEquals(listOf("answer/5004-10002-1.png"), JsonUtil.jsonToList(viewer.getStringExtra("urls"), String::class.java))
    }

    /** Opens the answer screen with the work as the server gives it (no screen starts it). */
    private fun doWork(): DoWorkActivity {
        // The detail is fetched blocking from the server and serialised with
        // JsonUtil.moderToString into the assistantWorkModel extra that the screen reads.
        val detail = RepositoryFactory.userApi().getAssistantWorkDetail(BodyBuilder.newBuilder().addParam("workId", 5002).build())
            .blockingFirst().data!!
        return open(Intent(app, DoWorkActivity::class.java).putExtra("assistantWorkModel", JsonUtil.moderToString(detail)),
            DoWorkActivity::class.java)
    }

    /** Picks option (0 = A) of the page's question, then goes on. */
    private fun answer(screen: DoWorkActivity, page: Int, option: Int) {
        // screen.fragments is the activity's own property, not the fragments() extension above,
        // and page indexes into it.
        val fragment = screen.fragments!![page] as WorkFragment
        waitFor { fragment.view != null }
        val options = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Options start at adapter position 1, so option n is tapped at position n + 1; for
        // example, option 1 (B) is tapped at position 2.
        options.tap(option + 1)
        click(screen.findViewById(R.id.tvNextStep))
    }

    @Test
    fun assistantWorkIsAnsweredSavedAndShowsTheRightRate() {
        login()
        openUntilTomorrow("5002")
        // Removing child 10001's existing submit and answer rows for 5002 makes this run save
        // fresh ones; single() fails unless exactly one row of each exists.
        store.list("workSubmits").remove(rows("workSubmits", "5002", "10001").single())
        store.list("eleworkAnswers").remove(rows("eleworkAnswers", "5002", "10001").single())
        val screen = doWork()
        assertEquals("两位数乘两位数：先用个位去乘，再用十位去乘，最后把两次的积相加。", text(screen.window.decorView, R.id.tvKnowledgePoint))

        // A question left unanswered holds the screen.
        click(screen.findViewById(R.id.tvNextStep))
        // Next with no option picked shows the answer_question toast, and the screen stays on the
        // first page.
        assertEquals(app.getString(R.string.answer_question), toast())

        // B on page 0 and A on page 1 become the stored answers list ["B", "A"] checked below.
        answer(screen, 0, 1)
        answer(screen, 1, 0)
        waitFor { screen.isFinishing }
        val sheet = rows("eleworkAnswers", "5002", "10001").single()
        assertEquals(listOf("B", "A"), sheet.getAsJsonArray("answers").map { it.asJsonObject.get("answer").asString })
        assertEquals(2, rows("workSubmits", "5002", "10001").single().get("status").asInt)

        val result = open(shadowOf(screen).nextStartedActivity, WorkResultActivity::class.java)
        val subjects = result.findViewById<RecyclerView>(R.id.recycler)
        waitFor { subjects.items().size == 2 }
        // One right answer and one wrong one out of two gives the 50 and 50 histogram values
        // below.
        assertEquals(listOf(true, false), subjects.items().map { (it as AssistantWorkContentBean).isRight })
        // yValueList is a private field of HistogramView, so it is read by reflection; its values
        // are strings.
        val rates = HistogramView::class.java.getDeclaredField("yValueList").apply { isAccessible = true }
            .get(result.findViewById(R.id.hView)) as List<*>
        assertEquals(listOf("50", "50"), rates)

        // 已订正 marks the work corrected.
        click(result.findViewById(R.id.llCorrect))
        result.dialogView<View>(ComMessageDialog::class.java.simpleName, R.id.tvConfirm).performClick()
        waitFor { result.findViewById<View>(R.id.llCorrect).visibility == View.GONE }
        // Confirming sets modifyStatus to 1 on the submit row and hides the button.
        assertEquals(1, rows("workSubmits", "5002", "10001").single().get("modifyStatus").asInt)
    }

    @Test
    fun aHandedInAssistantWorkOpensItsResultAndIsNotSavedTwice() {
        login()
        openUntilTomorrow("5002")
        // From a work notice: the handed-in work's row opens its result.
        val notice = open(Intent(app, AssistantWorkActivity::class.java).putExtra("workListModel", "{\"workId\":5002,\"title\":\"两位数乘法练习\"}"),
            AssistantWorkActivity::class.java)
        val list = notice.findViewById<RecyclerView>(R.id.recycler)
        waitFor { list.items().size == 1 }
        assertEquals(2, (list.items()[0] as AssistantWorkDetailBean).workStatus)
        // Adapter position 1 holds the single data item, so one row comes before it.
        list.tap(1)
        val result = shadowOf(notice).nextStartedActivity
        assertEquals(WorkResultActivity::class.java.name, result.component!!.className)
        assertEquals(5002, result.getIntExtra("workId", 0))

        val screen = doWork()
        // Option C on both pages differs from the stored B and A, so the unchanged answers row
        // below shows that nothing was saved again.
        answer(screen, 0, 2)
        answer(screen, 1, 2)
        waitFor { toast() == "作业已提交" }
        // The screen stays open on the 作业已提交 toast instead of finishing.
        assertFalse(screen.isFinishing)
        assertEquals(listOf("B", "A"), rows("eleworkAnswers", "5002", "10001").single().getAsJsonArray("answers")
            .map { it.asJsonObject.get("answer").asString })
    }

    @Test
    fun knowledgeGraphChartsTheChildsPointsPerLesson() {
        login()
        val screen = Robolectric.buildActivity(KnowledgeGraphActivity::class.java).setup().visible().get()
        val tabs = screen.fragments<GraphFragment>()
        // Two GraphFragment tabs: index 0 is checked as Chinese and index 1 as maths.
        assertEquals(2, tabs.size)
        val chinese = tabs[0].requireView()
        val list = chinese.findViewById<RecyclerView>(R.id.recycler)
        waitFor { list.items().isNotEmpty() }
        // PieChart's data field is private, so the PieData the fragment set is read by reflection.
        val data = PieChart::class.java.getDeclaredField("data").apply { isAccessible = true }
            .get(chinese.findViewById(R.id.pieChart)) as PieData
        val slices = (0 until data.dataSet.entryCount).map { data.dataSet.getEntryForIndex(it) }
        assertEquals(listOf("优秀", "良好", "一般", "薄弱"), slices.map { it.label })
        // The four shares of 40, 20, 20 and 20 add up to 100.
        assertEquals(listOf(40f, 20f, 20f, 20f), slices.map { it.value })
        assertEquals(listOf("拼音" to 92, "字词书写" to 95), list.items().map { (it as KnowledgePointBean).name to it.rate })
        assertEquals("优秀掌握率最高为100%的知识点", text(chinese, R.id.tvTitle))

        click(chinese.findViewById(R.id.ivDown))
        // The drop-down popup's fourth item switches the list to the fourth band, 薄弱; idling lets
        // the list and title update.
        tabs[0].mMenuItemPop!!.contentView.findViewById<View>(R.id.tvItem4).performClick()
        idle()
        assertEquals(listOf("看图写话" to 55), list.items().map { (it as KnowledgePointBean).name to it.rate })
        assertEquals("薄弱掌握率最高为59%的知识点", text(chinese, R.id.tvTitle))

        // No point in maths yet: an empty list and no chart.
        val maths = tabs[1].requireView()
        // noDataText is read by reflection and waited on until it equals the no_data string.
        val noData = PieChart::class.java.getDeclaredField("noDataText").apply { isAccessible = true }
        waitFor { noData.get(maths.findViewById(R.id.pieChart)) == app.getString(R.string.no_data) }
        assertTrue(maths.findViewById<RecyclerView>(R.id.recycler).items().isEmpty())
        assertEquals("", text(maths, R.id.tvTitle))
    }

    @Test
    fun examListOpensTheDetailWithTheChildsScoreAndBands() {
        login()
        val screen = Robolectric.buildActivity(AchievementActivity::class.java).setup().visible().get()
        // Four AchievementListFragment tabs, with lessonId values 0 to 3; tab 0 lists both exams.
        waitFor { screen.fragments<AchievementListFragment>().size == 4 }
        val tabs = screen.fragments<AchievementListFragment>()
        assertEquals(listOf("0", "1", "2", "3"), tabs.map { it.lessonId })
        val all = tabs[0].requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { all.items().size == 2 }
        assertEquals(listOf(7001L, 7002L), all.items().map { (it as AchievementBean).examInfoId })
        assertEquals("共 2条 成绩记录", tabs[0].tvNoteCount!!.text.toString())

        all.tap(1)
        val detail = open(shadowOf(screen).nextStartedActivity, AchievementDetailActivity::class.java)
        waitFor { detail.fragments<AchievementDetailFragment>().isNotEmpty() }
        val scores = detail.fragments<AchievementDetailFragment>()[0].requireView()
        waitFor { text(scores, R.id.tvScore) == "分数：92" }
        assertEquals("排名：1", text(scores, R.id.tvPosition))
        assertTrue(text(detail.window.decorView, R.id.tvAchievementTitle).startsWith("【数学】"))
        val grade = scores.findViewById<RecyclerView>(R.id.rvGrade)
        assertEquals(listOf("林子涵", "王小明", "陈一诺"), grade.items().map { (it as AchievementBean).name })
        // Under 考号 | 得分 each row shows the pupil's exam number and score (the header is row 0).
        grade.measure(0, 0)
        grade.layout(0, 0, 1080, 1920)
        idle()
        assertEquals(listOf("030101" to "92", "030102" to "85", "030103" to "58"), (1..3).map {
            val row = grade.findViewHolderForAdapterPosition(it)!!.itemView
            text(row, R.id.tvName) to text(row, R.id.tvScore)
        })

        // Page 1 creates AchievementDetailFragment2, and its bands count the scores above: 58
        // falls in 0-59, 85 in 80-89 and 92 in 90-100.
        detail.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val bands = detail.fragments<AchievementDetailFragment2>()[0].requireView().findViewById<RecyclerView>(R.id.rvStatics)
        waitFor { bands.items().isNotEmpty() }
        assertEquals(listOf("0-59" to 1, "60-69" to 0, "70-79" to 0, "80-89" to 1, "90-100" to 1),
            bands.items().map { (it as AchievementStaticsListBean).scale to it.count })

        // 详情 names the child's class.
        detail.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        // Page 2's fragment is looked up only after the pager moves, and the wait runs until its
        // class name text appears.
        waitFor { detail.fragments<AchievementDetailFragment3>().firstOrNull()?.view?.let { text(it, R.id.tvNameClass) } == "三年级(1)班" }
    }

    @Test
    fun examsAreFilteredByLessonAndAnotherClasssExamIsRefused() {
        login()
        val screen = Robolectric.buildActivity(AchievementActivity::class.java).setup().visible().get()
        waitFor { screen.fragments<AchievementListFragment>().size == 4 }
        // Page 1 is the tab with lessonId 1, which lists exam 7002 alone.
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val chinese = screen.fragments<AchievementListFragment>()[1].requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { chinese.items().size == 1 }
        assertEquals(7002L, (chinese.items()[0] as AchievementBean).examInfoId)

        // examInfoId is passed as a string; exam 7003 belongs to another class, so the screen
        // shows its error layout instead of a result.
        val refused = open(Intent(app, AchievementDetailActivity::class.java).putExtra("examInfoId", "7003"),
            AchievementDetailActivity::class.java)
        val error = refused.findViewById<View>(R.id.errorLayout)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals("该成绩已撤回或不存在", text(error, R.id.tvEmptyText))
    }
}
