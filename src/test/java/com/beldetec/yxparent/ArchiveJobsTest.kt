/*
 * Drives the archive, collection, study-resource and book-borrow screens under Robolectric against
 * a StubServer started for each test, checking both what the screens show and what the server's
 * Store holds afterwards. Each test logs in, starts a screen through its own static starter from a
 * caller activity, builds the started intent with Robolectric.buildActivity, and then polls with
 * waitFor until the asynchronous load reaches the adapter. setUp turns on privacy consent and
 * calls initSDK before any screen opens. clearLogin runs in both setUp and tearDown.
 */
package com.beldetec.yxparent

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ArchivedContentBean
import com.beldetec.apublic.beans.ArchivedSectionBean
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.CollectBean
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.modules.archived.ArchivedActivity
import com.beldetec.apublic.modules.archived.detail.ArchivedDetailActivity
import com.beldetec.apublic.modules.collect.MyCollectActivity
import com.beldetec.apublic.modules.pdf.PdfActivity
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity
import com.beldetec.apublic.modules.resource.StudentResourceActivity
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.smtt.sdk.WebView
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

/** The book download, archives, my collection and study resources. */
@RunWith(RobolectricTestRunner::class)
class ArchiveJobsTest {

    private lateinit var server: StubServer
    /**
     * A getter, so every read goes to the store of the server the current test started, not one
     * captured earlier.
     */
    private val store: Store get() = server.store()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started per test and stopped in tearDown, so rows that one test renames or deletes are
        // not inherited through this field by the next.
        server = StubServer.start()
        // As after the privacy consent: the SDKs, MMKV among them (the book detail keeps the local shelf there), start.
        PublicRepositoryFactory.localApi().setAgreePrivacy(true)
        (RuntimeEnvironment.getApplication() as App).initSDK()
        clearLogin()
    }

    @After
    fun tearDown() {
        server.stop()
        clearLogin()
    }

    /** The screen the starters are called from. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> adapterOf(recycler: RecyclerView) = recycler.adapter as BaseQuickAdapter<T, *>

    /**
     * Finds the dialog fragment by its tag and returns its window's decor view, so id lookups
     * reach views inside the dialog rather than the activity. It throws if no fragment has that
     * tag or the fragment is not a DialogFragment.
     */
    private fun dialogView(activity: androidx.fragment.app.FragmentActivity, tag: String): View =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView

    // archives

    private fun groups(recycler: RecyclerView) =
        adapterOf<ArchivedSectionBean>(recycler).data.filter { !it.isHeader }.map { it.data!!.groupName }

    /**
     * Adapter position of the first row whose group has that name, or -1 if none matches. Header
     * rows have null data, so `?.` makes them never match.
     */
    private fun groupRow(recycler: RecyclerView, name: String) =
        adapterOf<ArchivedSectionBean>(recycler).data.indexOfFirst { it.data?.groupName == name }

    private fun docs(recycler: RecyclerView) = adapterOf<ArchivedContentBean>(recycler).data.map { it.title }

    /**
     * Starts ArchivedActivity from a caller and builds it from the intent the caller recorded. It
     * returns once at least one group has loaded.
     */
    private fun openArchived(): Pair<ArchivedActivity, RecyclerView> {
        val from = caller()
        ArchivedActivity.startActivity(from)
        val screen = Robolectric.buildActivity(ArchivedActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        // Waits on adapter data rather than layout, because the groups arrive asynchronously from
        // the server.
        waitFor { groups(recycler).isNotEmpty() }
        return screen to recycler
    }

    @Test
    fun archivesCreateRenameDeleteGroupsAndTheDetailListsAndDeletesDocs() {
        login(store)
        val (screen, recycler) = openArchived()
        // Compared as a set because only which seeded groups appear is checked here, not their
        // order.
        assertEquals(setOf("阅读笔记", "数学错题"), groups(recycler).toSet())

        // Create: the title bar's add button, a name, 创建.
        click(screen.findViewById(R.id.toolbar_iv_right))
        // The name dialog is registered under MessageDialog's simple class name.
        var dialog = dialogView(screen, MessageDialog::class.java.simpleName)
        dialog.findViewById<EditText>(R.id.etContent).setText("英语单词")
        click(dialog.findViewById(R.id.tvConfirm))
        waitFor { groups(recycler).contains("英语单词") }
        // The new group is stored against the logged-in account's userId.
        assertEquals("P1001", Store.text(store.find("docGroups", "groupName", "英语单词"), "userId"))

        // Rename: long press, 编辑, the name shown is replaced.
        tapRow(recycler, groupRow(recycler, "数学错题"), long = true)
        // The long-press options dialog is found under the literal tag "javaClass".
        click(dialogView(screen, "javaClass").findViewById(R.id.tvEdit))
        dialog = dialogView(screen, MessageDialog::class.java.simpleName)
        // The edit dialog opens prefilled with the group's current name.
        assertEquals("数学错题", dialog.findViewById<EditText>(R.id.etContent).text.toString())
        dialog.findViewById<EditText>(R.id.etContent).setText("数学笔记")
        click(dialog.findViewById(R.id.tvConfirm))
        waitFor { groups(recycler).contains("数学笔记") }
        // Renaming keeps the group id: G2 is the same store row, now carrying the new name.
        assertEquals("数学笔记", Store.text(store.find("docGroups", "docGroupId", "G2"), "groupName"))

        // Delete: long press, 删除.
        tapRow(recycler, groupRow(recycler, "数学笔记"), long = true)
        click(dialogView(screen, "javaClass").findViewById(R.id.tvDelete))
        waitFor { !groups(recycler).contains("数学笔记") }
        // Deleting from the screen removes the row from the store, not just from the list.
        assertNull(store.find("docGroups", "docGroupId", "G2"))

        // A group opens its documents, newest first; a long press offers 删除.
        tapRow(recycler, groupRow(recycler, "阅读笔记"))
        // Tapping a non-header group row starts ArchivedDetailActivity.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ArchivedDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(ArchivedDetailActivity::class.java, next).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recycler)
        waitFor { docs(list).size == 2 }
        assertEquals(listOf("天空", "丑小鸭"), docs(list))
        // The counter shows the number of documents loaded for the group, here 2.
        assertEquals("共2篇", detail.findViewById<TextView>(R.id.tvArchivedNum).text.toString())
        // Row 0 is the group header.
        tapRow(list, 1, long = true)
        val options = detail.supportFragmentManager.findFragmentByTag(MessageDialog::class.java.simpleName) as DialogFragment
        // Unlike the group dialogs, this one is reached through requireView(). tvRight is its
        // delete action.
        click(options.requireView().findViewById(R.id.tvRight))
        waitFor { docs(list) == listOf("丑小鸭") }
        // Position 1 is the first document after the header, 天空, and the store row removed is D2.
        assertNull(store.find("docs", "docId", "D2"))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun moveNeedsAGroupAndThePickedGroupTakesTheDocument() {
        login(store)
        // Move mode (from a document's 移动): nothing picked is refused on the screen; a picked group takes the document.
        val from = caller()
        // Passing a document id starts the screen in move mode for D1.
        ArchivedActivity.startActivity(from, "D1")
        val screen = Robolectric.buildActivity(ArchivedActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        waitFor { groups(recycler).isNotEmpty() }
        // llBottom confirms the move. With no group picked, it only shows a toast and the screen
        // stays open.
        click(screen.findViewById(R.id.llBottom))
        assertEquals("请选择档案组", ShadowToast.getTextOfLatestToast())
        tapRow(recycler, groupRow(recycler, "数学错题"))
        click(screen.findViewById(R.id.llBottom))
        // Once a group is picked, confirming finishes the screen with ARCHIVED_CODE, and D1's
        // docGroupId becomes G2.
        waitFor { screen.isFinishing }
        assertEquals(ArchivedActivity.ARCHIVED_CODE, shadowOf(screen).resultCode)
        assertEquals("G2", Store.text(store.find("docs", "docId", "D1"), "docGroupId"))
    }

    // my collection

    private fun collects(recycler: RecyclerView) = adapterOf<CollectBean>(recycler).data.map { it.title }

    @Test
    fun myCollectionListsRemovesAndOpensTheBook() {
        login(store)
        val from = caller()
        MyCollectActivity.startActivity(from)
        val screen = Robolectric.buildActivity(MyCollectActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler)
        waitFor { collects(recycler).size == 2 }
        // Newest collect first, titled by the book.
        assertEquals(listOf("格林童话", "十万个为什么"), collects(recycler))

        // Row 0 is the newest collect. Its book id, 3002, is passed as the bookId extra.
        tapRow(recycler, 0)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(BookIntroduceActivity::class.java.name, next.component!!.className)
        assertEquals("3002", next.getStringExtra("bookId"))

        // Row 1 is the older collect, C1. A long press asks for confirmation in a dialog tagged
        // "ComMessageDialog".
        tapRow(recycler, 1, long = true)
        click(dialogView(screen, "ComMessageDialog").findViewById(R.id.tvConfirm))
        waitFor { collects(recycler) == listOf("格林童话") }
        assertNull(store.find("collects", "baseCollectId", "C1"))
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())

        // Calls the API directly after the screen has already removed C1. A second delete answers
        // code 500 with 未收藏 instead of succeeding again.
        val again = PublicRepositoryFactory.commonApi()
            .getDeleteCollect(BodyBuilder.newBuilder().addParam("baseCollectId", "C1").build()).blockingFirst()
        assertEquals(500 to "未收藏", again.code to again.msg)
    }

    // study resources

    @Test
    fun pdfLinkOnTheStudyResourcePageDownloadsAndOpensTheViewer() {
        login(store)
        val from = caller()
        StudentResourceActivity.start(from, "https://ykt.eduyun.cn/ykt/sjyktjdyd/index.html")
        val screen = Robolectric.buildActivity(StudentResourceActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val web = screen.findViewById<WebView>(R.id.webView)
        // The user taps a PDF link on the page (a file of the stand-in server's TLS listener).
        val link = server.downloads().url("/resource/math-grade1.pdf").toString()
        // true means the client takes over the PDF link instead of letting the WebView load it.
        // The download then runs in the background, hence the wait for a started activity.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, next.component!!.className)
        // PdfActivity receives the downloaded file's path in the localPath extra.
        val file = File(next.getStringExtra("localPath")!!)
        assertEquals("math-grade1.pdf", file.name)
        // ISO_8859_1 maps each byte to one char, so binary content reads as text and the %PDF
        // header can be checked without decoding errors.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
        // Building the viewer from that intent checks that it starts on the downloaded file
        // without throwing.
        Robolectric.buildActivity(PdfActivity::class.java, next).setup()
    }

    // book download

    /** Borrows the book on its detail screen and waits for the download; the saved book's file. */
    private fun borrowAndDownload(bookId: String): File {
        val intent = Intent(app, BookIntroduceActivity::class.java).putExtra("bookId", bookId)
        val screen = Robolectric.buildActivity(BookIntroduceActivity::class.java, intent).setup().get()
        // Borrowing is only attempted once the detail has loaded, shown by the book name being
        // filled.
        waitFor { screen.findViewById<TextView>(R.id.tvBookName).text.isNotEmpty() }
        // The book must not be on the local shelf yet, so the lookup after borrowing proves the
        // borrow saved it.
        assertNull(BookInfoBean.getBook(bookId))
        click(screen.findViewById(R.id.tvBorrowing))
        // The button label changes to 开始阅读 only once the download has finished.
        waitFor { screen.findViewById<TextView>(R.id.tvBorrowing).text.toString() == "开始阅读" }
        val entity = BookInfoBean.getBook(bookId)!!.documentEntity!!
        assertEquals(bookId, entity.bookUuid)
        val file = File(entity.path!!)
        assertTrue(file.exists())
        // type is 2 for an .epub file and 1 otherwise. For example, 安徒生童话.epub gives 2 and
        // 十万个为什么.txt gives 1.
        assertEquals(if (file.name.endsWith(".epub")) 2 else 1, entity.type)
        return file
    }

    @Test
    fun borrowDownloadsTheBookOverTheWebSocketAndOffersReading() {
        login(store)
        // An EPUB book (bookTypeId 1): borrow → download info → token → WebSocket → file.
        val epub = borrowAndDownload("3001")
        assertEquals("安徒生童话.epub", epub.name)
        // EPUB files are zip archives, so the file must start with the zip signature PK.
        assertTrue(epub.readText(Charsets.ISO_8859_1).startsWith("PK"))
        // A TXT book (bookTypeId 0): borrow → library/download token → WebSocket on the app's host → file.
        val txt = borrowAndDownload("3003")
        assertEquals("十万个为什么.txt", txt.name)
        // Read with the default charset so the Chinese title line compares as text.
        assertTrue(txt.readText().startsWith("十万个为什么\n韩启德"))
        // The server records the borrow for the TXT book as well.
        assertNotNull(store.find("borrows", "bookId", "3003"))
    }
}
