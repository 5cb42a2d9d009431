/*
 * Shows a two-column grid of book subcategories for one depository category and opens a child
 * screen for the tapped entry. newInstance stores the category value in the arguments, and
 * onFragmentCreated reads it back and asks HomeViewModel to load that category. It then observes
 * the result, and a status of 200 fills the summary line and the adapter list. Tapping an item
 * launches BookDepositoryChildActivity with that item's typeId.
 */
package com.teltavik.pmbook.ui.newpage.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentBookDepositoryBinding
import com.teltavik.pmbook.ui.newpage.activity.BookDepositoryChildActivity
import com.teltavik.pmbook.ui.newpage.adapter.BookDepositoryAdapter
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class BookDepositoryFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_book_depository) {
    private val binding: FragmentBookDepositoryBinding by viewBindingFragment(FragmentBookDepositoryBinding::bind)

    override val viewModel: HomeViewModel by viewModels()
    lateinit var mAdapter: BookDepositoryAdapter
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = BookDepositoryAdapter(requireContext()).apply {
            // Only taps on the rrl_parent view inside an item lead here; if the fragment has no
            // activity, no screen is started.
            addOnItemChildClickListener(R.id.rrl_parent) { _, _, position ->
                val typeId = getItem(position)!!.typeId!!
                activity?.let {
                    it.startActivity(
                        Intent(it, BookDepositoryChildActivity::class.java).putExtras(
                            "typeId" to typeId
                        )
                    )
                }
            }
        }
        binding.rvContent.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvContent.adapter = mAdapter

        val value = arguments?.getString("value")
        // If no "value" argument was set, an empty string is sent, so the request is still made.
        viewModel.getDepositoryCategory(value ?: "")
        viewModel.bookDepositoryCategoryResutl.observe(this) {
            // Any other status leaves the summary text and the list as they were.
            if (it.status == 200) {
                binding.tvDesc.text =
                    "共${it.data!!.totalNum}册，本周新增${it.data!!.weekAddNum}册"
                mAdapter.submitList(it.data!!.secTypeDtoOutList)
            }
        }

    }

    companion object {
        fun newInstance(value: String) =
            BookDepositoryFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the "value" key read in onFragmentCreated.
                    putString("value", value)
                }
            }
    }
}
