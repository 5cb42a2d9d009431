/*
 * Shows book category tabs as a horizontal title strip above a ViewPager2 of
 * BookDepositoryFragment pages. On creation it asks HomeViewModel for the titles and observes the
 * result. When a result passes checkCode, it builds one page per title and marks the title whose
 * value equals the "value" intent extra. It then opens the pager on that page. Tapping a title and
 * swiping a page both clear every title's select flag, set the one at the new position and redraw
 * the strip; a tap also moves the pager.
 */
package com.teltavik.pmbook.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityBookRanksBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.newpage.adapter.BookRanksTitleAdapter
import com.teltavik.pmbook.ui.newpage.fragment.BookDepositoryFragment
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.viewmodel.HomeViewModel
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.visible

class BookDepositoryActivity : VMBaseActivity<ActivityBookRanksBinding, HomeViewModel>() {

    /**
     * Inflated on first access; the synchronized lazy means every caller gets the same binding
     * instance.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityBookRanksBinding.inflate(layoutInflater) }
    override val binding: ActivityBookRanksBinding
        get() = bindingLazy.value

    /**
     * Scoped to this activity's ViewModelStore and created on first read of viewModel.
     */
    private val viewModelLazy = ViewModelLazy(HomeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    override val viewModel: HomeViewModel
        get() = viewModelLazy.value

    private lateinit var mFragmentAdapter: MyFragmentStateAdapter


    /**
     * Replaced by a fresh list on each title result; page i belongs to title i.
     */
    var mFragentList: MutableList<Fragment> = ArrayList()
    lateinit var mAdapter: BookRanksTitleAdapter
    /**
     * Empty when the intent has no "value" extra.
     */
    var value: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTitle)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java).putExtras())
        }
        binding.ivSearch.visible()
        mAdapter = BookRanksTitleAdapter(this)
        val mgr = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTitle.layoutManager = mgr
        binding.rvTitle.adapter = mAdapter

        value = intent.getStringExtra("value") ?: ""
        viewModel.getHomeTopTitle()
        viewModel.topTitleResutl.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                mFragentList = ArrayList()
                for (bean in it.data!!) {
                    val fragment = BookDepositoryFragment.newInstance(bean.value)
                    mFragentList.add(fragment)
                }
                // Preselect the tab whose value was passed in the intent
                var position = 0
                // For titles with values A, B, C and value B, position becomes 1 and only B is
                // selected; with no match, position stays 0 and no title is selected.
                for ((index, bean) in it.data!!.withIndex()) {
                    if (bean.value == value)position = index
                    bean.select = bean.value == value
                }
                mAdapter.submitList(it.data)
                mFragmentAdapter = MyFragmentStateAdapter(mFragentList, this)
                binding.vpContent.adapter = mFragmentAdapter
                // Keeps every page alive; maxOf guards the empty list, since ViewPager2 rejects a
                // limit of 0.
                binding.vpContent.offscreenPageLimit = maxOf(mFragentList.size, 1)
                binding.vpContent.setCurrentItem(position)

                // The tapped position is used as the pager index too, because titles and pages
                // come from the same data in the same order.
                mAdapter.addOnItemChildClickListener(R.id.tv_title) { adapter, view, position ->
                    for (bean in mAdapter.items) {
                        bean.select = false
                    }
                    val bean = mAdapter.getItem(position)!!
                    bean.select = true
                    mAdapter.notifyDataSetChanged()
                    binding.vpContent.setCurrentItem(position)
                }
                // Makes swipes update the highlighted title, matching what a tap does.
                binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        for (bean in mAdapter.items) {
                            bean.select = false
                        }
                        val bean = mAdapter.getItem(position)!!
                        bean.select = true
                        mAdapter.notifyDataSetChanged()
                    }
                })

            }
        }


    }


}
