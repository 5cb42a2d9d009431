/*
 * Shows ranking categories as a vertical list of tappable tabs next to a ViewPager, with one child
 * page per entry of the list passed in the arguments. onFragmentCreated reads the arguments, sets
 * up the adapter and page listener, then inflates the tabs. A tab tap only moves the pager, and
 * onPageSelected does the rest: it updates the tip text, recolors the tabs and scrolls the tab
 * list so the selected tab sits in the middle. currentItem holds the last selected index, so
 * recoloring and scrolling run only when the selection changes.
 */
package com.teltavik.pmbook.ui.newpage.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentBookRanksParentBinding
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import java.io.Serializable

class BookRanksParentFragment : VMBaseFragment<HomeViewModel>(R.layout.fragment_book_ranks_parent) {
    private val binding: FragmentBookRanksParentBinding by viewBindingFragment(FragmentBookRanksParentBinding::bind)
    private var shopAdapter: BusinessListAdapter? = null
    var inflater: LayoutInflater? = null
    var toolsTextViews: MutableList<TextView>? = null
    var viewLine: MutableList<View>? = null
    var value = ""
    override val viewModel: HomeViewModel by viewModels()
    var toolsList: MutableList<BookTabTitleEntity>? = null

    var views: MutableList<View>? = null
    val position = 0

    //当前点击的标签
    var currentItem = 0

    //scrollView的中间位置
    var scrollViewMiddlee = 0
    var scrllViewWidth = 0

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        toolsList = ArrayList()
        inflater = LayoutInflater.from(requireContext())
        // Requires a "rankList" argument holding a MutableList of BookTabTitleEntity, as set by
        // newInstance, and first() on the next line needs it to be non-empty.
        toolsList = arguments?.getSerializable("rankList") as MutableList<BookTabTitleEntity>
        value = arguments?.getString("value","") ?:""
        binding.rankTip.text = getRankTip(toolsList!!.first().value)
        shopAdapter =
            BusinessListAdapter(childFragmentManager, value, toolsList!!)
        binding.goodsPager.adapter = shopAdapter
        binding.goodsPager.addOnPageChangeListener(onPageChangeListener)
        showToolsView(toolsList!!)
    }

    private fun showToolsView(entity: List<BookTabTitleEntity>) {
        val tools = binding.tools
        toolsTextViews = ArrayList()
        viewLine = ArrayList()
        views = ArrayList()
        // Each tab's view id is set to its list index, and toolsItemListener uses that id as the
        // pager page.
        for (i in toolsList!!.indices) {
            val view = inflater!!.inflate(R.layout.item_category_left, null)
            view.id = i
            view.setOnClickListener(toolsItemListener)
            val textView = view.findViewById<View>(R.id.text) as TextView
            val view_line = view.findViewById<View>(R.id.view_line) as View
            textView.text = toolsList!![i].name
            textView.setSingleLine()
            textView.maxEms = 5
            textView.ellipsize = TextUtils.TruncateAt.END
            tools.addView(view)
            toolsTextViews!!.add(textView)
            viewLine!!.add(view_line)
            views!!.add(view)
        }
        // position is fixed at 0, so the first tab starts selected and the pager starts on page 0
        // without animation.
        changeTextColor(position)
        binding.goodsPager.setCurrentItem(position, false)
    }

    /**
     * Every tab other than position gets grey text, a transparent background and a hidden
     * underline. The selected tab shows its underline and purple text.
     */
    private fun changeTextColor(position: Int) {
        for (i in toolsTextViews!!.indices) {
            if (i != position) {
                views!![i].setBackgroundColor(Color.TRANSPARENT)
                toolsTextViews!![i].setTextColor(Color.parseColor("#969696"))
                toolsTextViews!![i].paint.isFakeBoldText = true
                viewLine!![i].visibility = View.INVISIBLE
            }
        }
        viewLine!![position].visibility = View.VISIBLE
        views!![position].setBackgroundResource(R.color.transparent)
        toolsTextViews!![position].setTextColor(Color.parseColor("#8D4BBB"))
        toolsTextViews!![position].paint.isFakeBoldText = true
    }

    /**
     * Scrolls so the tab's centre meets the middle of the scroll view: y = top - middle +
     * height/2. For example, top 400, height 60 and a scroll view 600 tall give 400 - 300 + 30 =
     * 130.
     */
    private fun changeTextLocation(clickPosition: Int) {
        val view = views!![clickPosition]
        val x = view.top - scrollViewMiddle
        val y = x + getViewheight(view) / 2
        binding.toolsScrlllview.smoothScrollTo(0, y)
    }

    /**
     * Cached after the first nonzero result. A zero value means it has not been measured, so it is
     * recomputed until layout gives the scroll view a height.
     */
    private val scrollViewMiddle: Int
        private get() {
            if (scrollViewMiddlee == 0) {
                scrollViewMiddlee = scrollViewheight / 2
            }
            return scrollViewMiddlee
        }

    /**
     * Holds the scroll view's height (bottom minus top) in scrllViewWidth, with the same rule that
     * zero means not yet measured.
     */
    private val scrollViewheight: Int
        private get() {
            if (scrllViewWidth == 0) {
                scrllViewWidth = binding.toolsScrlllview.bottom - binding.toolsScrlllview.top
            }
            return scrllViewWidth
        }

    private fun getViewheight(view: View): Int {
        return view.bottom - view.top
    }

    /**
     * Jumps without animation. The tab itself is updated later, by onPageSelected.
     */
    private val toolsItemListener = View.OnClickListener { v -> binding.goodsPager.setCurrentItem(v.id, false) }
    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        override fun onPageSelected(position: Int) {
            binding.rankTip.text = getRankTip(toolsList!![position].value)
            if (binding.goodsPager.currentItem != position) {
                binding.goodsPager.setCurrentItem(position)
            }
            // Tab restyling and scrolling are skipped when the same page is selected again.
            // currentItem starts at 0, matching the tab that showToolsView highlights.
            if (currentItem != position) {
                changeTextColor(position)
                changeTextLocation(position)
            }
            currentItem = position
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    companion object {
        /**
         * value reaches every child page as "typeId". rankList supplies the tabs and must be a
         * MutableList of BookTabTitleEntity for the cast in onFragmentCreated to succeed.
         */
        fun newInstance(value: String, rankList: Serializable): BookRanksParentFragment {
            val args = Bundle()
            val fragment = BookRanksParentFragment()
            args.putString("value", value)
            args.putSerializable("rankList", rankList)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds one BookRanksChildFragment per list entry. Every page gets the same "typeId" and the
     * "rankType" of its own entry. The page count is the list size.
     */
    class BusinessListAdapter(
        fm: FragmentManager?,
        var value: String,
        var toolsList: List<BookTabTitleEntity>
    ) :
        FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            val fragment: Fragment = BookRanksChildFragment()
            val args = Bundle()
            args.putString("typeId", value)
            args.putString("rankType", toolsList[position].value)
            fragment.arguments = args
            return fragment
        }

        override fun getCount(): Int {
            return toolsList.size
        }
    }

    /**
     * Maps rank codes "1" to "6" to fixed sorting descriptions shown in rankTip. Any other code
     * gives an empty string, so the tip is blank.
     */
    private fun getRankTip(value: String): String {
        return when (value) {
            "1" -> {
                "根据实时热度排序"
            }
            "2" -> {
                "根据近期阅读人数排序"
            }
            "3" -> {
                "根据评分高低排序"
            }
            "4" -> {
                "根据实时人气排序"
            }
            "5" -> {
                "根据30天内成长潜力排序"
            }
            "6" -> {
                "根据昨日畅销排序"
            }
            else -> {
                ""
            }
        }
    }
}
