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

    /** The bottom buttons in the order "select_but_tab" counts them. */
    private val buttons by lazy {
        listOf<View>(binding.rtvIm, binding.rtvBookCity, binding.rtvAssests, binding.rtvVideo, binding.rtvMine, binding.rtvBookShelf)
    }

    /** The buttons that have a page, with their pages, in page order. */
    private val tabs: List<Pair<View, Fragment>> by lazy {
        buttons.mapNotNull { button -> pageOf(button)?.let { button to it } }
    }

    /** Each button's page; a button without one is hidden. */
    private fun pageOf(button: View): Fragment? = when (button) {
        binding.rtvIm -> com.teltavik.pmbook.ui.im.ImFragment()
        binding.rtvBookCity -> com.teltavik.pmbook.ui.newpage.HomeFragment()
        binding.rtvAssests -> com.teltavik.pmbook.ui.newpage.AssetsFragment()
        binding.rtvVideo -> com.teltavik.pmbook.ui.newpage.VideoFragment()
        else -> null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        buttons.filter { button -> tabs.none { it.first === button } }.forEach { it.gone() }
        binding.addFriendTip.gone()
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.adapter = MyFragmentStateAdapter(tabs.map { it.second }, this)
        buttons.forEachIndexed { index, button -> button.setOnClickListener { selectTab(index) } }
        selectTab(1)
    }

    override fun observeLiveBus() {
        observeEvent<Int>("select_but_tab") { selectTab(it) }
    }

    private fun selectTab(index: Int) {
        val page = tabs.indexOfFirst { it.first === buttons.getOrNull(index) }
        if (page < 0) return
        tabs.forEachIndexed { i, tab -> tab.first.isSelected = i == page }
        binding.vpContent.setCurrentItem(page, false)
    }
}
