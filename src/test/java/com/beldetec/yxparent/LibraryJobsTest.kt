/*
 * Robolectric tests that drive the library screens against a StubServer, whose Store holds the
 * seed data that every answer is read from and that every write lands in. Each test logs in
 * through the shared login helper, builds one screen, and uses waitFor to wait for the answers
 * that arrive off the main thread. It then taps through the screen as a user would and checks
 * adapter data, started intents, toasts and the Store's lists. setUp starts a fresh server, lets
 * the SDKs start and logs out; tearDown stops the server and logs out again, so no test sees
 * another's login.
 */
package com.beldetec.yxparent

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.beans.NoteBodyBean
import com.beldetec.apublic.beans.NoteSectionBean
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.modules.note.NoteListActivity
import com.beldetec.apublic.modules.note.detail.NoteDetailActivity
import com.beldetec.apublic.modules.reader.BookCityActivity
import com.beldetec.apublic.modules.reader.StackRoomTabFragment
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity
import com.beldetec.apublic.modules.reader.recommend.BookRecommendActivity
import com.beldetec.apublic.modules.reader.search.BookSearchActivity
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.beans.ReadHistorySectionBean
import com.beldetec.yxparent.ui.main.MainActivity
import com.beldetec.yxparent.ui.main.fragment.library.LibraryFragment
import com.beldetec.yxparent.ui.me.history.ReadHistoryActivity
import com.chad.library.adapter.base.BaseQuickAdapter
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The book city, recommended list, search, book detail, reading notes and read history screens. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {

    /**
     * A new server is started for each test, so store is a getter that always reads the current
     * server's Store rather than a value kept from an earlier test.
     */
    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started first: login() and every screen below send their requests to this server, and
        // the tests read its Store.
        server = StubServer.start()
        // As after the privacy consent: the SDKs, MMKV among them (the detail screen reads the local shelf), start.
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (RuntimeEnvironment.getApplication() as App).initSDK()
        // Each test starts logged out, so only its own login() call decides who the screens see.
        clearLogin()
    }

    @After
    fun tearDown() {
        // The server is stopped and the login cleared even when the test fails, since @After runs
        // either way.
        server.stop()
        clearLogin()
    }

    /**
     * The cast does not check the element type T. A wrong T fails only where items are read as T,
     * as a ClassCastException at that use.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> adapterOf(recycler: RecyclerView) = recycler.adapter as BaseQuickAdapter<T, *>

    /**
     * The book names in the adapter's current data, in adapter order, so an assertion on the list
     * also checks the sort.
     */
    private fun names(recycler: RecyclerView) = adapterOf<BookRecordBean>(recycler).data.map { it.bookName }

    /**
     * Index is counted among the StackRoomTabFragment instances in the fragment manager's order.
     * It throws if fewer tabs exist, or if the tab has no view yet, which is why callers wait for
     * the fragments first.
     */
    private fun tabRecycler(activity: FragmentActivity, index: Int): RecyclerView {
        val fragments = activity.supportFragmentManager.fragments.filterIsInstance<StackRoomTabFragment>()
        return fragments[index].requireView().findViewById(R.id.recycler)
    }

    /**
     * Counts the rows of a Store list owned by P1001, the userId that the detail test shows the
     * logged-in account writes under.
     */
    private fun ownCount(list: String) = store.where(list, "userId", "P1001").size

    @Test
    fun bookCityShowsTagTabsAndBooksByTagThenOpensDetail() {
        login(store)
        val city = Robolectric.buildActivity(BookCityActivity::class.java).setup().get()
        waitFor { city.supportFragmentManager.fragments.filterIsInstance<StackRoomTabFragment>().isNotEmpty() }
        // Size 2 means both books of the first tag have arrived. Checking the order before then
        // could see an empty or partial list.
        waitFor { adapterOf<BookRecordBean>(tabRecycler(city, 0)).data.size == 2 }
        // The first tag is 童话 and the tab starts sorted by name descending.
        assertEquals(listOf("格林童话", "安徒生童话"), names(tabRecycler(city, 0)))
        // Row 1 of ["格林童话", "安徒生童话"] is 安徒生童话, whose id 3001 must arrive as the bookId extra.
        tapRow(tabRecycler(city, 0), 1)
        val next = shadowOf(city).nextStartedActivity
        assertEquals(BookIntroduceActivity::class.java.name, next.component!!.className)
        assertEquals("3001", next.getStringExtra("bookId"))
        // nextStartedActivity takes intents off the queue one at a time. The detail intent was
        // already taken, so this call returns the search screen's start.
        click(city.findViewById(R.id.tvSearch))
        assertEquals(BookSearchActivity::class.java.name, shadowOf(city).nextStartedActivity.component!!.className)
    }

    @Test
    fun recommendedListShowsOnlySuggestedBooks() {
        login(store)
        val intent = Intent(app, BookRecommendActivity::class.java).putExtra("title", "推荐书单")
        val screen = Robolectric.buildActivity(BookRecommendActivity::class.java, intent).setup().get()
        waitFor { screen.supportFragmentManager.fragments.filterIsInstance<StackRoomTabFragment>().isNotEmpty() }
        waitFor { adapterOf<BookRecordBean>(tabRecycler(screen, 0)).data.isNotEmpty() }
        // Compared as a set, so only which books are suggested is checked, not their order.
        assertEquals(setOf("安徒生童话", "十万个为什么"), names(tabRecycler(screen, 0)).toSet())
    }

    @Test
    fun libraryTabListShowsTheBooksOfItsTag() {
        login(store)
        // visible() attaches the window so views get a size; click() refuses views with no width
        // or height.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(main.findViewById(R.id.ll_tab3))
        var library: LibraryFragment? = null
        // The library fragment exists only after its tab is tapped, so the loop keeps looking for
        // it until its view is created.
        waitFor { library = main.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().firstOrNull(); library?.view != null }
        click(library!!.requireView().findViewById(R.id.tvBookLyl))
        val next = shadowOf(main).nextStartedActivity
        assertEquals("刘亚楼丛书", next.getStringExtra("title"))
        // Built from the intent the tab started, so the screen gets the same title extra that was
        // checked above.
        val screen = Robolectric.buildActivity(BookRecommendActivity::class.java, next).setup().get()
        waitFor { screen.supportFragmentManager.fragments.filterIsInstance<StackRoomTabFragment>().isNotEmpty() }
        waitFor { names(tabRecycler(screen, 0)).toSet() == setOf("刘亚楼将军的故事") }
    }

    @Test
    fun searchFindsByNameOrAuthorAndRefusesEmptyKeyword() {
        login(store)
        val screen = Robolectric.buildActivity(BookSearchActivity::class.java).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        // The keyword box is still empty, so the search is refused with a toast and no request is
        // sent.
        click(screen.findViewById(R.id.ivSearch))
        assertEquals("请输入书名或作者", ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.etContent).setText("格林")
        click(screen.findViewById(R.id.ivSearch))
        waitFor { names(recycler) == listOf("格林童话") }
        screen.findViewById<EditText>(R.id.etContent).setText("韩启德")
        click(screen.findViewById(R.id.ivSearch))
        // The same box also matches authors: 韩启德 finds 十万个为什么 even though the name does not
        // contain it.
        waitFor { names(recycler) == listOf("十万个为什么") }
        tapRow(recycler, 0)
        assertEquals("3003", shadowOf(screen).nextStartedActivity.getStringExtra("bookId"))
        click(screen.findViewById(R.id.toolbar_iv_back))
        // The back button finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing)
    }

    /**
     * The book name turns non-empty only once the book info answer has been bound, so callers can
     * read the screen's fields right away.
     */
    private fun detail(bookId: String): BookIntroduceActivity {
        val intent = Intent(app, BookIntroduceActivity::class.java).putExtra("bookId", bookId)
        val screen = Robolectric.buildActivity(BookIntroduceActivity::class.java, intent).setup().get()
        waitFor { screen.findViewById<TextView>(R.id.tvBookName).text.isNotEmpty() }
        return screen
    }

    @Test
    fun bookDetailCollectsUncollectsAndBorrows() {
        login(store)
        val screen = detail("3001")
        assertEquals("安徒生童话", screen.findViewById<TextView>(R.id.tvBookName).text.toString())
        // The seed's long introduction is cut to five lines under 展开全部; a tap shows it all under 收起.
        val intro = screen.findViewById<TextView>(R.id.tvIntro)
        // The cut to five lines is applied after the text is laid out, so it is waited for instead
        // of read at once.
        waitFor { intro.maxLines == 5 }
        click(screen.findViewById(R.id.llToggleBtn))
        assertEquals(Int.MAX_VALUE, intro.maxLines)
        assertEquals("收起", screen.findViewById<TextView>(R.id.tvToggleBtn).text.toString())

        // The same button both collects and uncollects. Each tap is checked both in the toast and
        // in the Store's collects list.
        click(screen.findViewById(R.id.tvCollect))
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        val collect = store.find("collects", "objectId", "3001")
        assertEquals("P1001", Store.text(collect, "userId"))

        click(screen.findViewById(R.id.tvCollect))
        waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertNull(store.find("collects", "objectId", "3001"))

        click(screen.findViewById(R.id.tvBorrowing))
        waitFor { store.where("borrows", "bookId", "3001").isNotEmpty() }
        assertEquals("P1001", Store.text(store.find("borrows", "bookId", "3001"), "userId"))
        // The app then asks for the download token through the borrow's url, downloadCode and mobile.
        waitFor { Store.text(store.find("borrows", "bookId", "3001"), "downloadToken") != null }
        // A second visit shows the book as borrowed.
        val info = PublicRepositoryFactory.libraryApi()
            .getBookInfo(BodyBuilder.newBuilder().addParam("bookId", "3001").build()).blockingFirst().data!!
        assertTrue(info.isBorrow)
        assertEquals(listOf("童话", "馆长推荐"), info.tagList)
    }

    @Test
    fun borrowedBookWithoutLocalCopyDownloadsThroughItsBorrow() {
        login(store)
        // 3002 (bookTypeId 1) is borrowed in the seed but not saved on this device: the tap asks for its download info.
        val screen = detail("3002")
        // Precondition: the book has no local copy, so the tap must download it rather than open
        // it.
        assertNull(BookInfoBean.getBook("3002"))
        click(screen.findViewById(R.id.tvBorrowing))
        // The label changes to 开始阅读 only once the file has been saved as the book.
        waitFor { screen.findViewById<TextView>(R.id.tvBorrowing).text.toString() == "开始阅读" }
        val file = File(BookInfoBean.getBook("3002")!!.documentEntity!!.path!!)
        assertEquals("格林童话.epub", file.name)
        // An epub is a zip archive, and zip data starts with PK. ISO-8859-1 maps each byte to one
        // character, so the first two bytes read as those letters.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("PK"))
        // Still one borrow: the download reuses the borrow from the seed instead of borrowing
        // again.
        assertEquals(1, store.where("borrows", "bookId", "3002").size)
    }

    @Test
    fun bookFileMissingOnTheServerIsNotSavedAsTheBook() {
        login(store)
        val screen = detail("3002")
        // The borrowed book's file is gone from the server: its download is answered 404.
        store.list("books").remove(store.find("books", "bookId", "3002"))
        click(screen.findViewById(R.id.tvBorrowing))
        val label = screen.findViewById<TextView>(R.id.tvBorrowing)
        // The wait accepts either outcome, so a wrong result fails on the next assertion instead
        // of after the ten-second timeout.
        waitFor { label.text.toString() == "下载图书" || label.text.toString() == "开始阅读" }
        assertEquals("下载图书", label.text.toString())
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
        assertNull(BookInfoBean.getBook("3002"))
    }

    @Test
    fun noteListShowsBooksWithNotesAndDetailDeletesANote() {
        login(store)
        val list = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // The section list mixes date headers with book rows, so the wait is for at least one
        // non-header entry.
        waitFor { adapterOf<NoteSectionBean>(recycler).data.any { !it.isHeader } }
        val books = adapterOf<NoteSectionBean>(recycler).data.filter { !it.isHeader }.map { it.dataBean!! }
        assertEquals(setOf("安徒生童话" to "2", "十万个为什么" to "1"), books.map { it.bookName to it.noteNum }.toSet())

        // The index in the data is used directly as the adapter position, headers included,
        // because this list has no extra header view.
        val book = adapterOf<NoteSectionBean>(recycler).data.indexOfFirst { it.dataBean?.bookName == "安徒生童话" }
        tapRow(recycler, book)
        val next = shadowOf(list).nextStartedActivity
        assertEquals(NoteDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(NoteDetailActivity::class.java, next).setup().get()
        val notes = detail.findViewById<RecyclerView>(R.id.recycler)
        waitFor { adapterOf<NoteBodyBean>(notes).data.size == 2 }
        // Row 0 is the count header, so data entry N2 is shown at row 1, and that is the note
        // deleted below.
        assertEquals(listOf("N2", "N1"), adapterOf<NoteBodyBean>(notes).data.map { it.noteId })

        // Row 0 is the count header.
        val first = row(notes, 1)
        click(first.findViewById(R.id.tvDelete))
        // MessageDialog is found by the tag equal to its simple class name; tvRight confirms the
        // delete.
        val dialog = detail.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as DialogFragment
        click(dialog.requireView().findViewById(R.id.tvRight))
        waitFor { adapterOf<NoteBodyBean>(notes).data.size == 1 }
        assertNull(store.find("notes", "noteId", "N2"))
        // The seed gives P1001 three notes (two on 安徒生童话, one on 十万个为什么); deleting N2 leaves 2.
        assertEquals(2, ownCount("notes"))
    }

    /**
     * Type 0 opens the user's own history and type 1 the child's borrows, as the two tests below
     * use them.
     */
    private fun history(type: Int): Pair<ReadHistoryActivity, RecyclerView> {
        val intent = Intent(app, ReadHistoryActivity::class.java).putExtra("type", type)
        val screen = Robolectric.buildActivity(ReadHistoryActivity::class.java, intent).setup().get()
        waitFor { screen.findViewById<RecyclerView>(R.id.recycler) != null }
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        waitFor { adapterOf<ReadHistorySectionBean>(recycler).data.any { !it.isHeader } }
        return screen to recycler
    }

    /**
     * Header entries hold only the date, so they are skipped before the book names are read.
     */
    private fun books(recycler: RecyclerView) =
        adapterOf<ReadHistorySectionBean>(recycler).data.filter { !it.isHeader }.map { it.data!!.bookName }

    @Test
    fun ownHistoryGroupsByDateAndLongPressDeletes() {
        login(store)
        val (screen, recycler) = history(0)
        assertEquals(listOf("十万个为什么", "安徒生童话"), books(recycler))
        assertEquals(listOf("2026-12-12", "2026-12-10"),
            adapterOf<ReadHistorySectionBean>(recycler).data.filter { it.isHeader }.map { it.categoryName })

        // Row 0 is the 2026-12-12 header, so row 1 is the first book under it, whose record RP2
        // should be deleted.
        tapRow(recycler, 1, long = true)
        val dialog = ShadowDialog.getLatestDialog()
        // The confirm button's id comes from a library resource, so it is looked up by name in the
        // app's package.
        dialog.findViewById<View>(app.resources.getIdentifier("md_button_positive", "id", app.packageName)).performClick()
        waitFor { store.find("readRecords", "bookProgressId", "RP2") == null }
        assertEquals(1, ownCount("readRecords"))
        // Deleting one entry leaves the screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun childHistoryListsBorrowsAndOffersNoDelete() {
        login(store)
        val (_, recycler) = history(1)
        assertEquals(listOf("格林童话"), books(recycler))
        // The long press follows the same path as on the own history. A null latest dialog shows
        // that no confirmation was offered, and the borrow BP1 stays in the Store.
        tapRow(recycler, 1, long = true)
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(store.find("borrows", "bookProgressId", "BP1"))
    }
}
