/*
 * Builds the video tab's title strip and pager from the server's type list plus two fixed pages.
 * It keeps the strip's selection in step with the pager and tells each page over the event bus
 * when it becomes visible or hidden. The result observer fills titles and pages in the same order,
 * so a title's index is also its page's index. Page changes, onResume and onPause all go through
 * show and hide, which share current, the index last reported as shown (-1 when none).
 */
package com.teltavik.pmbook.ui.newpage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentVideoBinding
import com.teltavik.pmbook.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmbook.ui.newpage.activity.VideoSearchActivity
import com.teltavik.pmbook.ui.newpage.adapter.VideoTitleAdapter
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJShortPlayFragment
import com.teltavik.pmbook.ui.newpage.video.csjvideo.VideoBookStoreFragment2
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity
import com.teltavik.pmbook.ui.newpage.video.page.VideoRecommendFragment
import com.teltavik.pmbook.ui.newpage.video.page.VideoRecommendFragment2
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment

/**
 * The video tab: a title per video type (video-type/find_header_belong) over its page. The first
 * type is the recommend feed with the watch rewards (VideoRecommendFragment), the others are
 * type feeds (VideoRecommendFragment2); the drama theatre (VideoBookStoreFragment2) and the drama
 * store (CSJShortPlayFragment) follow. The shown page is told when it shows and hides:
 * "video_fragment_state" 2/1/0 for the recommend feed, "video_fragment_type" 2 for a type feed,
 * "STOP_ITEM_VIDEO" (value, 0 play / 1 pause) for the pages' players.
 */
class VideoFragment : VMBaseFragment<VideoViewModel>(R.layout.fragment_video) {

    private val binding: FragmentVideoBinding by viewBindingFragment()
    override val viewModel: VideoViewModel by activityViewModels()

    private lateinit var titleAdapter: VideoTitleAdapter
    private val titles = mutableListOf<VideoTitleEntity>()
    private val pages = mutableListOf<Fragment>()
    /**
     * Index of the page last told it shows. At -1, hide posts nothing, because getOrNull(-1) is
     * null.
     */
    private var current = -1

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The main pager drops the view of a tab it doesn't show; a new view builds its titles and pages anew.
        titles.clear()
        pages.clear()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rvTitle)
        titleAdapter = VideoTitleAdapter(requireContext())
        binding.rvTitle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTitle.adapter = titleAdapter
        // A title tap only moves the pager, and the pager's callback then updates the selection,
        // so strip and pager cannot disagree.
        titleAdapter.setOnItemClickListener { _, _, position -> binding.vpContent.currentItem = position }
        binding.ivSearch.setOnClickListener { startActivity(Intent(requireContext(), VideoSearchActivity::class.java)) }
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titles.forEachIndexed { index, title -> title.isSelect = index == position }
                titleAdapter.setSelName(titles[position].name)
                titleAdapter.notifyDataSetChanged()
                // Posted and re-checked with isResumed, so a page selected while the fragment is
                // paused or still being set up is not told it shows; onResume reports it later.
                binding.vpContent.post { if (isResumed) show(position) }
            }
        })

        viewModel.headerBelongResult.observe(this) {
            // The view model is shared with the activity, so LiveData hands its last result to
            // each new observer. pages.isNotEmpty() stops a second delivery from doubling the
            // lists.
            if (!requireActivity().checkCode(it.status, it.msg) || pages.isNotEmpty()) return@observe
            it.data?.forEachIndexed { index, title ->
                titles.add(title.copy(isSelect = false))
                // Example: types A, B, C give pages [recommend(A), type(B), type(C), theatre,
                // store], with five titles to match.
                pages.add(if (index == 0) VideoRecommendFragment(title.name, title.value) else page(VideoRecommendFragment2(), title))
            }
            VideoTitleEntity(name = "剧场", value = "1").let {
                titles.add(it)
                pages.add(page(VideoBookStoreFragment2(), it))
            }
            VideoTitleEntity(name = "书馆", value = "2").let {
                titles.add(it)
                pages.add(CSJShortPlayFragment(it.name, it.value))
            }
            titleAdapter.submitList(titles)
            // Every page stays created off screen, so swiping back does not rebuild it.
            binding.vpContent.offscreenPageLimit = pages.size
            binding.vpContent.adapter = MyFragmentStateAdapter(pages, this@VideoFragment)
        }
        viewModel.findHeaderBelong()
    }

    /**
     * Hands the page its title's name and value through its arguments bundle.
     */
    private fun page(fragment: Fragment, title: VideoTitleEntity) =
        fragment.apply { arguments = bundleOf("name" to title.name, "value" to title.value) }

    /** Tells the page at position it shows, and the page shown before that it hides. */
    private fun show(position: Int) {
        // Reselecting the same index skips hide, so the shown page is not paused and shown again.
        if (current != position) hide()
        current = position
        // getOrNull keeps an out-of-range index from throwing. The drama store page matches no
        // branch and gets no event.
        when (val page = pages.getOrNull(position)) {
            is VideoRecommendFragment -> {
                // The recommend feed receives 2 and then 1, in this order, each time it shows.
                LiveEventBus.get<Int>("video_fragment_state").post(2)
                LiveEventBus.get<Int>("video_fragment_state").post(1)
            }
            is VideoRecommendFragment2 -> LiveEventBus.get<Int>("video_fragment_type").post(2)
            is VideoBookStoreFragment2 -> LiveEventBus.get<Pair<String, Int>>("STOP_ITEM_VIDEO").post(page.value to 0)
        }
    }

    private fun hide() {
        // Reads current, so it must run before current moves.
        when (val page = pages.getOrNull(current)) {
            is VideoRecommendFragment -> LiveEventBus.get<Int>("video_fragment_state").post(0)
            is VideoRecommendFragment2 -> LiveEventBus.get<Pair<String, Int>>("STOP_ITEM_VIDEO").post(page.value to 1)
            is VideoBookStoreFragment2 -> LiveEventBus.get<Pair<String, Int>>("STOP_ITEM_VIDEO").post(page.value to 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only once the pages exist, and is posted and re-checked with isResumed in the same
        // way as onPageSelected.
        if (pages.isNotEmpty()) binding.vpContent.post { if (isResumed) show(binding.vpContent.currentItem) }
    }

    override fun onPause() {
        super.onPause()
        // Resetting current after hide makes the next show report the page even if the index is
        // unchanged.
        hide()
        current = -1
    }
}
