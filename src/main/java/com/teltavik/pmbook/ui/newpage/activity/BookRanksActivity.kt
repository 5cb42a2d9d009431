/*
 * Shows a rank screen with a horizontal title strip above a ViewPager2 of rank fragments, both
 * built from one view-model response. On creation it reads the "value" extra, asks HomeViewModel
 * for title data and observes the result. When checkCode passes, it builds one
 * BookRanksParentFragment per typeList entry and gives the same typeList to the title adapter.
 * Title taps and page swipes follow one selection rule: clear every item's select flag, set the
 * one at the position and redraw. Taps also move the pager.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBookRanksBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.newpage.adapter.BookRanksTitleAdapter
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.fragment.BookRanksParentFragment
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import java.io.Serializable

class BookRanksActivity : VMBaseActivity<ActivityBookRanksBinding, HomeViewModel>() {
    lateinit var mAdapter: BookRanksTitleAdapter
    private lateinit var mFragmentAdapter: MyFragmentStateAdapter
    var mFragentList = mutableListOf<Fragment>()
    /**
     * Holds the "value" intent extra, or an empty string when it is absent, and is passed to
     * getBookRanksTitleData.
     */
    var value = ""
    private val viewModelDelegate: Lazy<HomeViewModel> = viewModels()
    override val viewModel: HomeViewModel
        get() = viewModelDelegate.value

    /**
     * The binding is inflated once, on first access, under a synchronized lazy.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookRanksBinding.inflate(layoutInflater)
    }
    override val binding: ActivityBookRanksBinding
        get() = bindingDelegate.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitle)
        binding.ivBack.setOnClickListener {
            finish()
        }
        mAdapter = BookRanksTitleAdapter(this)
        binding.rvTitle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTitle.adapter = mAdapter
        value = intent.getStringExtra("value") ?: ""
        viewModel.getBookRanksTitleData(value)
        // Single selection on tap: every title is cleared, the tapped one is marked, and the pager
        // jumps to the same index.
        mAdapter.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
            for (data in mAdapter.items) {
                data.select = false
            }
            mAdapter.getItem(position)!!.select = true
            mAdapter.notifyDataSetChanged()
            binding.vpContent.currentItem = position
        }

        viewModel.bookRanksTitleResutl.observe(this) {
            if (checkCode(activity = this, code = it.status, msg = it.msg)) {
                mFragentList = mutableListOf()
                // Needs non-null data and a non-empty rankList, since the !! and first() calls
                // throw otherwise. When the first entry's value is "6", that entry is dropped from
                // the copy shared by non-negative types.
                var rankList  = it.data?.rankList!!
                if(rankList.first().value == "6"){
                    rankList = rankList.drop(1)
                }
                val typeList = it.data?.typeList!!
                typeList.forEach{ type ->
                    mFragentList.add(BookRanksParentFragment.newInstance(type.value, (if(type.value.toInt()<0) it.data?.rankList!!  else rankList) as Serializable))
                }
                mAdapter.submitList(it.data?.typeList!!)

                // The fragment list is rebuilt on each emission, so the pager adapter is replaced
                // as well.
                mFragmentAdapter = MyFragmentStateAdapter(mFragentList, this)
                // adapter绑定viewpager2
                binding.vpContent.adapter = mFragmentAdapter
                // Keeps every page alive offscreen. maxOf avoids 0, which ViewPager2 rejects.
                binding.vpContent.offscreenPageLimit = maxOf(mFragentList.size, 1)


                mAdapter.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
                    for (data in mAdapter.items) {
                        data.select = false
                    }
                    mAdapter.getItem(position)!!.select = true
                    mAdapter.notifyDataSetChanged()
                    binding.vpContent.currentItem = position
                }
                // Swiping keeps the title strip in step with the page. Page index equals title
                // index because both come from typeList in the same order.
                binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        for (data in mAdapter.items) {
                            data.select = false
                        }
                        mAdapter.getItem(position)!!.select = true
                        mAdapter.notifyDataSetChanged()
                    }
                })
            }

        }

    }

}
