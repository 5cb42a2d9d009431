/*
 * Shows two switchable book lists: a bookshelf list built from BookShelfDataState results, which
 * combine local entries with network entries, and a list of purchased books. Both lists use
 * adapters whose list or grid form follows AppConfig.bookshelfLayout. onFragmentCreated registers
 * observers on the MainViewModel LiveData, and onResume then restarts the database flow and the
 * update-time timer and re-requests notices and purchased books. Adapter taps return through the
 * CallBack methods, which either open a reader or, in manage mode, toggle a selection and update
 * the delete button's count. Manage mode, the tab index stored in AppConfig.bookShelfType and the
 * cached lists listResult and listBuyBookResult are the state these paths share.
 */
package com.teltavik.pmbook.ui.main.bookshelf.style1.books

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseFragment
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.data.entities.BookGroup
import com.teltavik.pmbook.databinding.DialogBookshelfConfigBinding
import com.teltavik.pmbook.databinding.FragmentBooksBinding
import com.teltavik.pmbook.help.book.isLocal
import com.teltavik.pmbook.help.config.AppConfig
import com.teltavik.pmbook.lib.dialogs.alert
import com.teltavik.pmbook.lib.theme.accentColor
import com.teltavik.pmbook.lib.theme.primaryColor
import com.teltavik.pmbook.ui.book.import_.local.ImportBookActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.main.MainViewModel
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.ReadHistoryActivity
import com.teltavik.pmbook.ui.newpage.activity.BookDepositoryActivity
import com.teltavik.pmbook.ui.newpage.activity.PlatfromMsgDetailsActivity
import com.teltavik.pmbook.ui.newpage.activity.SearchActivity
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.ui.newpage.entity.BuyBooksEntity
import com.teltavik.pmbook.ui.newpage.pop.ImportBookPop
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.viewmodel.BookShelfDataState
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.SystemUtils
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import com.teltavik.pmbook.utils.checkByIndex
import com.teltavik.pmbook.utils.setEdgeEffectColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Implements both adapter callbacks, so taps from the shelf list and from the purchased list end
 * up in this one fragment. The no-argument primary constructor lets the framework recreate the
 * fragment. The secondary constructors only fill arguments, which are read back in
 * onFragmentCreated.
 */
class BooksFragment() : BaseFragment(R.layout.fragment_books), BaseBooksAdapter.CallBack, BaseBuyBooksAdapter.CallBack {
    internal val binding by viewBindingFragment<FragmentBooksBinding>()
    /**
     * Assigned first in initRecyclerView and replaced by reSetRec on a layout switch. Any member
     * that uses it before onFragmentCreated has run would throw, because it is lateinit.
     */
    private lateinit var booksAdapter: BaseBooksAdapter<*>
    /**
     * viewModels() with no owner argument scopes this MainViewModel instance to the fragment
     * itself.
     */
    internal val activityViewModel by viewModels<MainViewModel>()
    /**
     * Lazy, so each of these two fields is read from AppConfig once, on first use. Later writes to
     * AppConfig, such as those in the menu and tab handlers, do not change the captured value.
     */
    private val bookshelfLayout by lazy { AppConfig.bookshelfLayout }
    private val bookShelfType by lazy { AppConfig.bookShelfType }
    private var menu_exit: MenuItem? = null
    private var gridMenuItem: MenuItem? = null
    private var listMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null
    private var addLocalMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null
    /**
     * Stays -1 when the fragment was built without a "groupId" argument.
     */
    var groupId = -1L
        private set
    /**
     * Each job is kept so that restarting it can cancel the previous run first. Otherwise two
     * database collectors or two timers could run at the same time.
     */
    private var booksFlowJob: Job? = null
    private var upLastUpdateTimeJob: Job? = null
    /**
     * Recorded in initRecyclerView before upFastScrollerBar may set the scrollbar size to 0, so
     * turning the fast scroller off can restore the original width.
     */
    private var defaultScrollBarSize = 0
    /**
     * Set true in open just before getBookInfo. The bookData observer only saves and opens a book
     * while this is true.
     */
    var isCanIn = false
    var position = 0
        private set

    /**
     * Starts from the global sort setting, and is then overwritten by the "bookSort" argument or
     * by upBookSort.
     */
    private var bookSort = AppConfig.bookshelfSort

    /**
     * Kept so that recoverPositionState and onSaveInstanceState can read the restored scroll
     * position after onFragmentCreated returns.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * The shelf list currently shown. When it comes from a successful network result, it ends with
     * one placeholder entry whose isAdd flag is true.
     */
    private var listResult = mutableListOf<BookShelfEntity>()
    /**
     * A val that is cleared and refilled in place, so the same list object is handed to the
     * purchased adapter each time.
     */
    private val listBuyBookResult = mutableListOf<BuyBooksEntity>()
    private lateinit var buyBooksAdapter: BaseBuyBooksAdapter<*>


    /**
     * Stores the tab position, group id, the group's effective sort and its refresh flag.
     * onFragmentCreated reads back the first three keys.
     */
    constructor(position: Int, group: BookGroup) : this() {
        arguments = Bundle().apply {
            putInt("position", position)
            putLong("groupId", group.groupId)
            putInt("bookSort", group.getRealBookSort())
            putBoolean("enableRefresh", group.enableRefresh)
        }
    }

    /**
     * The entity is stored with putSerializable, so BookShelfEntity must be Serializable for this
     * to work.
     */
    constructor(type: Int, entity: BookShelfEntity) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putSerializable("entity", entity)
        }
    }


    /**
     * Holds the most recent loading popup. Each showLoading call overwrites it, so dismissLoading
     * can only close the last one created.
     */
    var show: BasePopupView? = null


    /**
     * The popup is destroyed on dismiss, so every call builds a fresh one. By default, pressing
     * back closes it and touching outside does not.
     */
    fun showLoading(message: String = "请求网络中...", dismissOnBack: Boolean = true, dismissOnTouchOut: Boolean = false) {

        show = XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(dismissOnBack)
            .dismissOnTouchOutside(dismissOnTouchOut)
            .asLoading(message)
        show!!.show()
    }

    /**
     * Does nothing when no popup has been created yet.
     */
    fun dismissLoading() {

        show?.dismiss()

    }

    /**
     * A style of 0 gives a vertical list. Any other value gives a grid with listStyle + 2 columns,
     * so style 1 gives 3 columns.
     */
    private fun setLayoutManager(rec: RecyclerView, listStyle: Int) {
        if (listStyle == 0) rec.layoutManager = LinearLayoutManager(context)
        else rec.layoutManager = GridLayoutManager(context, listStyle + 2)
    }

    /**
     * Used after a layout switch. New adapters are needed because the list and grid forms use
     * different classes. The scroll observer is registered again because it was attached to the
     * old adapter. The cached lists are pushed into the new adapters, so the content survives
     * without a reload.
     */
    private fun reSetRec(listStyle: Int) {
        setLayoutManager(binding.rvBookshelf, listStyle)
        setLayoutManager(binding.rvBuyBooks, listStyle)
        booksAdapter = getBookAdapter(listStyle)
        registerScrollObserver()
        buyBooksAdapter = getBuyBookAdapter(listStyle)
        binding.rvBookshelf.adapter = booksAdapter
        booksAdapter.setItems(listResult)
        buyBooksAdapter.submitList(listBuyBookResult)
        binding.rvBuyBooks.adapter = buyBooksAdapter
    }

    /**
     * Chooses the shelf adapter class the same way setLayoutManager chooses the manager: 0 gives
     * the list form, and anything else gives the grid form.
     */
    private fun getBookAdapter(listStyle: Int): BaseBooksAdapter<*> {
        return if (listStyle == 0) BooksAdapterList(requireContext(), this)
        else BooksAdapterGrid(requireContext(), this)
    }

    /**
     * Applies the same rule as getBookAdapter, for the purchased-books adapter.
     */
    private fun getBuyBookAdapter(listStyle: Int): BaseBuyBooksAdapter<*> {
        return if (listStyle == 0) BuyBooksAdapterList(requireContext(), this)
        else BuyBooksAdapterGrid(requireContext(), this)

    }

    /**
     * Returns the sort taken from the arguments or last set through upBookSort, not the global
     * AppConfig value.
     */
    fun getBookSort(): Int {
        return bookSort
    }

    /**
     * While true, taps toggle an item's selection instead of opening it. exitManage resets it.
     */
    private var isManage = false

    fun isManage(): Boolean {
        return isManage
    }

    fun setManage(manage: Boolean) {
        isManage = manage
    }

    /**
     * Arguments are read before initRecyclerView and upRecyclerData, so the first load already
     * uses the argument sort. The adapters must exist before the observers are registered, because
     * an observer may run and call setItems or submitList.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.LogUtils.e(">>>>sha1 =  " + AppUtils.getAppSignaturesSHA1())
        setSupportToolbar(binding.titleBar.toolbar)
        binding.titleBar.toolbar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)

        this.savedInstanceState = savedInstanceState
        arguments?.let {
            position = it.getInt("position", 0)
            groupId = it.getLong("groupId", -1)
            bookSort = it.getInt("bookSort", bookSort)
        }

        // Uses the same destination and extra as the second choice in the import popup.
        binding.rtvToBookCity.setOnClickListener {
            activity?.run {
                startActivity(Intent(this, BookDepositoryActivity::class.java).putExtras("value" to "1"))
            }
        }

        binding.rtvImport.setOnClickListener { import_() }


        initRecyclerView()
        upRecyclerData()
        // Requests purchased books and then observes the result. LiveData hands the value to the
        // observer once it arrives, and on a passing check the cached list's contents are
        // replaced.
        activityViewModel.buyBooksData()
        activityViewModel.buyBooksData.observe(this) { it ->
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let {
                    listBuyBookResult.clear()
                    listBuyBookResult.addAll(it)
                    buyBooksAdapter.submitList(listBuyBookResult)
                }
            }
        }

        // On success with network data, local entries come first, then network entries, then the
        // placeholder. For example, 2 local and 3 network entries give 5 items, which hides the
        // empty view, and the list then grows to 6. With no network data, or a failed check, only
        // local entries are shown and no placeholder is added.
        activityViewModel.bookShelfDataState.observe(this) { it ->
            when (it) {
                is BookShelfDataState.Success -> {
                    if (requireActivity().checkCode(it.netData.status, it.netData.msg)) {
                        if (it.netData.data != null) {
                            val listTemp = mutableListOf<BookShelfEntity>()
                            listTemp.addAll(it.local)
                            listTemp.addAll(it.netData.data!!)


                            // The empty view is decided before the placeholder is appended, so the
                            // placeholder alone never counts as content.
                            binding.clEmpty.visibility = if (listTemp.isNotEmpty()) View.GONE else View.VISIBLE
                            listTemp.add(BookShelfEntity().also {
                                it.isAdd = true
                            })
                            // Kotlin list equality compares the lists element by element using
                            // BookShelfEntity's equals. An identical result therefore skips the
                            // adapter update.
                            if (listTemp != listResult) {
                                booksAdapter.setItems(listTemp)
                                listResult = listTemp
                            }
                            LogUtils.e("it.netData.data", "" + it.netData.data)
                            LogUtils.e("it.netData.data", "" + it.netData.data)

                        } else {
                            binding.clEmpty.visibility = if (it.local.isNotEmpty()) View.GONE else View.VISIBLE
                            booksAdapter.setItems(it.local)
                        }
                    } else {
                        booksAdapter.setItems(it.local)
                    }

                }
            }
        }




        // Acts only after a tap in open has set isCanIn. It hands the current book value and an
        // OpenReadBookAction to saveBook.
        activityViewModel.bookData.observe(this@BooksFragment) { book ->
            LogUtils.e(">>> ", "activityViewModel.bookData")
            if (isCanIn) {
                activityViewModel.saveBook(activityViewModel.bookData.value, OpenReadBookAction(this, book))
            }
        }
        activityViewModel.bookInfoResult.observe(this) {
            requireActivity().checkCode(it.status, it.msg)
        }

        // Two paths. If any selected item is a local book, deletion runs after a confirm dialog,
        // through delLocalBook for each selected local non-placeholder. Otherwise, the bookShelfId
        // of each selected non-placeholder is collected, and each must be non-null. The ids are
        // joined with commas, for example "12,15", and sent in one deleteNetBookShelf call.
        binding.rtvDelete.setOnClickListener {
            if (AppConfig.bookShelfType != 2) {
                if (booksAdapter.items.find { it.book?.isLocal() == true && it.isSel } != null) {
                    XPopup.Builder(requireContext()).asConfirm("移出书架", "是否确认移出书架？", "取消", "确认", {
                        // Emptying the cache makes the equality test in the shelf observer see a
                        // difference, so the next result is drawn even if it matches the old one.
                        if (listResult.size > 0) {
                            listResult.clear()
                        }
                        showLoading()
                        booksAdapter.items.forEach {
                            if (it.book?.isLocal() == true && it.isSel) {
                                if (!it.isAdd) {
                                    activityViewModel.delLocalBook(it.book!!, false, RefreshDoneAction(this))
                                }

                            }

                        }
                    }, {}, false).show()
                } else {
                    val ids = ArrayList<String>()
                    booksAdapter.items.forEach {
                        if (!it.isAdd && it.isSel) {
                            ids.add(it.bookShelfId!!)
                        }
                    }

                    // Returns before showLoading, so no popup is left open when nothing is
                    // selected.
                    if (ids.isEmpty()) {
                        toastOnUi("请选择需要移出书架的书籍")
                        return@setOnClickListener
                    }

                    val idsStr = ids.joinToString(",")
                    LogUtils.e(">>>> ", "ids = ${idsStr}")
                    showLoading()
                    activityViewModel.deleteNetBookShelf(idsStr)

                }

            }
        }

        // A delete result always closes the loading popup. Only a passing check resets the button
        // label, leaves manage mode and reloads the shelf from the database.
        activityViewModel.deleteBookselfResult.observe(this) { it ->
            dismissLoading()
            if (requireActivity().checkCode(it.status, it.msg)) {
                binding.rtvDelete.text = "删除"
                toastOnUi("删除成功")
                binding.refreshLayout.isRefreshing = false
                exitManage()
                upRecyclerData()

            }
        }
        // 获取平台消息
        activityViewModel.newNoticesResult.observe(this) {
            // This also closes any loading popup. After a passing check, data and noticesId are
            // asserted non-null. Clicking the banner opens the notice details for that id, and a
            // failed check hides the banner.
            dismissLoading()
            if (requireActivity().checkCode(it.status, it.msg)) {
                binding.rllNotice.visible()

                binding.tvNotice.text = it.data!!.title
                binding.rllNotice.setOnClickListener { _ ->
                    activity?.run {
                        startActivity(
                            Intent(this, PlatfromMsgDetailsActivity::class.java)
                                .putExtras("noticeId" to it.data!!.noticesId!!)
                        )
                    }
                }
            } else {
                binding.rllNotice.gone()
            }
        }

        // Runs after all observers are registered. It selects the tab saved in bookShelfType,
        // which is captured once when that field is first read.
        initTitleBarTv()

    }

    private fun clickVideo() {
    }

    /**
     * Index 0 is the shelf and 1 is purchased books. Manage mode is left first, so selections do
     * not carry over between tabs. Menu items are null until the menu is created, and the safe
     * calls then skip them.
     */
    fun selectBookType(selectIndex: Int) {
        if (isManage) {
            exitManage()
        }
        LogUtils.d("selectType", "==$selectIndex")
        searchMenuItem?.isVisible = selectIndex != 1 // 购音书籍不显示搜索按钮
        editMenuItem?.isVisible = selectIndex == 0
        addLocalMenuItem?.isVisible = selectIndex == 0

        binding.rvBuyBooks.isVisible = (selectIndex == 1)
        binding.rvBookshelf.isVisible = (selectIndex == 0)

        // The JSON is built only for the debug log on the next line.
        val s = Gson().toJson(listResult)
        LogUtils.d("listResult", s)
        when (selectIndex) {
            0 -> {

                // A size of 1 or less counts as empty, because a non-empty shelf list from the
                // network path always ends with the placeholder. For example, a list holding only
                // the placeholder has size 1 and shows the empty view.
                binding.clEmpty.isVisible = (listResult.size <= 1)
                binding.tvEmptyMsg.text = "书架暂无书籍"
                binding.rtvToBookCity.isVisible = true
                binding.rtvImport.isVisible = true
            }

            1 -> {

                // The purchased tab has no placeholder, so only a size of 0 shows the empty view.
                binding.clEmpty.isVisible = (listBuyBookResult.size > 0) == false
                binding.tvEmptyMsg.text = "暂无书籍"
                binding.rtvToBookCity.isVisible = false
                binding.rtvImport.isVisible = false


            }

        }
    }

    /**
     * TextView.textSize is set in sp, so the selected tab is drawn at 21sp and the other at 17sp.
     */
    private fun updateTextViewStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(resources.getColor(R.color.color_121313))  // 选中颜色
            textView.textSize = 21f  // 选中时较大字体
        } else {
            textView.setTextColor(resources.getColor(R.color.ff666666))  // 未选中颜色
            textView.textSize = 17f  // 未选中时的字体大小
        }
    }

    /**
     * Only type 0 or 1 selects a tab at start. Any other stored value leaves both labels
     * unselected, and selectBookType is not called. Each click stores the chosen tab in
     * AppConfig.bookShelfType.
     */
    fun initTitleBarTv() {
        val tvBookShelf = binding.titleBar.toolbar.findViewById<TextView>(R.id.tv_book_shelf)
        val tvBuyBooks = binding.titleBar.toolbar.findViewById<TextView>(R.id.tv_buy_books)

        updateTextViewStyle(tvBuyBooks, false)
        updateTextViewStyle(tvBookShelf, false)
        if (bookShelfType == 1) {
            updateTextViewStyle(tvBuyBooks, true)
            selectBookType(1)
        } else if (bookShelfType == 0) {
            selectBookType(0)
            updateTextViewStyle(tvBookShelf, true)
        }

        tvBuyBooks.setOnClickListener {
            selectBookType(1)
            AppConfig.bookShelfType = 1
            updateTextViewStyle(tvBuyBooks, true)
            updateTextViewStyle(tvBookShelf, false)

        }
        tvBookShelf.setOnClickListener {
            selectBookType(0)
            AppConfig.bookShelfType = 0
            updateTextViewStyle(tvBookShelf, true)
            updateTextViewStyle(tvBuyBooks, false)
        }
    }


    /**
     * The grid item is shown while the layout is the list form (0), and the list item while it is
     * the grid form, so each acts as a switch to the other form. The items are asserted non-null,
     * so the menu resource must define them.
     */
    override fun onCompatCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.main_bookshelf, menu)

        gridMenuItem = menu.findItem(R.id.menu_bookshelf_grid)
        listMenuItem = menu.findItem(R.id.menu_bookshelf_list)
        menu_exit = menu.findItem(R.id.menu_exit)

        searchMenuItem = menu.findItem(R.id.menu_search)
        addLocalMenuItem = menu.findItem(R.id.menu_add_local)
        editMenuItem = menu.findItem(R.id.menu_edit)
        if (AppConfig.bookshelfLayout == 0) {
            gridMenuItem!!.isVisible = true
            listMenuItem!!.isVisible = false
        } else {
            gridMenuItem!!.isVisible = false
            listMenuItem!!.isVisible = true
        }
        menu_exit!!.isVisible = isManage

    }

    /**
     * These accessors return the menu items captured in onCompatCreateOptionsMenu, which stay null
     * until the menu has been created.
     */
    fun getGridMenuItem(): MenuItem? {
        return gridMenuItem
    }

    fun setGridMenuItem(gridMenuItem: MenuItem?) {
        this.gridMenuItem = gridMenuItem
    }

    fun getMenu_exit(): MenuItem? {
        return menu_exit
    }

    fun setMenu_exit(menu_exit: MenuItem?) {
        this.menu_exit = menu_exit
    }


    fun getListMenuItem(): MenuItem? {
        return listMenuItem
    }

    fun setListMenuItem(listMenuItem: MenuItem?) {
        this.listMenuItem = listMenuItem
    }

    fun getSearchMenuItem(): MenuItem? {
        return searchMenuItem
    }

    fun setSearchMenuItem(searchMenuItem: MenuItem?) {
        this.searchMenuItem = searchMenuItem
    }

    fun getAddLocalMenuItem(): MenuItem? {
        return addLocalMenuItem
    }

    fun setAddLocalMenuItem(addLocalMenuItem: MenuItem?) {
        this.addLocalMenuItem = addLocalMenuItem
    }

    fun getEditMenuItem(): MenuItem? {
        return editMenuItem
    }

    fun setEditMenuItem(editMenuItem: MenuItem?) {
        this.editMenuItem = editMenuItem
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        super.onCompatOptionsItemSelected(item)
        when (item.itemId) {

            R.id.menu_readhistory -> {
                // Maps the stored tab to the history type passed to ReadHistoryActivity: 2 gives
                // 1, and every other value gives 0.
                val bookType = if (AppConfig.bookShelfType == 2) {
                    1

                } else {
                    0
                }

                activity?.run {
                    startActivity(Intent(this, ReadHistoryActivity::class.java).putExtras("HistoryType" to bookType))
                }
            }

            R.id.menu_search -> {
                val intent = Intent(requireContext(), SearchActivity::class.java)
                startActivity(intent)
            }

            // Stores the grid layout, swaps which switch item is visible, leaves manage mode and
            // rebuilds both lists with style 1, which gives 3 columns.
            R.id.menu_bookshelf_grid -> {
                AppConfig.bookshelfLayout = 1
                gridMenuItem!!.isVisible = false
                listMenuItem!!.isVisible = true
                exitManage()
                reSetRec(1)

            }

            // The mirror of the grid case: it stores style 0 and rebuilds both lists as vertical
            // lists.
            R.id.menu_bookshelf_list -> {
                AppConfig.bookshelfLayout = 0
                gridMenuItem!!.isVisible = true
                listMenuItem!!.isVisible = false
                exitManage()
                reSetRec(0)
            }

            R.id.menu_add_local -> {
                import_()
            }

            R.id.menu_exit -> {
                exitManage()
            }

            // Enters manage mode. notifyDataSetChanged redraws every row, because each item's look
            // depends on the adapter's manage flag.
            R.id.menu_edit -> {

                booksAdapter.setManage(true)
                booksAdapter.notifyDataSetChanged()
                isManage = true
                menu_exit!!.isVisible = true
                binding.llManageShelf.visible()
            }
        }
    }

    // 导入书籍
    private fun import_() {
        // The popup reports a choice index. 0 opens the local file import, and any other value
        // opens the book depository with value "1".
        XPopup.Builder(requireContext()).asCustom(ImportBookPop(requireContext()) {
            if (it == 0) {
                val intent = Intent(requireContext(), ImportBookActivity::class.java)
                startActivity(intent)
            } else {
                activity?.run {
                    startActivity(Intent(this, BookDepositoryActivity::class.java).putExtras("value" to "1"))
                }
            }
        }).show()
    }

    /**
     * Clears the selection on every item, so no stale selection survives a tab switch, layout
     * switch or delete. menu_exit is asserted non-null, so this needs the options menu to exist.
     */
    fun exitManage() {
        for (item in booksAdapter.items) {
            item.isSel = false
        }
        isManage = false
        menu_exit!!.isVisible = false
        binding.llManageShelf.gone()
        booksAdapter.setManage(false)
        booksAdapter.notifyDataSetChanged()
        binding.rtvDelete.text = "删除（0）"
    }

    /**
     * Pull to refresh stops the spinner at once and then reloads by tab. Tab 0 restarts the
     * database flow, tab 1 re-fetches purchased books, and any other value does nothing.
     */
    private fun initRecyclerView() {
        binding.rvBookshelf.setEdgeEffectColor(primaryColor)
        defaultScrollBarSize = binding.rvBookshelf.scrollBarSize
        upFastScrollerBar()

        binding.refreshLayout.setColorSchemeColors(accentColor)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            if (AppConfig.bookShelfType == 0) {
                upRecyclerData()
            } else if (AppConfig.bookShelfType == 1) {
                activityViewModel.buyBooksData()
            }

        }

        // The layout comes from the lazily captured bookshelfLayout, so it matches the value read
        // when the fragment first used it.
        setLayoutManager(binding.rvBookshelf, bookshelfLayout)
        setLayoutManager(binding.rvBuyBooks, bookshelfLayout)
        booksAdapter = getBookAdapter(bookshelfLayout)
        buyBooksAdapter = getBuyBookAdapter(bookshelfLayout)
        binding.rvBookshelf.adapter = booksAdapter
        binding.rvBuyBooks.adapter = buyBooksAdapter
        registerScrollObserver()
        startLastUpdateTimeJob()
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so these checks pass in both the list and
     * grid forms. When items arrive at the top, the list scrolls to the first visible position
     * minus the count, clamped at 0. For example, with the first visible position at 10 and 3
     * inserted, it scrolls to 7.
     */
    private fun registerScrollObserver() {
        booksAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager = binding.rvBookshelf.layoutManager
                if (positionStart == 0 && layoutManager is LinearLayoutManager) {
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val newPosition = max(0, firstPosition - itemCount)
                    binding.rvBookshelf.scrollToPosition(newPosition)
                }
            }

            // Applies the same adjustment when an item is moved to position 0.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                val layoutManager = binding.rvBookshelf.layoutManager
                if (toPosition == 0 && layoutManager is LinearLayoutManager) {
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val newPosition = max(0, firstPosition - itemCount)
                    binding.rvBookshelf.scrollToPosition(newPosition)
                }
            }
        })
    }

    /**
     * With the fast scroller on, the normal scrollbar width is set to 0. With it off, the width
     * saved in defaultScrollBarSize is restored.
     */
    private fun upFastScrollerBar() {
        when (val showBookshelfFastScroller = AppConfig.showBookshelfFastScroller) {
            true -> {
                binding.rvBookshelf.isFastScrollEnabled = showBookshelfFastScroller
                binding.rvBookshelf.scrollBarSize = 0
            }

            false -> {
                binding.rvBookshelf.isFastScrollEnabled = showBookshelfFastScroller
                binding.rvBookshelf.scrollBarSize = defaultScrollBarSize
            }

        }
    }

    /**
     * Posted to the root view's queue, so the change runs on the main thread after pending work.
     * The sort is also written into the arguments, so a recreated fragment reads it back in
     * onFragmentCreated.
     */
    fun upBookSort(sort: Int) {
        binding.root.post {
            arguments?.putInt("bookSort", sort)
            bookSort = sort
            upRecyclerData()
        }
    }

    /**
     * Cancels the previous collector before starting a new one. flowOn moves the upstream sorting
     * onto Dispatchers.Default, while collection stays in lifecycleScope. Errors go to
     * upRecyclerDataError. conflate drops intermediate lists when the collector is slower than the
     * database, so only the newest list is applied.
     */
    internal fun upRecyclerData() {
        booksFlowJob?.cancel()
        booksFlowJob = lifecycleScope.launch {
            val flow = appDb.bookDao.flowByGroup(-2L)
            BooksSortingFlow(flow, this@BooksFragment)
                .flowOn(Dispatchers.Default)
                .catch { upRecyclerDataError(it) }
                .conflate()
                .collect(BookShelfCollector<Book>(this@BooksFragment))
        }
    }

    /**
     * 恢复位置状态
     */
    internal fun recoverPositionState() {
        // Restores the position at most once. The flag set by onSaveInstanceState is cleared after
        // the scroll, so later calls do not jump back. The restore happens only when the layout
        // manager is a LinearLayoutManager, which includes the grid.
        savedInstanceState?.let {
            if (it.getBoolean("needRecoverState")) {
                binding.rvBookshelf.layoutManager?.let {
                    if (it is LinearLayoutManager)
                        it.scrollToPositionWithOffset(savedInstanceState!!.getInt("leavePosition"), savedInstanceState!!.getInt("leaveOffset"))
                }
                savedInstanceState!!.putBoolean("needRecoverState", false)
            }
        }
    }

    /**
     * Stops the update-time timer and the database collector while the fragment is paused.
     * onResume starts both again.
     */
    override fun onPause() {
        super.onPause()
        upLastUpdateTimeJob?.cancel()
        booksFlowJob?.cancel()
    }

    /**
     * Each resume also refreshes the login banner, platform notices and the purchased list, so
     * changes made in other screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        startLastUpdateTimeJob()
        upRecyclerData()
        // 去登录
        if (getPrefBoolean("isLogin")) {
            binding.rllToLogin.gone()
        } else {
            binding.rllToLogin.visible()

            binding.rllToLogin.setOnClickListener {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                startActivity(intent)
            }

        }

        // 获取平台消息
        activityViewModel.getNewNotices()

        activityViewModel.buyBooksData()


    }

    /**
     * 更新最后更新时间
     */
    private fun startLastUpdateTimeJob() {
        // The old timer is cancelled before the setting is checked, so turning showLastUpdateTime
        // off stops the ticking. The loop refreshes the update times every 30 * 1000 ms while the
        // screen is on, and ends when the job is cancelled or lifecycleScope ends.
        upLastUpdateTimeJob?.cancel()
        if (!AppConfig.showLastUpdateTime) {
            return
        }
        upLastUpdateTimeJob = lifecycleScope.launch {
            while (isActive) {
                if (SystemUtils.isScreenOn()) {
                    booksAdapter.upLastUpdateTime()
                }
                delay(30 * 1000)
            }
        }
    }

    fun setEnableRefresh(enableRefresh: Boolean) {

    }

    val books: List<Book>
        get() = ArrayList()


    /**
     * In e-ink mode the list jumps instantly instead of animating, which avoids drawing
     * intermediate frames.
     */
    fun gotoTop() {
        if (AppConfig.isEInkMode) {
            binding.rvBookshelf.scrollToPosition(0)
        } else {
            binding.rvBookshelf.smoothScrollToPosition(0)
        }
    }

    /**
     * This count includes the placeholder entry when one is present.
     */
    val booksCount: Int
        get() = booksAdapter.itemCount

    /**
     * Saves the first visible position and its view's top offset; for example, position 4 at top
     * -120 later restores item 4 at offset -120. If that view is not found, the values from the
     * previous saved bundle are reused, so the position survives repeated saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = binding.rvBookshelf.layoutManager
        if (layoutManager is LinearLayoutManager) {
            //位置
            val position = layoutManager.findFirstVisibleItemPosition()
            //偏移量
            val offsetView = layoutManager.findViewByPosition(position)
            val offset = offsetView?.top
            if (offset != null) {
                outState.putInt("leavePosition", position)
                outState.putInt("leaveOffset", offset)
                outState.putBoolean("needRecoverState", true)
            } else if (savedInstanceState != null) {
                outState.putInt("leavePosition", savedInstanceState!!.getInt("leavePosition"))
                outState.putInt("leaveOffset", savedInstanceState!!.getInt("leaveOffset"))
                outState.putBoolean("needRecoverState", true)
            }
        }
    }

    /**
     * A tap on a network shelf item. The placeholder opens the import popup. In manage mode the
     * tap is refused while any local book is selected; otherwise it toggles the item and recounts
     * every selected item, so 3 selections give "删除（3）". Outside manage mode, it requests book
     * info, and the bookData observer opens the book.
     */
    override fun open(bookUrl: String, position: Int) {
        if (booksAdapter.items[position].isAdd) {
            import_()
            return
        }
        LogUtils.e(">>> ", ".>>> isManage = ${isManage}")

        if (isManage) {
            if (booksAdapter.items.find { it.book?.isLocal() == true && it.isSel } != null) {
                toastOnUi("本地书架不可和网络书架一起编辑")
                return
            }

            (booksAdapter.getItem(position) as BookShelfEntity).run {
                this.isSel = !isSel
                booksAdapter.notifyItemChanged(position)
                var sum = 0
                booksAdapter.items.forEach {
                    if (it.isSel) {
                        sum = sum + 1
                    }
                }
                binding.rtvDelete.text = "删除（$sum）"
            }

            return
        }

        isCanIn = true

        activityViewModel.getBookInfo(bookUrl)

    }

    /**
     * Enters manage mode with the same steps as the edit menu item, whichever item triggered it.
     */
    override fun openBookInfo(bookUrl: String, position: Int) {

        booksAdapter.setManage(true)
        booksAdapter.notifyDataSetChanged()
        isManage = true
        menu_exit!!.setVisible(true)
        binding.llManageShelf.visible()
    }

    /**
     * The local counterpart of open. In manage mode it is refused while any non-local item is
     * selected, so one delete batch never mixes local and network books. Outside manage mode, it
     * starts the reader directly with the given bookUrl and does not go through the view model.
     */
    override fun openLocal(book: String, position: Int) {
        if (isManage) {
            if (booksAdapter.items[position].isAdd) {
                return run {
                    import_()
                }
            }
            if (booksAdapter.items.find { it.book?.isLocal() != true && it.isSel } != null) {
                toastOnUi("本地书架不可和网络书架一起编辑")
                return
            }

            (booksAdapter.getItem(position) as BookShelfEntity).run {
                this.isSel = !isSel
                booksAdapter.notifyItemChanged(position)
                var sum = 0
                booksAdapter.items.forEach {
                    if (it.isSel) {
                        sum = sum + 1
                    }
                }
                binding.rtvDelete.text = "删除（$sum）"
            }
            return
        }
        val intent = Intent(requireContext(), ReadBookActivity::class.java)
        LogUtils.e(">>>>>> ", "bookUrl = $book")
        intent.putExtra("bookUrl", book)
        startActivity(intent)
    }

    /**
     * Delegates to the view model, which decides whether this book counts as updated.
     */
    override fun isUpdate(bookUrl: String): Boolean {
        return activityViewModel.isUpdate(bookUrl)
    }

    /**
     * "upBookToc" passes its string to the adapter's notification. "bookshelfRefresh" redraws
     * every row and re-applies the timer and fast scroller settings, because both read AppConfig
     * when they are called.
     */
    override fun observeLiveBus() {
        super.observeLiveBus()
        LiveEventBus.get("upBookToc", String::class.java).observe(this) {
            booksAdapter.notification(it)
        }
        LiveEventBus.get("bookshelfRefresh", String::class.java).observe(this) {
            booksAdapter.notifyDataSetChanged()

            startLastUpdateTimeJob()
            upFastScrollerBar()
        }

    }

    /**
     * The dialog is prefilled from AppConfig. The old layout and sort are read before any change,
     * and the old layout is handed to the apply listener, so it still has the value from before
     * the dialog.
     */
    fun configBookshelf() {
        requireActivity().alert(titleResource = R.string.bookshelf_layout) {
            val oldInCloud = AppConfig.bookshelfLayout
            val oldSort = AppConfig.bookshelfSort
            val alertBinding = DialogBookshelfConfigBinding.inflate(layoutInflater).apply {
                spGroupStyle.setSelection(AppConfig.bookGroupStyle)
                swShowUnread.isChecked = AppConfig.showUnread
                swShowLastUpdateTime.isChecked = AppConfig.showLastUpdateTime
                swShowWaitUpBooks.isChecked = AppConfig.showWaitUpCount
                swShowBookshelfFastScroller.isChecked = AppConfig.showBookshelfFastScroller
                rgLayout.checkByIndex(oldInCloud)
                rgSort.checkByIndex(oldSort)
            }
            customView(ConfigBookshelfRootProvider(alertBinding))
            okButton(ConfigBookshelfApplyListener(alertBinding, this@BooksFragment, oldInCloud))
            cancelButton()
        }
    }

    // 购音书籍的点击事件
    override fun buyBooksItemClick(book: String) {
        // Purchased books have no manage mode, so every tap opens the reader directly by bookUrl.
        val intent = Intent(requireContext(), ReadBookActivity::class.java)
        intent.putExtra("bookUrl", book)
        startActivity(intent)
    }

}
