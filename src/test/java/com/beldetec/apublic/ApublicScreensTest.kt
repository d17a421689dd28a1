/*
 * Opens one activity, one fragment inside its host activity and two dialogs under Robolectric, and
 * checks what they show against data from StubServer. setUp starts a fresh server and logs in as
 * P1001 by saving a user together with a token that the server's store issued. tearDown stops the
 * server and clears the login, so every test starts from the same state. Activities are built from
 * the intent their own starter fires on a caller, taken from that caller's shadow. Lists are read
 * by forcing a layout and collecting row texts by view id, polled with waitFor until the server's
 * data has arrived.
 */
package com.beldetec.apublic

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.dialogs.ArchivedEditDialog
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.YanDialog
import com.beldetec.apublic.modules.archived.ArchivedActivity
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.clock.fragment.ClockRecordFragment
import com.beldetec.apublic.modules.course.adapter.KeRedChannelAdapter
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.caller
import com.beldetec.yxparent.clearLogin
import com.beldetec.yxparent.click
import com.beldetec.yxparent.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** One screen of each kind, opened by its own starter: an activity with a toolbar and a list, a fragment in its host, a dialog. */
@RunWith(RobolectricTestRunner::class)
class ApublicScreensTest {

    private lateinit var server: StubServer
    /**
     * This is a getter, not a stored value, so it always reads the store of the server the current
     * test started.
     */
    private val store: Store get() = server.store()

    @Before
    fun setUp() {
        server = StubServer.start()
        clearLogin()
        UserCenter.saveUserInfo(UserBean().apply { userId = "P1001" })
        // The token is issued by the store for P1001, so it is one the server recognises for that
        // user.
        UserCenter.saveTokenBean(TokenBean().apply { accessToken = store.issueToken("P1001") })
    }

    @After
    fun tearDown() {
        server.stop()
        clearLogin()
    }

    /** The texts of the list's rows (section headers and groups) as laid out. */
    private fun rowTexts(list: RecyclerView, id: Int): List<String> {
        // A RecyclerView creates child views only during layout. Measuring with 0 specs
        // (UNSPECIFIED) and laying out at 1080 by 4000 px leaves room for the rows of these short
        // lists, so childCount covers them.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Rows without a view of the given id are skipped by mapNotNull rather than failing, so
        // header rows and group rows can be mixed in one list.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** The screen the starters are called from. */
    private fun openArchived(): ArchivedActivity {
        // The starter is handed the caller. The intent it starts is recorded on the caller's
        // shadow instead of launching anything.
        val from = caller()
        ArchivedActivity.startActivity(from)
        val intent = shadowOf(from).nextStartedActivity
        // Building from the recorded intent carries over whatever extras the starter put in.
        return Robolectric.buildActivity(ArchivedActivity::class.java, intent).setup().visible().get()
    }

    private fun groupNames(screen: ArchivedActivity): List<String> =
        rowTexts(screen.findViewById(R.id.recycler), R.id.tvName)

    @Test
    fun archivedActivityShowsTitleAndTheAccountsGroupsFromTheServer() {
        val screen = openArchived()
        assertEquals("档案袋", screen.findViewById<TextView>(R.id.toolbar_tv_title).text.toString())
        // The groups arrive from the server asynchronously, so the test polls until two rows are
        // laid out before comparing them.
        waitFor { groupNames(screen).size == 2 }
        // Only P1001's groups, each under its first letter.
        assertEquals(listOf("数学错题", "阅读笔记").sorted(), groupNames(screen).sorted())
    }

    @Test
    fun multiItemRowShowsTheItemItIsBoundToAtOnce() {
        val host = caller()
        // The adapter sits on a CustomRefreshView over the caller, with no screen around it.
        // Holders are created and bound by hand instead of through a layout pass.
        val adapter = KeRedChannelAdapter(CustomRefreshView(host))
        adapter.setList(listOf(KeHomeBean().apply { title = "家长课堂" }, KeHomeBean().apply { title = "安全教育" }))
        val list = RecyclerView(host).also { it.layoutManager = LinearLayoutManager(host); it.adapter = adapter }
        // View type 1 is passed directly; the test relies on that type inflating a row that holds
        // tvTitle.
        val holder = adapter.onCreateViewHolder(list, 1)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("家长课堂", holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The same row bound again to the next item, as a scrolled list recycles it.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("安全教育", holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun clockRecordFragmentInItsTabHostShowsTheChildsDaysNewestFirst() {
        val from = caller()
        // The tab host is built from the intent that this starter fires with the argument "3001".
        ClockTabActivity.start(from, "3001")
        val host = Robolectric.buildActivity(ClockTabActivity::class.java, shadowOf(from).nextStartedActivity).setup().visible().get()
        // Selecting page 1 and then idling the main looper lets the pager create and attach the
        // record fragment before it is looked up.
        host.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails on zero matches as well as on several, so this also checks that exactly
        // one record fragment exists.
        val fragment = host.supportFragmentManager.fragments.filterIsInstance<ClockRecordFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { rowTexts(list, R.id.tvDate).size == 2 }
        // The later day comes first. The week texts are checked in the same order, which shows
        // both texts of a row come from the same item.
        assertEquals(listOf("2026-12-15", "2026-12-14"), rowTexts(list, R.id.tvDate))
        assertEquals(listOf("星期二", "星期一"), rowTexts(list, R.id.tvWeek))
    }

    @Test
    fun yanDialogClosesWhenItsScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The dialog is shown on a bare FragmentActivity and found by the tag YanDialog's simple
        // name.
        YanDialog.getMyDialog(controller.get(), R.layout.dialog_password_change).show(controller.get().supportFragmentManager)
        // show() commits its fragment transaction asynchronously. Idling the main looper runs that
        // commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(YanDialog::class.java.simpleName))
        // A rotation re-creates the dialog without the layout its factory was given.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate(), controller.get() returns the new activity, so the lookup runs against
        // the recreated fragment manager.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(YanDialog::class.java.simpleName))
    }

    @Test
    fun archivedEditDialogCreatesAGroupOnConfirmAndNothingOnCancel() {
        val screen = openArchived()
        waitFor { groupNames(screen).size == 2 }
        // The edit dialog is found under the tag MessageDialog's simple name. The cast fails if a
        // different dialog holds that tag.
        fun openDialog(): ArchivedEditDialog {
            click(screen.findViewById(R.id.toolbar_iv_right))
            return screen.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as ArchivedEditDialog
        }

        var dialog = openDialog()
        // requireDialog throws if the fragment has no dialog yet. The window's decor view is
        // searched because dialog views are not in the activity's view tree.
        var view = dialog.requireDialog().window!!.decorView
        assertEquals("创建", view.findViewById<TextView>(R.id.tvConfirm).text.toString())
        assertEquals("取消", view.findViewById<TextView>(R.id.tvCancel).text.toString())
        assertEquals("档案名称", view.findViewById<EditText>(R.id.etContent).hint.toString())

        // Cancel closes the dialog and saves nothing.
        click(view.findViewById(R.id.tvCancel))
        assertNull(screen.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName))
        // This checks the store rather than the screen. docGroups still holds 3 rows while only 2
        // are listed, so an unchanged count proves that cancel sent nothing.
        assertEquals(3, store.list("docGroups").size())

        // An empty name is refused by the dialog, which stays open.
        dialog = openDialog()
        view = dialog.requireDialog().window!!.decorView
        click(view.findViewById(R.id.tvConfirm))
        // The toast is read straight after the click, so the empty-name check has run before any
        // request could be made.
        assertEquals("请输入档案名称", ShadowToast.getTextOfLatestToast())
        assertNotNull(screen.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName))

        // A name is saved on the server and the list reloads with it.
        view.findViewById<EditText>(R.id.etContent).setText("英语单词")
        click(view.findViewById(R.id.tvConfirm))
        // Three listed groups, up from two, shows that the list was fetched again after the save.
        waitFor { groupNames(screen).size == 3 }
        assertTrue(groupNames(screen).contains("英语单词"))
        // The stored row's userId must match the user saved in setUp.
        assertEquals("P1001", Store.text(store.find("docGroups", "groupName", "英语单词"), "userId"))
    }
}
