/*
 * Tests the reading side end to end under Robolectric against a per-test BackendServer: txt import
 * through the system picker, the reader's paging and chapter moves, the book info page and read
 * history. Each test logs in, then clears the shared app database. Local books come from txtFile
 * and importBook. Network books are opened by their backend id. Outcomes are checked on screen, in
 * the database and in the backend's own lists, which post reads directly.
 */
package com.teltavik.pmbook.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.book.BookHelp
import com.teltavik.pmbook.ui.book.import_.local.ImportBookActivity
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.book.read.page.ReadView
import com.teltavik.pmbook.ui.newpage.ReadHistoryActivity
import com.teltavik.pmbook.ui.newpage.adapter.ReadHistoryAdapter
import com.teltavik.pmbook.ui.newpage.fragment.mine.HisChildDataFragment
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Text is laid out for real (native graphics), so that the reader's pages are those a person sees. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookshelfTest {

    /**
     * Started in each setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppRun.backend()
        // Login goes to the backend, so it has to run after the server has started.
        login("13800000001", "abc123")
        // the database outlives a test in this process: start each from an empty one
        io { appDb.clearAllTables() }
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        server.stop()
    }

    private fun login(phone: String, password: String) = AppRun.login(server, phone, password)

    private fun post(path: String, json: String = ""): JsonObject = AppRun.post(server, path, json)

    private fun shelfBookIds() = post("bookShelf/favorBookList")["data"].asJsonArray.map { it.asJsonObject["bookId"].asString }

    /**
     * A fresh single-thread executor per call, always shut down. get() blocks until the block is
     * done and rethrows its failure.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().let { pool ->
        try { pool.submit(Callable { block() }).get() } finally { pool.shutdown() }
    }

    /**
     * Null when no toast has been shown, or after ShadowToast.reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Like AppRun.waitFor, but lets the clock run so that views are laid out and drawn. */
    private fun waitShown(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // On a timeout, the message adds the activity's visible text, to show what the screen
            // held instead.
            check(System.currentTimeMillis() < end) { "timed out; shown: " + AppRun.visibleText(activity) }
            // Each turn moves the main looper's clock on by 20 ms. The sleep gives background work
            // time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** A .txt file with three chapters, the first long enough for several pages. */
    private fun txtFile(name: String): File = File(AppRun.app.cacheDir, name).apply {
        // The first chapter repeats its sentence 80 times so it fills more than one page. With
        // three headings, the import counts 3 chapters.
        writeText(
            "第一章 出发\n" + "清晨的雾还没散，他背起行囊走出了村口。".repeat(80) + "\n" +
                "第二章 渡口\n渡口的船夫说，今天的水太急。\n" +
                "第三章 归来\n多年以后，他又回到了这里。\n"
        )
    }

    /** Imports [file] through ImportBookActivity and the system's file picker, as a person would. */
    private fun importBook(file: File): Book {
        val activity = Robolectric.buildActivity(ImportBookActivity::class.java).setup().get()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker must be the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppRun.waitFor { activity.isFinishing }
        // single() fails unless exactly one book has the file's base name, for example "远行" for
        // "远行.txt".
        return io { appDb.bookDao.findByName(file.nameWithoutExtension).single() }
    }

    private fun readView(activity: Activity) = activity.findViewById<ReadView>(R.id.read_view)

    @Test
    fun importedTxtBecomesALocalBook() {
        val book = importBook(txtFile("远行.txt"))
        assertTrue(book.isLocalBook)
        assertEquals(3, book.totalChapterNum)
        assertEquals("第一章 出发", book.durChapterTitle)
        assertTrue(book.localUri.exists())
        // The import ends with a toast naming the book.
        assertEquals("《远行》已加入书架", toast())
    }

    @Test
    fun importRefusesAFileThatIsNotTxt() {
        val activity = Robolectric.buildActivity(ImportBookActivity::class.java).setup().get()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // A three-byte png is picked. The import ends with a refusal toast and stores nothing
        // named "cover".
        val file = File(AppRun.app.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppRun.waitFor { activity.isFinishing }
        assertEquals("导入失败：只支持导入txt文件", toast())
        assertTrue(io { appDb.bookDao.findByName("cover").isEmpty() })
    }

    @Test
    fun localBookOpensInTheReaderPageByPage() {
        val book = importBook(txtFile("远行.txt"))
        val reader = AppRun.launch<ReadBookActivity>(
            Intent(AppRun.app, ReadBookActivity::class.java).putExtra("bookUrl", book.bookUrl)
        )
        val view = readView(reader)
        // The first page holds text from the long first chapter. pageCount over 1 shows that the
        // chapter was split.
        AppRun.waitFor { view.pageText.contains("清晨的雾") }
        assertTrue(view.pageCount > 1)
        val first = view.pageText
        // The next page shows different text.
        view.nextPage()
        assertFalse(view.pageText == first)
        // the menu's next chapter, then the reading position is kept
        reader.findViewById<com.teltavik.pmbook.ui.book.read.ReadMenu>(R.id.read_menu).btnNext.performClick()
        AppRun.waitFor { view.pageText.contains("渡口的船夫") }
        AppRun.waitFor { io { appDb.bookDao.getBook(book.bookUrl)!!.durChapterIndex } == 1 }
        assertTrue(BookHelp.hasContent(book, 2))
    }

    @Test
    fun networkBookOpensInTheReaderWithWhatTheAppHasOfIt() {
        // A network book opens by its backend id alone, with no import. The reader fetches its
        // text, and its details, such as the author, are stored in the database.
        val reader = AppRun.launch<ReadBookActivity>(
            Intent(AppRun.app, ReadBookActivity::class.java).putExtra("bookUrl", "b1002")
        )
        val view = readView(reader)
        AppRun.waitFor { view.pageText.contains("一艘迷航的科考船") }
        assertTrue(view.pageText.startsWith("星海拾遗"))
        assertEquals("林观澜", io { appDb.bookDao.getBook("b1002")!!.author })
    }

    @Test
    fun unknownBookClosesTheReader() {
        // An id the backend does not know closes the reader with a toast.
        val reader = AppRun.launch<ReadBookActivity>(
            Intent(AppRun.app, ReadBookActivity::class.java).putExtra("bookUrl", "nope")
        )
        AppRun.waitFor { reader.isFinishing }
        assertEquals("书籍不存在", toast())
    }

    @Test
    fun bookInfoShowsTheBookAndAddsItToTheShelf() {
        val info = AppRun.launch<BookInfoActivity>(
            Intent(AppRun.app, BookInfoActivity::class.java).putExtra("bookId", "b1004")
        )
        AppRun.waitFor { AppRun.visibleText(info).contains("剑起青萍") }
        assertTrue(AppRun.visibleText(info).contains("风无痕"))
        // The book is not on the shelf yet.
        assertFalse("b1004" in shelfBookIds())
        info.findViewById<View>(R.id.rtv_add_shelf).performClick()
        AppRun.waitFor { toast() == "加入书架成功" }
        assertTrue("b1004" in shelfBookIds())
        // Clears the first toast, so that a second toast would show.
        ShadowToast.reset()
        info.findViewById<View>(R.id.rtv_add_shelf).performClick()
        // The sleep and the empty waitFor give a second request time to answer. Adding the book
        // again then shows no toast and leaves it listed once.
        Thread.sleep(500)
        AppRun.waitFor { true }
        assertEquals(null, toast())
        assertEquals(1, shelfBookIds().count { it == "b1004" })
    }

    @Test
    fun bookInfoOfAnUnknownBookShowsTheBackendsMessage() {
        AppRun.launch<BookInfoActivity>(Intent(AppRun.app, BookInfoActivity::class.java).putExtra("bookId", "nope"))
        AppRun.waitFor { toast() == "书籍不存在" }
    }

    private fun rv(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rv_content)

    /**
     * Titles in the adapter's order, which the test expects to be latest read first.
     */
    private fun historyTitles(activity: Activity) =
        (rv(activity).adapter as ReadHistoryAdapter).items.map { it.bookTitle }

    /** The row at [position], scrolled into view. */
    private fun row(activity: Activity, position: Int): View {
        rv(activity).scrollToPosition(position)
        // A row's view holder exists only once it is laid out, which needs the clock to run.
        waitShown(activity) { rv(activity).findViewHolderForAdapterPosition(position) != null }
        return rv(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun readHistoryListsTheUsersRecordsAndDeletesOne() {
        val history = AppRun.launch<ReadHistoryActivity>(Intent(AppRun.app, ReadHistoryActivity::class.java))
        AppRun.waitFor { historyTitles(history).isNotEmpty() }
        // latest read first; the first is on the shelf ("打开"), the second is not ("加入书架")
        assertEquals(listOf("山河旧梦", "长街灯火"), historyTitles(history))
        assertEquals("打开", row(history, 0).findViewById<TextView>(R.id.rtv_add).text.toString())
        assertEquals("加入书架", row(history, 1).findViewById<TextView>(R.id.rtv_add).text.toString())
        // Deleting the first record also removes it on the backend, whose history total drops to
        // 1.
        row(history, 0).findViewById<View>(R.id.rtv_delete).performClick()
        AppRun.waitFor { historyTitles(history) == listOf("长街灯火") }
        assertEquals(1, post("book-read/readBookHistoryPage", """{"pageNo":"1","pageSize":"10"}""")["data"].asJsonObject["total"].asInt)
    }

    @Test
    fun readHistoryAddsABookToTheShelf() {
        val history = AppRun.launch<ReadHistoryActivity>(Intent(AppRun.app, ReadHistoryActivity::class.java))
        AppRun.waitFor { historyTitles(history).size == 2 }
        // Adding the second book from its row puts b1003 on the backend's shelf and changes the
        // row's button to the open label.
        row(history, 1).findViewById<View>(R.id.rtv_add).performClick()
        AppRun.waitFor { toast() == "加入书架成功" }
        assertTrue("b1003" in shelfBookIds())
        waitShown(history) { row(history, 1).findViewById<TextView>(R.id.rtv_add).text.toString() == "打开" }
    }

    @Test
    fun readHistoryOfAnotherUserIsTheirsOnly() {
        // Logs in as a second user, whose history holds only their own book.
        login("13800000002", "pass1234")
        val history = AppRun.launch<ReadHistoryActivity>(Intent(AppRun.app, ReadHistoryActivity::class.java))
        AppRun.waitFor { historyTitles(history).isNotEmpty() }
        assertEquals(listOf("剑起青萍"), historyTitles(history))
    }

    @Test
    fun historyGridFragmentListsTheRecords() {
        // A bare AppCompatActivity hosts the fragment on its own. The fragment is expected to load
        // the two records without any toast.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HisChildDataFragment("", "", 1)).commitNow()
        val rv = host.findViewById<RecyclerView>(R.id.rv_content)
        AppRun.waitFor { rv.adapter!!.itemCount == 2 }
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
