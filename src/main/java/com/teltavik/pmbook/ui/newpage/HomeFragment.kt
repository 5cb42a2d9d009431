package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentHomeBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.main.MainFragmentInterface
import com.teltavik.pmbook.ui.newpage.activity.SearchActivity
import com.teltavik.pmbook.ui.newpage.adapter.BookRanksTitleAdapter
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.fragment.CopyrightFragment
import com.teltavik.pmbook.ui.newpage.fragment.HomeChildFragment
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class HomeFragment() : VMBaseFragment<HomeViewModel>(R.layout.fragment_home),
    MainFragmentInterface {
    /**
     * 获取位置
     */
    override val position: Int? get() {
        return arguments?.getInt("position")
    }

    /**
     * Saves position in the arguments bundle so it survives recreation, since the system rebuilds
     * fragments through the empty constructor.
     */
    constructor(position: Int) : this() {
        val args = Bundle().apply {
            putInt("position", position)
        }
        arguments = args
    }

    private val binding: FragmentHomeBinding by viewBindingFragment()
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Starts true so the first onResume loads the titles, is cleared only by a successful result,
     * and is set again by a failure.
     */
    var needRefreshData = true
    var page: Int = 1

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitle);

        // Runs after layout so the search icon's height is measured, and until then offset stays
        // 0.
        binding.ivSearch.post {
            offset = BarUtils.getStatusBarHeight() + binding.ivSearch.height

        }
        mAdapterTitle = BookRanksTitleAdapter(requireContext())
        binding.rvTitle.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )

        binding.rvTitle.adapter = mAdapterTitle

        binding.ivSearch.setOnClickListener {
            activity?.let { act ->
                act.startActivity(
                    Intent(act, SearchActivity::class.java).putExtras("bookId" to "1")
                )
            }
        }

        val topTitleResutl = viewModel.topTitleResutl
        topTitleResutl.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                needRefreshData = false
                mFragentList = mutableListOf()
                if (it.data!!.none { t -> t.name == "版权" }) {
                    it.data!!.add(BookTabTitleEntity(select = false, name = "版权", value = "4"))
                }
                it.data!!.forEach { it1 ->
                    if (!it1.name.equals("版权")) {
                        mFragentList.add(
                            HomeChildFragment(
                                it1.name,
                                it1.value,
                                offset
                            )
                        )
                    }
                }
                mFragentList.add(CopyrightFragment.newInstance())
                // The list is never empty here because "版权" is always present, so first() cannot
                // fail, and it marks tab 0 to match the pager's first page.
                it.data!!.first().select = true
                mAdapterTitle.submitList(it.data)
                mFragmentAdapter =
                    MyFragmentStateAdapter(mFragentList, this)
                binding.vpContent.adapter = mFragmentAdapter
                // Setting the limit to the page count keeps every page alive, so pages are not
                // rebuilt when switching tabs.
                binding.vpContent.offscreenPageLimit = mFragentList.size
                // A tab tap clears every flag, marks only the tapped tab, and moves the pager.
                // onPageSelected then repeats the same selection.
                mAdapterTitle.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
                    mAdapterTitle.items.forEach { b -> b.select = false }
                    mAdapterTitle.getItem(position)!!.select = true
                    mAdapterTitle.notifyDataSetChanged()
                    binding.vpContent.setCurrentItem(position)
                }
                // Swiping between pages updates the tab strip the same way, so the highlighted tab
                // follows the visible page.
                binding.vpContent.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mAdapterTitle.items.forEach { b -> b.select = false }
                        mAdapterTitle.getItem(position)!!.select = true

                        mAdapterTitle.notifyDataSetChanged()
                    }
                })
            } else {
                needRefreshData = true
            }
        }

    }

    private lateinit var mFragmentAdapter: MyFragmentStateAdapter
    var mFragentList = mutableListOf<Fragment>()
    lateinit var mAdapterTitle: BookRanksTitleAdapter
    /**
     * Holds the status bar height plus the search icon height, which is passed to each
     * HomeChildFragment.
     */
    private var offset = 0

    override fun onResume() {
        super.onResume()
        // Requests the titles only while the last request failed or none has succeeded yet.
        if (needRefreshData) {
            viewModel.getHomeTopTitle()
        }
    }
}
