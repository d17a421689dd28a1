/*
 * Drives the reader end to end under Robolectric and checks what it reports. Typesetting and
 * release report back asynchronously, so every wait goes through pumpUntil, which advances the
 * main looper until a flag turns true: Docs counts openings and failures, and Closed counts
 * BOOK_CLOSED events from ReaderEventBus. The page adapter and the shown page views are reached by
 * walking the view tree from the ReaderView. tearDown releases the book and waits for its close
 * before destroying the activity, then drains the main looper so that no queued event reaches a
 * later test.
 */
package com.braravik.reader

import android.app.Activity
import android.app.Application
import android.graphics.PointF
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.base.context.ContextManager
import com.braravik.reader.adapter.PageAdapter
import com.braravik.reader.constants.PageEffectConstants
import com.braravik.reader.core.AbstractBook
import com.braravik.reader.core.ReaderManager
import com.braravik.reader.core.entities.ChapterPageEntity
import com.braravik.reader.core.entities.DocumentEntity
import com.braravik.reader.core.entities.ReaderPageEntity
import com.braravik.reader.core.entities.SearchResultEntity
import com.braravik.reader.databinding.ReaderSinglePageViewBinding
import com.braravik.reader.event.ReaderEvent
import com.braravik.reader.event.ReaderEventBus
import com.braravik.reader.listener.DocumentListener
import com.braravik.reader.providers.CustomContract
import com.braravik.reader.ui.constants.ReaderConstants
import com.braravik.reader.utils.FileUtils
import com.braravik.reader.utils.ReaderAttrAdapter
import com.braravik.reader.view.CouplePageView
import com.braravik.reader.view.OverScrollView
import com.braravik.reader.view.ReaderView
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The reader as the app joins it: ReaderManager.initKernel, then a ReaderView (with its PageAdapter and page views) in a
 * plain activity opens the book, as AbstractReaderActivity does, over the kernel stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderTest {
    /**
     * Pixel size of a page: openBook typesets at it and setUp lays the view out at it, so pages
     * and view agree. textSize is the base size that the page-count test doubles and then
     * restores.
     */
    private val width = 360
    private val height = 600
    private val textSize = 24

    private lateinit var app: Application
    private lateinit var controller: ActivityController<Activity>
    private lateinit var readerView: ReaderView
    private val docs = Docs()

    /**
     * open() and retypeset() compare opened with its value from before their call, so every
     * finished typesetting, a re-typeset included, must raise it. failure keeps the last error
     * code, and tearDown waits for a close only if one of the two changed. The fields are volatile
     * so the polling loop sees writes from any thread.
     */
    class Docs : DocumentListener {
        @Volatile var opened = 0
        @Volatile var failure: Int? = null
        override fun onPaginating(doc: DocumentEntity?, progress: Float) {}
        override fun onDocOpened(doc: DocumentEntity?) { opened++ }
        override fun onDocOpenFailed(doc: DocumentEntity?, errorCode: Int, msg: String?) { failure = errorCode }
        override fun onDocClosed(doc: DocumentEntity?) {}
    }

    /** Books closed (posted once a book's release has run on its typesetting thread). */
    class Closed {
        @Volatile var count = 0
        @Subscribe
        fun onReaderEvent(event: ReaderEvent) {
            if (event.action == ReaderEvent.BOOK_CLOSED) count++
        }
    }

    private val closed = Closed()

    @Before
    fun setUp() {
        // Registered before any book opens and unregistered only after tearDown's wait, so the
        // close of this test's book is not missed.
        ReaderEventBus.register(closed)
        app = RuntimeEnvironment.getApplication()
        // the app's reader content provider (bookmarks, notes) reads the user through ContextManager
        ContextManager.context = app
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        readerView = ReaderView(controller.get())
        controller.get().setContentView(readerView, ViewGroup.LayoutParams(width, height))
        // Listener, flip effect and text size are set before any open(), so the first typesetting
        // already uses them and its onDocOpened is counted.
        readerView.addDocumentListener(docs)
        readerView.setPageFlipEffect(PageEffectConstants.OVER)
        readerView.setTextSize(textSize)
    }

    @After
    fun tearDown() {
        if (::readerView.isInitialized) {
            readerView.release()
            // A book being released holds back the next book's opening (AbstractBook counts them), so the release
            // must have run before the test ends.
            if (docs.opened > 0 || docs.failure != null) pumpUntil("the book to close") { closed.count > 0 }
            controller.pause().stop().destroy()
        }
        ReaderEventBus.unregister(closed)
        // The reader's bus delivers main-thread events through one handler message at a time; one left queued when the
        // test ends would be dropped and stop main-thread delivery for the later tests, so the main looper is drained.
        var quiet = 0
        val end = System.currentTimeMillis() + 5_000
        // quiet resets to 0 whenever the looper still has work, so the loop ends after five idle
        // checks in a row or after 5 s at most. Each check follows 50 ms of looper time and 20 ms
        // of real sleep.
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            quiet = if (shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
        }
    }

    // ---- helpers ----

    private fun pumpUntil(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        // done is checked before any pumping, so a condition that is already true returns at once.
        // Each round runs the main-looper messages due in the next 20 ms of Robolectric's clock,
        // then sleeps 5 ms so other threads can progress. Past the deadline, fail() throws and
        // ends the test with the description.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun defaultFont() = File(app.filesDir, ReaderConstants.DEFAULT_FONT_PATH).path

    /** initKernel, then ReaderView.openBook at the test's page size, waiting for the whole book to be typeset. */
    private fun open(entity: DocumentEntity, fontPath: String = defaultFont(), waitOpened: Boolean = true) {
        // Robolectric lists an asset folder of the packaged apk (which has no folder entries) with the full paths of the
        // files below it rather than its children, so the reader's copy would not make the font's folder: made here.
        File(app.filesDir, File(ReaderConstants.DEFAULT_FONT_PATH).parent!!).mkdirs()
        assertTrue("initKernel", ReaderManager.getInstance().initKernel(app, entity))
        // ReaderManager is process-wide and copies the QzKernel assets once per process; Robolectric gives each test
        // a fresh files folder, so later tests copy them there the same way.
        if (!File(defaultFont()).isFile) {
            assertTrue(FileUtils.copyAssets(app, "QzKernel", app.filesDir.path, false))
        }
        // The font is given by file name and full path. A path to an absent file does not throw
        // here; the later open fails instead, as missingFontFailsOpeningWithTheFontReason checks.
        readerView.setFontPath(File(fontPath).name, fontPath)
        // Snapshot taken before openBook, so an onDocOpened that arrives during the call still
        // counts. With waitOpened false, the caller waits for its own outcome, as the failing open
        // does.
        val before = docs.opened
        readerView.openBook(entity, width, height)
        if (waitOpened) pumpUntil("the book to open") { docs.opened > before }
    }

    /**
     * Changing the text size of an open book typesets it again. The method waits for the next
     * onDocOpened and then reads the adapter's new page count, for example at 48 and then back at
     * 24.
     */
    private fun retypeset(size: Int): Int {
        val before = docs.opened
        readerView.setTextSize(size)
        pumpUntil("typesetting at $size") { docs.opened > before }
        return pages().pageCount
    }

    /**
     * Depth-first search in child order: it returns the root itself when the root matches, else
     * the first match below it, else null.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun pages(): PageAdapter = find(readerView, RecyclerView::class.java)!!.adapter as PageAdapter

    /** The binding of the shown page view for a page number (the page views hold the book they draw). */
    private fun shownPage(pageNum: Int): ReaderSinglePageViewBinding? {
        // Only the pager's laid-out children are checked, so the result stays null until the page
        // is on screen, which is why callers poll it. Each child's first child is taken as a
        // binding root; children that are not ViewGroups or have no binding are skipped.
        val pager = find(readerView, RecyclerView::class.java)!!
        for (i in 0 until pager.childCount) {
            val page = pager.getChildAt(i) as? ViewGroup ?: continue
            val binding = DataBindingUtil.getBinding<ReaderSinglePageViewBinding>(page.getChildAt(0)) ?: continue
            if (binding.readerPageEntity?.pageNum == pageNum) return binding
        }
        return null
    }

    private fun pageOf(pageNum: Int): ReaderPageEntity = pages().getReaderPageEntityByPageNum(pageNum)

    // ---- tests ----

    @Test
    fun txtPageCountIsAboveZeroAndStableForAFontSize() {
        open(TestBooks.txt(app.filesDir))
        val count = pages().pageCount
        // Each chapter's paragraphs are repeated REPEAT times, so each chapter runs over several
        // pages and the book has more pages than chapters.
        assertTrue("pages $count", count > TestBooks.TXT_CHAPTERS.size)
        assertEquals((0 until count).toList(), (0 until count).map { pageOf(it).pageNum })
        // Doubling 24 to 48 must add pages, and going back to 24 must restore the first count, so
        // the count depends only on the font size.
        assertTrue("a larger font needs more pages", retypeset(textSize * 2) > count)
        assertEquals(count, retypeset(textSize))
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    fun spreadLayoutGivesThePageNumberOfAPage() {
        open(TestBooks.txt(app.filesDir))
        // Under the xlarge-land qualifier the adapter must lay pages out in two-page spreads.
        assertTrue(pages().isHorizontalLayoutInTablet)
        // Even in spread layout, the adapter gives a page's own number, 3 and 6 here.
        assertEquals(3, pages().getPageNumByReaderPageEntity(pageOf(3)))
        assertEquals(6, pages().getPageNumByReaderPageEntity(pageOf(6)))
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    fun spreadAfterAChapterOfOddLengthTakesTheNextChaptersFirstPage() {
        val entity = TestBooks.txt(app.filesDir)
        open(entity)
        val adapter = pages()
        val all = (0 until adapter.pageCount).map { pageOf(it) }
        // the first two chapters as one batch, shown at their last spread, then the third chapter after them
        val first = all.filter { it.chapterIndex < 2 }
        // An odd count leaves the batch's last spread holding one page, which is the case under
        // test. For example, seven pages give spreads 0–1, 2–3, 4–5 and 6 alone.
        assertEquals(1, first.size % 2)
        adapter.reset()
        adapter.addData(listOf(ChapterPageEntity(0, first)), false)
        val last = first.size - 1
        // Goes to the batch's last page. With seven pages that is page 6, in spread 6 / 2 = 3.
        ReaderManager.pageSwitch(entity.bookUuid, last, false)
        val pager = find(readerView, RecyclerView::class.java)!!
        fun shown(position: Int): List<ReaderPageEntity>? = (0 until pager.childCount).map { pager.getChildAt(it) }
            .firstOrNull { pager.getChildAdapterPosition(it) == position }?.let { (it as CouplePageView).readerPageEntity }
        pumpUntil("the last spread") { shown(last / 2) == listOf(all[last]) }
        // Appends the third chapter, with true where the first batch had false. Its first page
        // must fill the half-empty spread.
        adapter.addData(listOf(ChapterPageEntity(first.size, all.subList(first.size, all.size))), true)
        // A fixed 500 ms of looper time lets the adapter's update reach the views before the
        // spread is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // With seven pages, spread 3 must now hold pages 6 and 7.
        assertEquals(listOf(all[last], all[last + 1]), shown(last / 2))
    }

    @Test
    fun txtChapterTitlesMakeTheTableOfContents() {
        val entity = TestBooks.txt(app.filesDir)
        open(entity)
        val toc = ReaderManager.getChapterEntities(entity.bookUuid)
        assertEquals(TestBooks.TXT_CHAPTERS.map { it.first }, toc.map { it.chapterName })
        assertEquals(0, toc[0].pageNum)
        assertTrue(toc[0].pageNum < toc[1].pageNum && toc[1].pageNum < toc[2].pageNum)
        // Each chapter's first page must carry the chapter's index and name, and the page before
        // it must belong to the previous chapter. So a chapter starts exactly at its listed page.
        toc.forEachIndexed { i, chapter ->
            val first = pageOf(chapter.pageNum)
            assertEquals(i, first.chapterIndex)
            assertEquals(chapter.chapterName, first.chapterName)
            if (chapter.pageNum > 0) assertEquals(i - 1, pageOf(chapter.pageNum - 1).chapterIndex)
        }
    }

    @Test
    fun epubNavGivesTheTableOfContents() {
        val entity = TestBooks.epub(app.filesDir)
        open(entity)
        assertTrue(pages().pageCount > 2)
        val toc = ReaderManager.getChapterEntities(entity.bookUuid)
        // The chapter files' own headings differ from EPUB_NAV_TITLES, so a match shows the names
        // come from the nav document.
        assertEquals(TestBooks.EPUB_NAV_TITLES, toc.map { it.chapterName })
        assertEquals(0, toc[0].pageNum)
        assertTrue(toc[0].pageNum < toc[1].pageNum)
        // Only c1 and c2 are in the spine, so the nav file is not a chapter and the listed pages
        // belong to chapters 0 and 1.
        assertEquals(listOf(0, 1), toc.map { pageOf(it.pageNum).chapterIndex })
        assertEquals(TestBooks.EPUB_NAV_TITLES, toc.map { pageOf(it.pageNum).chapterName })
    }

    @Test
    fun selectionGivesTheTextFromTheLongPressToTheDragEnd() {
        val entity = TestBooks.txt(app.filesDir)
        open(entity)
        // First search hit for a word from the third chapter's first paragraph. Its page number
        // and character positions drive the rest of the test.
        val word = ReaderManager.findSearchText(entity.bookUuid, "萤火虫", 20, 0, 20)[0]
        ReaderManager.pageSwitch(entity.bookUuid, word.pageNum, false)
        pumpUntil("the page with the word") { shownPage(word.pageNum) != null }
        val binding = shownPage(word.pageNum)!!
        val book: AbstractBook = binding.abstractBook
        val page = binding.readerPageEntity
        val boxes = book.getTextRects(page, word.startPosition, word.endPosition)
        // long press on the word's first character, then drag to its last one
        pumpUntil("the page to be rendered") { book.startLongPress(page, PointF(boxes[0].left + 1, boxes[0].centerY())) }
        // The drag ends 1 px inside the last box's right edge, so the selection covers the whole
        // word and nothing after it.
        book.longPressedMoveBy(page, PointF(boxes.last().right - 1, boxes.last().centerY()))
        assertEquals("萤火虫", book.selectionString)
    }

    @Test
    fun searchResultKeepsItsPositionsThroughAParcel() {
        val entity = TestBooks.txt(app.filesDir)
        open(entity)
        val word = ReaderManager.findSearchText(entity.bookUuid, "萤火虫", 20, 0, 20)[0]
        val parcel = Parcel.obtain()
        // The entity is written together with its class name and read back after rewinding to
        // position 0, using its own class loader.
        parcel.writeParcelable(word, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<SearchResultEntity>(SearchResultEntity::class.java.classLoader)!!
        parcel.recycle()
        assertEquals(word.startPosition, back.startPosition)
        assertEquals(word.endPosition, back.endPosition)
        assertEquals(word, back)
    }

    @Test
    fun pageViewClearedBeforeItIsDetachedStopsObservingItsCustomElements() {
        open(TestBooks.txt(app.filesDir))
        pumpUntil("the first page") { shownPage(0) != null }
        val uri = CustomContract.Custom.getContentUri(app)
        assertTrue(shadowOf(app.contentResolver).getContentObservers(uri).isNotEmpty())
        // The element is cleared first; then the reader is removed so its pages detach, and no
        // observer may remain on the URI.
        shownPage(0)!!.pageView.setPageElement(null)
        (readerView.parent as ViewGroup).removeView(readerView)
        assertEquals(0, shadowOf(app.contentResolver).getContentObservers(uri).size)
    }

    @Test
    fun notchPaddingTopWithoutACutoutIsTheGivenPadding() {
        val view = TextView(controller.get())
        (readerView.parent as ViewGroup).addView(view)
        // The view is already attached when the padding is set, and with no cutout the top padding
        // must equal the given 20.
        ReaderAttrAdapter.setNotchPaddingTop(view, 20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(20, view.paddingTop)
    }

    @Test
    fun dragBackToTheStartEndsTheScrollInsteadOfClicking() {
        val calls = mutableListOf<String>()
        val view = OverScrollView(controller.get())
        (readerView.parent as ViewGroup).addView(view, ViewGroup.LayoutParams(width, height))
        view.setOnScrollListener(object : OverScrollView.OnScrollListener {
            override fun actionDown() = false
            override fun onScroll(distanceX: Float, distanceY: Float): Boolean { calls += "scroll"; return true }
            override fun endScroll(): Boolean { calls += "end"; return false }
            override fun onClick(): Boolean { calls += "click"; return true }
        })
        val down = SystemClock.uptimeMillis()
        var t = down
        fun touch(action: Int, y: Float) {
            t += 16
            view.dispatchTouchEvent(MotionEvent.obtain(down, t, action, 100f, y, 0))
        }
        // Trace: down at y 100, ten moves down to 300, ten moves back up to 100, one move to 102,
        // then up at 102. The finger ends only 2 px from where it started.
        touch(MotionEvent.ACTION_DOWN, 100f)
        for (y in 120..300 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        for (y in 280 downTo 100 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_MOVE, 102f)
        touch(MotionEvent.ACTION_UP, 102f)
        // Scrolling must have been reported; apart from it, only a single endScroll may occur and
        // no click.
        assertTrue(calls.toString(), "scroll" in calls)
        assertEquals(listOf("end"), calls.filter { it != "scroll" })
    }

    @Test
    fun missingFontFailsOpeningWithTheFontReason() {
        // A path to a file that does not exist. waitOpened is false because no onDocOpened will
        // come.
        open(TestBooks.txt(app.filesDir), File(app.filesDir, "no-such-font.otf").path, waitOpened = false)
        pumpUntil("the open to fail") { docs.failure != null }
        // AbstractBook.handlePreparedTypesetting: a font that is missing or not registered posts ReaderEvent(2) reason 1
        assertEquals(1, docs.failure)
        assertEquals(0, pages().pageCount)
        assertEquals(0, docs.opened)
    }
}
