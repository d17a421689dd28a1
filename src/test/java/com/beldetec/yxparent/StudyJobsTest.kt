/*
 * Exercises the logged-in parent's study screens end to end under Robolectric. Each test starts a
 * StubServer, logs in, then builds activities directly or from Intents made by the app's deep-link
 * starter. Screens load their data asynchronously, so tests wait on adapter contents before
 * reading rows, tap rows through laid-out view holders, and read the next started Intent from the
 * activity's shadow. Assertions check both what the screens show and the server's Store, whose
 * named lists reflect deletions and newly saved wrong questions. Login is cleared before and after
 * every test, so no test depends on another's session.
 */
package com.beldetec.yxparent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.beans.OptionBean
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.SchoolWrongPageBean
import com.beldetec.yxparent.beans.WorkNoticeSectionBean
import com.beldetec.yxparent.beans.WorkRecordBean
import com.beldetec.yxparent.beans.WrongWorkBean
import com.beldetec.yxparent.dialog.WrongWorkOptionsDialog
import com.beldetec.yxparent.services.ErrorTagObserver
import com.beldetec.yxparent.ui.me.wrong.WrongRecordActivity
import com.beldetec.yxparent.ui.me.wrong.create.CreateWrongActivity
import com.beldetec.yxparent.ui.me.wrong.fragment.WrongWorkFragment
import com.beldetec.yxparent.ui.study.assistant.AssistantWorkActivity
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity
import com.beldetec.yxparent.ui.study.notice.WorkNoticeActivity
import com.beldetec.yxparent.ui.study.notice.fragment.NoticeListFragment
import com.beldetec.yxparent.ui.study.read.plan.ReadPlanActivity
import com.beldetec.yxparent.ui.study.record.WorkRecordActivity
import com.beldetec.yxparent.ui.study.record.fragment.WorkListFragment
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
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
import java.io.File

/** A logged-in parent's homework lists, read plan and wrong-question book, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {

    /**
     * The store getter reads through this field, so it is only usable between setUp and tearDown.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so it reads the server of the test that is running now.
     */
    private val store: Store get() = server.store()
    /**
     * The Robolectric application; it supplies strings, the cache directory and granted
     * permissions, and acts as the context that starts deep links.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        // Cleared after the server starts, so each test begins logged out and only its own login
        // call sets the user.
        clearLogin()
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared on the way out as well, so a session made here is not left behind for tests that
        // follow.
        clearLogin()
    }

    /** Logs in as LoginViewModel does, then keeps the child's lessons and the wrong-question tags as the start-up sync does. */
    private fun login() {
        // The two calls after this block on the first emission of the app's own API calls, so
        // lessons and error tags are saved before any screen is built.
        login(store)
        UserCenter.saveLessonList(RepositoryFactory.userApi().getStudentLessonList().blockingFirst().data)
        ErrorTagObserver().onSuccess(RepositoryFactory.userApi().getErrorTags().blockingFirst().data)
    }

    /**
     * Sees only fragments in the activity's own manager; dialogs shown through a fragment's
     * childFragmentManager are not included.
     */
    private inline fun <reified F : Fragment> FragmentActivity.fragments(): List<F> =
        supportFragmentManager.fragments.filterIsInstance<F>()

    /**
     * Expects the fragment's view to hold a RecyclerView with id recycler; requireView throws
     * until the fragment's view exists.
     */
    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycler)

    /**
     * Reads the adapter's backing data rather than views, so it counts rows that are not laid out
     * yet; the cast fails for any adapter that is not a BaseQuickAdapter.
     */
    private fun RecyclerView.items(): List<*> = (adapter as BaseQuickAdapter<*, *>).data

    /** Taps the list row at position (laid out first). */
    private fun RecyclerView.tap(position: Int) {
        // A row has no view holder until the RecyclerView lays it out, so the wait must come
        // before the lookup; the non-null assertion relies on it.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        click(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Starts what the app's deep link starter sends and resolves it as the system would. */
    private fun deepLink(path: Int, params: Map<String, String>? = null): Intent {
        // openAppPage starts an Intent from the application; the shadow hands it back, and
        // resolveActivity finds the activity declared for it, as the system would for a link.
        app.openAppPage(app.getString(path), params)
        val intent = shadowOf(app).nextStartedActivity
        val resolved = app.packageManager.resolveActivity(intent, 0)!!
        // A copy with an explicit class, so buildActivity can start it with the original data and
        // extras; for example, APP_WORK_READ with workId 5003 resolves to ReadPlanActivity.
        return Intent(intent).setClassName(app, resolved.activityInfo.name)
    }

    /**
     * Casts every row, so it fails if a list holds any other row type.
     */
    private fun records(list: RecyclerView) = list.items().map { it as WorkRecordBean.RecordsBean }

    @Test
    fun workRecordsListTheChildsWorksAndOpenEachKind() {
        login()
        val screen = Robolectric.buildActivity(WorkRecordActivity::class.java).setup().get()
        val tabs = screen.fragments<WorkListFragment>()
        // Four tabs: typeId -1 is the all-works tab, and 1 and 2 are the tabs opened in this
        // class; the fourth is not read.
        assertEquals(4, tabs.size)
        val all = tabs.first { it.typeId == -1 }.list()
        waitFor { all.items().size == 3 }
        // Works of the child's class only, newest notice first, with the child's submit state and the teacher.
        assertEquals(listOf(5002, 5003, 5001), records(all).map { it.workId })
        // Work 5002 is the only submitted one (status 2), and that decides which screen its row
        // opens below.
        assertEquals(listOf(2, 0, 0), records(all).map { it.status })
        assertEquals("张伟", records(all)[0].teacherName)

        // Row 1 is work 5003, which opens the read plan at once and passes its workId as an int
        // extra.
        all.tap(1)
        val read = shadowOf(screen).nextStartedActivity
        assertEquals(ReadPlanActivity::class.java.name, read.component!!.className)
        assertEquals(5003, read.getIntExtra("workId", 0))
        all.tap(0)
        // Row 0, the submitted work 5002, starts its result screen only after an asynchronous
        // step, so the test waits for an Intent to be queued.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(WorkResultActivity::class.java.name, result.component!!.className)

        // The typeId 1 tab holds only work 5001, which is last in the all-works list.
        val school = tabs.first { it.typeId == 1 }.list()
        waitFor { school.items().size == 1 }
        assertEquals(5001, records(school)[0].workId)
        school.tap(0)
        assertEquals(SchoolWorkActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun unsubmittedAssistantWorkOnlyToasts() {
        login()
        // Dropping the first row of the store's workSubmits list is what the status-0 assertion
        // below depends on.
        store.list("workSubmits").remove(0)
        val screen = Robolectric.buildActivity(WorkRecordActivity::class.java).setup().get()
        val assistant = screen.fragments<WorkListFragment>().first { it.typeId == 2 }.list()
        waitFor { assistant.items().size == 1 }
        assertEquals(0, records(assistant)[0].status)
        assistant.tap(0)
        // An unsubmitted assistant work only shows a toast; the null check after it confirms that
        // no activity was queued.
        waitFor { toast() == "作业未提交" }
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun workNoticeDeepLinkGroupsByDateAndFiltersByLesson() {
        login()
        val intent = deepLink(R.string.APP_WORK_NOTICE)
        assertEquals(WorkNoticeActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(WorkNoticeActivity::class.java, intent).setup().get()
        val tabs = screen.fragments<NoticeListFragment>()
        // The first tab has no lesson id and shows every lesson; the tab with id 2 is the one used
        // as maths below.
        assertEquals(listOf(null, "1", "2"), tabs.map { it.lessonId })

        val all = tabs[0].list()
        waitFor { all.items().size == 5 }
        val rows = all.items().map { it as WorkNoticeSectionBean }
        // Five sectioned rows: two date headers and three works. A header carries its date in
        // categoryName and a work row carries its work in data, so 5002 and 5003 sit under the
        // first date.
        assertEquals(listOf(true, false, false, true, false), rows.map { it.isHeader })
        assertEquals("2026-12-15", rows[0].categoryName)
        assertEquals(listOf(5002, 5003), rows.subList(1, 3).map { it.data!!.workId })

        val maths = tabs[2].list()
        waitFor { maths.items().size == 2 }
        // The work is passed as a string extra, which is checked only for containing its id 5002.
        maths.tap(1)
        val assistant = shadowOf(screen).nextStartedActivity
        assertEquals(AssistantWorkActivity::class.java.name, assistant.component!!.className)
        assertTrue(assistant.getStringExtra("workListModel")!!.contains("5002"))
    }

    @Test
    fun readPlanDeepLinkShowsThePlanAndItsBooks() {
        login()
        val intent = deepLink(R.string.APP_WORK_READ, mapOf("workId" to "5003"))
        assertEquals(ReadPlanActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ReadPlanActivity::class.java, intent).setup().get()
        // The title fills in once the plan has loaded, so the test waits on it before reading the
        // other fields.
        waitFor { screen.findViewById<TextView>(R.id.tvTitle).text.toString() == "寒假共读《小王子》" }
        assertEquals("王丽", screen.findViewById<TextView>(R.id.tvTeacher).text.toString())
        // The plan's class names are joined with a comma and no space, in the order the plan lists
        // them.
        assertEquals("三年级(1)班,五年级(2)班", screen.findViewById<TextView>(R.id.tvClass).text.toString())
        assertEquals("2027-01-20", screen.findViewById<TextView>(R.id.tvEndDate).text.toString())
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recycler).items().size)
    }

    @Test
    fun readPlanOfAnotherClassIsRefused() {
        login()
        // Work 5004 belongs to a class other than the child's; the screen is expected to show a
        // toast, not the plan.
        Robolectric.buildActivity(ReadPlanActivity::class.java, deepLink(R.string.APP_WORK_READ, mapOf("workId" to "5004"))).setup()
        waitFor { toast() == "作业不存在" }
    }

    @Test
    fun wrongBookListsPerLessonAndDeletesSelected() {
        login()
        val screen = Robolectric.buildActivity(WrongRecordActivity::class.java).setup().get()
        val tabs = screen.fragments<WrongWorkFragment>()
        // Unlike the notice screen there is no all-lessons tab: the ids are 1 and 2, and index 1
        // is used as maths.
        assertEquals(listOf("1", "2"), tabs.map { it.lessonId })
        val maths = tabs[1]
        val list = maths.list()
        waitFor { list.items().size == 2 }

        // Nothing selected: the app refuses before asking the server.
        click(maths.requireView().findViewById(R.id.tvEdit))
        click(maths.requireView().findViewById(R.id.tvDelete))
        // The toast must equal the choose_delete_question string exactly.
        assertEquals(app.getString(R.string.choose_delete_question), toast())

        // Edit mode was turned on above, so this tap is expected to select row 0; its errorbookId
        // is then checked to be gone from the store.
        list.tap(0)
        val picked = (list.items()[0] as SchoolWrongPageBean.RecordsBean).errorbookId
        click(maths.requireView().findViewById(R.id.tvDelete))
        // The confirmation is a MessageDialog in the fragment's child manager, tagged with its
        // class's simple name; tvRight confirms it.
        val dialog = maths.childFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as DialogFragment
        click(dialog.requireDialog().findViewById(R.id.tvRight))
        waitFor { list.items().size == 1 }
        assertEquals(null, store.find("schoolErrors", "errorbookId", picked))
        // Two of the child's rows remain in schoolErrors, so the delete removed the selected row
        // only.
        assertEquals(2, store.where("schoolErrors", "childId", "10001").size)

        // After this switch the rows are WrongWorkBean entries rather than
        // SchoolWrongPageBean.RecordsBean, and a tap opens the result screen.
        click(maths.requireView().findViewById(R.id.tvAssistantWork))
        waitFor { list.items().size == 1 }
        list.tap(0)
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(WorkResultActivity::class.java.name, result.component!!.className)
    }

    @Test
    fun selectAllOnTheSecondTabAfterTheFirstSelectsEveryRow() {
        login()
        val (_, maths) = mathsWrongBook()
        val view = maths.requireView()
        click(view.findViewById(R.id.tvEdit))
        // In edit mode cbCheck is select-all; every row's isSelect flag is checked, not just the
        // visible ones.
        click(view.findViewById(R.id.cbCheck))
        assertTrue(maths.list().items().all { (it as SchoolWrongPageBean.RecordsBean).isSelect })

        click(view.findViewById(R.id.tvAssistantWork))
        waitFor { maths.list().items().size == 1 }
        // Edit mode and select-all are run again on the switched list, where exactly one row,
        // selected, is expected.
        click(view.findViewById(R.id.tvEdit))
        click(view.findViewById(R.id.cbCheck))
        assertEquals(listOf(true), maths.list().items().map { (it as WrongWorkBean).isSelect })
    }

    /** The wrong-question screen on the maths tab, whose school list shows the toolbar's photo icon. */
    private fun mathsWrongBook(): Pair<WrongRecordActivity, WrongWorkFragment> {
        val screen = Robolectric.buildActivity(WrongRecordActivity::class.java).setup().visible().get()
        val maths = screen.fragments<WrongWorkFragment>()[1]
        // The fragments are found before the pager moves; setting currentItem and then idling the
        // main looper lets the toolbar update for the maths page before its icon is checked.
        screen.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.toolbar_iv_right).visibility)
        waitFor { maths.list().items().size == 2 }
        return screen to maths
    }

    /** Toolbar photo icon → image pick dialog → gallery, answered as PictureSelector does; returns the tag screen it starts. */
    private fun pickPhoto(screen: WrongRecordActivity, name: String): CreateWrongActivity {
        // Granted before the icon is tapped, so that tapping the gallery option starts the gallery
        // request asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        click(screen.findViewById(R.id.toolbar_iv_right))
        val pick = screen.supportFragmentManager.findFragmentByTag(ImagePickDialog::class.java.simpleName) as DialogFragment
        pick.requireDialog().findViewById<View>(R.id.tvPickPhoto).performClick()
        val toGallery = shadowOf(screen).nextStartedActivityForResult
        // A three-byte file in the cache directory is enough: its path is returned as the picked
        // image and later stored under this file name.
        val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = arrayListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true })
        // Handing the gallery request's own Intent back with RESULT_OK and PictureSelector's
        // result extras makes the screen treat it as a real pick; the path set above must reappear
        // as the next Intent's path extra.
        shadowOf(screen).receiveResult(toGallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        val create = shadowOf(screen).nextStartedActivity
        assertEquals(CreateWrongActivity::class.java.name, create.component!!.className)
        assertEquals(file.path, create.getStringExtra("path"))
        return Robolectric.buildActivity(CreateWrongActivity::class.java, create).setup().visible().get()
    }

    /** Opens a tag's option dialog and picks the row showing text, or types it when the dialog asks for free text. */
    private fun pickTag(create: CreateWrongActivity, label: Int, text: String) {
        click(create.findViewById(label))
        // This dialog is tagged with the full class name, unlike ImagePickDialog and
        // MessageDialog, which use the simple name.
        val dialog = create.supportFragmentManager.findFragmentByTag(WrongWorkOptionsDialog::class.java.name) as DialogFragment
        val options = dialog.requireDialog().findViewById<RecyclerView>(R.id.recycler)
        // The knowledge-point tag takes typed text and a confirm tap; the other tags tap the
        // option whose content equals text, and indexOfFirst gives -1 when none matches.
        if (label == R.id.tvPoint) {
            dialog.requireDialog().findViewById<EditText>(R.id.etPoint).setText(text)
            click(dialog.requireDialog().findViewById(R.id.tvConfirm))
        } else {
            options.tap(options.items().indexOfFirst { (it as OptionBean).content == text })
        }
        // Whichever way the tag was chosen, its label must now show exactly the chosen text.
        assertEquals(text, create.findViewById<TextView>(label).text.toString())
    }

    @Test
    fun newWrongQuestionFromThePhotoIconIsTaggedUploadedAndListed() {
        login()
        val (screen, maths) = mathsWrongBook()
        val create = pickPhoto(screen, "wrong1.jpg")
        pickTag(create, R.id.tvSubject, "数学")
        pickTag(create, R.id.tvType, "计算题")
        pickTag(create, R.id.tvPoint, "进位加法")
        pickTag(create, R.id.tvSituation, "基本掌握")
        // tvBottomText saves; waiting for the screen to finish means the upload and the save have
        // both completed.
        click(create.findViewById(R.id.tvBottomText))
        waitFor { create.isFinishing }
        assertEquals(app.getString(R.string.create_success), toast())

        // Saved for the child under maths with the four tags and the uploaded image.
        val row = store.where("schoolErrors", "childId", "10001").single { Store.text(it, "tag3") == "进位加法" }
        // lessonId 2 ties the saved row to the maths tab.
        assertEquals("2", Store.text(row, "lessonId"))
        // tag1, tag2 and tag4 hold the subject, type and grasp picks; tag3 holds the point used to
        // find the row.
        assertEquals(listOf("数学", "计算题", "基本掌握"), listOf("tag1", "tag2", "tag4").map { Store.text(row, it) })
        // The saved image ends with the uploaded file's fspath, so the upload result fed the save.
        assertTrue(Store.text(row, "image")!!.endsWith(Store.text(store.find("files", "filename", "wrong1.jpg"), "fspath")!!))

        // The maths list reloads on the create event and shows the new entry.
        val list = maths.list()
        waitFor { list.items().size == 3 }
        val shown = list.items().map { it as SchoolWrongPageBean.RecordsBean }.single { it.tag3 == "进位加法" }
        // The listed entry is matched to the stored row by errorbookId, not only by its tag.
        assertEquals(Store.text(row, "errorbookId"), shown.errorbookId)
    }

    @Test
    fun tagLeftUnpickedStopsTheSaveBeforeAnyUpload() {
        login()
        val (screen, _) = mathsWrongBook()
        val create = pickPhoto(screen, "wrong2.jpg")
        pickTag(create, R.id.tvSubject, "数学")
        pickTag(create, R.id.tvType, "选择题")
        // A save with only subject and type set is refused with choose_knowledge; after a point is
        // added it is refused with choose_grasp, so the checks run in tag order.
        click(create.findViewById(R.id.tvBottomText))
        assertEquals(app.getString(R.string.choose_knowledge), toast())
        pickTag(create, R.id.tvPoint, "分数")
        click(create.findViewById(R.id.tvBottomText))
        assertEquals(app.getString(R.string.choose_grasp), toast())
        assertTrue(!create.isFinishing)
        assertEquals(null, store.find("files", "filename", "wrong2.jpg"))
        // Neither refused save finished the screen or stored the file, and the child still has the
        // three schoolErrors rows it had before any delete.
        assertEquals(3, store.where("schoolErrors", "childId", "10001").size)
    }
}
