/*
 * Shows one ranking list of books, using the rank type and type id taken from the fragment
 * arguments. It requests the list from HomeViewModel when the view is created and again on each
 * pull-to-refresh. It renders the results from the view model's bookRanksListResutl LiveData in
 * BookRanksAdapter. Tapping a row opens the reader and then the book info screen.
 */
package com.teltavik.pmbook.ui.newpage.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentBookRanksChildBinding
import com.teltavik.pmbook.ui.book.info.BookInfoActivity
import com.teltavik.pmbook.ui.book.read.ReadBookActivity
import com.teltavik.pmbook.ui.newpage.adapter.BookRanksAdapter
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class BookRanksChildFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_book_ranks_child) {

    private val binding: FragmentBookRanksChildBinding by viewBindingFragment(FragmentBookRanksChildBinding::bind)

    override val viewModel: HomeViewModel by viewModels()

    lateinit var mAdapter: BookRanksAdapter

    val bundle = Bundle()

    var typeId = ""

    var rankType = ""

    /**
     * Chooses between replacing (1) and appending in the observer; nothing here changes it, so
     * each result replaces the list.
     */
    var page = 1

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = BookRanksAdapter(requireContext())
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = mAdapter
        // A missing argument becomes an empty string and is sent to the request unchanged.
        typeId = arguments?.getString("typeId") ?: ""
        rankType = arguments?.getString("rankType") ?: ""

        LogUtils.e(">>>>>  typeId = $typeId")
        LogUtils.e(">>>>>  rankType = $rankType")

        viewModel.getBookRanksListData(rankType, typeId)

        // Refresh repeats the same rank and type request; paging is off, so this is the only
        // reload path.
        binding.srlRefresh.setOnRefreshListener {
            viewModel.getBookRanksListData(rankType, typeId)
        }
        binding.srlRefresh.setEnableLoadMore(false)
        mAdapter.setOnItemClickListener { _, view, position ->
            val intent = Intent(requireContext(), ReadBookActivity::class.java)
            intent.putExtra("bookUrl", mAdapter.items[position].bookId)
            startActivity(intent)
            // The info screen is started 10 ms after the reader, for the same row's bookId.
            view.postDelayed({
                startActivity(BookInfoActivity::class, "bookId" to mAdapter.items[position].bookId!!)
            }, 10)

        }
        viewModel.bookRanksListResutl.observe(viewLifecycleOwner) {
            // The spinner is stopped before the status check, so a non-200 reply still ends the
            // refresh.
            if (binding.srlRefresh.isRefreshing) {
                binding.srlRefresh.finishRefresh()
            }
            if (it.status == 200) {
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                    // A null data field shows an empty list.
                    mAdapter.submitList(it.data ?: arrayListOf())
                } else {
                    binding.srlRefresh.finishLoadMore()
                    mAdapter.addAll(it.data ?: arrayListOf())
                }

            }
        }
    }

    companion object {
        fun newInstance() =
            BookRanksChildFragment().apply {
                // Arguments are empty, so typeId and rankType both read as "".
                arguments = Bundle()
            }
    }


}
