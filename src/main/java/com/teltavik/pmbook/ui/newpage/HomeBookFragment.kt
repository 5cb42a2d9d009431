/*
 * Hosts a two-tab book page (values "1" and "2") whose pages are HomeChildFragment instances in a
 * ViewPager that the user cannot swipe, so tabs change only through the two header buttons.
 * Arguments from newInstance set a top padding offset and this page's value string. Selecting a
 * tab highlights its button and posts that tab's value on the "HOME_LOAD_CHILD" bus channel. When
 * that channel carries this page's own value, the fragment answers with the value of the tab
 * currently shown.
 */
package com.teltavik.pmbook.ui.newpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentHomeBookBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.fragment.HomeChildFragment
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class HomeBookFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_home_book) {
    /**
     * Page fragments, index-aligned with topData and with pager positions.
     */
    var mFragentList: MutableList<Fragment> = ArrayList()
    /**
     * Tab entries; upTopClassSelect and observeLiveBus read a value from here using a pager index,
     * so both lists must stay in the same order.
     */
    val topData: ArrayList<BookTabTitleEntity> = ArrayList()

    private val binding by viewBindingFragment<FragmentHomeBookBinding>()

    override val viewModel by viewModels<HomeViewModel>()

    private lateinit var mFragmentAdapter: MyFragmentStateAdapter


    private var offset: Int = 0
    private var name = ""
    private var value: String = ""


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Without arguments, offset stays 0 and value and name stay "".
            offset = it.getInt(FRAGMENT_OFFSET)
            value = it.getString(FRAGMENT_VALUE) ?: ""
            name = it.getString(FRAGMENT_NAME) ?: ""
        }

        binding.rootView.setPadding(0, offset, 0, 0)

        // Clearing first keeps both lists at two entries if this runs again on the same instance.
        topData.clear()
        mFragentList.clear()
        topData.add(BookTabTitleEntity(true, "男生", "1"))
        topData.add(BookTabTitleEntity(false, "女生", "2"))

        mFragentList.add(HomeChildFragment("男生", "1", 0))
        mFragentList.add(HomeChildFragment("女生", "2", 0))


        mFragmentAdapter = MyFragmentStateAdapter(mFragentList, this)
        binding.vpContent.adapter = mFragmentAdapter
        // Equal to the page count, so neither child page is dropped when off screen.
        binding.vpContent.offscreenPageLimit = mFragentList.size
        //是否允许用户横向滑动页面
        binding.vpContent.setUserInputEnabled(false)

        //男书城
        binding.manBook.setOnClickListener {
            // Tapping the tab already shown posts no event and changes nothing.
            if (binding.vpContent.getCurrentItem() == 0) {
                return@setOnClickListener
            }
            upTopClassSelect(0)
            binding.vpContent.setCurrentItem(0)
        }
        //女书城
        binding.womenBook.setOnClickListener {
            if (binding.vpContent.getCurrentItem() == 1) {
                return@setOnClickListener
            }
            upTopClassSelect(1)
            binding.vpContent.setCurrentItem(1)
        }

    }

    override fun observeLiveBus() {
        observeEvent<String>("HOME_LOAD_CHILD") {
            //收到的值与本页面的 value 相同时，转发当前选中 tab 对应的分类
            if (it == value) {
                // Page 1 (the second tab) is current, so this posts "2".
                LiveEventBus.get<String>("HOME_LOAD_CHILD").post(topData.get(binding.vpContent.currentItem).value)
            }
        }
    }


    private fun upTopClassSelect(position: Int) {
        // The event is posted before the pager switches pages in the click handlers.
        LiveEventBus.get<String>("HOME_LOAD_CHILD").post(topData.get(position).value)
        binding.manBook.isSelected = position == 0
        binding.womenBook.isSelected = position == 1
    }

    companion object {
        private const val FRAGMENT_NAME = "name"
        private const val FRAGMENT_VALUE = "value"
        private const val FRAGMENT_OFFSET = "offset"
        /**
         * Packs the three values into the arguments that onFragmentCreated reads back.
         */
        fun newInstance(name: String, value: String, offset: Int): HomeBookFragment {
            val args = Bundle()
            args.putString(FRAGMENT_NAME, name)
            args.putString(FRAGMENT_VALUE, value)
            args.putInt(FRAGMENT_OFFSET, offset)
            val fragment = HomeBookFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

}
