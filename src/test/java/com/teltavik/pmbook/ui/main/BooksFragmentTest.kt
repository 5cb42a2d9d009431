/*
 * Drives the bookshelf screen end to end under Robolectric against a local BackendServer that each
 * test starts, logs into and stops. setUp empties the app database and resets the three AppConfig
 * shelf settings, because both outlive a single test. Books reach the shelf in two ways:
 * importBook feeds a txt file through ImportBookActivity's picker, and network books come from the
 * backend's favourites. The helpers then read the shelf through its RecyclerView adapter: titles
 * and tiles read its items, and tile scrolls one into view. Results are checked against the UI,
 * the local database and the backend's own lists.
 */
package com.teltavik.pmbook.ui.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.book.BookHelp
import com.teltavik.pmbook.help.config.AppConfig
import com.teltavik.pmbook.ui.book.import_.local.ImportBookActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BaseBooksAdapter
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BaseBuyBooksAdapter
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BooksAdapterGrid
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BooksAdapterList
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BooksFragment
import com.teltavik.pmbook.ui.newpage.BookGroupShelfChildActivity
import com.teltavik.pmbook.ui.newpage.ReadHistoryActivity
import com.teltavik.pmbook.ui.newpage.activity.EditBookShelfActivity
import com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgDetailsActivity
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.utils.putPrefBoolean
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.shadows.ShadowToast

/** The bookshelf page (BooksFragment with MainViewModel) in its host BookGroupShelfChildActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BooksFragmentTest {

    /**
     * Created fresh in each setUp and stopped in tearDown; every post and login in this class goes
     * to it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The backend must be running before login, because login calls it.
        server = AppRun.backend()
        login("13800000001", "abc123")
        // io runs the block on another thread and blocks until it returns, so the tables are empty
        // before any screen opens.
        io { appDb.clearAllTables() }
        // an installed app is signed (BooksFragment reads the signature); Robolectric installs it unsigned
        shadowOf(AppRun.app.packageManager).getInternalMutablePackageInfo(AppRun.app.packageName).signingInfo =
            SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature("0102"))) }
        // AppConfig keeps its values between tests, and tests below change them: gridAndList sets
        // layout 1 and sort 2, and the purchased tab sets type 1. These three lines put each test
        // back at 0.
        AppConfig.bookshelfLayout = 0
        AppConfig.bookShelfType = 0
        AppConfig.bookshelfSort = 0
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        server.stop()
    }

    private fun login(phone: String, password: String) = AppRun.login(server, phone, password)

    private fun post(path: String, json: String = ""): JsonObject = AppRun.post(server, path, json)

    /**
     * Reads the shelf from the backend rather than the screen, in the order the backend returns
     * it. Before any delete that is b1002 then b1001, as emptyDeleteSelection asserts.
     */
    private fun shelfBookIds() = post("bookShelf/favorBookList")["data"].asJsonArray.map { it.asJsonObject["bookId"].asString }

    /**
     * Each call gets its own single-thread executor, which the finally shuts down even when the
     * block throws. get() waits for the result and rethrows a failure wrapped in an
     * ExecutionException.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().let { pool ->
        try { pool.submit(Callable { block() }).get() } finally { pool.shutdown() }
    }

    /**
     * Null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Runs the clock as well as the queue, so that lists lay out and popups show. */
    private fun waitShown(done: () -> Boolean) {
        // Gives up after 10 seconds: check then throws an IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the main looper's clock on by 20 ms and runs whatever falls due. The
            // short sleep gives background threads time to deliver their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun importBook(name: String): Book {
        // The file name gives the book name without its extension, so "远行.txt" is looked up as
        // "远行".
        val file = File(AppRun.app.cacheDir, name).apply { writeText("第一章 开始\n故事从这里开始。\n") }
        val activity = Robolectric.buildActivity(ImportBookActivity::class.java).setup().get()
        // Setting up ImportBookActivity starts the file picker at once. The test takes that
        // pending request and answers it with the file's URI, as the picker would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The activity finishing marks the end of the import.
        AppRun.waitFor { activity.isFinishing }
        // single() fails if no book or more than one book has this name. That is why setUp clears
        // the tables first.
        return io { appDb.bookDao.findByName(file.nameWithoutExtension).single() }
    }

    private fun openShelf(): BookGroupShelfChildActivity = AppRun.launch(
        Intent(AppRun.app, BookGroupShelfChildActivity::class.java).putExtra("entity", BookShelfEntity())
    )

    /**
     * The cast throws if no fragment has this tag or it is of another type.
     */
    private fun fragment(host: BookGroupShelfChildActivity) =
        host.supportFragmentManager.findFragmentByTag("books_fragment") as BooksFragment

    private fun shelf(host: Activity) = host.findViewById<RecyclerView>(R.id.rv_bookshelf)

    @Suppress("UNCHECKED_CAST")
    private fun tiles(host: Activity): List<BookShelfEntity> = (shelf(host).adapter as BaseBooksAdapter<*>).items

    /**
     * The add tile is left out. A tile's title is its local Book's name, or bookTitle when it has
     * no Book.
     */
    private fun titles(host: Activity) = tiles(host).filter { !it.isAdd }.map { it.book?.name ?: it.bookTitle }

    private fun tile(host: Activity, title: String): View {
        // If no tile has this title, pos is -1 and the waitShown below times out.
        val pos = tiles(host).indexOfFirst { (it.book?.name ?: it.bookTitle) == title }
        shelf(host).scrollToPosition(pos)
        // A view holder exists only after layout, and layout needs the clock to run, so this uses
        // waitShown rather than AppRun.waitFor.
        waitShown { shelf(host).findViewHolderForAdapterPosition(pos) != null }
        return shelf(host).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun menu(host: BookGroupShelfChildActivity, id: Int) {
        // performIdentifierAction runs the menu item as if it were chosen, without opening the
        // toolbar's menu.
        host.findViewById<com.teltavik.pmbook.ui.widget.TitleBar>(R.id.title_bar).toolbar.menu.performIdentifierAction(id, 0)
    }

    private fun click(host: Activity, id: Int) = host.findViewById<View>(id).performClick()

    @Test
    fun shelfShowsTheImportedBookThenTheNetworkBooksThenTheAddTile() {
        importBook("远行.txt")
        val host = openShelf()
        // Three titles: the one imported local book plus the two network books from the backend's
        // favourites.
        AppRun.waitFor { titles(host).size == 3 }
        // The local book comes first, then the network books in the backend's order, and the add
        // tile comes last.
        assertEquals(listOf("远行", "星海拾遗", "山河旧梦"), titles(host))
        assertTrue(tiles(host).last().isAdd)
        assertTrue(tiles(host).first().isLocal)
    }

    @Test
    fun networkBookOpensInTheReaderAndIsSaved() {
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 2 }
        tile(host, "山河旧梦").performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in started the
        // moment it appears.
        AppRun.waitFor { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        assertEquals(ReadBookActivity::class.java.name, started!!.component!!.className)
        assertEquals("b1001", started!!.getStringExtra("bookUrl"))
        assertTrue(started!!.getBooleanExtra("inBookshelf", false))
        // Opening a network book also stores it in the local database under its id.
        assertEquals("山河旧梦", io { appDb.bookDao.getBook("b1001")!!.name })
        assertFalse(fragment(host).isCanIn)
    }

    @Test
    fun localBookOpensItsFileInTheReader() {
        val book = importBook("远行.txt")
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 3 }
        tile(host, "远行").performClick()
        // A local book is opened by its bookUrl from the import.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(book.bookUrl, started.getStringExtra("bookUrl"))
    }

    @Test
    fun networkBookIsRemovedAndStaysRemoved() {
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 2 }
        // In edit mode, tapping a tile selects it instead of opening it.
        menu(host, R.id.menu_edit)
        tile(host, "星海拾遗").performClick()
        // The delete button's label counts the selected tiles.
        assertEquals("删除（1）", host.findViewById<TextView>(R.id.rtv_delete).text.toString())
        click(host, R.id.rtv_delete)
        // The success toast comes only after the backend call returns, so this waits with the
        // clock running.
        waitShown { toast() == "删除成功" }
        AppRun.waitFor { titles(host) == listOf("山河旧梦") }
        // A successful delete also leaves manage mode.
        assertFalse(fragment(host).isManage())
        assertEquals(listOf("b1001"), shelfBookIds())
        // A new shelf page reloads from the backend, so the deleted book stays gone.
        val again = openShelf()
        AppRun.waitFor { titles(again).isNotEmpty() }
        assertEquals(listOf("山河旧梦"), titles(again))
    }

    @Test
    fun emptyDeleteSelectionGetsTheCodesMessage() {
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 2 }
        menu(host, R.id.menu_edit)
        // With nothing selected, delete shows a prompt, and the backend still lists both books.
        click(host, R.id.rtv_delete)
        assertEquals("请选择需要移出书架的书籍", toast())
        assertEquals(listOf("b1002", "b1001"), shelfBookIds())
    }

    @Test
    fun localAndNetworkBooksCannotBeSelectedTogether() {
        importBook("远行.txt")
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 3 }
        menu(host, R.id.menu_edit)
        tile(host, "远行").performClick()
        // A network tile tapped while a local tile is selected is refused with a toast.
        tile(host, "山河旧梦").performClick()
        assertEquals("本地书架不可和网络书架一起编辑", toast())
    }

    @Test
    fun localBookIsDeletedWithItsFileAndCache() {
        val book = importBook("远行.txt")
        // Caches chapter 0 so that the test can check the delete removes the cache too.
        BookHelp.saveContent(book, 0, "缓存")
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 3 }
        menu(host, R.id.menu_edit)
        tile(host, "远行").performClick()
        // Unlike a network delete, a local delete first asks for confirmation.
        click(host, R.id.rtv_delete)
        // the confirm popup: "确认"
        waitShown { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = AppRun.visibleText(host)
        assertTrue(confirm.contains("是否确认移出书架？"))
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        AppRun.waitFor { titles(host) == listOf("星海拾遗", "山河旧梦") }
        // The file, the cached chapter and the database row are all gone, and the delete button's
        // label has lost its count.
        assertFalse(book.localUri.exists())
        assertFalse(BookHelp.hasContent(book, 0))
        assertTrue(io { appDb.bookDao.getBook(book.bookUrl) } == null)
        assertEquals("删除", host.findViewById<TextView>(R.id.rtv_delete).text.toString())
    }

    private fun clickText(root: View, text: String) {
        // Depth-first: the first TextView whose text equals text exactly. The !! below throws if
        // there is none.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    @Test
    fun purchasedTabListsTheUsersPurchases() {
        val host = openShelf()
        // Switching to the purchased tab also stores bookShelfType 1.
        host.findViewById<View>(R.id.tv_buy_books).performClick()
        val rv = host.findViewById<RecyclerView>(R.id.rv_buy_books)
        AppRun.waitFor { (rv.adapter as BaseBuyBooksAdapter<*>).items.isNotEmpty() }
        assertEquals(listOf("长街灯火"), (rv.adapter as BaseBuyBooksAdapter<*>).items.map { it.bookTitle })
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(1, AppConfig.bookShelfType)
    }

    @Test
    fun gridAndListAndTheSortSettingPersist() {
        val host = openShelf()
        AppRun.waitFor { titles(host).size == 2 }
        // The grid has three columns and is stored as bookshelfLayout 1.
        menu(host, R.id.menu_bookshelf_grid)
        assertTrue(shelf(host).adapter is BooksAdapterGrid)
        assertEquals(3, (shelf(host).layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, AppConfig.bookshelfLayout)
        // the settings dialog: sort by name
        fragment(host).configBookshelf()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The third radio button, at index 2, becomes bookshelfSort 2 once the positive button is
        // pressed.
        dialog.findViewById<RadioGroup>(R.id.rg_sort)!!.getChildAt(2).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main-thread tasks so that the dialog's choice is saved before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, AppConfig.bookshelfSort)
        // a new shelf page starts in the grid, sorted by name
        val again = openShelf()
        AppRun.waitFor { titles(again).size == 2 }
        assertTrue(shelf(again).adapter is BooksAdapterGrid)
        menu(again, R.id.menu_bookshelf_list)
        assertTrue(shelf(again).adapter is BooksAdapterList)
        assertEquals(0, AppConfig.bookshelfLayout)
    }

    @Test
    fun noticeBannerShowsTheNewestNoticeAndOpensIt() {
        val host = openShelf()
        // The newest notice is fetched from the backend first, so the banner can be compared with
        // it.
        val newest = post("notices/getNewNotcies")["data"].asJsonObject
        val notice = host.findViewById<TextView>(R.id.tv_notice)
        AppRun.waitFor { notice.text.isNotEmpty() }
        assertEquals(newest["title"].asString, notice.text.toString())
        click(host, R.id.rll_notice)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PlatfromMsgDetailsActivity::class.java.name, started.component!!.className)
        // The backend's noticesId is passed on as the "noticeId" extra.
        assertEquals(newest["noticesId"].asString, started.getStringExtra("noticeId"))
    }

    @Test
    fun loggedOutShelfAsksToLogIn() {
        // With the isLogin preference false, the page shows its login prompt.
        AppRun.app.putPrefBoolean("isLogin", false)
        val host = openShelf()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.rll_to_login).visibility)
    }

    @Test
    fun menuOpensTheReadHistoryAndImportOpensTheFilePicker() {
        val host = openShelf()
        menu(host, R.id.menu_readhistory)
        assertEquals(ReadHistoryActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        click(host, R.id.rtv_import)
        // The import button opens a dialog. The dialog's own import button then starts
        // ImportBookActivity.
        waitShown { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rtv_import).performClick()
        assertEquals(ImportBookActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun shelfEditorRemovesTheSelectedBooks() {
        // The editor lists the backend's two shelf books. Select all and delete then empty the
        // backend's shelf.
        val editor = AppRun.launch<EditBookShelfActivity>(Intent(AppRun.app, EditBookShelfActivity::class.java))
        val rv = editor.findViewById<RecyclerView>(R.id.rv_content)
        AppRun.waitFor { (rv.adapter?.itemCount ?: 0) == 2 }
        click(editor, R.id.edit)
        click(editor, R.id.select_all)
        click(editor, R.id.del_book)
        AppRun.waitFor { toast() == "删除成功" }
        AppRun.waitFor { rv.adapter!!.itemCount == 0 }
        assertEquals(emptyList<String>(), shelfBookIds())
    }
}
