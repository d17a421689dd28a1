/*
 * Robolectric tests of the library tab and the book reader. They cover shelving, returning and
 * borrowing books; turning pages, settings, catalogue, bookmarks and search; auto flip, read aloud
 * and background audio focus; text selection with highlights, notes, look-up and archiving; and
 * links in an EPUB. setUp clears process-wide singletons by reflection so each test starts like a
 * new process, then logs in. Books are shelved by saving a BookInfoBean that points at a generated
 * txt or epub file. Readers are opened through startReader so tearDown can close them and drain
 * their work before the server stops. Touches are dispatched as MotionEvents while the looper
 * clock is moved by hand, since long presses, animations and auto flip depend on elapsed time.
 */
package com.beldetec.yxparent

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ArchivedContentBean
import com.beldetec.apublic.beans.ArchivedSectionBean
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookSecretKey
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.beans.ReaderRecordEntity
import com.beldetec.apublic.databases.YXPublicDatabase
import com.beldetec.apublic.modules.archived.ArchivedActivity
import com.beldetec.apublic.modules.archived.detail.ArchivedDetailActivity
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity
import com.beldetec.apublic.modules.reader.note.NoteEditActivity
import com.beldetec.apublic.modules.reader.reader.fragments.BookMarkFragment
import com.beldetec.apublic.modules.reader.reader.fragments.BookNoteTabFragment
import com.beldetec.apublic.modules.reader.reader.reader.CatalogAndBookmarkActivity
import com.beldetec.apublic.modules.reader.reader.reader.ReaderActivity
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.beldetec.yxparent.ui.main.MainActivity
import com.braravik.reader.TestBooks
import com.braravik.reader.adapter.PageAdapter
import com.braravik.reader.constants.PageEffectConstants
import com.braravik.reader.core.ReaderManager
import com.braravik.reader.core.element.AudioElement
import com.braravik.reader.core.entities.DocumentEntity
import com.braravik.reader.databinding.ReaderSinglePageViewBinding
import com.braravik.reader.event.ReaderEventBus
import com.braravik.reader.event.SpeechEvent
import com.braravik.reader.media.ReaderAudioManager
import com.braravik.reader.providers.BookmarkContract
import com.braravik.reader.ui.ReadSearchActivity
import com.braravik.reader.ui.databinding.ActivityReaderBinding
import com.braravik.reader.ui.share.ReaderSharePreferences
import com.braravik.reader.ui.viewmodel.ReaderViewModel
import com.braravik.tts.services.TTSService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The library tab and the in-app reader (ap.modules.reader.reader.reader.ReaderActivity; a text selection is filed into the archives) as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {

    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    /**
     * Robolectric gives each test a new application, which is why setUp resets the singletons that
     * kept the previous one.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every ReaderActivity controller a test starts is kept here so tearDown can finish any that
     * are still alive.
     */
    private val readers = mutableListOf<ActivityController<ReaderActivity>>()

    @Before
    fun setUp() {
        server = StubServer.start()
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (app as App).initSDK()
        clearLogin()
        // ReaderManager copies the QzKernel assets once per process and ReaderSharePreferences keeps the first
        // application (its files folder, its preferences); Robolectric gives each test a new application and files
        // folder within one process, so each test starts as a fresh process would.
        ReaderManager::class.java.getDeclaredField("mAssetInitialized").apply { isAccessible = true }
            .setBoolean(ReaderManager.getInstance(), false)
        ReaderSharePreferences::class.java.getDeclaredField("ourInstance").apply { isAccessible = true }.set(null, null)
        // The reader's view model gets its application from the factory that lifecycle keeps for the first one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The local notes and bookmarks live in the database the first application opened.
        YXPublicDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        login(store)
    }

    @After
    fun tearDown() {
        // Only readers not yet destroyed are finished and taken through pause, stop and destroy.
        // Readers a test already closed are skipped.
        for (c in readers) {
            if (!c.get().isDestroyed) {
                c.get().finish()
                c.pause().stop().destroy()
            }
        }
        // Releasing a book runs on its typesetting thread and the reader's bus delivers through main-looper messages: drained.
        var quiet = 0
        val end = System.currentTimeMillis() + 5_000
        // The loop ends after five idle checks in a row, or after 5 s. quiet resets to 0 whenever
        // the looper has work, because a background thread can post new messages after one idle
        // check.
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
        }
        // Saved books are deleted so the next test's shelf holds only what it saves itself.
        BookInfoBean.delAllBooks()
        server.stop()
        clearLogin()
    }

    /** The shared waitFor with the reader's longer time-out, moving the looper's clock on (page animations, auto flip). */
    private fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) =
        com.beldetec.yxparent.waitFor(what, timeoutMs, clockStepMs = 20, condition = condition)

    /** A downloaded book on the shelf as the detail screen saves it (BookIntroduceViewModel.saveBook). */
    private fun shelve(bookId: String, name: String, format: String, repeat: Int = TestBooks.REPEAT): BookInfoBean {
        // Each book gets its own folder under filesDir, named book_ plus the id.
        val dir = File(app.filesDir, "book_$bookId").apply { mkdirs() }
        // Any format other than txt gets the epub test book; repeat only affects the txt text.
        val file = if (format == "txt") TestBooks.txt(dir, repeat).path else TestBooks.epub(dir).path
        val book = BookInfoBean().apply {
            this.bookId = bookId
            bookName = name
            bookFormat = format
            documentEntity = DocumentEntity().apply {
                bookUuid = bookId
                // type 2 marks an epub document and 1 the others.
                type = if (format == "epub") 2 else 1
                path = file
                secretKey = BookSecretKey()
            }
        }
        // Saved in the local book table, where ReaderActivity looks up the bookId it is given.
        BookInfoBean.saveBook(book)
        return book
    }

    /**
     * The reader is given only the bookId extra; everything else comes from the saved book.
     */
    private fun readerIntent(bookId: String) = Intent(app, ReaderActivity::class.java).putExtra("bookId", bookId)

    private fun startReader(intent: Intent): ReaderActivity {
        val c = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().visible()
        readers.add(c)
        return c.get()
    }

    /**
     * The reader's layout is data-bound, with its root as the first child of android.R.id.content.
     * The binding exposes the state the tests read: paginating, menuVisible, currentItem and
     * others.
     */
    private fun binding(a: Activity): ActivityReaderBinding =
        DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Depth-first search that returns the first view of the type, including the root itself, or
     * null when there is none.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * The reader view holds a RecyclerView whose PageAdapter gives the page count.
     */
    private fun pages(a: Activity) = find(binding(a).readerView, RecyclerView::class.java)!!.adapter as PageAdapter

    /**
     * The reading position is LiveData on the activity's ReaderViewModel. It is null until the
     * reader has reported a position, which openReader waits past.
     */
    private fun progress(a: ReaderActivity) = ViewModelProvider(a).get(ReaderViewModel::class.java).readerProgressEntityLiveData.value

    /** Opens the book in the reader and waits for its pages. */
    private fun openReader(bookId: String): ReaderActivity {
        val a = startReader(readerIntent(bookId))
        waitFor("the book to open") {
            // All three conditions are needed: the page count alone can exceed 1 while typesetting
            // is still running, and the progress can be null.
            pages(a).pageCount > 1 && !binding(a).paginating && progress(a) != null
        }
        assertEquals(View.VISIBLE, binding(a).readerView.visibility)
        return a
    }

    /**
     * Collects every view with the id into out, in depth-first order. The cast is unchecked, so
     * the caller's T must match the views found.
     */
    private fun <T : View> findAll(root: View, id: Int, out: MutableList<T> = mutableListOf()): List<T> {
        @Suppress("UNCHECKED_CAST")
        if (root.id == id) out.add(root as T)
        if (root is ViewGroup) for (i in 0 until root.childCount) findAll(root.getChildAt(i), id, out)
        return out
    }

    /** The text of the error layout when it is on screen, else null. */
    private fun errorText(a: Activity) = findAll<TextView>(binding(a).multiStateView, R.id.tvEmptyText)
        .firstOrNull { it.isShown }?.text?.toString()

    private fun tap(a: Activity, x: Float, y: Float, holdMs: Long = 0) {
        // Both events share the down time, so they form one gesture. holdMs turns the tap into a
        // long press, and the 400 ms after the release let tap handling and animations finish.
        val down = SystemClock.uptimeMillis()
        a.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs + 10))
        a.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun centre(v: View): Pair<Float, Float> {
        // Centre in window coordinates, which is what dispatchTouchEvent on the activity expects.
        val loc = IntArray(2).also { v.getLocationInWindow(it) }
        return (loc[0] + v.width / 2f) to (loc[1] + v.height / 2f)
    }

    /** A tap in the middle of the page shows the menu, as a user opens it before its buttons. */
    private fun showMenu(a: ReaderActivity) {
        val (x, y) = centre(binding(a).readerView)
        tap(a, x, y)
        waitFor("the menu") { binding(a).menuVisible }
    }

    /**
     * Registered on the reader's event bus during read aloud. It keeps the content of each spoken
     * element in the order its speech starts.
     */
    class Spoken {
        /**
         * A CopyOnWriteArrayList lets the test read the list while events are still being added.
         */
        val started = CopyOnWriteArrayList<String>()
        @Subscribe
        fun onSpeech(event: SpeechEvent) {
            if (event.type == SpeechEvent.TYPE_SPEECH_ELEMENT_START) started.add(event.speechElement.content)
        }
    }

    // ---- library tab ----

    @Test
    fun shelfShowsSavedBookTapOpensReaderLongPressReturnsIt() {
        // A saved epub; the shelf shows it after a placeholder tile.
        shelve("3002", "格林童话", "epub")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // ll_tab3 opens the library tab.
        click(main.findViewById(R.id.ll_tab3))
        var shelf: RecyclerView? = null
        waitFor("the shelf") {
            // The shelf list can sit in a child fragment of the tab, so top fragments and their
            // children are searched. The shelf is the first recycler view holding two items.
            shelf = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstNotNullOfOrNull { f -> f.view?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.adapter?.itemCount == 2 } }
            shelf != null
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = shelf!!.adapter as BaseQuickAdapter<BookInfoBean, *>
        // The placeholder tile first, then the saved book.
        assertEquals(listOf("0", "3002"), adapter.data.map { it.bookId })
        // Below, the child's borrowing history from the server.
        val history = (shelf!!.rootView.findViewById<RecyclerView>(R.id.qzRecycler).adapter as BaseQuickAdapter<*, *>)
        waitFor("the borrowing history") { history.data.isNotEmpty() }
        // The history comes from the server and is kept apart from the local shelf.
        assertEquals(listOf("格林童话"), history.data.map { (it as com.beldetec.apublic.beans.BookRecordBean).bookName })
        // Laid out by hand so that view holders exist for findViewHolderForAdapterPosition.
        shelf!!.measure(0, 0)
        shelf!!.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        click(shelf!!.findViewHolderForAdapterPosition(1)!!.itemView)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, next.component!!.className)
        assertEquals("3002", next.getStringExtra("bookId"))
        // The reader opens the shelf's book.
        val reader = startReader(next)
        waitFor("the book to open") { pages(reader).pageCount > 1 }

        // 810 ms of wall-clock time pass between the tap and the long press. The same pause comes
        // before the snap click in the auto flip test and before each tapText tap.
        Thread.sleep(810)
        shelf!!.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The return dialog is looked for only among child fragments; single() fails if none or
        // several are open.
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single()
        click(dialog.requireDialog().findViewById(R.id.tvBookReturn))
        // A successful return deletes the local book, removes the P1001 borrow of 3002 from the
        // store, and leaves only the placeholder tile on the shelf.
        waitFor("the return") { BookInfoBean.getBook("3002") == null }
        assertTrue(store.where("borrows", "bookId", "3002").none { Store.text(it, "userId") == "P1001" })
        waitFor("the shelf without the book") { adapter.data.map { it.bookId } == listOf("0") }
    }

    @Test
    fun returnOfABookNotBorrowedKeepsItOnTheShelf() {
        // The store holds no borrow of 3003 for this account, so the server refuses the return.
        shelve("3003", "十万个为什么", "txt")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        click(main.findViewById(R.id.ll_tab3))
        var shelf: RecyclerView? = null
        waitFor("the shelf") {
            shelf = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstNotNullOfOrNull { f -> f.view?.findViewById<RecyclerView>(R.id.recycler)?.takeIf { it.adapter?.itemCount == 2 } }
            shelf != null
        }
        shelf!!.measure(0, 0)
        shelf!!.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(810)
        shelf!!.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single()
        click(dialog.requireDialog().findViewById(R.id.tvBookReturn))
        // There is no toast to wait on, so half a second of wall time and a looper drain let the
        // refused request settle.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The server refuses (not borrowed): the book stays saved and on the shelf.
        assertNotNull(BookInfoBean.getBook("3003"))
        assertEquals(2, shelf!!.adapter!!.itemCount)
    }

    @Test
    fun refusedBorrowOfABookNotOnThisDeviceResetsItsButton() {
        // Book 3001 is opened on its detail screen without being on the shelf.
        val intent = Intent(app, BookIntroduceActivity::class.java).putExtra("bookId", "3001")
        val detail = Robolectric.buildActivity(BookIntroduceActivity::class.java, intent).setup().visible().get()
        val borrow = detail.findViewById<TextView>(R.id.tvBorrowing)
        waitFor("the book") { detail.findViewById<TextView>(R.id.tvBookName).text.toString() == "安徒生童话" }
        // Borrowed meanwhile on another device: the server refuses this borrow.
        store.list("borrows").add(com.google.gson.JsonObject().apply { addProperty("userId", "P1001"); addProperty("bookId", "3001") })
        click(borrow)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "已借阅该图书" }
        // After the refusal the button reads 下载阅读 again.
        assertEquals("下载阅读", borrow.text.toString())
    }

    // ---- reading a book ----

    @Test
    fun opensTxtAndEpubTurnsPagesShowsMenuAndSavesProgress() {
        shelve("3003", "十万个为什么", "txt")
        val txt = openReader("3003")
        // Page numbers in the progress are zero-based, so 0 is the first page.
        assertEquals(0, progress(txt)!!.pageNum)
        // Volume down turns the page.
        txt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        txt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        waitFor("page 2") { progress(txt)!!.pageNum == 1 }
        // A swipe from right to left turns the next one.
        val (x, y) = centre(binding(txt).readerView)
        val swipe = SystemClock.uptimeMillis()
        // The swipe starts 100 px right of the centre and moves left in 20 px steps to 100 px
        // left. Each step gets 16 ms of looper time, like the frames of a drag.
        touch(txt, MotionEvent.ACTION_DOWN, swipe, x + 100, y)
        for (dx in 80 downTo -100 step 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(txt, MotionEvent.ACTION_MOVE, swipe, x + dx, y)
        }
        touch(txt, MotionEvent.ACTION_UP, swipe, x - 100, y)
        waitFor("page 3") { progress(txt)!!.pageNum == 2 }
        // A second of looper time lets the page animation settle before the menu tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A tap in the middle of the page shows the menu, whose progress item opens the progress panel; once it has
        // settled, the page read is still the third one.
        showMenu(txt)
        click(binding(txt).llyProgress)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // currentItem is 1 after the progress item. Other tests see 3 after settings, 7 once read
        // aloud starts, −1 while auto flip runs, and −2 after auto flip or read aloud ends.
        assertEquals(1, binding(txt).currentItem)
        val panel = txt.supportFragmentManager.findFragmentById(R.id.frame_layout)!!
        assertEquals(2, progress(txt)!!.pageNum)
        // The counter is one-based, so page index 2 reads 3 over the page count. The seek bar
        // holds the zero-based 2.
        assertEquals("3/${pages(txt).pageCount}", binding(txt).tvChapterNum.text.toString())
        assertEquals(2, panel.requireView().findViewById<android.widget.SeekBar>(R.id.seekbar).progress)
        // Leaving saves the reading position with the book.
        val start = progress(txt)!!.startBookPosition
        // Pausing writes the position into the saved book. Its chapter and atom indexes must equal
        // the start of the page being read.
        readers.last().pause()
        val saved = BookInfoBean.getBook("3003")!!
        assertEquals(start.chapterIndex, saved.documentEntity!!.bookPosition.chapterIndex)
        assertEquals(start.atomIndex, saved.documentEntity!!.bookPosition.atomIndex)
        assertTrue(saved.progress > 0)
        // Opened again, the book resumes on that page.
        txt.finish()
        readers.last().stop().destroy()
        val again = openReader("3003")
        assertEquals(2, progress(again)!!.pageNum)

        shelve("3002", "格林童话", "epub")
        openReader("3002")
        // The epub's chapter names come from its navigation, in order.
        assertEquals(TestBooks.EPUB_NAV_TITLES, ReaderManager.getChapterEntities("3002").map { it.chapterName })
    }

    @Test
    fun unknownBookOrMissingFileShowsTheErrorLayout() {
        // 9999 is not saved, so the error layout shows reader_book_not_found after a single looper
        // drain, with no typesetting.
        val unknown = startReader(readerIntent("9999"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(unknown.getString(R.string.reader_book_not_found), errorText(unknown))

        val book = shelve("3003", "十万个为什么", "txt")
        // Deleting the file leaves the book saved but unreadable. The error shows once loading
        // fails, with zero pages.
        File(book.documentEntity!!.path).delete()
        val missing = startReader(readerIntent("3003"))
        waitFor("the error layout") { errorText(missing) != null }
        assertEquals(0, pages(missing).pageCount)
    }

    // ---- display settings ----

    @Test
    fun settingsChangeFontSpacingBackgroundAndEffect() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        // The page count before any change; a larger font must raise it.
        val before = pages(a).pageCount
        val prefs = ReaderSharePreferences.getInstance(a)
        val size = prefs.fontSize
        showMenu(a)
        click(binding(a).rlySettings)
        assertEquals(3, binding(a).currentItem)
                // Each tap grows the font by 1 sp and typesets the book again, until it needs more pages.
        for (i in 1..8) {
            click(binding(a).frameLayout.findViewById(R.id.img_font_bigger))
            waitFor("typesetting") { !binding(a).paginating && pages(a).pageCount > 0 }
            // At most eight taps. The loop stops at the first tap that adds a page, so the test
            // does not depend on how many sizes the text needs.
            if (pages(a).pageCount > before) break
        }
        assertTrue(prefs.fontSize > size)
        assertTrue(pages(a).pageCount > before)
        click(binding(a).frameLayout.findViewById(R.id.img_space_small))
        // img_space_small sets a line spacing of 1.6, img_bg_fourth turns night mode on, and
        // tv_smooth selects the horizontal effect.
        assertEquals(1.6f, prefs.lineSpacing, 0.001f)
        click(binding(a).frameLayout.findViewById(R.id.img_bg_fourth))
        assertTrue(prefs.isNightMode)
        click(binding(a).frameLayout.findViewById(R.id.tv_smooth))
        assertEquals(PageEffectConstants.HORIZONTALLY, prefs.pageFlippingEffect)
        // The preference changes on the click itself, but the view's page effect follows later,
        // hence the wait.
        waitFor("the smooth effect") { binding(a).readerView.pageEffect == PageEffectConstants.HORIZONTALLY }
    }

    // ---- table of contents ----

    @Test
    fun catalogueListsChaptersAndJumpsToOne() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        showMenu(a)
        click(binding(a).llyCatalog)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CatalogAndBookmarkActivity::class.java.name, next.component!!.className)
        val catalog = Robolectric.buildActivity(CatalogAndBookmarkActivity::class.java, next).setup().visible().get()
        var list: RecyclerView? = null
        waitFor("the chapters") {
            // The first fragment with a recycler view is the chapter list. It must show one row
            // per TXT_CHAPTERS entry.
            list = catalog.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler) }
            (list?.adapter?.itemCount ?: 0) == TestBooks.TXT_CHAPTERS.size
        }
        list!!.measure(0, 0)
        list!!.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list!!.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(find(row, TextView::class.java)!!.text.toString().isNotEmpty())
        click(row)
        // The expected page is the first page of the third chapter, as ReaderManager reports it.
        val third = ReaderManager.getChapterEntities("3003")[2].pageNum
        waitFor("the third chapter") { progress(a)!!.pageNum == third }
        assertEquals(2, progress(a)!!.readerPageEntity.chapterIndex)
        // Picking a chapter closes the catalogue.
        assertTrue(catalog.isFinishing)
    }

    // ---- bookmarks ----

    @Test
    fun bookmarkIsAddedListedJumpedToAndRemovedThroughTheProvider() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        // A book's bookmarks are read back through the app's content provider, addressed by
        // package name, the BookmarkContract path and the book id.
        val uri = Uri.parse("content://${app.packageName}/${BookmarkContract.Bookmarks.PATH}/3003")
        // Each call runs a new query, and use closes the cursor.
        fun count() = app.contentResolver.query(uri, null, null, null, null)!!.use { it.count }
        showMenu(a)
        click(binding(a).ivBookmark)
        waitFor("the bookmark") { count() == 1 }
        // bookmarkId −1 means the page has no bookmark; the icon state follows once an id is
        // assigned.
        waitFor("the bookmark icon") { binding(a).bookmarkId != -1 }
        // The page shows its mark at the top right, with nothing of the reader's top band (the clock-in square) over it.
        assertTrue(shownPage(a, 0)!!.ivBookmark.let { it.isShown && it.width > 0 } && !binding(a).ivClockIn.isShown)
        // On the next page, the catalogue's 书签 tab lists the bookmark (BookmarkEntity.loadAll), whose tap jumps back.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        waitFor("page 2") { progress(a)!!.pageNum == 1 }
        // The volume key turns the page without closing the menu, so the catalogue button can be
        // clicked directly.
        assertTrue(binding(a).menuVisible)
        click(binding(a).llyCatalog)
        val catalog = Robolectric.buildActivity(CatalogAndBookmarkActivity::class.java, shadowOf(a).nextStartedActivity).setup().visible().get()
        // The tab bar's first child holds the tabs: index 1 is 书签, and index 2, used in the
        // selection test, is 笔记.
        val tab = (catalog.findViewById<ViewGroup>(R.id.pager_tabs).getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        assertEquals("书签", tab.text.toString())
        click(tab)
        val marks = catalog.supportFragmentManager.fragments.first { it is BookMarkFragment }.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor("the bookmark row") { (marks.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        tapRow(marks, 0)
        // The bookmark was on page index 0, so tapping its row brings the reader back there and
        // closes the catalogue.
        waitFor("the bookmarked page") { progress(a)!!.pageNum == 0 }
        assertTrue(catalog.isFinishing)
        showMenu(a)
        // Tapping the icon on a marked page removes that page's bookmark.
        click(binding(a).ivBookmark)
        waitFor("the bookmark removed") { count() == 0 }
    }

    // ---- search in book ----

    @Test
    fun searchFindsAWordAndJumpsToItsPage() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        showMenu(a)
        click(binding(a).ivSearch)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ReadSearchActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(ReadSearchActivity::class.java, next).setup().visible().get()
        val list = search.findViewById<RecyclerView>(R.id.recycler)
        // A word the book lacks finds nothing: the empty state replaces the list.
        search.findViewById<EditText>(R.id.ed_search).setText("雪花")
        click(search.findViewById(R.id.tv_search))
        // With no hits, the list stops being shown.
        waitFor("the empty state") { !list.isShown }
        // 萤火虫 stands ten times in the third chapter, and only there.
        search.findViewById<EditText>(R.id.ed_search).setText("萤火虫")
        click(search.findViewById(R.id.tv_search))
        waitFor("the results") { (list.adapter?.itemCount ?: 0) > 0 }
        // Exactly ten rows, one per occurrence in the text.
        assertEquals(10, list.adapter!!.itemCount)
        // Pulled down, the list searches again: the same rows, and the refresh ends.
        val refresh = search.findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        val (rx, ry) = centre(refresh)
        val down = SystemClock.uptimeMillis()
        // A 600 px downward drag from the centre, in ten steps, pulls the refresh header. After
        // release the state must have left None, and it returns to None once the repeated search
        // is done.
        touch(search, MotionEvent.ACTION_DOWN, down, rx, ry)
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(search, MotionEvent.ACTION_MOVE, down, rx, ry + i * 60)
        }
        touch(search, MotionEvent.ACTION_UP, down, rx, ry + 600)
        assertTrue(refresh.state != RefreshState.None)
        waitFor("the refresh to end") { refresh.state == RefreshState.None }
        assertEquals(10, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // The first result is in the third chapter, index 2.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor("the page of the word") { progress(a)!!.readerPageEntity.chapterIndex == 2 }
        assertTrue(search.isFinishing)
        // The result bar steps through the results; a tap on the page outside it leaves the search.
        val bar = a.findViewById<View>(R.id.reader_search_controls)
        waitFor("the result bar") { bar.isShown }
        val (x, y) = centre(binding(a).readerView)
        // A tap on the page while the result bar shows closes the bar without opening the menu.
        tap(a, x, y)
        assertEquals(View.GONE, bar.visibility)
        assertFalse(binding(a).menuVisible)
    }

    // ---- auto page flip ----

    @Test
    fun autoFlipScrollsThroughTheBookAndStopsAtItsEnd() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        showMenu(a)
        click(binding(a).rlySettings)
        Thread.sleep(810)
        // lly_snap starts auto flip; performClick triggers it without a touch.
        binding(a).frameLayout.findViewById<View>(R.id.lly_snap).performClick()
        // Continuous scrolling (effect 32) with the menu closed.
        assertEquals(-1, binding(a).currentItem)
        assertEquals(32, binding(a).readerView.pageEffect)
        assertFalse(binding(a).menuVisible)
        assertEquals(0, progress(a)!!.pageNum)
        val shown = mutableListOf<Int>()
        ViewModelProvider(a).get(ReaderViewModel::class.java).readerProgressEntityLiveData.observe(a) { shown += it.pageNum }
        // Robolectric runs the scroll's animation frames without waiting: the pages go by to the end of the book, each
        // one counted as it comes up, and flipping stops there; the chosen effect comes back on the page reached.
        waitFor("the end of the book") { binding(a).currentItem == -2 }
        // distinct keeps first appearances in order, so every page index from 0 to the last must
        // have come up, in order, with none skipped.
        assertEquals((0 until pages(a).pageCount).toList(), shown.distinct())
        assertEquals(pages(a).pageCount - 1, progress(a)!!.pageNum)
        assertEquals(ReaderSharePreferences.getInstance(a).pageFlippingEffect, binding(a).readerView.pageEffect)

        // A short book, from its second page: the pages scroll up to its end as well.
        a.finish()
        readers.last().pause().stop().destroy()
        // repeat = 1 gives a short text of three pages.
        shelve("3005", "四季", "txt", repeat = 1)
        val short = openReader("3005")
        assertEquals(3, pages(short).pageCount)
        short.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        short.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        waitFor("page 2") { progress(short)!!.pageNum == 1 }
        var scrolled = 0
        // dy is summed to show the pager really scrolled to the end rather than jumping there.
        find(binding(short).readerView, RecyclerView::class.java)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolled += dy
            }
        })
        showMenu(short)
        click(binding(short).rlySettings)
        Thread.sleep(810)
        binding(short).frameLayout.findViewById<View>(R.id.lly_snap).performClick()
        waitFor("the end of the short book") { binding(short).currentItem == -2 }
        assertTrue(scrolled > 0)
        // Reaching the end shows the reader_last_page toast.
        assertEquals(short.getString(R.string.reader_last_page), ShadowToast.getTextOfLatestToast())
    }

    // ---- read aloud ----

    @Test
    fun readAloudSpeaksTheFirstSentences() {
        // The TTS service is created directly and its binder registered for bindService, so the
        // reader binds to this instance.
        val service = Robolectric.buildService(TTSService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, TTSService::class.java), service.onBind(Intent(app, TTSService::class.java)))
        shelve("3003", "十万个为什么", "txt")
        val spoken = Spoken()
        // Registered before the reader opens and unregistered in finally, so a failure does not
        // leave it on the bus.
        ReaderEventBus.register(spoken)
        try {
            val a = openReader("3003")
            showMenu(a)
            click(binding(a).ivAloud)
            waitFor("speech") { binding(a).currentItem == 7 }
            // The first three spoken elements must equal the first three sentences of the test
            // text, in order, within up to 60 s.
            val expected = TestBooks.txtSentences().take(3)
            waitFor("three sentences", 60_000) { spoken.started.size >= 3 }
            assertEquals(expected, spoken.started.take(3))
            // A tap on the page shows the read-aloud panel over the page; its 退出 ends the reading.
            val (x, y) = centre(binding(a).readerView)
            tap(a, x, y)
            waitFor("the read-aloud panel") { binding(a).readAloudShowing }
            click(a.findViewById(R.id.lly_end_speech))
            // 退出 sets currentItem to −2 and hides the panel.
            assertEquals(-2, binding(a).currentItem)
            assertFalse(binding(a).readAloudShowing)
        } finally {
            ReaderEventBus.unregister(spoken)
        }
    }

    @Test
    fun audioPausedByTheUserStaysPausedWhenFocusComesBack() {
        val audio = ReaderAudioManager.getInstance(app)
        // The audio manager is used directly, with no reader activity.
        audio.startPlayBackgroundAudios(AudioElement(Uri.parse("content://reader/3003?assert=a.mp3")))
        assertTrue(audio.isInPlayingState)
        audio.playOrPause()
        assertFalse(audio.isInPlayingState)
        // a call takes the focus for a while and gives it back
        audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertFalse(audio.isInPlayingState)
        // playback that the focus loss paused comes back with the focus
        audio.playOrPause()
        audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(audio.isInPlayingState)
        audio.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(audio.isInPlayingState)
        // The manager comes from getInstance for the app, so it is released before the test ends.
        audio.release()
    }

    // ---- text selection ----

    /** The binding of the page view on screen that shows the page, else null. */
    private fun shownPage(a: Activity, pageNum: Int): ReaderSinglePageViewBinding? {
        // Only attached children of the pager are checked, so a page scrolled out gives null.
        // Children that are not ViewGroups, or have no page binding, are skipped.
        val pager = find(binding(a).readerView, RecyclerView::class.java)!!
        for (i in 0 until pager.childCount) {
            val page = pager.getChildAt(i) as? ViewGroup ?: continue
            val b = DataBindingUtil.getBinding<ReaderSinglePageViewBinding>(page.getChildAt(0)) ?: continue
            if (b.readerPageEntity?.pageNum == pageNum) return b
        }
        return null
    }

    private fun touch(a: Activity, action: Int, down: Long, x: Float, y: Float) {
        // Every event of one gesture must carry the same down time; the event time is the current
        // uptime.
        a.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    /**
     * Long press on the word's first character, drag to its last one and release, as a user selects text: the selection
     * pop opens. The word is found with the reader's search and its page brought on screen first.
     */
    private fun select(a: ReaderActivity, word: String) {
        // The first hit of the reader's own search supplies the page and character range of the
        // word.
        val found = ReaderManager.findSearchText("3003", word, 20, 0, 20)[0]
        ReaderManager.pageSwitch("3003", found.pageNum, false)
        waitFor("the page with the word") { shownPage(a, found.pageNum) != null }
        val page = shownPage(a, found.pageNum)!!
        // The text rectangles are in page coordinates. Adding the reader view's window origin and
        // the page view's offset in its parent gives window coordinates.
        val boxes = page.abstractBook.getTextRects(page.readerPageEntity, found.startPosition, found.endPosition)
        val pageView = page.root.parent as View
        val origin = IntArray(2).also { binding(a).readerView.getLocationInWindow(it) }
        // One pixel inside the first box's left edge and the last box's right edge, so the touches
        // land on the first and last characters.
        fun x(r: android.graphics.RectF, atEnd: Boolean) = origin[0] + pageView.left + if (atEnd) r.right - 1 else r.left + 1
        fun y(r: android.graphics.RectF) = origin[1] + pageView.top + r.centerY()
        // The previous popup is remembered so that an old one cannot satisfy the wait.
        val before = shadowOf(app).latestPopupWindow
        // The whole gesture is retried until a new popup shows: a 1 s hold makes the long press,
        // then a drag to the last character and a release.
        waitFor("the selection pop") {
            val down = SystemClock.uptimeMillis()
            touch(a, MotionEvent.ACTION_DOWN, down, x(boxes[0], false), y(boxes[0]))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
            touch(a, MotionEvent.ACTION_MOVE, down, x(boxes.last(), true), y(boxes.last()))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            touch(a, MotionEvent.ACTION_UP, down, x(boxes.last(), true), y(boxes.last()))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).latestPopupWindow.let { it != null && it !== before && it.isShowing }
        }
    }

    @Test
    fun selectionHighlightsCopiesAndOpensNoteEditor() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        select(a, "萤火虫")
        // The server answers after the pop has told the page to look for marks, as a real network does.
        server.server().dispatcher.let { d -> server.server().dispatcher = object : okhttp3.mockwebserver.Dispatcher() { override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = d.dispatch(request).setHeadersDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS) } }
        click(shadowOf(app).latestPopupWindow!!.contentView.findViewById(R.id.ivYellowBg))
        // Saved on the server for the account, then kept locally with the server's note id.
        waitFor("the local note") { NoteDetailEntity.getNoteList("3003").size == 1 }
        // The highlight reaches the page on screen at once (its clip view draws the marks it was given).
        waitFor("the mark on the page") { com.braravik.reader.view.ReaderClipView::class.java.getDeclaredField("customElements").apply { isAccessible = true }.get(shownPage(a, progress(a)!!.pageNum)!!.pageView.mBinding.readerClipView) != null }
        val local = NoteDetailEntity.getNoteList("3003")[0]
        // The server's copy is found by the local appNoteId, and its bookNoteid must equal the id
        // kept locally.
        val note = store.where("notes", "appNoteId", local.appNoteId).single()
        assertEquals("P1001", Store.text(note, "userId"))
        // The yellow button saves readnoteColor 1.
        assertEquals("1", Store.text(note, "readnoteColor"))
        assertEquals(Store.text(note, "bookNoteid"), local.bookNoteid.toString())
        assertEquals("萤火虫", NoteDetailEntity.getNoteList("3003")[0].annotation)
        // The mark is served back to the reader through the content provider.
        val custom = Uri.parse("content://${app.packageName}/custom/3003")
        // The provider's custom path returns one mark for book 3003.
        assertEquals(1, app.contentResolver.query(custom, null, null, null, null)!!.use { it.count })

        select(a, "苹果")
        click(shadowOf(app).latestPopupWindow!!.contentView.findViewById(R.id.tvCopy))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("苹果", clip.getItemAt(0).text.toString())

        select(a, "稻谷")
        click(shadowOf(app).latestPopupWindow!!.contentView.findViewById(R.id.tvNote))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, next.component!!.className)
        // The note editor shows the selection; an empty note is refused, a written one is saved with the server.
        val edit = Robolectric.buildActivity(NoteEditActivity::class.java, next).setup().visible().get()
        assertEquals("稻谷", edit.findViewById<TextView>(R.id.tvNoteTitle).text.toString())
        // Saving an empty note keeps the editor open and adds no local note.
        click(edit.findViewById(R.id.tvSave))
        assertFalse(edit.isFinishing)
        assertEquals(1, NoteDetailEntity.getNoteList("3003").size)
        edit.findViewById<EditText>(R.id.etNoteContent).setText("秋天是收获的季节")
        click(edit.findViewById(R.id.tvSave))
        assertTrue(edit.isFinishing)
        waitFor("the note saved") { store.where("notes", "content", "秋天是收获的季节").isNotEmpty() }
        val written = store.where("notes", "content", "秋天是收获的季节").single()
        // A written note is stored with readnoteType 0; the archive test sees type 2 for a filed
        // selection.
        assertEquals("0", Store.text(written, "readnoteType"))
        assertEquals("3003", Store.text(written, "bookId"))

        // The catalogue's 笔记 tab quotes each mark's words (newest first), with the written note under its quote.
        waitFor("both notes kept") { NoteDetailEntity.getNoteList("3003").size == 2 }
        showMenu(a)
        click(binding(a).llyCatalog)
        val catalog = Robolectric.buildActivity(CatalogAndBookmarkActivity::class.java, shadowOf(a).nextStartedActivity).setup().visible().get()
        // Index 2 of the tab bar is the 笔记 tab.
        click((catalog.findViewById<ViewGroup>(R.id.pager_tabs).getChildAt(0) as ViewGroup).getChildAt(2))
        val notes = catalog.supportFragmentManager.fragments.first { it is BookNoteTabFragment }.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor("the note rows") { (notes.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // Newest first: the written note on 稻谷 comes before the highlight on 萤火虫.
        assertEquals(listOf("稻谷", "萤火虫"), (0..1).map { rowText(notes, it, R.id.tvBookContent) })
        assertEquals("秋天是收获的季节", rowText(notes, 0, R.id.tvContent))
    }

    @Test
    fun noteEditorOfAMarkWithoutAStoredNoteStillAnswersItsButtons() {
        val book = shelve("3003", "十万个为什么", "txt")
        // A mark on the page whose note is not kept on this device.
        val record = ReaderRecordEntity().apply { recordId = "N-none"; bookSource = "稻谷" }
        val host = caller()
        NoteEditActivity.start(host, book, record)
        val edit = Robolectric.buildActivity(NoteEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        assertEquals("", edit.findViewById<EditText>(R.id.etNoteContent).text.toString())
        click(edit.findViewById(R.id.tvCancel))
        assertTrue(edit.isFinishing)
    }

    /** The translation text of the look-up dialog opened on the reader. */
    private fun lookUpText(a: ReaderActivity): TextView =
        (a.supportFragmentManager.findFragmentByTag("PopSearchFragment") as DialogFragment).requireView().findViewById(R.id.tvTranslate)

    /** Waits until the stand-in server has answered the dictionary for the word, then lets the answer reach the screen. */
    private fun awaitDictionary(word: String) {
        // Polls the server's request queue for up to 30 s, 20 ms per take, also moving 20 ms of
        // looper time. Requests for other paths or words are dropped until this word's request is
        // seen.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            assertTrue("timed out waiting for the look-up of $word", System.currentTimeMillis() < end)
            // takeRequest returns null when nothing arrived in time; the null-safe chain then
            // skips the check.
            val request = server.server().takeRequest(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A proxied request names the dictionary's own host: its request line holds the absolute address.
            val url = request?.let { it.requestLine.split(" ")[1].toHttpUrlOrNull() }
            if (url?.encodedPath == "/api/dictionary.php" && url.queryParameter("w") == word) break
        }
        // After the request is seen, about half a second of wall and looper time lets the reply be
        // handled and shown.
        repeat(25) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun lookUpShowsTheTranslationOfTheSelectionOrNoMeaning() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        select(a, "萤火虫")
        click(shadowOf(app).latestPopupWindow!!.contentView.findViewById(R.id.tvSearch))
        // The dialog starts out with the no_paraphrase text, so any change means the translation
        // arrived.
        waitFor("the translation") { lookUpText(a).text.toString() != a.getString(R.string.no_paraphrase) }
        assertEquals("[yíng huǒ chóng]\nfirefly\nglowworm\n", lookUpText(a).text.toString())
        (a.supportFragmentManager.findFragmentByTag("PopSearchFragment") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // A word the dictionary does not know keeps the no-meaning text.
        select(a, "苹果")
        click(shadowOf(app).latestPopupWindow!!.contentView.findViewById(R.id.tvSearch))
        // For an unknown word the text never changes, so the wait is on the request itself rather
        // than on the screen.
        awaitDictionary("苹果")
        assertEquals(a.getString(R.string.no_paraphrase), lookUpText(a).text.toString())
    }

    @Test
    fun archiveFilesTheSelectionInThePickedGroup() {
        shelve("3003", "十万个为什么", "txt")
        val a = openReader("3003")
        select(a, "稻谷")
        click(shadowOf(app).latestPopupWindow!!.contentView.findViewById(R.id.tvFile))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ArchivedActivity::class.java.name, next.component!!.className)
        // isSelect true opens the archive screen for picking a group.
        assertTrue(next.getBooleanExtra("isSelect", false))
        val screen = Robolectric.buildActivity(ArchivedActivity::class.java, next).setup().visible().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        @Suppress("UNCHECKED_CAST")
        val groups = recycler.adapter as BaseQuickAdapter<ArchivedSectionBean, *>
        // Headers and groups share the adapter; the wait ends once a group row exists.
        waitFor("the groups") { groups.data.any { !it.isHeader } }
        // Nothing picked is refused on the screen.
        click(screen.findViewById(R.id.llBottom))
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // The row is found by group name, so the result does not depend on row order.
        click(recycler.findViewHolderForAdapterPosition(groups.data.indexOfFirst { it.data?.groupName == "数学错题" })!!.itemView)
        click(screen.findViewById(R.id.llBottom))
        waitFor("the note filed") { screen.isFinishing }
        // Exactly one document is filed under G2, the group picked by name.
        val doc = store.where("docs", "docGroupId", "G2").single()
        assertEquals("P1001", Store.text(doc, "userId"))
        assertEquals("3003", Store.text(doc, "bookId"))
        assertTrue(Store.text(doc, "bookContent")!!.contains("稻谷"))
        val note = store.where("notes", "docId", Store.text(doc, "docId")).single()
        // The filed selection is also saved as a note of type 2 that points at the document.
        assertEquals("2", Store.text(note, "readnoteType"))

        // The group's documents list it.
        ArchivedDetailActivity.startActivity(screen, "G2", "数学错题")
        // The detail screen is built from the intent recorded on the archive screen.
        val detail = Robolectric.buildActivity(ArchivedDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val docs = detail.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<ArchivedContentBean, *>
        waitFor("the group's documents") { docs.data.isNotEmpty() }
        assertEquals(listOf(Store.text(doc, "docId")), docs.data.map { it.docId })
        // The count reads 共1篇 for the single document.
        assertEquals("共1篇", detail.findViewById<TextView>(R.id.tvArchivedNum).text.toString())
    }

    // ---- interactive EPUB content ----

    /** An EPUB of two chapters: the first links a web page and the second chapter, in paragraph text. */
    private fun linkedEpub(dir: File): File {
        val file = File(dir, "links.epub")
        // use closes the zip stream, and with it the file, even if a write fails.
        java.util.zip.ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(java.util.zip.ZipEntry(name))
                zip.write(text.toByteArray(Charsets.UTF_8))
                zip.closeEntry()
            }
            fun chapter(heading: String, body: String) = """<?xml version="1.0" encoding="utf-8"?>
<html xmlns="http://www.w3.org/1999/xhtml"><head><title>$heading</title></head><body><h1>$heading</h1>$body</body></html>"""
            // mimetype is the first entry, as the EPUB container format requires.
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
<rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            // container.xml points here, and the spine orders c1 before c2, which gives chapter
            // indexes 0 and 1.
            put("OEBPS/content.opf", """<?xml version="1.0" encoding="utf-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="id">
<metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:identifier id="id">links-1</dc:identifier><dc:title>安徒生童话</dc:title></metadata>
<manifest><item id="c1" href="c1.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="c2.xhtml" media-type="application/xhtml+xml"/></manifest>
<spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            // The first chapter holds an external http link and a link to c2.xhtml inside the
            // book.
            put("OEBPS/c1.xhtml", chapter("丑小鸭", "<p>想知道<a href=\"http://example.org/story\">更多故事</a>吗？</p><p>也可以<a href=\"c2.xhtml\">翻到夜莺</a>读下去。</p>"))
            put("OEBPS/c2.xhtml", chapter("夜莺", "<p>皇帝的花园里住着一只夜莺。</p>"))
        }
        return file
    }

    /** A tap on the middle of the text on the shown page. */
    private fun tapText(a: ReaderActivity, bookId: String, text: String) {
        // The page is found as in select, but with no page switch, so the text must already be on
        // a shown page.
        val found = ReaderManager.findSearchText(bookId, text, 20, 0, 20)[0]
        waitFor("the page with the text") { shownPage(a, found.pageNum) != null }
        val page = shownPage(a, found.pageNum)!!
        // The centre of the text's first rectangle is tapped, offset by the page view's window
        // position.
        val box = page.abstractBook.getTextRects(page.readerPageEntity, found.startPosition, found.endPosition)[0]
        val pageView = find(page.root, com.braravik.reader.view.PageView::class.java)!!
        val origin = IntArray(2).also { pageView.getLocationInWindow(it) }
        // The same 810 ms wall-clock pause as before the long press on the shelf.
        Thread.sleep(810)
        tap(a, origin[0] + box.centerX(), origin[1] + box.centerY())
    }

    @Test
    fun webLinkOpensInTheWebDialogAndBookLinkJumpsToItsChapter() {
        // Saved like shelve does it, but with this generated file instead of a TestBooks one.
        val file = linkedEpub(File(app.filesDir, "book_3001").apply { mkdirs() })
        BookInfoBean.saveBook(BookInfoBean().apply {
            bookId = "3001"; bookName = "安徒生童话"; bookFormat = "epub"
            documentEntity = DocumentEntity().apply { bookUuid = "3001"; type = 2; path = file.path; secretKey = BookSecretKey() }
        })
        val a = openReader("3001")
        tapText(a, "3001", "更多故事")
        // The http link opens a WebViewDialogFragment whose view is the WebView itself, loading
        // that address.
        val web = a.supportFragmentManager.findFragmentByTag("WebViewDialogFragment") as DialogFragment
        assertEquals("http://example.org/story", shadowOf(web.requireView() as android.webkit.WebView).lastLoadedUrl)
        web.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        // The web link does not move the reader, which is still in chapter 0.
        assertEquals(0, progress(a)!!.readerPageEntity.chapterIndex)
        tapText(a, "3001", "翻到夜莺")
        // The in-book link jumps to chapter index 1 without opening the menu.
        waitFor("the second chapter") { progress(a)!!.readerPageEntity.chapterIndex == 1 }
        assertFalse(binding(a).menuVisible)
    }
}
