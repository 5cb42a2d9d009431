package com.teltavik.pmbook.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.teltavik.pmbook.base.BaseActivity
import com.teltavik.pmbook.databinding.ActivityMainBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.observeEvent

/**
 * The main screen: a page per bottom button over vpContent. "select_but_tab" posts the index of the
 * page to show.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /** The bottom buttons with their pages, in page order. */
    private val tabs: List<Pair<View, () -> Fragment>> by lazy { listOf() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        listOf(binding.rtvIm, binding.rtvBookCity, binding.rtvBookShelf, binding.rtvVideo, binding.rtvAssests, binding.rtvMine)
            .filter { button -> tabs.none { it.first === button } }
            .forEach { it.gone() }
        binding.addFriendTip.gone()
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.offscreenPageLimit = 1
        binding.vpContent.adapter = MyFragmentStateAdapter(tabs.map { it.second() }, this)
        tabs.forEachIndexed { index, tab -> tab.first.setOnClickListener { selectTab(index) } }
        selectTab(0)
    }

    override fun observeLiveBus() {
        observeEvent<Int>("select_but_tab") { selectTab(it) }
    }

    private fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        tabs.forEachIndexed { i, tab -> tab.first.isSelected = i == index }
        binding.vpContent.setCurrentItem(index, false)
    }
}
