/*
 * Shows a video's episodes as a vertically paged player list, starting from the one episode passed
 * in the intent as JSON. That episode seeds the list. The all-episodes request then supplies the
 * total, and neighbouring episodes are fetched above and below it. Once the first upward batch
 * arrives, the pager jumps to the starting episode and page changes begin to load more at either
 * end. Choosing a range in the episode picker reopens this same screen on the chosen episode. On
 * exit, the current item can be posted back to the fragment that opened it.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.databinding.ActivityVideoCollection2Binding
import com.teltavik.pmbook.ui.newpage.pop.SelectRangePop
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.adapter.VideoPagerAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoEpisodesQueryOutEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmbook.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.setLightStatusBar
import com.teltavik.pmbook.utils.toJson
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBinding

class VideoCollectionActivity2 : VMBaseActivity<ActivityVideoCollection2Binding, VideoViewModel>(),
    SwipeBackAbility.Direction {

    /**
     * Total episode count from the all-episodes result; paging stops loading downward once the
     * last loaded episode number equals it.
     */
    private var totalEpisodes = 0
    /**
     * Video state from the all-episodes result, handed to the episode picker (null falls back to 0
     * there).
     */
    private var videoStatePop: Int? = 0

    private var currentSpeed = 1.0f

    /** The viewer's VIP state from their profile (1: VIP), for the episode picker's locked episodes. */
    private var isVip = 0

    internal var titleClick = true
    /**
     * Read from the intent and passed on unchanged when this screen reopens itself on another
     * episode.
     */
    private var isFragment = true
    private var value = ""
    /**
     * Keeps the current entity, the episode label and the current index in step with the visible
     * page, and triggers loading at the list edges.
     */
    private val onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)


            // Selections made before onDataLoaded, such as those caused by the first adapter fill,
            // are ignored so they neither change the current entity nor start edge loads.
            if (!isDataLoaded) return


            LiveEventBus.get<Pair<Int, Int>>("VideoRecommendPageSelected").post(position to 1)

            curVideoEntity = videoList[position]
            binding.videoRange.text = "第${videoList[position].episodes}集"
            mCurrentPosition = position
            // 检查是否滚动到最后一个
            if (mVideoAdapter.itemCount - position == 1) { // 到达底部
                // On the last page, loads the next batch unless the end is reached; e.g. last
                // episode "20" of 40 requests more, while "40" of 40 does not. A non-numeric
                // episode counts as 1.
                if ((videoList.last().episodes.toIntOrNull() ?: 1) != totalEpisodes) loadData(2)
            } else {

                // The check runs at index 1, not 0, so the earlier batch is requested one page
                // before the top; a first episode of "1" means nothing lies above.
                if (position == 1) { // 到达顶部
                    if ((videoList.first().episodes.toIntOrNull() ?: 1) != 1) loadData(1)
                }
            }

            if (isFastScrolling) {
                isFastScrolling = false
            }
        }
    }
    override val binding: ActivityVideoCollection2Binding by viewBinding(ActivityVideoCollection2Binding::inflate)
    override val viewModel: VideoViewModel by viewModels()


    private fun initClick() {
        //倍速
        binding.videoSpeedTv.setOnClickListener {
            LiveEventBus.get<Int>("VIDEO_SPEED_POP").post(mCurrentPosition)
        }
        // 更多按钮
        binding.videoMoreImg.setOnClickListener {
            LiveEventBus.get<Int>("MORE_CLICK").post(mCurrentPosition)
        }

        binding.back.setOnClickListener {
            finish()
        }

        //查看全部
        binding.itemLookAll.setOnClickListener {
            // A blank episode number is treated as episode 1 when the picker is split around the
            // current episode.
            val position = if (mVideoAdapter.items[mCurrentPosition].episodes == "") {
                1
            } else {
                mVideoAdapter.items[mCurrentPosition].episodes.toInt()
            }

            viewModel.splitAllData(allVideoEpisodesQueryOut, position)

        }
    }

    /**
     * 集
     */
    private var allVideoEpisodesQueryOut: List<VideoEpisodesQueryOutEntity>? = null

    /**
     * 查看全部集
     */
    private fun lookAllEpisodes(videoId: Int) {
        viewModel.allEpisodes(videoId)
        // The observers are registered here, and initData calls this only once, so each result is
        // handled by a single observer.
        viewModel.allEpisodesResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val release = it.data ?: return@observe

                allVideoEpisodesQueryOut = release.videoEpisodesQueryOut

                videoStatePop = release.videoState

                val toString = release.totalEpisodes.toString()

                // chargeType 0, 1 and 2 map to the free, member and paid labels; any other value
                // leaves the label suffix empty.
                val title = when (release.chargeType) {
                    0 -> "永久免费"
                    1 -> "会员"
                    2 -> "付费"
                    else -> ""
                }

                binding.itemLookAll.text = "选集 · 全${toString}集 · $title"

                totalEpisodes = release.totalEpisodes

                // Neighbour loading starts only after the total is known, because
                // loadEpisodesAround branches on it.
                loadEpisodesAround(release.totalEpisodes)


            }
        }

        // The split result opens the picker for the current entity; nothing opens if
        // curVideoEntity is null.
        viewModel.splitAllDataResult.observe(this) {
            curVideoEntity?.run {
                XPopup.Builder(this@VideoCollectionActivity2).asCustom(
                    SelectRangePop(
                        videoCover,
                        isVip,
                        this@VideoCollectionActivity2,
                        isStar,
                        chargeType,
                        videoStatePop ?: 0,
                        viewModel.allEpisodesList,
                        viewModel.titleList,
                        videoTitle,
                        {
                            // The toggle writes the new star state onto the entity first, then
                            // calls favorVideo or deleteFavorVideo to match it.
                            isStar = it

                            if (isStar) {
                                viewModel.favorVideo(videoId,"","")
                            } else {
                                viewModel.deleteFavorVideo(videoId.toString())
                            }
                        },
                        {},
                        {
                            LiveEventBus.get<Float>("VIDEO_SPEED_DEFAULT").post(1f)
                            // Marks a range selection as pending. It is cleared when the episode
                            // info result arrives, unless that result reopens the screen.
                            isSelectRange = true
                            viewModel.episodesInfo(it)
                        }
                    )
                ).show()

            }

        }
    }


    private fun initResult() {
        // A missing profile leaves isVip at 0, the non-VIP value.
        viewModel.userProfileResult.observe(this) { isVip = it.data?.isVip ?: 0 }

        viewModel.mergeDataResult.observe(this) {
            LogUtils.d("videoProgress", "VideoItem->it.f =${it.first}")
            LogUtils.d("videoProgress", "VideoItem->it.s =${it.second}")
            // Replaces the adapter item in place at the given index; no notify call is made here.
            mVideoAdapter.items[it.first] = it.second
        }

        viewModel.episodesInfoResult.observe(this) {
            // Cleared before the status check, so a failed or empty result leaves onDestroy doing
            // its normal cleanup.
            isSelectRange = false
            if (checkCode(it.status, it.msg)) {
                val releaseSelect = it.data ?: return@observe

                // An episode counts as starred when its shelfId is non-empty.
                releaseSelect.isStar = releaseSelect.shelfId.isNullOrEmpty().not()

                val json = releaseSelect.toJson()
                // Restarts this activity on the chosen episode with progress 0 and flag true,
                // forwarding isFragment and value.
                startActivity(
                    Intent(this, VideoCollectionActivity2::class.java)
                        .putExtras("curJson" to json, "progress" to 0L, "flag" to true,"isFragment" to isFragment,"value" to value)
                )
                overridePendingTransition(0, 0)
                // Set again so that onDestroy skips the status-bar reset, the speed reset and the
                // post back to the fragment.
                isSelectRange = true
                finish()
            }
        }

        //视频举报
        viewModel.videoReportSaveResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("举报完成")
            }
        }

        //上集下集
        viewModel.videoEpisodesUpAndDownResult.observe(this) { data ->
            if (checkCode(data.status, data.msg)) {
                // 提取并去重数据
                data.data?.let { episodes ->
                    if (episodes.isNotEmpty()) {
                        episodes.forEach { item ->
                            item.isStar = item.shelfId.isNullOrEmpty().not()
                        }
                        // 2 appends the batch below; 1 prepends it above.
                        when (data.upOrDown) {
                            2 -> videoList.addAll(episodes)
                            1 -> videoList.addAll(0, episodes)
                        }
                    }
                    // 去重并更新数据
                    videoList = videoList.distinctBy {
                        (it.videoId to it.episodes) to it.videoEpisodesId to it.videoEpisodesUrl
                    }.toMutableList()

                    // During first init, a downward batch only merges into videoList. The adapter
                    // is filled by the upward batch, which is requested 500 ms later, so both
                    // batches appear together.
                    if (data.upOrDown == 1 || !firstInit) {
                        mVideoAdapter.setData(videoList)
                    }
                    // 第一次初始化
                    if (firstInit && data.upOrDown == 1) {
                        // onDataLoaded runs only once, on the first upward result.
                        firstInit = false
                        onDataLoaded()
                    }
                }
            }
        }
    }

    private lateinit var mVideoAdapter: VideoPagerAdapter
    private var isDataLoaded = false
    private var curVideoEntity: VideoItemEntity? = null
    /**
     * A single-episode video needs no neighbours, so it fills the adapter with the seed list and
     * finishes loading at once.
     */
    private fun loadEpisodesAround(totalEpisodes: Int) {
        // 1. 优先设置适配器数据
        if (totalEpisodes == 1) {
            mVideoAdapter.setData(videoList)
            onDataLoaded()
            return
        } else {
            // The downward request is sent now and the upward one 500 ms later; nothing is
            // requested if curVideoEntity is null.
            curVideoEntity?.let { videoItem ->
                // 5. 延迟加载上方数据（异步操作）
                binding.back.postDelayed({
                    viewModel.videoEpisodesUpAndDown(
                        videoItem.videoId, videoItem.videoEpisodesId, 1
                    )
                }, 500) // 延迟500ms


                // 加载下一页
                viewModel.videoEpisodesUpAndDown(
                    videoItem.videoId, videoItem.videoEpisodesId, 2
                )
            }
        }
    }

    private var firstInit = true

    /**
     * 数据加载完成后的处理
     */
    private fun onDataLoaded() {
        // From here on, page selections update state and trigger edge loads.
        isDataLoaded = true

        // 设置初始位置为当前视频的位置
        val defaultPosition = findCurrentVideoPosition()
        if (defaultPosition != -1) {
            // The jump waits 200 ms so it runs after the adapter update; it uses no animation.
            binding.viewpager.postDelayed({
                binding.viewpager.setCurrentItem(defaultPosition, false)
                // When the starting entity is marked complete, the pager moves on to the following
                // episode 300 ms later, if one exists.
                if (shouldAutoPlay){
                    val nextPosition = defaultPosition + 1
                    if (nextPosition < mVideoAdapter.items.size) {
                        binding.viewpager.postDelayed({
                            binding.viewpager.setCurrentItem(nextPosition, false)
                        }, 300)
                    }
                }
            }, 200)
        }
    }

    private var shouldAutoPlay = false
    /**
     * Matches on both videoEpisodesId and episodes; returns -1 if there is no current entity or no
     * match, and then onDataLoaded moves nothing.
     */
    private fun findCurrentVideoPosition(): Int {
        return curVideoEntity?.let { targetVideo ->
            videoList.indexOfFirst { video ->
                video.videoEpisodesId == targetVideo.videoEpisodesId && video.episodes == targetVideo.episodes
            }
        } ?: -1
    }

    private var targetPosition = 0

    /**
     * 是否是快进动画模式
     */
    private var isFastScrolling = false

    /**
     * 当前播放的视频下标
     */
    private var mCurrentPosition = 0

    internal var isSelectRange = false
    private var flag = false
    private var isEdit = false
    private var playerProgress = 0L

    /**
     * Working list of loaded episodes in episode order; it is rebuilt on every merge and pushed to
     * the adapter.
     */
    private var videoList = mutableListOf<VideoItemEntity>()

    @SuppressLint("SetTextI18n")
    override fun observeLiveBus() {
        //倍速重置
        LiveEventBus.get("VIDEO_SPEED_DEFAULT", Float::class.java).observe(this) {
            currentSpeed = 1f
            binding.videoSpeedTv.text = "倍速"

        }

        LiveEventBus.get("video_speed", Float::class.java).observe(this) {
            currentSpeed = it

            binding.videoSpeedTv.text = if (it == 1f) "倍速" else "${it}X"
        }

        // Moves to the next page when one exists; on the last page the event does nothing.
        LiveEventBus.get("playNestVideo", Int::class.javaObjectType).observe(this) {
            val nextPosition = mCurrentPosition + 1
            if (nextPosition < mVideoAdapter.items.size) {
                binding.viewpager.setCurrentItem(nextPosition, false)
            }
        }

    }

    private fun initData(isTitleClean: String) {
        // This progress is later written onto the item posted back from onDestroy.
        playerProgress = intent.getLongExtra("progress", 0L)
        flag = intent.getBooleanExtra("flag", false)
        isEdit = intent.getBooleanExtra("isEdit", false)
        titleClick = intent.getBooleanExtra("titleClick", true)
        isFragment = intent.getBooleanExtra("isFragment", false)
        value = intent.getStringExtra("value") ?: ""
        // A non-empty argument is used as the entity JSON in place of the intent's "curJson".
        val curVideoEntityJson = if (isTitleClean == "") {
            intent.getStringExtra("curJson") ?: ""
        } else {
            isTitleClean
        }
        // The parsed entity becomes the only list entry until neighbours arrive, and starts the
        // all-episodes request.
        curVideoEntity = Gson().fromJson(curVideoEntityJson, VideoItemEntity::class.java)
        curVideoEntity?.run {
            shouldAutoPlay = complete
            videoList.clear()
            videoList.add(this)
            binding.videoRange.text = "第${episodes}集"
            lookAllEpisodes(videoId)
        }

        // A missing or unparsable entity leaves the screen empty and only shows a toast.
        if (curVideoEntity == null) {
            toastOnUi("数据初始化失败请退出重试")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved together with the index and firstInit so that onRestoreInstanceState can rebuild
        // the current entity.
        outState.putString("saveCurEntity", curVideoEntity?.toJson())
        outState.putInt("curPos", mCurrentPosition)
        outState.putBoolean("firstInit", firstInit)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // 4. 视图状态恢复
        val curPos = savedInstanceState.getString("saveCurEntity")
        mCurrentPosition = savedInstanceState.getInt("curPos")
        // Defaults to false when absent, so a restored screen would not redo the first-init
        // handling.
        firstInit = savedInstanceState.getBoolean("firstInit", false)

        curVideoEntity = Gson().fromJson(curPos, VideoItemEntity::class.java)
    }

    private fun loadData(upDown: Int) {
        curVideoEntity?.run {
            viewModel.videoEpisodesUpAndDown(
                videoId, videoEpisodesId, upDown
            )
        }
    }

    override fun swipeBackDirection(): SwipeBackDirection = SwipeBackDirection.NONE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The adapter is created and attached before initResult, initClick and initData, because
        // their callbacks read the lateinit mVideoAdapter.
        mVideoAdapter = VideoPagerAdapter(this, 1, "")

        // Keeps two pages on each side of the visible page alive.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.setPageTransformer(null)
        binding.viewpager.registerOnPageChangeCallback(onPageChangedCallback)
        binding.viewpager.adapter = mVideoAdapter

        initClick()
        initResult()
        viewModel.getUserProfile()
        initData("")
        setDark(true)

    }

    override fun onResume() {
        super.onResume()
        setLightStatusBar(false)
    }

    override fun onDestroy() {
        // When a range selection reopened the screen, the new instance owns the speed and
        // status-bar state, so none of this cleanup runs.
        if (!isSelectRange) {
            setLightStatusBar(true)

            LiveEventBus.get<Float>("VIDEO_SPEED_DEFAULT").post(1f)
            if (flag && isFragment && curVideoEntity != null) {
                if (mVideoAdapter.items.isNotEmpty()) {
                    // Posts the current item, carrying the progress from the intent, back under
                    // the value key, but only when opened with flag and isFragment set.
                    val videoEntity = mVideoAdapter.items[mCurrentPosition].also {
                        it.progress = playerProgress
                    }
                    LiveEventBus.get<Pair<String, String>>("back_video_fragment").post(value to Gson().toJson(videoEntity))
                }
            }

        }
        super.onDestroy()
    }


}
