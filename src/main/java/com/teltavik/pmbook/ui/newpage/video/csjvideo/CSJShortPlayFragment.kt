/*
 * Shows a three-column grid of short-play videos filtered by a horizontal category list, with
 * pull-to-refresh and load-more paging. Creation requests the categories, and the first category
 * result selects item 0 and starts a page-1 search. Every search goes through the view model with
 * the shared page and value fields. The result observer replaces the list on page 1 or appends on
 * later pages, then closes the matching refresh or load-more indicator. Search boxes and video
 * taps open other screens only when isLogin returns true.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentCsjShortPlayBinding
import com.teltavik.pmbook.ui.newpage.adapter.VideoBookStoreClassifyAdapter
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchResultActivity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity
import com.teltavik.pmbook.ui.newpage.viewmodel.CSJShortPlayViewModel
import com.teltavik.pmbook.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

class CSJShortPlayFragment() : VMBaseFragment<CSJShortPlayViewModel>(R.layout.fragment_csj_short_play) {

    private val binding by viewBindingFragment(FragmentCsjShortPlayBinding::bind)
    override val viewModel by viewModels<CSJShortPlayViewModel>()
    private var mAdapter: CSJVideoBookStoreAdapter? = null
    private var classAdapter: VideoBookStoreClassifyAdapter? = null
    /**
     * One-based page of the current search; load-more raises it before requesting and
     * endFailedLoad lowers it again on failure.
     */
    var page = 1
    /**
     * Category name sent with every search; empty until a category is selected.
     */
    private var value = ""
    /**
     * Lets only the first category result auto-select and search, so a later category result
     * resubmits the list without restarting the search.
     */
    private var classifyVideoLoad = true


    /**
     * Stores name and value in the arguments bundle under those keys.
     */
    constructor(name: String, value: String) : this() {
        val args = Bundle()
        args.putString("name", name)
        args.putString("value", value)
        arguments = args
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // Resetting to page 1 makes the result observer replace the list instead of appending.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.searchCSJVideo(page, value)
        }

        // Requests the next page, e.g. 2 becomes 3, keeping the current category.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.searchCSJVideo(page, value)
        }

        //点击搜索框-进入搜索界面
        binding.rclSearch.setOnClickListener {
            //判断是否登录
            if (isLogin(this))
                // All three search entry points launch the same screen with isCSJ set to true.
                activity?.startActivity(
                    Intent(
                        activity, VideoSearchResultActivity::class.java
                    ).putExtras(Pair("isCSJ", true))
                )
        }

        binding.tvContent.setOnClickListener {
            //判断是否登录
            if (isLogin(this))
                activity?.startActivity(
                    Intent(
                        activity, VideoSearchResultActivity::class.java
                    ).putExtras(Pair("isCSJ", true))
                )
        }

        binding.rtvSearch.setOnClickListener {
            //判断是否登录
            if (isLogin(this))
                activity?.startActivity(
                    Intent(
                        activity, VideoSearchResultActivity::class.java
                    ).putExtras(Pair("isCSJ", true))
                )
        }
        // A tapped video passes its shortplayId as videoId to the detail screen.
        mAdapter = CSJVideoBookStoreAdapter(requireContext()) {
            if (isLogin(this))
                //判断是否登录
                activity?.startActivity(
                    Intent(activity, CSJVideoDetailActivity::class.java).putExtras(
                        Pair(
                            "videoId", it.shortplayId
                        )
                    )
                )
        }

        classAdapter = VideoBookStoreClassifyAdapter(requireContext()) { s, oldPosition, position ->

            val rec = binding.videoClassifyRec.adapter as VideoBookStoreClassifyAdapter
            if (oldPosition <= rec.itemCount && position <= rec.itemCount) {
                // Clears the old selection flag, sets the new one, redraws both rows, then
                // searches with the tapped item's name from page 1.
                rec.getItem(oldPosition)!!.isSelect = false
                rec.getItem(position)!!.isSelect = true
                rec.notifyItemChanged(oldPosition)
                rec.notifyItemChanged(position)
                value = rec.getItem(position)?.name ?: ""
                selectClassify(value)
            }
        }


        binding.rvContent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvContent.addItemDecoration(GridSpacingItemDecoration(3, 15, false))
        binding.rvContent.adapter = mAdapter
        binding.videoClassifyRec.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.videoClassifyRec.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_10)
            )
        )
        binding.videoClassifyRec.adapter = classAdapter


        viewModel.searchCSJVideoResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                // Missing data or list is handled like a failed response.
                if (it.data == null || it.data!!.list == null) {
                    endFailedLoad()
                    return@observe
                }
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    mAdapter?.submitList(it.data!!.list)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    mAdapter?.addAll(it.data!!.list!!)
                }
                // A page shorter than 10 items is taken as the last; e.g. 7 items on page 3 stop
                // further load-more.
                if (it.data!!.list!!.size < 10) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                endFailedLoad()
            }
        }

        viewModel.getCategoryResult.observe(this) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                if (it.data != null) {
                    val arrayList = ArrayList<VideoTitleEntity>()
                    // Builds entries whose id is the index as a string, with only index 0 marked
                    // selected.
                    it.data!!.forEachIndexed { index, s ->
                        arrayList.add(VideoTitleEntity(index == 0, s, index.toString()))
                    }
                    classAdapter?.submitList(arrayList)
                    if (classifyVideoLoad) {
                        classifyVideoLoad = false
                        if (arrayList.isNotEmpty()) {
                            value = arrayList[0].name
                            selectClassify(value)
                        }

                    }
                }
            }
        }

        // Only categories are requested here; the first video search starts from the category
        // observer.
        viewModel.getCategory()

    }

    /**
     * Closes whichever indicator is active; on later pages it steps page back, so a failure on
     * page 3 leaves page 2 and the next load-more asks for 3 again.
     */
    private fun endFailedLoad() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
            page--
        }
    }

    private fun selectClassify(value: String) {
        page = 1
        // Re-enables load-more after an earlier short page marked the list as ended.
        binding.refreshLayout.setNoMoreData(false)
        viewModel.searchCSJVideo(page, value)
    }

}
