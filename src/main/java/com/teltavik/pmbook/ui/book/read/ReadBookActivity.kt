/*
 * Hosts the reader. ReadView shows the pages, ReadMenu and SearchMenu drive navigation, and
 * ReadBookViewModel loads the book and its chapters. loadBook runs after every observer is set,
 * and a null book toasts and closes the screen. Each chapterResult is pushed into ReadView, then
 * the menu's title and position are updated. Turning past a chapter's end asks for the
 * neighbouring chapter, and openAtEnd records whether to land on its last page.
 */
package com.teltavik.pmbook.ui.book.read

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBookReadBinding
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.visible

/**
 * The reader: opens the book at the "bookUrl" extra (a local book's file or a network book's id)
 * at its reading position and shows its text page by page.
 */
class ReadBookActivity : VMBaseActivity<ActivityBookReadBinding, ReadBookViewModel>(), ReadMenu.CallBack {

    override val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ReadBookViewModel>()

    /** The page to show when the next chapter arrives: its last one when turning back. */
    private var openAtEnd = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // nothing feeds the ad and VIP parts of the layout
        listOf(binding.clAd, binding.flAdBanner, binding.llVip, binding.rtvTopOpenVip, binding.cvCount,
            binding.ivClose, binding.cursorLeft, binding.cursorRight).forEach { it.gone() }
        binding.readMenu.callBack = this
        binding.readView.onCenterClick = { binding.readMenu.toggle() }
        // direction is -1 or 1. At chapter 0, turning back gives -1, which is outside 0 until
        // chapterCount, so only the toast shows.
        binding.readView.onChapterEnd = { direction ->
            val index = (viewModel.chapterResult.value?.index ?: 0) + direction
            if (index in 0 until viewModel.chapterCount) {
                // Set before openChapter so that the chapter observer reads it on arrival.
                openAtEnd = direction < 0
                viewModel.openChapter(index)
            } else {
                toastOnUi(if (direction < 0) "已经是第一页" else "已经是最后一页")
            }
        }
        binding.searchMenu.onSearch = { viewModel.search(it) }
        viewModel.bookResult.observe(this) { book ->
            if (book == null) {
                toastOnUi("书籍不存在")
                finish()
            }
        }
        viewModel.chapterResult.observe(this) {
            binding.readView.setContent(it.text, openAtEnd)
            // Reset so that menu and search jumps open at the first page.
            openAtEnd = false
            binding.readMenu.upChapter(it.title, it.index, viewModel.chapterCount)
        }
        viewModel.searchResult.observe(this) {
            // The view model posts -1 when no chapter holds the words.
            if (it < 0) {
                toastOnUi("没有找到")
            } else {
                binding.searchMenu.gone()
                viewModel.openChapter(it)
            }
        }
        viewModel.loadBook(intent.getStringExtra("bookUrl").orEmpty())
    }

    override fun openChapter(offset: Int) {
        // Offsets are not range-checked here; the view model's openChapter ignores an index
        // outside its titles.
        viewModel.chapterResult.value?.let { viewModel.openChapter(it.index + offset) }
    }

    override fun openSearch() {
        binding.readMenu.gone()
        binding.searchMenu.visible()
    }

    companion object {
        fun start(context: Context, bookUrl: String) {
            context.startActivity(Intent(context, ReadBookActivity::class.java).putExtra("bookUrl", bookUrl))
        }
    }
}
