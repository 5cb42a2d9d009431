/*
 * Shows a two-tab category screen with a search action in its toolbar. Each view creation refills
 * the tab titles and two child pages, hands them to the pager through MyPagerAdapter, links the
 * sliding tab strip to that pager and selects the tab at index. Choosing the menu's search item
 * opens SearchActivity.
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentHomeCategoryBinding
import com.teltavik.pmbook.ui.book.search.SearchActivity
import com.teltavik.pmbook.ui.main.MainFragmentInterface
import com.teltavik.pmbook.ui.newpage.adapter.MyPagerAdapter
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.ui.newpage.weidget.tablayout.SlidingTabLayout
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/**
 *@Description 性别选择
 */
class CategoryFragment() :
    VMBaseFragment<HomeViewModel>(R.layout.fragment_home_category),
    MainFragmentInterface {
    private val binding by viewBindingFragment { fragment: Fragment ->
        FragmentHomeCategoryBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets the same HomeViewModel instance.
     */
    override val viewModel by activityViewModels<HomeViewModel>()

    var myPagerAdapter: MyPagerAdapter? = null
    val mFragments: MutableList<Fragment> = ArrayList<Fragment>()
    val listTitle: MutableList<String> = java.util.ArrayList<String>()

    private val tabLayout by lazy {
        binding.titleBar.findViewById<SlidingTabLayout>(R.id.tab_layout)
    }

    var index = 0

    /**
     * Stores position in the arguments rather than a field, so it is still there after the system
     * recreates the fragment through the no-argument constructor.
     */
    constructor(position: Int) : this() {
        val bundle = Bundle()
        bundle.putInt("position", position)
        arguments = bundle
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        // Both lists are cleared first so that a second view creation does not append duplicates,
        // which would give four titles instead of two.
        listTitle.clear()
        mFragments.clear()
        listTitle.add("男生")
        listTitle.add("女生")
        mFragments.add(CategoryChildFragment.newInstance(1))
        mFragments.add(CategoryChildFragment.newInstance(2))
        if (myPagerAdapter == null)
            myPagerAdapter = MyPagerAdapter(childFragmentManager, mFragments, listTitle)
        // The limit equals the tab count, here 2, so both child pages stay loaded while the user
        // switches tabs.
        binding.viewPagerBookshelf.setOffscreenPageLimit(listTitle.size)
        binding.viewPagerBookshelf.setAdapter(myPagerAdapter)
        tabLayout.setViewPager(binding.viewPagerBookshelf)
        binding.viewPagerBookshelf.setCurrentItem(index)
    }

    override fun onCompatCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.home_category_title, menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        super.onCompatOptionsItemSelected(item)
        if (item.itemId == R.id.menu_search) {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Null when no arguments were set, as with the no-argument constructor.
     */
    override val position: Int?
        get() = this.arguments?.getInt("position")
}
