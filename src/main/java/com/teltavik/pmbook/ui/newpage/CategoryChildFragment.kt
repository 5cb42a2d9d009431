/*
 * Shows one category tab's list. The type argument picks which categories the view model loads,
 * the results fill a list, and tapping a child item opens a details screen. Pull-to-refresh
 * reloads the same type. Each result stops the refresh spinner and is handled by status: 200 fills
 * the list, 401 sends the user to login, and any other status shows its message.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentHomeCategoryChildBinding
import com.teltavik.pmbook.ui.newpage.adapter.CategoryParentAdapter
import com.teltavik.pmbook.ui.newpage.entity.CategoryEntity
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class CategoryChildFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_home_category_child) {

    private val binding by viewBindingFragment(FragmentHomeCategoryChildBinding::bind)

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Defaults to 1, the same fallback used when the argument is missing; onFragmentCreated
     * replaces it with the value from the arguments.
     */
    var type: Int = 1
    lateinit var mAdapter: CategoryParentAdapter

    companion object {
        /**
         * Puts type in the arguments under the "type" key, which onFragmentCreated reads back.
         */
        fun newInstance(type: Int): CategoryChildFragment {
            val bundle = Bundle()
            val fragment = CategoryChildFragment()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        type = requireArguments().getInt("type", 1)
        LogUtils.e(">>>> ", "type = $type")
        // Requests the first load for this type; the observer below handles the result.
        viewModel.category(type)
        mAdapter = CategoryParentAdapter(requireContext()) { item: CategoryEntity.CategoryChildEntity ->
            startActivity(Intent(requireContext(), CategoryDetailsActivity::class.java).apply {
                // A null typeTitle is sent as an empty string.
                putExtra("typeTitle", item.typeTitle ?: "")
                putExtra("typeId", item.typeId)
            })
        }

        binding.rvContent.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.refreshLayout.apply {
            setOnRefreshListener {
                viewModel.category(type)
            }
        }

        viewModel.dataCategoryResult.observe(viewLifecycleOwner){
            // Cleared before checking the status, so the spinner stops on failures too.
            binding.refreshLayout.isRefreshing = false

            when(it.status){
                200 -> {

                    // The empty-state text depends on whether the returned data has any items.
                    binding.tvEmptyMsg.gone(!it.data.isNullOrEmpty())
                    mAdapter.setItems(it.data)
                }
                401 -> {
                    // Shows a fixed message before opening the login screen.
                    toastOnUi("\u767b\u5f55\u8fc7\u671f,\u8bf7\u91cd\u65b0\u767b\u5f55")
                    LoginActivity.start(requireContext())
                }
                else -> toastOnUi(it.msg)
            }
        }

    }
}
