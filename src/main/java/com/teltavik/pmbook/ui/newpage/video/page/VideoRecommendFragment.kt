/*
 * Shows a vertically paged feed of video episodes for one category and plays whichever row the
 * pager reports as current. Row actions (favorite, like, comments, details) go to the
 * activity-scoped VideoViewModel, and its LiveData results come back in initResult to update the
 * row at mCurrentPosition. LiveEventBus messages from other screens keep favorite state,
 * completion and playback in step with this list. A reward flow also runs here: a circular
 * progress timer for scoreType 5, and for scoreType 6 a countdown followed by a rewarded-ad chain
 * (CSJ, then TX, then KS). Both are refreshed through configDetail and nextTime, and the circle's
 * progress is kept in the "videoCircleProgress" preference.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.databinding.FragmentVideoRecommendBinding
import com.teltavik.pmbook.ui.newpage.activity.VideoInfoActivity
import com.teltavik.pmbook.ui.newpage.entity.ReadHistoryEventEntity
import com.teltavik.pmbook.ui.newpage.pop.AddCommentPop
import com.teltavik.pmbook.ui.newpage.pop.VideoCommentPop
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.formatCount
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.video.PagerLayoutManager
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.adapter.VideoAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmbook.utils.getPrefInt
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.toJson
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the pager's OnPageChangedListener, so onPageInitComplete, onPageSelected and
 * onPageRelease decide which row plays and when the next page is requested.
 */
class VideoRecommendFragment() : VMBaseFragment<VideoViewModel>(R.layout.fragment_video_recommend),
    PagerLayoutManager.OnPageChangedListener {

    /**
     * Stores name and value in the arguments Bundle instead of fields, so they are still there
     * when the framework recreates the fragment through the no-argument constructor.
     */
    constructor(name: String, value: String) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("value", value)
        }
    }

    /**
     * Read from arguments on every access. It is null when the fragment was built with the empty
     * constructor, and callers then use an empty string.
     */
    val value: String? get() = arguments?.getString("value")
    val name: String? get() = arguments?.getString("name")

    private val binding: FragmentVideoRecommendBinding by viewBindingFragment()

    /**
     * Created in onFragmentCreated; the page callbacks and onPageInitComplete depend on it being
     * initialized first.
     */
    private lateinit var mPagerLayoutManager: PagerLayoutManager

    lateinit var mVideoAdapter: VideoAdapter

    /**
     * Index of the row treated as playing. It starts at 0 and changes only in onPageInitComplete
     * and onPageSelected, and many handlers read the current item with
     * getItem(mCurrentPosition)!!.
     */
    var mCurrentPosition: Int = 0

    /**
     * Stays true until a page response succeeds. While it is true, onPageSelected does not advance
     * page, so a failed page is requested again, and tab state 2 triggers a load.
     */
    private var isFirst = true

    /**
     * One-based page number sent to videoEpisodesPage; it advances only after a previous page
     * succeeded.
     */
    private var page: Int = 1

    /**
     * Blocks a second page request while one is in flight. A matching videoEpisodesPageResult
     * clears it, and so does tab state 0.
     */
    private var isLoading = false

    private var commentPop: VideoCommentPop? = null
    /**
     * False while the ad countdown runs (set in setTime) and true again when the countdown ends or
     * the target time has already passed.
     */
    private var LookAdClick = true
    /**
     * The view model is shared with the activity and any sibling fragments, so results can arrive
     * for requests made elsewhere. This is why many observers check isResumed and the page result
     * checks readerTargetId.
     */
    override val viewModel: VideoViewModel by activityViewModels()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        mPagerLayoutManager = PagerLayoutManager(requireContext())
        mPagerLayoutManager.setOnPageChangedListener(this)
        mVideoAdapter = VideoAdapter(requireContext(), 0)
        // Must run after the adapter is created, because initListener installs the click helper on
        // mVideoAdapter.
        initListener()

        binding.recVideo.layoutManager = mPagerLayoutManager
        binding.recVideo.adapter = mVideoAdapter

        // Observers are registered after the RecyclerView is wired, because several of them look
        // up view holders in binding.recVideo.
        initResult()
    }

    private fun initListener() {
        // The rewarded-ad chain starts only while no countdown is running; otherwise the click is
        // refused with a toast.
        binding.clAd.setOnClickListener {
            if (LookAdClick) {
                loadCSJ()
            } else {
                toastOnUi("现在还不能点击")
            }
        }
        binding.cpbLoad.setListener {
            // Reports scoreType 5 to the server. On success, clickResult resets the saved circle
            // progress to 0 and asks nextTime(5) again.
            viewModel.click(5)
        }
        mVideoAdapter.setClickHelp(object : VideoAdapter.VideoListClickHelp {
            // isSelect is the star's state before the click: an unselected star requests a
            // favorite, and a selected one deletes it. Either result is rebroadcast as video_star.
            override fun clickStar(isSelect: Boolean, item: VideoItemEntity) {
                if (!isSelect)
                    viewModel.favorVideo(
                        item.videoId,
                        item.videoEpisodesId,
                        item.episodes
                    )
                else viewModel.deleteFavorVideo(item.videoId.toString())
            }

            override fun clickLike(likeType: Boolean, item: VideoItemEntity) {
                // likeType false sends type 1 and true sends type 2. The result handler then
                // toggles the row's like view locally.
                if (!likeType) viewModel.videoEpisodesLike(
                    item.videoId,
                    1,
                    item.videoEpisodesId
                )
                else viewModel.videoEpisodesLike(item.videoId, 2, item.videoEpisodesId)
            }

            override fun clickRecommend(item: VideoItemEntity) {
                // A new popup is built on each open and kept in commentPop, so the comment,
                // sub-comment and like observers can push data into the popup that is currently
                // shown.
                commentPop = VideoCommentPop(
                    requireContext(),
                    item.commentCount,
                    { nickName, commentedCustomerId, mainCommentId, commentedCommentId ->
                        val current = mVideoAdapter.getItem(mCurrentPosition)!!
                        reply(
                            nickName,
                            current.videoEpisodesId,
                            commentedCustomerId,
                            mainCommentId,
                            commentedCommentId,
                            current.videoId
                        )
                    },
                    { type, commentId -> viewModel.commentLike(type, commentId) },
                    { type, commentId -> viewModel.commentDislike(type, commentId) },
                    { subPage, comment -> viewModel.subComment(comment, subPage) }
                )
                XPopup.Builder(requireContext())
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .enableDrag(false)
                    .asCustom(commentPop)
                    .show()
                // The first comment page is requested after the popup is shown; getCommentResult
                // fills it.
                viewModel.getComment(
                    item.videoEpisodesId,
                    1
                )
            }

            override fun clickLookAll() {
                startActToVCA(false)
            }

            override fun clickBookInfo() {
                // Opens the detail screen for the current row, passing its episode id, video id,
                // episode number and needBack = 1.
                startActivity<VideoInfoActivity>(
                    "episodesId" to mVideoAdapter.getItem(mCurrentPosition)!!.videoEpisodesId,
                    "videoId" to mVideoAdapter.getItem(mCurrentPosition)!!.videoId,
                    "needBack" to 1,
                    "episodes" to mVideoAdapter.getItem(mCurrentPosition)!!.episodes,
                )
            }

        })

    }

    override fun observeLiveBus() {
        // Each playback start marks the current row not complete, so a replay does not carry an
        // old completion flag into startActToVCA.
        LiveEventBus.get("video_prepared", Int::class.java).observe(this) {
            mVideoAdapter.items[mCurrentPosition].complete = false
        }

        LiveEventBus.get("video_complete", Int::class.java).observe(this) {
            mVideoAdapter.items[mCurrentPosition].complete = true
            // When playback ends, the row is marked complete and the collection screen opens with
            // that state.
            startActToVCA(true)
        }
        // A starred entity updates the current row's view and syncs other rows of the same video.
        // An unstarred one is reposted as shelf_remove_video, so removals share one code path.
        LiveEventBus.get("read_history_remove_video", ReadHistoryEventEntity::class.java)
            .observe(this) { entity ->
                if (entity.isStar) {
                    val viewHolder =
                        binding.recVideo.findViewHolderForAdapterPosition(mCurrentPosition)
                    if (viewHolder !is VideoAdapter.MyViewHolder) return@observe
                    val rtvStar = viewHolder.binding.rtvStar
                    rtvStar?.apply {
                        isSelected = entity.isStar
                        text = if (entity.isStar) "已追看" else "追看"
                    }

                    if (entity.isStar) binding.videoRecommendTip.setSpanText(
                        "追剧成功 ", "查看追剧", {}
                    )
                    else binding.videoRecommendTip.setText("已取消追剧")

                    // Rows of the same videoId share one favorite state. The current row's view
                    // was already updated in place, so only other indices are collected for
                    // rebinding.
                    val positionList = mutableListOf<Int>()
                    mVideoAdapter.items.forEachIndexed { index, videoItemEntity ->
                        if (videoItemEntity.videoId == entity.videoId && videoItemEntity.isStar != entity.isStar) {
                            videoItemEntity.isStar = entity.isStar
                            if (index != mCurrentPosition) positionList.add(index)
                        }
                    }
                    if (positionList.isNotEmpty()) {
                        positionList.forEach {
                            mVideoAdapter.notifyItemChanged(it)
                        }
                    }
                } else {
                    LiveEventBus.get<String>("shelf_remove_video").post(entity.videoId.toString())
                }
            }
        // The payload is a comma-separated list of video ids. For example, " 12, ,7,x" becomes
        // {12, 7}: the blank entry is filtered out after trimming, and "x" is dropped by
        // toIntOrNull.
        LiveEventBus.get("shelf_remove_video", String::class.java).observe(this) {
            if (it.isNotBlank()) {
                val videoIds = it.splitToSequence(',')
                    .map { s -> s.trim() }
                    .filter { s -> s.isNotEmpty() }
                    .mapNotNull { s -> s.toIntOrNull() }
                    .toSet()
                val positionList = mutableListOf<Int>()
                // When mCurrentPosition is outside the adapter, this is -1, so no row gets the
                // in-place treatment.
                val removePosition =
                    if (mCurrentPosition >= 0 && mCurrentPosition < mVideoAdapter.itemCount) mCurrentPosition
                    else -1
                mVideoAdapter.items.forEachIndexed { index, videoItemEntity ->
                    if (videoItemEntity.videoId in videoIds && videoItemEntity.isStar) {
                        // The current row's star view is reset directly, without
                        // notifyItemChanged, so that row is not rebound; every other matching row
                        // is cleared and queued for rebinding.
                        if (index == removePosition) {
                            val viewHolder = binding.recVideo.findViewHolderForLayoutPosition(
                                removePosition
                            ) as? VideoAdapter.MyViewHolder
                            val rtvStar = viewHolder?.binding?.rtvStar
                            rtvStar?.isSelected = false
                            rtvStar?.text = "追看"
                            mVideoAdapter.getItem(removePosition)?.isStar = false

                        } else {
                            videoItemEntity.isStar = false
                            positionList.add(index)
                        }
                    }
                }
                if (positionList.isNotEmpty()) {
                    positionList.forEach {
                        mVideoAdapter.notifyItemChanged(it)
                    }
                }
            }
        }

        // The payload is the new favorite state of the current row's video, posted by
        // favorVideoResult and deleteFavorVedioResult. The handler stops without updating any list
        // state when the current row has no laid-out MyViewHolder.
        LiveEventBus.get("video_star", Boolean::class.java).observe(this) {
            val item = mVideoAdapter.getItem(mCurrentPosition)
            if (item != null) {
                val videoId = item.videoId
                val viewHolder =
                    binding.recVideo.findViewHolderForAdapterPosition(mCurrentPosition)
                if (viewHolder !is VideoAdapter.MyViewHolder) return@observe
                val rtvStar = viewHolder.binding.rtvStar
                rtvStar?.apply {
                    isSelected = it
                    text = if (it) "已追看" else "追看"
                }

                if (it) {
                    binding.videoRecommendTip.setSpanText(
                        "追剧成功 ", "查看追剧", {}
                    )
                } else binding.videoRecommendTip.setText("已取消追剧")

                val positionList = mutableListOf<Int>()
                mVideoAdapter.items.forEachIndexed { index, videoItemEntity ->
                    if (videoItemEntity.videoId == videoId && videoItemEntity.isStar != it) {
                        videoItemEntity.isStar = it
                        if (index != mCurrentPosition) positionList.add(index)
                    }
                }
                if (positionList.isNotEmpty()) {
                    positionList.forEach {
                        mVideoAdapter.notifyItemChanged(it)
                    }
                }
            }
        }
        // Only String payloads are handled. Each one is parsed as a VideoItemEntity and replaces
        // the current row.
        LiveEventBus.get("back_video_fragment", Any::class.java).observe(this) {
            if (it !is String) return@observe
            val entity = Gson().fromJson(it, VideoItemEntity::class.java)
            if (entity != null) {
                mVideoAdapter.set(mCurrentPosition, entity)
            }
        }

        LiveEventBus.get("start_to_video_vac", Int::class.java).observe(this) {
            startActToVCA(false)
        }

        // The payload is the comment page number to load for the current row's episode.
        LiveEventBus.get("video_comment_loader", Int::class.java).observe(this) {
            viewModel.getComment(
                mVideoAdapter.getItem(mCurrentPosition)!!.videoEpisodesId, it
            )
        }
        // Tab state from the parent: 2 means the tab was shown (load only if no page has succeeded
        // yet), 1 means it was resumed, and 0 means it was left.
        LiveEventBus.get("video_fragment_state", Int::class.java).observe(this) {
            when (it) {
                2 -> {
                    if (isFirst) loadData()
                }

                1 -> {
                    // Recorded so that onPause and onResume control playback only while the parent
                    // tab is active.
                    parentIsResume = true
                    // Refreshing config triggers nextTime for both reward types, which restarts
                    // the circle from saved progress.
                    viewModel.configDetail()
                    videoRestart()
                }

                0 -> {
                    parentIsResume = false
                    // A page request that failed without a reply leaves isLoading set; leaving the
                    // tab lets the next visit ask again.
                    isLoading = false
                    videoStop()
                    binding.cpbLoad.stopLoad()
                    // Saved so the next nextTimeResult for type 5 can resume the circle from the
                    // same point.
                    putPrefInt("videoCircleProgress", binding.cpbLoad.progress)
                }
            }
        }
        LiveEventBus.get("add_video_container", Int::class.java).observe(this) {
            val holder = binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition)
            if (holder is VideoAdapter.MyViewHolder) {
                holder.binding.flContentItem?.let { frame ->

                }
            }
        }
    }

    private fun initResult() {
        viewModel.apply {
            addCommentResult.observe(this@VideoRecommendFragment, Observer {
                // Ignored unless resumed, because the shared view model may deliver results for
                // another screen's request.
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    toastOnUi("操作成功")
                    // On success, reloads the first comment page so the new comment shows in the
                    // popup.
                    viewModel.getComment(
                        mVideoAdapter.getItem(mCurrentPosition)!!.videoEpisodesId, 1
                    )

                    // The cast assumes the current row is laid out as a MyViewHolder; the count is
                    // bumped locally by one instead of being re-read from the server.
                    val rtvRecommend =
                        (binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition) as VideoAdapter.MyViewHolder).binding.rtvRecommend
                    mVideoAdapter.getItem(mCurrentPosition)?.let { item ->
                        item.commentCount += 1
                        rtvRecommend.text = item.commentCount.toString()
                    }

                }
            })
            subCommentResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    it.data?.let {
                        commentPop?.setSubList(it)
                    }
                }
            })
            getCommentResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    it.data!!.list?.let { it1 ->
                        commentPop?.setList(
                            it1, it.data!!.pageNum, it.data!!.totalPage
                        )
                    }
                }
            })
            // Only surfaces the status through checkCode, and unlike the other observers it runs
            // even when the fragment is not resumed.
            addVideoHistoryResult.observe(this@VideoRecommendFragment, Observer {
                checkCode(requireActivity(), it.status, it.msg)
            })
            commentLikeResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    toastOnUi("操作完成")
                    commentPop?.changLikeView()

                }
            })
            commentDislikeResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    toastOnUi("操作完成")
                    commentPop?.changDislikeView()
                }
            })
            videoEpisodesLikeResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    // The cast assumes the current row is laid out as a MyViewHolder.
                    val holder = binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition)
                            as VideoAdapter.MyViewHolder
                    val rtvLike = holder.binding.rtvLike
                    mVideoAdapter.getItem(mCurrentPosition)?.let { item ->
                        rtvLike.isSelected = !rtvLike.isSelected
                        item.liked = rtvLike.isSelected
                        item.likeCount =
                            if (rtvLike.isSelected) item.likeCount + 1 else item.likeCount - 1
                        rtvLike.text = item.likeCount.formatCount()
                    }
                    toastOnUi("操作成功")
                }
            })
            favorVideoResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    // Success is rebroadcast on video_star, so this fragment and any others
                    // listening update through the same handler.
                    LiveEventBus.get<Boolean>("video_star").post(true)
                }
            })
            deleteFavorVedioResult.observe(this@VideoRecommendFragment, Observer {
                if (!isResumed) return@Observer
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    LiveEventBus.get<Boolean>("video_star").post(false)
                }
            })

            videoEpisodesPageResult.observe(this@VideoRecommendFragment, Observer {
                // Only responses whose readerTargetId equals this fragment's value (or an empty
                // string when value is null) apply, because the shared view model also serves
                // other categories.
                if (it.readerTargetId != (value ?: "")) return@Observer
                // Cleared before the status check, so a failed reply still allows another request.
                isLoading = false
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    it.data?.let { entity ->
                        isFirst = false
                        // Items are appended only while page does not exceed totalPage. For
                        // example, page 4 with totalPage 3 adds nothing.
                        if (page <= entity.totalPage) {
                            entity.list
                            entity.list?.forEach { item ->
                                item.isStar = !item.shelfId.isNullOrEmpty()
                            }
                            mVideoAdapter.addAll(entity.list!!)
                        }
                    }
                } else {
                    // A failed reply keeps page where it is, so the next load requests the same
                    // page again.
                    isFirst = true
                }
            })

            configDetailResult.observe(this@VideoRecommendFragment, Observer {
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    it.data?.let { entity ->
                        proAddReadMinus = entity.addReadMinus * 60
                        viewModel.nextTime(5)
                        viewModel.nextTime(6)
                    }
                }
            })

            // data is a time string. Singleton.isTomorrow on its millisecond value decides whether
            // the widget for the response's scoreType is hidden or started.
            nextTimeResult.observe(this@VideoRecommendFragment, Observer {
                if (!checkCode(requireActivity(), it.status, it.msg)) {
                    return@Observer
                }
                it.data?.let { data ->
                    val unixTime = Singleton.getTimeMillis(data)
                    val tomorrow: Boolean = Singleton.isTomorrow(unixTime)
                    when (it.scoreType) {
                        5 -> {
                            if (tomorrow) {
                                binding.cpbLoad.gone()
                                binding.cpbLoad.stopLoad()
                            } else {
                                binding.cpbLoad.visible()
                                binding.cpbLoad.setMaxProgress(proAddReadMinus)
                                // Continues from the progress saved on pause, tab exit or view
                                // destruction, with 0 when nothing was saved.
                                val videoProgress =
                                    getPrefInt("videoCircleProgress", 0)
                                binding.cpbLoad.progress = videoProgress
                                binding.cpbLoad.startLoad()
                            }
                        }

                        6 -> {
                            //直接看广告
                            if (tomorrow) {
                                binding.clAd.gone()
                                binding.cdTimeDown.stop()
                            } else {
                                // Shows the ad entry and either starts the countdown to data or
                                // enables clicks at once.
                                setTime(data)
                            }
                        }
                    }
                }
            })
            clickResult.observe(this@VideoRecommendFragment, Observer {
                if (checkCode(requireActivity(), it.status, it.msg)) {
                    // After a reward, the next time for that type is queried again, which resets
                    // or hides the matching widget.
                    it.data?.let { data ->
                        toastOnUi("获取奖励")
                        viewModel.nextTime(data.scoreType)
                        when (data.scoreType) {

                            5 -> {
                                // The circle was claimed, so the saved progress restarts at 0.
                                putPrefInt("videoCircleProgress", 0)
                            }
                        }
                    }
                }
            })
        }
    }

    private var parentIsResume = false

    /**
     * Does nothing while a request is pending. Otherwise it marks loading and requests the current
     * page for this category.
     */
    private fun loadData() {
        if (isLoading) return
        isLoading = true
        viewModel.videoEpisodesPage(page, value ?: "")
    }

    override fun onPageInitComplete() {
        // 第一次初始化完成，尝试播放第一个 item
        val firstVisible = mPagerLayoutManager.findFirstVisibleItemPosition()
        // Keeps the previous mCurrentPosition when nothing is visible yet.
        if (firstVisible != RecyclerView.NO_POSITION) {
            mCurrentPosition = firstVisible
        }
        // startPlay suspends for a database read, so it runs in lifecycleScope.
        lifecycleScope.launch {
            startPlay(mCurrentPosition)
        }
    }

    override fun onPageRelease(position: Int, isNext: Boolean) {
        // Only the page being left that is also the current page is paused, its position saved,
        // and its thumbnail shown again.
        if (mCurrentPosition == position) {
            videoStop()
            val holder = binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition)
                    as VideoAdapter.MyViewHolder
            holder.binding.ivThumbItem.visibility = View.VISIBLE
        }
    }

    override fun onPageSelected(position: Int, isLast: Boolean, lastDirection: Int) {
        // Reselecting the same page does not restart playback or trigger another load.
        if (mCurrentPosition == position) {
            return
        }
        if (position in 0..<mVideoAdapter.items.size) {
            val item = mVideoAdapter.getItem(position)
        }
        // Selecting the last item loads the next page, or retries a page that failed. For example,
        // with itemCount 10 this happens at position 9.
        if (mVideoAdapter.itemCount - position == 1 && !isLoading) {
            // After a failure, isFirst is true and page stays put, so the same page is requested
            // again.
            if (!isFirst) page++
            loadData()
        }
        lifecycleScope.launch {
            startPlay(position)
        }
        // Updated after the launch, but startPlay works from its own argument, so it still plays
        // the newly selected row.
        mCurrentPosition = position
    }

    private suspend fun startPlay(position: Int) {
        // Out-of-range positions are ignored, which covers an empty adapter and NO_POSITION.
        if (position < 0) return
        if (position >= mVideoAdapter.itemCount) return
        // Looks up saved progress for this exact video, episode id and episode number, on the IO
        // dispatcher because it is a database query.
        val existingVideo = withContext(Dispatchers.IO) {
            appDb.videoDao().getVideoById(
                mVideoAdapter.items[position].videoId,
                mVideoAdapter.items[position].videoEpisodesId,
                mVideoAdapter.items[position].episodes
            )
        }
        withContext(Dispatchers.Main) {
            // Starts from the saved progress, or from 0 when the row was never saved.
            binding.recVideo.videoPlayerAt(position)?.playEpisode(mVideoAdapter.items[position], existingVideo?.progress ?: 0, viewModel)
        }
    }

    private fun startActToVCA(isComplete: Boolean) {
        // Copies the current index and completion flag into the item, then passes it as JSON to
        // the collection screen.
        val item = mVideoAdapter.getItem(mCurrentPosition)?.apply {
            position = mCurrentPosition
            complete = isComplete
        }.toJson()
        startActivity<VideoCollectionActivity>(
            "curJson" to item
        )
    }

    fun reply(
        nickName: String,
        episodesId: String,
        commentedCustomerId: String,
        mainCommentId: String,
        commentedCommentId: String,
        videoId: Int
    ) {
        // Opens an input popup with the soft keyboard; the submitted text goes to addComment with
        // the ids captured for this reply.
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                AddCommentPop(requireContext(), nickName) {
                    viewModel.addComment(
                        it,
                        commentedCustomerId,
                        episodesId,
                        mainCommentId,
                        videoId,
                        commentedCommentId
                    )
                }
            ).show()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("lifeMethod", "VideoR->onPause")
        // Playback is paused only if the parent tab is active, but the circle is always stopped
        // and its progress saved.
        if (parentIsResume)videoStop()
        binding.cpbLoad.stopLoad()
        putPrefInt("videoCircleProgress", binding.cpbLoad.progress)

    }


    override fun onResume() {
        super.onResume()
        LogUtils.d("lifeMethod", "VideoR->onResume-$parentIsResume")
        if (parentIsResume)videoRestart()
        // Reloading config on every resume re-queries both reward timers.
        viewModel.configDetail()
    }

    /** Pauses the playing row and saves where it stopped. */
    private fun videoStop() {
        // Does nothing unless the current row's player is actually playing, so no progress is
        // saved for a paused or missing player.
        val player = binding.recVideo.videoPlayerAt(mCurrentPosition)?.takeIf { it.isPlaying } ?: return
        player.pause(false)
        // The item is captured before the coroutine, so the saved progress belongs to the row that
        // was paused even if mCurrentPosition changes meanwhile.
        val item = mVideoAdapter.items[mCurrentPosition]
        lifecycleScope.launch(Dispatchers.IO) { saveVideoProgress(item, player.mCurrentPosition) }
    }

    /** Resumes the row, unless the user paused it from the controls. */
    private fun videoRestart(){
        binding.recVideo.videoPlayerAt(mCurrentPosition)?.takeIf { it.mControlView.mCenterPlayIcon.visibility != View.VISIBLE }?.start()
    }

    override fun onDestroyView() {
        // The progress is saved before super.onDestroyView, while the binding is still usable.
        binding.cpbLoad.stopLoad()
        putPrefInt("videoCircleProgress", binding.cpbLoad.progress)
        super.onDestroyView()
    }

    /**
     * Pauses the video and shows a loading dialog before the first ad source. An i of -1 delivers
     * normal events through r; any other i falls through to loadTx and uploads the error details.
     */
    private fun loadCSJ() {
        videoStop()
        showLoading("广告加载中...")
        loadCSJVideoAd(requireActivity(), "YOUR_CSJ_AD_SLOT_ID") { i, r ->
            when (i) {
                -1 -> {
                    when (r) {
                        "关闭", "没看" -> {
                            videoRestart()
                        }

                        "奖励发放" -> viewModel.click(6)
                        "广告展示" -> {
                            dismissLoading()
                        }
                    }
                }
                else -> {
                    loadTx()
                    //上传异常信息
                    viewModel.advertErrorMsg(
                        i,
                        r,
                        "2.6.0",
                        Build.BRAND + Build.MODEL,
                        Singleton.getFullTime(System.currentTimeMillis())
                    )
                }
            }
        }
    }

    private fun loadTx() {
        // Events are matched on r alone. Any unlisted value counts as a failure, which moves on to
        // loadKSAd and uploads the error.
        loadTXVideoAd(requireActivity(), "YOUR_TX_AD_SLOT_ID") { i, r ->
            when (r) {
                "广告加载" -> {
                }

                "广告展示" -> {
                    dismissLoading()
                }

                "奖励发放" -> {
                    viewModel.click(6)
                }
                "广告关闭" -> {
                    videoRestart()
                }
                else -> {
                    loadKSAd()
                    viewModel.advertErrorMsg(
                        i,
                        r,
                        "2.6.0",
                        Build.BRAND + Build.MODEL,
                        Singleton.getFullTime(System.currentTimeMillis())
                    )
                }
            }
        }
    }

    private fun loadKSAd() {
        loadKSVideoAd(requireActivity(), 0L) { i, s ->
            if (s !in listOf("广告加载", "广告展示", "跳过", "奖励发放")) videoRestart()
            when (s) {
                "跳过" -> Unit
                "广告播放出错" -> {
                    toastOnUi("广告播放出错")
                    // Returns before the final dismissLoading, as the reward branch does.
                    return@loadKSVideoAd
                }

                "奖励发放" -> {
                    viewModel.click(6)
                    return@loadKSVideoAd
                }

                "广告加载", "广告展示" -> {
                }
                // 广告失败时回调  展示 toast
                else -> {
                    toastOnUi("广告加载失败，请稍后再试...")
                    // Failure is the end of the chain, so the loading dialog is dismissed here and
                    // the error reported.
                    dismissLoading()
                    //上传异常信息
                    viewModel.advertErrorMsg(
                        i,
                        s,
                        "2.6.0",
                        Build.BRAND + Build.MODEL,
                        Singleton.getFullTime(System.currentTimeMillis())
                    )
                    return@loadKSVideoAd
                }
            }
            // Reached only for 跳过, 广告加载 and 广告展示, because every other branch returns first.
            dismissLoading()
        }
    }

    /**
     * Makes the ad entry visible, then either starts a countdown to leftTime or, if that time has
     * already passed, enables clicks and shows the tip.
     */
    private fun setTime(leftTime: String) {
        binding.clAd.visible()
        val timeMillis: Long = Singleton.getTimeMillis(leftTime)
        val currentTime = System.currentTimeMillis()
        // getTimeMillis is compared with the current epoch milliseconds. For example, a target of
        // 10:05:00 at 10:00:00 leaves 300000 ms, during which clicks are refused.
        if (currentTime < timeMillis) {
            LookAdClick = false
            val leftMillis = timeMillis - currentTime
            com.blankj.utilcode.util.LogUtils.e(">>>> 刷新倒计时time = $leftMillis")
            refreshTime(leftMillis)
        } else {
            LookAdClick = true
            binding.tvTip.visible()
            binding.cdTimeDown.gone()
        }
    }

    /**
     * Maximum for the circular progress, set from configDetailResult; it stays 0 until the first
     * config arrives.
     */
    private var proAddReadMinus = 0

    /**
     * Hides the tip and shows the countdown view. A positive time is counted down, and a
     * non-positive time shows all zeros without counting.
     */
    private fun refreshTime(leftTime: Long) {
        binding.tvTip.gone()
        val cdTimeDown: CountdownView = binding.cdTimeDown
        cdTimeDown.visible()
        val dynamicConfig = DynamicConfig.Builder().build()
        cdTimeDown.dynamicShow(dynamicConfig)
        if (leftTime > 0) {
            cdTimeDown.start(leftTime)
            cdTimeDown.restart()
        } else {
            cdTimeDown.stop()
            cdTimeDown.allShowZero()
        }

        // When the countdown ends, clicks are re-enabled and nextTime(6) is asked again, which may
        // start a new countdown through setTime.
        cdTimeDown.setOnCountdownEndListener { _ ->
            LookAdClick = true
            viewModel.nextTime(6)
            cdTimeDown.stop()
            cdTimeDown.allShowZero()
            cdTimeDown.gone()
            binding.tvTip.visible()
        }
    }
}
