/*
 * Shows one book's details from the backend and lets the reader open it or add it to the shelf.
 * Two observers on MsgViewModel do the work: bookInfoResult fills the title, author, description,
 * state, word count, shelf label and cover, and addSherfResult marks the book as shelved. The
 * shelf flag in bookInfoResult's data is the shared state. The add button calls addToShelf only
 * while that flag is not 1, and a successful add sets it to 1, so a second tap does nothing.
 * getBookInfo runs last, after both observers are in place.
 */
package com.teltavik.pmbook.ui.book.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBookInfoBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.loadNormalImage
import com.teltavik.pmbook.ui.newpage.viewmodel.MsgViewModel
import com.teltavik.pmbook.utils.toastOnUi

/** The details of the book at the "bookId" extra, with buttons to read it and to add it to the shelf. */
class BookInfoActivity : VMBaseActivity<ActivityBookInfoBinding, MsgViewModel>() {

    override val binding by lazy { ActivityBookInfoBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MsgViewModel>()

    private val bookId: String get() = intent.getStringExtra("bookId").orEmpty()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBar?.toolbar?.setNavigationOnClickListener { finish() }
        viewModel.bookInfoResult.observe(this) {
            // When checkCode rejects the response, or its data is null, the views keep what they
            // showed.
            if (!checkCode(it.status, it.msg)) return@observe
            val info = it.data ?: return@observe
            binding.tvBookTitle?.text = info.bookTitle
            binding.tvName?.text = info.bookTitle
            binding.tvCoverTitle?.text = info.bookTitle
            binding.tvBookAuthor?.text = info.authorName
            binding.tvAuthor?.text = info.authorName
            binding.tvCoverAuthor?.text = info.authorName
            binding.tvBookDesc?.text = info.bookDesc
            binding.tvIntro?.text = info.bookDesc
            // 0 and 1 have their own labels; every other value falls to the third.
            binding.tvBookState?.text = when (info.bookState) {
                0 -> "连载"
                1 -> "完结"
                else -> "停更"
            }
            // A null word count sets null text, which empties the view.
            binding.tvReadCount?.text = info.wordCount?.let { words -> "${words}字" }
            binding.rtvAddShelf?.text = if (info.bookShelfFlag == 1) "已在书架" else "加入书架"
            binding.ivBookCover?.loadNormalImage(this, info.bookCover.orEmpty())
        }
        viewModel.addSherfResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("加入书架成功")
                binding.rtvAddShelf?.text = "已在书架"
                // Writes into the loaded data object so that the add button's check below sees the
                // book as shelved.
                viewModel.bookInfoResult.value?.data?.bookShelfFlag = 1
            }
        }
        // Both read controls pass the book id as the reader's bookUrl extra. ReadBookViewModel
        // fetches it from the backend when no stored book has that url.
        binding.rtvRead?.setOnClickListener { ReadBookActivity.start(this, bookId) }
        binding.rllRead?.setOnClickListener { ReadBookActivity.start(this, bookId) }
        binding.rtvAddShelf?.setOnClickListener {
            if (viewModel.bookInfoResult.value?.data?.bookShelfFlag != 1) viewModel.addToShelf(bookId)
        }
        viewModel.getBookInfo(bookId)
    }

    companion object {
        fun start(context: Context, bookId: String) {
            context.startActivity(Intent(context, BookInfoActivity::class.java).putExtra("bookId", bookId))
        }
    }
}
