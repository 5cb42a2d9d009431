/*
 * Shows a paged read history in a three-column grid with pull-to-refresh and load-more. The
 * integer "value" argument picks the behaviour: only 1 loads history, opens the reader on tap and
 * answers refresh or load-more. Listeners set the shared page counter before each request, and the
 * one observer reads it to decide whether results replace or extend the list. A failed load rolls
 * the counter back, so the next load-more retries the same page.
 */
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
import com.teltavik.pmbook.ui.newpage.adapter.minedata.HisDataAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.MsgViewModel
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class HisChildDataFragment() : VMBaseFragment<MsgViewModel>(R.layout.fragment_child_data) {

    private val binding by viewBindingFragment(FragmentChildDataBinding::bind)
    /**
     * One-based page counter shared by the listeners and the observer; it must be updated before
     * each request because the observer reads it when the result arrives.
     */
    private var page = 1

    /**
     * Values go into arguments rather than fields, so they survive the fragment being recreated
     * through the no-argument constructor.
     */
    constructor(userID: String, name: String, value: Int) : this() {
        arguments = Bundle().apply {
            putString("userID", userID)
            putString("name", name)
            putInt("value", value)
        }
    }

    private val value: Int?
        get() {
            // getInt gives 0 for a missing key, so this is null only when arguments itself is
            // null.
            return arguments?.getInt("value")
        }

    private val userID: String?
        get() {
            return arguments?.getString("userID")
        }

    private val name: String?
        get() {
            return arguments?.getString("name")
        }
    override val viewModel: MsgViewModel by viewModels()

    private lateinit var adapter: HisDataAdapter

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        adapter = HisDataAdapter(requireContext(), value ?: 0)
        binding.rvContent.layoutManager = GridLayoutManager(requireContext(), 3);
        binding.rvContent.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        binding.rvContent.adapter = adapter

        // The tapped item's bookId is sent as the "bookUrl" extra.
        adapter.setOnItemClickListener { _, _, position ->
            when (value) {
                1 -> {
                    val intent = Intent(requireContext(), ReadBookActivity::class.java)
                    intent.putExtra("bookUrl", adapter.items[position].bookId)
                    startActivity(intent)
                }
            }

        }

        binding.refreshLayout.setOnRefreshListener {
            // Reset to 1 so the observer replaces the list instead of appending.
            page = 1
            when (value) {
                1 -> {
                    viewModel.getReadHistory(page)
                }
            }

        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; finishFailedLoad undoes this if the call fails.
            page++
            when (value) {
                1 -> {
                    viewModel.getReadHistory(page)
                }
            }

        }

        loadData()

    }

    private fun loadData() {
        when (value) {
            1 -> {
                viewModel.getReadHistory(page)
                // Registered once here, so every later refresh and load-more result also passes
                // through this observer.
                viewModel.readHistoryResult.observe(viewLifecycleOwner, {
                    if (checkCode(requireActivity(), it.status, it.msg) && it.data != null) {
                        it.data?.let { da ->
                            when (page) {
                                1 -> {
                                    binding.refreshLayout.finishRefresh()
                                    adapter.submitList(da.list)
                                }
                                else -> {
                                    binding.refreshLayout.finishLoadMore()
                                    adapter.addAll(da.list ?: arrayListOf())
                                }
                            }
                            // A short page means there is nothing more to load
                            if (da.list.size < 10) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()

                            }
                        }

                    } else {
                        finishFailedLoad()
                    }
                })
            }
        }
    }

    private fun finishFailedLoad() {
        // A failed page 3 sets page back to 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            page--
            binding.refreshLayout.finishLoadMore()
        }
    }

}
