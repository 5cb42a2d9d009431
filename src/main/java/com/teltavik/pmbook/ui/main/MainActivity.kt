package com.teltavik.pmbook.ui.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.teltavik.pmbook.App
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityMainBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.main.bookshelf.style1.books.BooksFragment
import com.teltavik.pmbook.ui.newpage.VideoFragment
import com.teltavik.pmbook.ui.newpage.utils.ImUtil
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.utils.gone
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.putPrefString

/**
 * The main screen: a page per bottom button over vpContent. "select_but_tab" posts the index of the
 * page to show.
 */
class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>() {

    override val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<MainViewModel>()

    /** The bottom buttons with their pages, in the order "select_but_tab" counts them. */
    private val tabs: List<Pair<View, Fragment>> by lazy {
        val (im, home, assets, mine) = viewModel.fragmentList
        listOf(
            binding.rtvIm to im, binding.rtvBookCity to home, binding.rtvAssests to assets,
            binding.rtvVideo to VideoFragment(), binding.rtvMine to mine, binding.rtvBookShelf to BooksFragment()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.addFriendTip.gone()
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.adapter = MyFragmentStateAdapter(tabs.map { it.second }, this)
        tabs.forEachIndexed { index, tab -> tab.first.setOnClickListener { selectTab(index) } }
        selectTab(1)
        connectIm()
    }

    /**
     * The logged-in user's IM connection, as the chat screens make it: the profile (kept in the prefs
     * userId, userName, userHeadImg, as BaseInfoActivity keeps them), then a token for that name and
     * avatar, then the connection.
     */
    private fun connectIm() {
        viewModel.userProfileResult.observe(this) {
            val user = it.data
            if (!checkCode(it.status, it.msg) || user?.customerId == null) return@observe
            putPrefString("userId", user.customerId)
            putPrefString("userName", user.custName)
            putPrefString("userHeadImg", user.headUrl)
            ImUtil.addUserToClient(user.customerId!!, user.custName.orEmpty(), user.headUrl.orEmpty())
            viewModel.getRongCloudToken(user.customerId!!, user.custName.orEmpty(), user.headUrl.orEmpty())
        }
        viewModel.getRongCloudTokenResult.observe(this) {
            if (checkCode(it.status, it.msg) && App.getInstance()?.imIsConnect != true) ImUtil.connect(it.data.orEmpty()) {}
        }
        viewModel.getUserProfile()
    }

    override fun observeLiveBus() {
        observeEvent<Int>("select_but_tab") { selectTab(it) }
        observeEvent<String>("RECREATE") { recreate() }
    }

    private fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        tabs.forEachIndexed { i, tab -> tab.first.isSelected = i == index }
        binding.vpContent.setCurrentItem(index, false)
    }
}
