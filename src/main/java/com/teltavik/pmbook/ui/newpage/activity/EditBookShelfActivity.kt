/*
 * Shows the user's online bookshelf in a three-column grid with a manage mode for selecting and
 * removing books. The refresh gesture, startup and successful deletes call getNetBookShelf2, whose
 * result fills the adapter; deleteNetBookShelf reports back through deleteBookselfResult, which
 * reloads the list and posts a "del_book" event. The flags isManager and isSelect are shared by
 * the toolbar buttons, the item callbacks and selectBook. selectBook recalculates the select-all
 * label and the delete count after every selection change. initRec runs before initResult because
 * the list observer writes into adapter.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityEditBookShelfBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.main.MainViewModel
import com.teltavik.pmbook.ui.newpage.adapter.minedata.ShelfDataAdapter2
import com.teltavik.pmbook.ui.newpage.entity.minedata.ShelfChildDataEntity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.utils.toastOnUi

class EditBookShelfActivity : VMBaseActivity<ActivityEditBookShelfBinding, MainViewModel>() {

    override val binding: ActivityEditBookShelfBinding by lazy {
        ActivityEditBookShelfBinding.inflate(layoutInflater)
    }
    override val viewModel: MainViewModel by viewModels()
    /**
     * True while manage mode is on; only editBook flips it.
     */
    private var isManager: Boolean = false
    /**
     * Tracks whether every item is selected; selectBook overwrites it from the items after each
     * change.
     */
    private var isSelect: Boolean = false
    private lateinit var adapter: ShelfDataAdapter2
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getNetBookShelf2()
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.edit.setOnClickListener {
            editBook()
        }
        binding.selectAll.setOnClickListener {
            isSelect = !isSelect
            binding.selectAll.text = if (isSelect) "取消全选" else "全选"
            // The flag and label are flipped before this check, so on an empty list only the label
            // changes.
            if (adapter.items.isEmpty()) return@setOnClickListener
            adapter.items.forEach { it.isSelect = isSelect }
            selectBook()
            adapter.notifyDataSetChanged()
        }
        binding.delBook.setOnClickListener {
            showLoading("删除中...")
            // Joins the shelf ids of selected items with commas, e.g. selected ids 5 and 9 give
            // "5,9".
            val sb = StringBuilder()
            adapter.items.forEach {
                if (it.isSelect) {
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(it.bookShelfId)
                }
            }
            // With nothing selected no request is sent, and the loading dialog shown above is
            // closed again.
            if (sb.isEmpty()) {
                dismissLoading()
                toastOnUi("请选择需要移出的书籍")
                return@setOnClickListener
            }
            viewModel.deleteNetBookShelf(sb.toString())
        }
        initRec()
        initResult()
    }

    private fun editBook() {
        // Entering or leaving manage mode clears every item's selection and the select-all flag.
        isManager = !isManager
        isSelect = false
        binding.edit.text = if (isManager) "取消" else "编辑"
        binding.delBook.visibleOrGone(isManager)
        binding.back.visibleOrGone(!isManager)
        binding.selectAll.visibleOrGone(isManager)
        for (item in adapter.items) {
            item.isSelect = false
        }
        selectBook()
        // The manage flag is passed to the adapter only after the selections are cleared.
        adapter.manager = isManager
    }

    private fun initResult() {
        viewModel.deleteBookselfResult.observe(this) {
            dismissLoading()
            // On success the shelf is fetched again and other screens are told through the
            // "del_book" event.
            if (checkCode(it.status, it.msg)) {
                viewModel.getNetBookShelf2()
                toastOnUi("删除成功")
                LiveEventBus.get<Int>("del_book").post(0)
            }
        }
        viewModel.getNetBookShelf2()
        viewModel.netBookselfResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Null data leaves the current list untouched and does not finish the refresh
                // indicator.
                val rep = it.data ?: return@observe
                // Fresh entities replace the old ones, so selections made before the reload are
                // not carried over.
                val items = rep.map {
                    ShelfChildDataEntity().apply {
                        bookTitle = it.bookTitle
                        bookCover = it.bookCover
                        sectionTitle = it.sectionTitle
                        bookId = it.bookId.toString()
                        bookShelfId = it.bookShelfId
                        bookState = it.bookState
                    }
                }
                adapter.submitList(items)
                // The delete button is only visible in manage mode, so the count is refreshed only
                // there.
                if (binding.delBook.visibility == View.VISIBLE) {
                    binding.delBook.text = "删除（${adapter.items.count { it.isSelect }}）"
                }
                if (binding.refreshLayout.isRefreshing) binding.refreshLayout.finishRefresh()
            }
        }
    }

    private fun selectBook() {
        isSelect = adapter.items.all { it.isSelect }
        binding.selectAll.text = if (isSelect) "取消全选" else "全选"
        binding.delBook.text = "删除（${adapter.items.count { it.isSelect }}）"
    }

    private fun initRec() {
        // The first callback toggles one item's selection. The second only turns manage mode on
        // and never turns it off.
        adapter = ShelfDataAdapter2(this, {
            adapter.getItem(it)!!.isSelect = !adapter.getItem(it)!!.isSelect
            adapter.notifyItemChanged(it)
            selectBook()
        },{
            if (!isManager) {
                editBook()
            }
        })
        adapter.manager = isManager
        binding.rvContent.layoutManager = GridLayoutManager(this,3)
        // Three columns with 20 spacing, matching the GridLayoutManager span count.
        binding.rvContent.addItemDecoration(GridSpacingItemDecoration(3,20,false))
        binding.rvContent.adapter = adapter
        // In manage mode a tap toggles selection. Otherwise it opens the reader with the book id
        // passed as "bookUrl".
        adapter.setOnItemClickListener { _, _, position ->
            if (isManager) {
                // 批量删除
                adapter.getItem(position)!!.isSelect = !adapter.getItem(position)!!.isSelect
                adapter.notifyItemChanged(position)
                selectBook()
                return@setOnItemClickListener
            }
            // 阅读
            val intent = Intent(this, ReadBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bookUrl", adapter.items[position].bookId)
            startActivity(intent)
        }

    }
}
