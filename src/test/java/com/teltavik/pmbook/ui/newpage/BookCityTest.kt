package com.teltavik.pmbook.ui.newpage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.adapter.RecyclerAdapter
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.activity.BookDepositoryActivity
import com.teltavik.pmbook.ui.newpage.activity.BookDepositoryChildActivity
import com.teltavik.pmbook.ui.newpage.activity.BookRanksActivity
import com.teltavik.pmbook.ui.newpage.activity.CopyrightActivity
import com.teltavik.pmbook.ui.newpage.activity.CopyrightInfoActivity
import com.teltavik.pmbook.ui.newpage.activity.HomeActActivity
import com.teltavik.pmbook.ui.newpage.activity.SearchActivity
import com.teltavik.pmbook.ui.newpage.activity.SearchResultActivity
import com.teltavik.pmbook.ui.newpage.fragment.BookDepositoryFragment
import com.teltavik.pmbook.ui.newpage.fragment.BookRanksChildFragment
import com.teltavik.pmbook.ui.newpage.fragment.CopyrightFragment
import com.teltavik.pmbook.ui.newpage.fragment.HomeChildFragment
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefString
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The book city tab and the screens it opens, against the backend replacement's seeded catalogue. */
@RunWith(RobolectricTestRunner::class)
class BookCityTest {

    /**
     * Obtained in setUp and stopped in tearDown around every test.
     */
    private lateinit var server: BackendServer
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = AppRun.backend()
        // Logs in before each test; the reply's data field is stored as the token, which post and
        // the launched screens then read from preferences.
        val reply = post("customer/loginV2", """{"phone":"13800000001","password":"abc123","loginType":1}""")
        AppRun.app.putPrefString("token", reply["data"].asString)
        AppRun.app.putPrefBoolean("isLogin", true)
    }

    @After
    fun tearDown() {
        // Activities are closed before the server stops.
        AppRun.closeAll()
        server.stop()
    }

    /**
     * Reads the stored token on each call and adds the header only when a token exists; used to
     * check the server's state after UI actions.
     */
    private fun post(path: String, json: String = ""): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/" + path)
            .post(json.toRequestBody("application/json".toMediaType()))
            .apply { AppRun.app.getPrefString("token")?.let { header("token", it) } }.build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Idles the main looper with the clock running (layout, animations, posted clicks) until [done]. */
    private fun waitShown(activity: Activity, done: () -> Boolean) {
        // A real-time ten-second deadline; on timeout, the failure message lists the visible text
        // so the screen's state can be seen.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; shown: " + AppRun.visibleText(activity) }
            // idleFor moves the looper clock on by 20 ms and runs whatever became due, so delayed
            // posts and animations progress; the short sleep gives other threads time to post
            // their results to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T =
        AppRun.launch(Intent(AppRun.app, T::class.java).apply {
            // Int values stay Int extras and every other value is passed as its string, so typeId
            // 102 arrives as an Int and keyWord as a String.
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        })

    private fun RecyclerView.tapItem(activity: Activity, position: Int) {
        // A view holder exists only once its item is laid out, so it is waited for before the tap.
        waitShown(activity) { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * What a finished pull does: the layout has no header or footer here (the app sets no default
     * ones), so its listener ("mRefreshListener" or "mLoadMoreListener") is called as the layout
     * calls it when a pull ends.
     */
    private fun SmartRefreshLayout.pull(listener: String) {
        // The listener fields are private to SmartRefreshLayout and are read by reflection. A null
        // field, or one of neither listener type, matches no branch, so nothing happens.
        val field = SmartRefreshLayout::class.java.getDeclaredField(listener).apply { isAccessible = true }
        when (val l = field.get(this)) {
            is com.scwang.smart.refresh.layout.listener.OnLoadMoreListener -> l.onLoadMore(this)
            is com.scwang.smart.refresh.layout.listener.OnRefreshListener -> l.onRefresh(this)
        }
    }

    private fun View.list(id: Int): RecyclerView = findViewById(id)

    /** The book city's own list (its items hold lists of the same id). */
    private fun HomeChildFragment.bookList(): RecyclerView {
        fun find(v: View): RecyclerView? = when {
            // Matches only the RecyclerView whose ConcatAdapter holds mAdapter, because item views
            // contain lists with the same id. The search is depth-first and returns the first
            // match.
            v is RecyclerView && (v.adapter as? androidx.recyclerview.widget.ConcatAdapter)?.adapters?.contains(mAdapter) == true -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws if the fragment has no view or if no such list is found.
        return find(view!!)!!
    }

    private fun fragments(activity: AppCompatActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) {
            // Each fragment is listed before its children; only fragments that are added are
            // descended into.
            list.forEach { all.add(it); if (it.isAdded) walk(it.childFragmentManager.fragments) }
        }
        walk(activity.supportFragmentManager.fragments)
        return all
    }

    private inline fun <reified F : Fragment> AppCompatActivity.fragment(crossinline which: (F) -> Boolean = { true }): F {
        // Waits until a matching fragment with a view exists, then applies the same test again to
        // return the first such fragment in tree order.
        waitShown(this) { fragments(this).any { it is F && it.view != null && which(it) } }
        return fragments(this).first { it is F && it.view != null && which(it) } as F
    }

    private fun main(): MainActivity {
        val main = AppRun.launch<MainActivity>(Intent(AppRun.app, MainActivity::class.java))
        val home = main.fragment<HomeFragment>()
        // Three title tabs mean the home fragment has loaded its channels.
        waitShown(main) { home.view!!.findViewById<RecyclerView>(R.id.rv_title).adapter?.itemCount == 3 }
        return main
    }

    private fun channel(main: MainActivity, name: String): HomeChildFragment =
        main.fragment<HomeChildFragment> { it.name == name }

    // ---- the home tab ----

    @Test
    fun theBookCityShowsItsChannelsAndListsAndLoadsPageTwo() {
        val main = main()
        val tabs = main.fragment<HomeFragment>().mAdapterTitle.items.map { it.name }
        assertEquals(listOf("男生", "女生", "版权"), tabs)
        val boys = channel(main, "男生")
        waitShown(main) {
            boys.mAdapter.items.size == 10 && boys.mAdapterTop.items.isNotEmpty() && boys.mAdapterCenter.items.size == 3
        }
        assertEquals("九霄问道", boys.mAdapter.items.first().bookTitle)
        assertEquals("城南旧事录", boys.mAdapterTop.items.first().bookTitle)
        assertEquals(listOf("幻想", "都市", "历史"), boys.mAdapterCenter.items.map { it.typeName })
        assertTrue(AppRun.visibleText(main).containsAll(listOf("九霄问道", "幻想", "排行榜", "书库")))

        // Loading more adds four books to the first ten. All 14 bookIds are distinct, so page two
        // brought no repeats, and the channel's page becomes 2.
        boys.view!!.findViewById<SmartRefreshLayout>(R.id.srl_refresh).pull("mLoadMoreListener")
        waitShown(main) { boys.mAdapter.items.size == 14 }
        assertEquals(14, boys.mAdapter.items.map { it.bookId }.toSet().size)
        assertEquals(2, boys.page)
    }

    @Test
    fun theBookCityLeftForOtherTabsTakesItsChannelsAlongAndShowsThemAgainOnItsReturn() {
        val main = main()
        waitShown(main) { "九霄问道" in AppRun.visibleText(main) }
        fun show(tab: Int) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        listOf(R.id.rtv_mine, R.id.rtv_im, R.id.rtv_assests).forEach(::show)
        assertEquals(listOf<Fragment>(), fragments(main).filter { it is HomeFragment || it is HomeChildFragment })
        show(R.id.rtv_book_city)
        waitShown(main) { "九霄问道" in AppRun.visibleText(main) }
        assertEquals(listOf("男生", "女生"), fragments(main).filterIsInstance<HomeChildFragment>().map { it.name })
    }

    @Test
    fun aBookTapOpensTheReaderThenItsInfoPage() {
        val main = main()
        val boys = channel(main, "男生")
        waitShown(main) { boys.mAdapter.items.size == 10 }
        boys.bookList().tapItem(main, 0)
        // The tap first starts the reader with the book's bookUrl, b1005, and then the info page;
        // the reader intent is consumed before the next start is awaited.
        val reader = shadowOf(main).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, reader.component!!.className)
        assertEquals("b1005", reader.getStringExtra("bookUrl"))
        waitShown(main) { shadowOf(main).peekNextStartedActivity() != null }
        val info = AppRun.next<BookInfoActivity>(main)!!
        waitShown(info) { AppRun.visibleText(info).contains("九霄问道") }
    }

    @Test
    fun theActivityBannerOpensItsPageWithTheToken() {
        val main = main()
        val boys = channel(main, "男生").view!!
        val banner = boys.findViewById<View>(R.id.activity_img)
        waitShown(main) { banner.visibility == View.VISIBLE }
        banner.performClick()
        val page = AppRun.next<HomeActActivity>(main)!!
        // The banner page loads its URL with the stored token added as a query parameter.
        val url = shadowOf(page.findViewById<android.webkit.WebView>(R.id.act_web_view)).lastLoadedUrl
        assertEquals("https://act.example/reading-week?token=" + AppRun.app.getPrefString("token"), url)
    }

    // ---- rankings ----

    @Test
    fun ranksNarrowByRankAndType() {
        val main = main()
        channel(main, "男生").view!!.findViewById<View>(R.id.rll_ranks).performClick()
        val ranks = AppRun.next<BookRanksActivity>(main)!!
        // Six type tabs, with 全部 first.
        waitShown(ranks) { ranks.mAdapter.items.isNotEmpty() }
        assertEquals(listOf("全部", "玄幻", "仙侠", "都市生活", "科幻", "历史传奇"), ranks.mAdapter.items.map { it.name })
        // the whole channel keeps the bestseller rank: first by sales
        val all = ranks.fragment<BookRanksChildFragment> { it.typeId == "-1" && it.rankType == "6" }
        waitShown(ranks) { all.mAdapter.items.size == 14 }
        assertEquals("九霄问道", all.mAdapter.items.first().bookTitle)
        assertTrue(AppRun.visibleText(ranks).contains("根据昨日畅销排序"))
        // one type: its books only, by heat
        ranks.findViewById<ViewPager2>(R.id.vp_content).setCurrentItem(2, false)
        val xianxia = ranks.fragment<BookRanksChildFragment> { it.typeId == "102" && it.rankType == "1" }
        waitShown(ranks) { xianxia.mAdapter.items.isNotEmpty() }
        assertEquals(listOf("剑起青萍", "御风录", "青云渡"), xianxia.mAdapter.items.map { it.bookTitle })
    }

    // ---- depository ----

    @Test
    fun theDepositoryCountsItsCategoriesAndItsFiltersNarrowTheList() {
        val main = main()
        channel(main, "男生").view!!.findViewById<View>(R.id.rll_book_depository).performClick()
        val depository = AppRun.next<BookDepositoryActivity>(main)!!
        // Only the depository fragment whose "value" argument is "1" is checked.
        val grid = depository.fragment<BookDepositoryFragment> { it.arguments?.getString("value") == "1" }
        waitShown(depository) { grid.mAdapter.items.isNotEmpty() }
        assertTrue(AppRun.visibleText(depository).contains("共14册，本周新增5册"))
        val tiles = grid.mAdapter.items.map { it.typeTitle to it.countNum }
        // The five tiles add up to 3+3+2+3+3 = 14, the same as the 共14册 total above.
        assertEquals(listOf("玄幻" to 3, "仙侠" to 3, "都市生活" to 2, "科幻" to 3, "历史传奇" to 3), tiles)

        val gridList = grid.view!!.list(R.id.rv_content)
        waitShown(depository) { gridList.findViewHolderForAdapterPosition(1) != null }
        // Tile 1 is 仙侠, so the child screen opens with typeId "102" and lists three books.
        gridList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rrl_parent).performClick()
        val child = AppRun.next<BookDepositoryChildActivity>(depository)!!
        assertEquals("102", child.typeId)
        waitShown(child) { child.mAdapter.items.size == 3 && child.mAdapterOne.items.isNotEmpty() }
        // "完结" in the state row
        val states = child.findViewById<RecyclerView>(R.id.rv_one)
        waitShown(child) { states.findViewHolderForAdapterPosition(2) != null }
        // Choosing the state at position 2 narrows the three books down to one.
        states.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_title).performClick()
        waitShown(child) { child.mAdapter.items.size == 1 }
        assertEquals("青云渡", child.mAdapter.items.single().bookTitle)
    }

    // ---- categories ----

    private fun categories(): AppCompatActivity {
        // A bare host activity holds CategoryFragment(1) on its own; commitNow adds it at once, so
        // its view exists before the first wait.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CategoryFragment(1)).commitNow()
        return host
    }

    @Test
    fun categoriesOpenTheirListAndItsFiltersNarrowIt() {
        val host = categories()
        val boys = host.fragment<CategoryChildFragment> { it.type == 1 }
        waitShown(host) { boys.mAdapter.items.size == 3 }
        assertEquals(listOf("幻想", "都市", "历史"), boys.mAdapter.items.map { it.typeTitle })
        val parents = boys.view!!.list(R.id.rv_content)
        // Item 1 inside the first parent row opens the details screen for typeId 102, which lists
        // three books.
        waitShown(host) { parents.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rv_content)?.findViewHolderForAdapterPosition(1) != null }
        parents.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_content)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val details = AppRun.next<CategoryDetailsActivity>(host)!!
        assertEquals(102, details.typeId)
        waitShown(details) { details.mAdapter.items.size == 3 }
        assertEquals(listOf("剑起青萍", "御风录", "青云渡"), details.mAdapter.items.map { it.bookTitle })
        // the word-count row: under 300 thousand words
        waitShown(details) { details.adapterWordCount.items.size == 4 }
        val header = details.headerBinding!!
        // Word-count option 1 keeps one of the three books.
        waitShown(details) { header.flWordcount.findViewHolderForAdapterPosition(1) != null }
        header.flWordcount.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitShown(details) { details.mAdapter.items.size == 1 }
        assertEquals("青云渡", details.mAdapter.items.single().bookTitle)
    }

    @Test
    fun aCategoryListAfterTheLoginExpiredSendsToLoginInsteadOfFailing() {
        // An unrecognised token makes the list request come back as expired. The screen shows the
        // login-expired toast, starts LoginActivity and leaves its list empty.
        AppRun.app.putPrefString("token", "expired")
        val details = open<CategoryDetailsActivity>("typeTitle" to "仙侠", "typeId" to 102)
        waitShown(details) { toast() == "登录过期,请重新登录" }
        assertEquals(LoginActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        assertTrue(details.mAdapter.items.isEmpty())
    }

    // ---- search ----

    @Test
    fun aSearchFindsTheOneBookWithTheWordAndAnEmptyOneIsRefused() {
        val main = main()
        main.fragment<HomeFragment>().view!!.findViewById<View>(R.id.iv_search).performClick()
        val search = AppRun.next<SearchActivity>(main)!!
        waitShown(search) {
            // Waits for the hot words and the ten list items first; the empty-keyword tap must
            // then show a toast and start no activity.
            AppRun.visibleText(search).containsAll(listOf("剑", "城南", "修炼", "重生")) && search.mAdapter.items.size == 10
        }
        search.findViewById<View>(R.id.rtv_search).performClick()
        assertEquals("请输入搜索关键字", toast())
        assertEquals(null, shadowOf(search).nextStartedActivity)

        // 星海 matches a single title.
        search.findViewById<TextView>(R.id.et_content).text = "星海"
        search.findViewById<View>(R.id.rtv_search).performClick()
        val result = AppRun.next<SearchResultActivity>(search)!!
        waitShown(result) { result.mAdapter.items.isNotEmpty() }
        assertEquals(listOf("星海拾遗"), result.mAdapter.items.map { it.bookTitle })

        // the word went into the history, and the history can be cleared
        search.findViewById<View>(R.id.iv_delete).performClick()
        // Clearing empties the history chips on screen and the server's history alike.
        waitShown(search) { search.findViewById<android.view.ViewGroup>(R.id.fl_search_his).childCount == 0 }
        assertEquals(0, post("book-search/find_search_history")["data"].asJsonArray.size())
    }

    @Test
    fun aSecondSearchReplacesTheResultsAndMatchesAuthorsToo() {
        // 长 matches three titles.
        val result = open<SearchResultActivity>("keyWord" to "长")
        waitShown(result) { result.mAdapter.items.isNotEmpty() }
        assertEquals(setOf("长街灯火", "北境长歌", "长安上元夜"), result.mAdapter.items.map { it.bookTitle }.toSet())
        result.findViewById<TextView>(R.id.et_content).text = "青"
        result.findViewById<View>(R.id.rtv_search).performClick()
        // 沈青禾 wrote 凤栖梧桐
        waitShown(result) { result.mAdapter.items.map { it.bookTitle }.toSet() == setOf("剑起青萍", "青云渡", "凤栖梧桐") }
        result.findViewById<TextView>(R.id.et_content).text = ""
        result.findViewById<View>(R.id.rtv_search).performClick()
        // An empty word is refused here just as on the search screen.
        assertEquals("请输入搜索关键字", toast())
    }

    // ---- copyright market ----

    @Test
    fun theCopyrightMarketListsSearchesAndShowsMine() {
        val market = open<CopyrightActivity>()
        val page = market.findViewById<View>(R.id.include)
        val list = page.list(R.id.copyright_rec)
        waitShown(market) { titlesOf(list).size == 6 && AppRun.visibleText(market).contains("我的版权(1)") }
        assertEquals("九霄问道", titlesOf(list).first())

        page.findViewById<TextView>(R.id.copyright_et_content).text = "深空"
        page.findViewById<View>(R.id.copyright_rtv_search).performClick()
        waitShown(market) { titlesOf(list) == listOf("深空回响") }
        // a refresh keeps the word
        (list.adapter as BaseQuickAdapter<*, *>).submitList(null)
        page.findViewById<SmartRefreshLayout>(R.id.copyright_refresh).pull("mRefreshListener")
        waitShown(market) { titlesOf(list).isNotEmpty() }
        assertEquals(listOf("深空回响"), titlesOf(list))

        // so does a change of tab: 最新 lists the recent copyrights that match it
        (list.adapter as BaseQuickAdapter<*, *>).submitList(null)
        page.findViewById<View>(R.id.copyright_new).performClick()
        waitShown(market) { titlesOf(list).isNotEmpty() }
        assertEquals(listOf("深空回响"), titlesOf(list))
        page.findViewById<View>(R.id.copyright_my).performClick()
        waitShown(market) { titlesOf(list) == listOf("剑起青萍") }
        waitShown(market) { AppRun.visibleText(market).any { it.contains("BQ2026000301") } && list.findViewHolderForAdapterPosition(0) != null }
        // 去续费 offers the year after the held term
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_copyright_buy_tv).performClick()
        // Waits for the renewal popup to be showing before its period is read.
        waitShown(market) { ShadowDialog.getLatestDialog()?.isShowing == true && AppRun.visibleText(market).contains("续费版权") }
        assertTrue(AppRun.visibleText(market).contains("2027.03.01-2028.03.01"))

        page.findViewById<View>(R.id.copyright_copyright_count).performClick()
        val info = AppRun.next<CopyrightInfoActivity>(market)!!
        waitShown(info) { AppRun.visibleText(info).contains("《剑起青萍》十月版权收益 12.50元") }
    }

    private fun titlesOf(list: RecyclerView): List<String> =
        (list.adapter as BaseQuickAdapter<*, *>).items.map { (it as com.teltavik.pmbook.ui.newpage.entity.CopyRightEntity).bookTitle }

    @Test
    fun aCopyrightPurchaseNeedsTheAgreementAndEndsUnpaid() {
        val market = open<CopyrightActivity>()
        val list = market.findViewById<View>(R.id.include).list(R.id.copyright_rec)
        waitShown(market) { titlesOf(list).size == 6 && list.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is 九霄问道; its buy button opens the purchase popup.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_copyright_buy_tv).performClick()
        waitShown(market) { ShadowDialog.getLatestDialog()?.isShowing == true && AppRun.visibleText(market).contains("九霄问道") }
        val pop = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("购买版权", pop.findViewById<TextView>(R.id.textView6).text.toString())
        val pay = pop.findViewById<View>(R.id.buy_copyright_price)
        pay.performClick()
        // Without the agreement ticked, the pay button only shows a toast; once it is ticked,
        // payment is attempted and ends unpaid.
        assertEquals("请勾选同意版权授权协议", AppRun.toast())
        pop.findViewById<View>(R.id.rcb_check_deal).performClick()
        pay.performClick()
        waitShown(market) { AppRun.toast() == "支付未完成" }
        // nothing was bought
        assertEquals(1, post("bookCytOrder/myCytList", """{"pageNo":1,"pageSize":10}""")["data"].asJsonObject["total"].asInt)
        assertFalse(AppRun.visibleText(market).contains("我的版权(2)"))
    }

    @Test
    fun theHomeTabsCopyrightPageListsTheMarket() {
        val main = main()
        val home = main.fragment<HomeFragment>()
        home.view!!.findViewById<ViewPager2>(R.id.vp_content).setCurrentItem(2, false)
        val page = main.fragment<CopyrightFragment>()
        waitShown(main) { titlesOf(page.view!!.list(R.id.copyright_rec)).size == 6 }
        assertEquals("版权", home.mAdapterTitle.items.single { it.isSelect }.name)
    }
}
