package com.teltavik.pmbook.ui.newpage.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentChildDataBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.main.MainViewModel
import com.teltavik.pmbook.ui.newpage.activity.EditBookShelfActivity
import com.teltavik.pmbook.ui.newpage.adapter.minedata.ShelfDataAdapter2
import com.teltavik.pmbook.ui.newpage.entity.minedata.ShelfChildDataEntity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/**
 * The mine tab's bookshelf page: the network shelf as a grid. A tap opens the book in the reader,
 * a long press opens the shelf editor; the page reloads when the editor removed books ("del_book").
 */
class BooksShelfFragment() : VMBaseFragment<MainViewModel>(R.layout.fragment_child_data) {

    constructor(userID: String) : this() {
        arguments = Bundle().apply { putString("userID", userID) }
    }

    private val binding by viewBindingFragment(FragmentChildDataBinding::bind)
    override val viewModel: MainViewModel by viewModels()
    private lateinit var adapter: ShelfDataAdapter2

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ShelfDataAdapter2(requireContext(), {}, { openEditor() })
        binding.rvContent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvContent.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        binding.rvContent.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), ReadBookActivity::class.java)
                .putExtra("bookUrl", adapter.items[position].bookId))
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.getNetBookShelf2() }
        viewModel.netBookselfResult.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            if (!checkCode(requireActivity(), it.status, it.msg)) return@observe
            adapter.submitList(it.data.orEmpty().map { book ->
                ShelfChildDataEntity(
                    bookShelfId = book.bookShelfId,
                    bookId = book.bookId.orEmpty(),
                    bookTitle = book.bookTitle,
                    bookCover = book.bookCover,
                    sectionTitle = book.sectionTitle,
                    bookState = book.bookState
                )
            })
        }
        viewModel.getNetBookShelf2()
    }

    override fun observeLiveBus() {
        observeEvent<Int>("del_book") { viewModel.getNetBookShelf2() }
    }

    private fun openEditor() {
        startActivity(Intent(requireContext(), EditBookShelfActivity::class.java))
    }
}
