/*
 * Hosts the reading history as a single-page pager holding one HisChildDataFragment for this user,
 * and opens ReadHistoryActivity from the edit button.
 */
package com.teltavik.pmbook.ui.newpage.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.BaseFragment
import com.teltavik.pmbook.databinding.FragmentMineHisBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.newpage.ReadHistoryActivity
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/** The mine tab's reading history: the history grid, and "管理" to the history screen that deletes. */
class HisFragment() : BaseFragment(R.layout.fragment_mine_his) {
    private val binding by viewBindingFragment(FragmentMineHisBinding::bind)

    /**
     * The user id goes in the arguments, so it is still there after the fragment is recreated.
     */
    constructor(userID: String) : this() {
        arguments = Bundle().apply { putString("userID", userID) }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The shared layout's grid is hidden here; only the pager is shown.
        binding.rvTitle.gone()
        val userID = arguments?.getString("userID") ?: ""
        // The title "阅读历史" and the value 1 are handed to the child as they stand.
        binding.vpContent.adapter =
            MyFragmentStateAdapter(listOf(HisChildDataFragment(userID, "阅读历史", 1)), this)
        binding.editBook.setOnClickListener {
            startActivity(Intent(requireContext(), ReadHistoryActivity::class.java))
        }
    }
}
