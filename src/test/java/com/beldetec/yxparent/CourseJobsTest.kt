/*
 * Drives the parent app's course screens under Robolectric against a StubServer started fresh for
 * each test and stopped afterwards. Each test checks what the screens show and which rows the
 * server's store holds. All three tests start from courseTab, which returns the course-tab
 * fragment and its hot list. Started screens are taken from the shadow's next started intent and
 * then built by hand, so a screen runs only when the test builds it. titles reduces any list's
 * adapter data to work video ids, so their order can be compared.
 */
package com.beldetec.yxparent

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.modules.course.classes.KeClassesActivity
import com.beldetec.apublic.modules.course.collection.KeCollectionActivity
import com.beldetec.apublic.modules.course.detail.KeDetailActivity
import com.beldetec.apublic.modules.course.detail.introduce.TeacherIntroduceActivity
import com.beldetec.apublic.modules.course.detail.introduce.fragment.KeIntroduceFragment
import com.beldetec.apublic.modules.course.tab.KeHomeTabFragment
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.main.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course tab's hot courses, a card tap, the course detail's collect button, the collected, class and teacher's courses. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    private lateinit var server: StubServer
    /**
     * A getter, so every read goes through the server instance set in setUp rather than a value
     * captured earlier.
     */
    private val store: Store get() = server.store()

    @Before
    fun setUp() {
        server = StubServer.start()
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (RuntimeEnvironment.getApplication() as App).initSDK()
        clearLogin()
    }

    @After
    fun tearDown() {
        // Stopping the server and clearing the login again keeps one test's server and login state
        // out of the next test.
        server.stop()
        clearLogin()
    }

    /** The main screen on the course tab (no grade picked: every grade's courses), with its hot row filled. */
    private fun courseTab(): Pair<Fragment, RecyclerView> {
        login(store)
        // setup() drives the activity through create, start and resume, and idling the main looper
        // runs posted work before the tab is clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(main.findViewById(R.id.ll_tab4))
        var home: Fragment? = null
        // The course-tab fragment sits in the child fragment manager of one of the main activity's
        // fragments, so the search flattens one level of children and waits until that fragment
        // also has a view.
        waitFor {
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is KeHomeTabFragment }
            home?.view != null
        }
        val hot = home!!.requireView().findViewById<RecyclerView>(R.id.hotRecycler)
        // Four is the number of hot courses asserted in the first test; the other tests index rows
        // 0 to 3 of this list.
        waitFor { (hot.adapter?.itemCount ?: 0) == 4 }
        return home!! to hot
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(recycler: RecyclerView) = (recycler.adapter as BaseQuickAdapter<KeHomeBean, *>).data.map { it.workVideoId }

    @Test
    fun hotCoursesThenCardOfChildsGradeOpensDetailWithVideoPath() {
        val (home, hot) = courseTab()
        // Most played first.
        assertEquals(listOf(9003, 9001, 9002, 9004), titles(hot))
        // With the order asserted above, row 1 is course 9001, so the detail's path extra is built
        // from that id.
        tapRow(hot, 1)
        assertEquals("三年级语文同步课", hot.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        var next: android.content.Intent? = null
        waitFor {
            // The first intent found is kept because nextStartedActivity removes the intent it
            // returns, and polling again would lose it.
            next = next ?: shadowOf(home.requireActivity()).nextStartedActivity
            next?.component?.className == KeDetailActivity::class.java.name
        }
        assertEquals("video/9001.mp4", next!!.getStringExtra("path"))
    }

    @Test
    fun cardNotOpenOrOfAnotherGradeShowsCannotEnter() {
        val (home, hot) = courseTab()
        // 9004 is not open (409); 9003 is a fifth-grade course, the child is in third grade (408).
        for ((position, message) in listOf(3 to "该课程暂未开课", 0 to "该课程不属于孩子所在年级，无观看权限")) {
            tapRow(hot, position)
            var dialog: DialogFragment? = null
            waitFor {
                dialog = home.childFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as DialogFragment?
                dialog?.arguments?.getString("content") == message
            }
            assertEquals("无法进入课程", dialog!!.arguments!!.getString("title"))
            // Dismissing and idling removes the first dialog from the fragment manager, so the
            // lookup for the second message does not find the old one.
            dialog!!.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun detailCollectsThenTeacherCollectionAndClassListsShowCoursesThenUncollects() {
        val (home, hot) = courseTab()
        tapRow(hot, 1)
        var next: android.content.Intent? = null
        // Any started intent is accepted here; it is then built as KeDetailActivity without
        // checking its component.
        waitFor { next = next ?: shadowOf(home.requireActivity()).nextStartedActivity; next != null }
        val detail = Robolectric.buildActivity(KeDetailActivity::class.java, next).setup().get()
        val collect = detail.findViewById<TextView>(R.id.tvCollect)
        waitFor { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == "三年级语文同步课" }
        assertEquals("王丽", detail.findViewById<TextView>(R.id.tvName).text.toString())
        waitFor { collect.text.toString() == "收藏" }
        // No collect row exists for P1001 before the tap, so the single row counted afterwards
        // comes from this click.
        assertEquals(0, store.where("cloudCollects", "userId", "P1001").size)
        click(collect)
        waitFor { store.where("cloudCollects", "userId", "P1001").size == 1 }
        waitFor { collect.text.toString() == "已收藏" }
        assertEquals("9001", Store.text(store.where("cloudCollects", "userId", "P1001")[0], "workVideoId"))

        // The teacher's card: 王丽's courses of the school, newest first.
        click(detail.findViewById(R.id.clTeacher))
        // The intent started by the teacher card goes straight into TeacherIntroduceActivity.
        val teacher = Robolectric.buildActivity(TeacherIntroduceActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        var courses: RecyclerView? = null
        waitFor {
            courses = teacher.supportFragmentManager.fragments.filterIsInstance<KeIntroduceFragment>().firstOrNull()
                ?.view?.findViewById(R.id.recycler)
            courses != null && titles(courses!!).isNotEmpty()
        }
        assertEquals(listOf(9004, 9001, 9003), titles(courses!!))

        // The course tab's 我的收藏 lists the course just collected; 我的班级课程 the courses of the child's class.
        fun <T : Activity> listed(button: Int, screen: Class<T>): List<Int> {
            click(home.requireView().findViewById(button))
            val list = Robolectric.buildActivity(screen, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
                .findViewById<RecyclerView>(R.id.recycler)
            waitFor { titles(list).isNotEmpty() }
            return titles(list)
        }
        assertEquals(listOf(9001), listed(R.id.ll2, KeCollectionActivity::class.java))
        // 9003, the fifth-grade course, is not among the class's courses.
        assertEquals(listOf(9004, 9002, 9001), listed(R.id.ll1, KeClassesActivity::class.java))

        // Tapped again, the button takes the course out of the collection.
        click(collect)
        waitFor { store.where("cloudCollects", "userId", "P1001").isEmpty() }
        // The label goes back to the ke_detail_collection string resource, which is compared
        // through the resource rather than a literal.
        waitFor { collect.text.toString() == detail.getString(R.string.ke_detail_collection) }
    }
}
