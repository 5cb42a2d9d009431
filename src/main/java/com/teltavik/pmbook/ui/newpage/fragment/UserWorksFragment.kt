/*
 * Lists one user's works for one creation code, a page at a time, from IMViewModel's creation-list
 * LiveData. The user id and code travel in the arguments bundle. Refresh and load more both call
 * getSocializeCreationList, and a single observer merges each reply. loadPage holds the page in
 * flight and is copied into page only when the reply passes checkCode, so a failed load leaves
 * page where it was.
 */
package com.teltavik.pmbook.ui.newpage.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentUserWorksBinding
import com.teltavik.pmbook.ui.newpage.adapter.UserWorksDataAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.IMViewModel
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/** One works tab of a user's homepage: their works of one creation code, a page at a time. */
class UserWorksFragment() : VMBaseFragment<IMViewModel>(R.layout.fragment_user_works) {
    private val binding by viewBindingFragment<FragmentUserWorksBinding>()
    override val viewModel by viewModels<IMViewModel>()

    private lateinit var adapter: UserWorksDataAdapter
    /**
     * The last page shown successfully.
     */
    private var page = 1
    /**
     * The page being requested; it becomes page only on success.
     */
    private var loadPage = 1

    /**
     * The arguments go in a Bundle, so a fragment recreated through the empty constructor still
     * finds them.
     */
    constructor(userId: String, creationCode: String) : this() {
        arguments = Bundle().apply {
            putString("userId", userId)
            putString("creationCode", creationCode)
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val userId = arguments?.getString("userId").orEmpty()
        val code = arguments?.getString("creationCode").orEmpty()
        // A non-numeric code gives the adapter 0.
        adapter = UserWorksDataAdapter(requireContext(), code.toIntOrNull() ?: 0) {}
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            loadPage = 1
            viewModel.getSocializeCreationList(userId, code, page)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Load more asks for page + 1 but leaves page alone until the reply succeeds.
            loadPage = page + 1
            viewModel.getSocializeCreationList(userId, code, loadPage)
        }
        viewModel.getSocializeCreationListResult.observe(viewLifecycleOwner) {
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()
            if (requireActivity().checkCode(it.status, it.msg)) {
                page = loadPage
                val list = it.data?.list.orEmpty()
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) adapter.submitList(list) else adapter.addAll(list)
                // Load more stays on while page < totalPage; missing data gives 0 and turns it
                // off.
                binding.smartRefresh.setEnableLoadMore(page < (it.data?.totalPage ?: 0))
            }
        }
        viewModel.getSocializeCreationList(userId, code, page)
    }
}
