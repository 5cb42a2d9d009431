/*
 * Shows the user's network bookshelf as a three-column grid and opens the shelf editor from the
 * edit button or from the adapter's second callback. Each onResume asks MainViewModel for the
 * shelf, so changes made in the editor appear on return. The observer turns each returned book
 * into a ShelfChildDataEntity and replaces the whole grid. Tapping a book opens the reader with
 * that book's id.
 */
package com.teltavik.pmbook.ui.newpage.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentMineHisBinding
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.main.MainViewModel
import com.teltavik.pmbook.ui.newpage.activity.EditBookShelfActivity
import com.teltavik.pmbook.ui.newpage.adapter.minedata.ShelfDataAdapter2
import com.teltavik.pmbook.ui.newpage.entity.minedata.ShelfChildDataEntity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/** The mine tab's bookshelf: the network shelf as a grid, and "管理" to the shelf editor. */
class BooksShelfFragment() : VMBaseFragment<MainViewModel>(R.layout.fragment_mine_his) {
    private val binding by viewBindingFragment(FragmentMineHisBinding::bind)
    override val viewModel: MainViewModel by viewModels()
    private lateinit var adapter: ShelfDataAdapter2

    constructor(userID: String) : this() {
        arguments = Bundle().apply { putString("userID", userID) }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // This layout is shared with the history tab; here its pager is hidden and the grid uses
        // rvTitle.
        binding.vpContent.gone()
        // The first callback does nothing; the second opens the editor, just as the edit button
        // does.
        adapter = ShelfDataAdapter2(requireContext(), {}, { openEditor() })
        binding.rvTitle.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTitle.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // The book id is passed under the "bookUrl" key.
            startActivity(Intent(requireContext(), ReadBookActivity::class.java).putExtra("bookUrl", item.bookId))
        }
        binding.editBook.setOnClickListener { openEditor() }
        viewModel.netBookselfResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                // Null data gives an empty grid, and a null bookId becomes an empty string.
                adapter.submitList(it.data.orEmpty().map { book ->
                    ShelfChildDataEntity(
                        bookShelfId = book.bookShelfId,
                        bookId = book.bookId ?: "",
                        bookTitle = book.bookTitle,
                        bookCover = book.bookCover,
                        sectionTitle = book.sectionTitle,
                        bookState = book.bookState
                    )
                })
            }
        }
    }

    private fun openEditor() {
        startActivity(Intent(requireContext(), EditBookShelfActivity::class.java))
    }

    /**
     * Reloads on every resume, so returning from the editor or the reader refreshes the grid.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getNetBookShelf2()
    }
}
