/*
 * Shows a vertically paged video feed for one category key, loading episodes page by page from the
 * activity-scoped VideoViewModel. initResult appends each successful page to the pager adapter,
 * and selecting the last item raises page and requests the next one. LiveEventBus messages tie it
 * to the rest of the screen: a type switch to 2 triggers a load and a stop-playback broadcast, and
 * a "back_video_fragment" event replaces the current item and rebroadcasts its progress. A touch
 * listener decides, per gesture, whether the parent view may intercept.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.databinding.FragmentVideoRecommend2Binding
import com.teltavik.pmbook.ui.newpage.activity.VideoSearchActivity
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.adapter.VideoPagerAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import kotlin.math.abs

class VideoRecommendFragment2 : VMBaseFragment<VideoViewModel>(R.layout.fragment_video_recommend2) {
    override val viewModel: VideoViewModel by activityViewModels()
    /**
     * Falls back to "11" without arguments; this key filters view-model results and bus events and
     * is sent with every broadcast.
     */
    val value: String
        get() = arguments?.getString("value") ?: "11"
    val name: String?
        get() = arguments?.getString("name")
    /**
     * Becomes true only after a received page holds items; while false, switching to type 2
     * requests the current page.
     */
    private var canReLoadData = false//是否可以加载数据

    private val binding by viewBindingFragment<FragmentVideoRecommend2Binding> {
        FragmentVideoRecommend2Binding.bind(requireView())
    }
    /**
     * One-based page counter, raised before the next request and lowered again when a later page
     * fails.
     */
    private var page = 1
    private lateinit var mVideoAdapter: VideoPagerAdapter
    /**
     * Written only by onPageSelected; the back-event handler writes the returned item into the
     * adapter at this index.
     */
    private var mCurrentPosition = 0
    private var startX = 0f
    private var startY = 0f
    private var isVerticalScroll = false //是否是上下滚动
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        mVideoAdapter = VideoPagerAdapter(this, 0, value)
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.setPageTransformer(null)
        binding.viewpager.registerOnPageChangeCallback(onPageChangedCallback)
        binding.viewpager.adapter = mVideoAdapter
        //手势处理
        binding.viewpager.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    isVerticalScroll = false // 每次开始新的触摸事件时重置状态
                    // 禁止父视图拦截事件
                    binding.viewpager.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Once vertical is chosen it holds until UP or CANCEL, but a horizontal
                    // reading is checked again on each move. For example, a move of dx=30, dy=10
                    // lets the parent intercept, and a later dx=30, dy=40 locks it vertical.
                    if (!isVerticalScroll) { // 只在尚未确定方向时进行判断
                        val deltaX = abs(event.x - startX)
                        val deltaY = abs(event.y - startY)
                        if (deltaY > deltaX) { // 如果垂直移动距离大于水平移动距离
                            isVerticalScroll = true // 标记为垂直滚动
                            binding.viewpager.parent.requestDisallowInterceptTouchEvent(true) // 禁止父视图拦截事件
                        } else {
                            isVerticalScroll = false // 标记为非垂直滚动
                            binding.viewpager.parent.requestDisallowInterceptTouchEvent(false) // 允许父视图拦截事件
                        }
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isVerticalScroll = false // 重置状态
                    binding.viewpager.parent.requestDisallowInterceptTouchEvent(false) // 手势结束后允许父视图拦截
                }
            }
            // Returning false leaves ViewPager2's own paging intact.
            false // 不消费事件，允许事件继续传递
        }

        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivSearch)
        initResult()
        binding.ivSearch.setOnClickListener {
            val intent = Intent(requireContext(), VideoSearchActivity::class.java)
            startActivity(intent)
        }
    }

    override fun observeLiveBus() {
        //切换刷新数据
        LiveEventBus.get("video_fragment_type", Int::class.javaObjectType).observe(this) {
            // Only type 2 reacts here; other values are ignored.
            if (it == 2) {
                if (!canReLoadData) {
                    loadData()
                }
                //暂停播放
                binding.viewpager.post {
                    // Posted to the pager's queue so it runs after the load request, and tagged
                    // with value so only this feed's player stops.
                    LiveEventBus.get<Pair<String, Int>>("STOP_ITEM_VIDEO").post(Pair(value, 0))
                }
            }
        }
        //刷新对应的页面
        LiveEventBus.get("back_video_fragment", Any::class.java)
            .observe(this) {
                if (it !is Pair<*, *>) return@observe
                LogUtils.d("videoProgress", "F2->mCurrentPosition=$mCurrentPosition")
                LogUtils.d("videoProgress", "F2->it=$it")
                LogUtils.d("videoProgress", "F2->value=$value")
                LogUtils.d("videoProgress", "---------------------------")
                if (mCurrentPosition == -1) {
                    return@observe
                }
                // Pairs whose first element is another feed's key are ignored.
                if (it.first != value) return@observe
                // The second element is read as a JSON string; Gson yields null for a null string,
                // so nothing is replaced then.
                val itemVideoEntity = Gson().fromJson((it.second as String?), VideoItemEntity::class.java)
                itemVideoEntity?.let {
                    // The item is swapped in place and given its index before the progress event
                    // goes out to listeners keyed by value.
                    mVideoAdapter.items[mCurrentPosition] = itemVideoEntity
                    itemVideoEntity.position = mCurrentPosition
                    LiveEventBus.get<Pair<String, VideoItemEntity>>("UP_DATA_VIDEO_PROGRESS").post(Pair(value, itemVideoEntity))
                }
            }
    }

    private fun initResult() {
        viewModel.videoEpisodesPageResult.observe(viewLifecycleOwner) {
            // The shared view model serves several feeds, so results for other keys are skipped.
            if (it.readerTargetId != value) return@observe
            // A page past totalPage is dropped without touching canReLoadData or the adapter.
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { videoEntity ->
                    if (page > videoEntity.totalPage) return@observe
                    videoEntity.list?.let { list ->
                        canReLoadData = list.isNotEmpty()
                    }
                    // An item counts as starred whenever it has a non-empty shelfId.
                    videoEntity.list?.forEach { item ->
                        item.isStar = !item.shelfId.isNullOrEmpty()
                    }
                    mVideoAdapter.addAll(videoEntity.list!!)
                    // The first page asks listeners to scroll back to position 0.
                    if (page == 1) {
                        //滚动到对应的位置
                        LiveEventBus.get<Pair<Int, Int>>("VideoRecommendPageSelected").post(0 to 0)
                    }
                }
            } else if (page > 1) {
                // The failed page is asked for again when the last item is next selected.
                page--
            }
        }
    }

    private val onPageChangedCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPosition = position
                //滚动到对应的位置
                LiveEventBus.get<Pair<Int, Int>>("VideoRecommendPageSelected")
                    .post(position to 0)
                // With 10 items, selecting position 9 gives 10 - 9 = 1, so the next page is
                // requested.
                if (mVideoAdapter.itemCount - position == 1) {
                    //加载下一页数据
                    page++
                    loadData()
                }
            }
        }

    private fun loadData() {
        viewModel.videoEpisodesPage(page, value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is removed with the view so it does not outlive the binding.
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangedCallback)
    }
}
