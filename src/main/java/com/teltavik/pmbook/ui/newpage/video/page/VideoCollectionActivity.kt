/*
 * Runs a vertical, one-page-at-a-time player for the episodes of one video, starting from an
 * episode passed in as JSON. The activity loads the episode list and the neighbouring episodes
 * through VideoViewModel, merges them into videoList, and plays whichever page the
 * PagerLayoutManager reports as current. Episode fetches, likes, stars, comments, payments and ad
 * rewards go through VideoViewModel, and their results come back through the LiveData observers
 * set up in initResult. Those observers also drive the ad countdown and the reward progress
 * circle. mCurrentPosition is the shared index into videoList and the adapter items, and most
 * handlers read it to find the row to act on.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.App
import com.teltavik.pmbook.base.VMBaseActivity
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Video
import com.teltavik.pmbook.databinding.ActivityVideoCollectionBinding
import com.teltavik.pmbook.ui.newpage.activity.FavouriteActivity
import com.teltavik.pmbook.ui.newpage.activity.VideoInfoActivity
import com.teltavik.pmbook.ui.newpage.pop.AddCommentPop
import com.teltavik.pmbook.ui.newpage.pop.FixedTimePop
import com.teltavik.pmbook.ui.newpage.pop.OpenVipPop
import com.teltavik.pmbook.ui.newpage.pop.RepotPop
import com.teltavik.pmbook.ui.newpage.pop.SelectRangePop
import com.teltavik.pmbook.ui.newpage.pop.VideoCommentPop
import com.teltavik.pmbook.ui.newpage.utils.FixedTimeFormatter
import com.teltavik.pmbook.ui.newpage.utils.Singleton
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.formatCount
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmbook.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.utils.pay.PayUtils
import com.teltavik.pmbook.ui.newpage.utils.pay.wxpay.WeChatpayUtils
import com.teltavik.pmbook.ui.newpage.video.PagerLayoutManager
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.adapter.VideoAdapter
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoEpisodesQueryOutEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmbook.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmbook.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmbook.utils.putExtras
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefInt
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.toJson
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own page-change listener, so swipes come back through onPageInitComplete,
 * onPageSelected and onPageRelease. Swipe-back is turned off through swipeBackDirection.
 */
class VideoCollectionActivity : VMBaseActivity<ActivityVideoCollectionBinding, VideoViewModel>(), PagerLayoutManager.OnPageChangedListener,
    SwipeBackAbility.Direction {
    private lateinit var mPagerLayoutManager: PagerLayoutManager

    override val binding by viewBinding(ActivityVideoCollectionBinding::inflate)
    private var commentPop: VideoCommentPop? = null
    override val viewModel by viewModels<VideoViewModel>()
    /**
     * The episode the page treats as current. It is set from the intent JSON, from an episode
     * picked in the range pop, from each page selection and from restored state. Its videoId and
     * videoEpisodesId anchor every fetch of earlier and later episodes.
     */
    private var curVideoEntity: VideoItemEntity? = null
    /**
     * The backing list for the adapter. New fetches are merged into it and de-duplicated, then it
     * is resubmitted, so its indexes must stay in line with mVideoAdapter.items.
     */
    private var videoList = mutableListOf<VideoItemEntity>()
    var mCurrentPosition: Int = 0
    lateinit var mVideoAdapter: VideoAdapter

    /**
     * These three fields are filled from allEpisodesResult and later handed to splitAllData and
     * SelectRangePop when the episode picker opens.
     */
    private var allVideoEpisodesQueryOut: List<VideoEpisodesQueryOutEntity>? = null
    private var chargeTypePop: Int = 0
    private var videoStatePop: Int? = 0
    /**
     * Total episode count from allEpisodesResult. A value of 1 means the single loaded episode is
     * shown as-is, with no neighbour fetch.
     */
    private var totalEpisodes: Int = 0
    /**
     * True until the first upward (upOrDown 1) result of a load has been merged. While it is true,
     * downward results are added to videoList but not yet submitted.
     */
    private var firstInit = true

    var payType = 0

    /**
     * 1 means the profile reported VIP status; checkVIP compares against that value.
     */
    private var isVip = 0

    var needReLoadVideo = false


    /**
     * Gates both ad entry points. It is false while the ad countdown runs and true again when the
     * countdown ends or the next ad time has passed.
     */
    private var LookAdClick = true
    private var first = true

    /**
     * addReadMinus from the config times 60. It becomes the maximum of the reward progress circle.
     * Example: addReadMinus 3 gives 180.
     */
    private var proAddReadMinus = 0

    /**
     * initClick must run after mVideoAdapter is built, because it installs the adapter's click
     * helper. The observers in initResult go on before any neighbour fetch is issued, since those
     * fetches only start once allEpisodesResult arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mPagerLayoutManager = PagerLayoutManager(this)
        mPagerLayoutManager.setOnPageChangedListener(this)
        mVideoAdapter = VideoAdapter(this, 1)

        initClick()
        mPagerLayoutManager.initialPrefetchItemCount = 6
        binding.recVideo.layoutManager = mPagerLayoutManager
        // Works with initialPrefetchItemCount, so up to six neighbouring pages keep their views
        // and players while swiping.
        binding.recVideo.setItemViewCacheSize(6) // 增加预加载数量
        // The saved clearScreen preference is applied before the adapter is attached, so the first
        // bound rows already use it.
        mVideoAdapter.setClearScreen(getPrefBoolean("clearScreen", false))
        binding.recVideo.adapter = mVideoAdapter
        initData()
        initResult()
        viewModel.getUserProfile()
    }


    /**
     * With more than one episode, fetches both neighbours of curVideoEntity: later ones (2) at
     * once and earlier ones (1) 500 ms later. The up result is the one that submits the merged
     * list and scrolls to the current episode. The delay gives the down result time to be merged
     * first, so the first submit holds both sides.
     */
    private fun loadEpisodesAround(totalEpisodes: Int) {
        if (totalEpisodes == 1) {
            mVideoAdapter.submitList(videoList)
        } else {
            curVideoEntity?.let {
                binding.back.postDelayed({
                    viewModel.videoEpisodesUpAndDown(
                        it.videoId, it.videoEpisodesId, 1
                    )
                }, 500)
                viewModel.videoEpisodesUpAndDown(it.videoId, it.videoEpisodesId, 2)
            }
        }
    }

    /**
     * Registers one observer per VideoViewModel result. Each observer first passes status and msg
     * through checkCode and acts only when it returns true.
     */
    private fun initResult() {
        viewModel.createV2Result.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                // payType 2 pays through the Alipay helper. Any other value uses the WeChat Pay
                // helper. Both get the payData string from the order-creation result.
                if (payType == 2) {
                    PayUtils.getInstance().aliPay(this, baseEntity.data!!.payData, PayResultListenerOne(this))
                } else {
                    WeChatpayUtils.getInstance(this)!!.weChatPay(baseEntity.data!!.payData, PayResultListenerTwo(this))
                }
            }
        }
        viewModel.vipTcListResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                // Shows the VIP purchase pop built from the dtoOutList of the first package group
                // in the response.
                XPopup.Builder(this).asCustom(OpenVipPop(this, baseEntity.data!!.first().dtoOutList, VipChildSelectHandler(this))).show()
            }
        }
        viewModel.userProfileResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                isVip = baseEntity?.data?.isVip ?: 0
                // When a reload was requested, the VIP overlay is hidden and the current page is
                // played again once the profile has refreshed isVip. The flag is then cleared so
                // later profile results do not replay.
                if (needReLoadVideo) {
                    binding.openVip.gone()
                    lifecycleScope.launch {
                        UserProfileResultPlayer(this@VideoCollectionActivity).play()
                    }
                    needReLoadVideo = false
                }
            }
        }
        viewModel.episodesInfoResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                // A single episode picked from the range pop replaces the whole list. firstInit is
                // set again so the neighbour fetches that follow rebuild the list around it and
                // scroll back to it.
                baseEntity.data?.let {
                    firstInit = true
                    videoList.clear()
                    videoList.add(it)
                    curVideoEntity = it
                    binding.videoRange.text = "第${curVideoEntity?.episodes}集"
                    loadEpisodesAround(totalEpisodes)
                }
            }
        }
        viewModel.videoReportSaveResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                toastOnUi("举报完成")
            }
        }
        viewModel.videoEpisodesUpAndDownResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                // The star flag is derived from shelfId being non-empty. Later episodes are
                // appended and earlier ones inserted at index 0, which keeps videoList in episode
                // order.
                baseEntity.data?.run {
                    if (this.isNotEmpty()) {
                        this.forEach {
                            it.isStar = !it.shelfId.isNullOrEmpty()
                        }
                        if (baseEntity.upOrDown == 2) {
                            videoList.addAll(this)
                        } else if (baseEntity.upOrDown == 1) {
                            videoList.addAll(0, this)
                        }
                    }
                    // De-duplicates on the combined key of videoId, episodes, videoEpisodesId and
                    // videoEpisodesUrl, so an overlapping fetch does not add a page twice. A new
                    // list is produced, which is why videoList is reassigned.
                    videoList = videoList.distinctBy {
                        Pair(Pair(Pair(it.videoId, it.episodes), it.videoEpisodesId), it.videoEpisodesUrl)
                    }.toMutableList()
                    // On the first load only the up result submits, after both sides are merged.
                    // After that, every result submits at once.
                    if (baseEntity.upOrDown == 1 || !firstInit) {
                        mVideoAdapter.submitList(videoList)
                    }

                    // Locates the current episode by its episodes string. A found index becomes
                    // the current page and the target of the scroll.
                    if (firstInit && baseEntity.upOrDown == 1) {
                        firstInit = false
                        // 找到当前视频在列表中的位置
                        val position = videoList.indexOfFirst {
                            it.episodes == curVideoEntity?.episodes
                        }
                        // 设置当前位置
                        mCurrentPosition = position
                        // The list shows that row, so the relayout after the submit reports it as current.
                        binding.recVideo.scrollToPosition(position)
                    }
                }
            }
        }
        // After a comment is posted, reloads page 1 of the current episode's comments. It also
        // bumps the comment count on the item and on the visible row's counter, so the count
        // changes without a new fetch.
        viewModel.addCommentResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                toastOnUi("操作成功")
                viewModel.getComment(mVideoAdapter.getItem(mCurrentPosition)!!.videoEpisodesId, 1)
                val v =
                    binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition) as VideoAdapter.MyViewHolder
                val rtvRecommend = v.binding.rtvRecommend
                mVideoAdapter.getItem(mCurrentPosition)?.let {
                    it.commentCount = it.commentCount + 1
                    rtvRecommend.text = it.commentCount.toString()
                }
            }
        }
        viewModel.subCommentResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                baseEntity.data?.let {
                    commentPop?.setSubList(it)
                }
            }
        }
        viewModel.getCommentResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                baseEntity.data!!.list?.let {
                    commentPop?.setList(
                        it, baseEntity.data!!.pageNum, baseEntity.data!!.totalPage
                    )
                }
            }
        }
        viewModel.addVideoHistoryResult.observe(this) { baseEntity ->
            checkCode(this, baseEntity.status, baseEntity.msg)
        }
        viewModel.commentLikeResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                toastOnUi("操作完成")
                commentPop?.changLikeView()
            }
        }
        viewModel.commentDislikeResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                toastOnUi("操作完成")
                commentPop?.changDislikeView()
            }
        }
        // Flips the like state of the visible row and moves the count by one in the matching
        // direction. Example: a count of 99 that was unliked becomes liked with 100.
        viewModel.videoEpisodesLikeResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                val v =
                    binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition) as VideoAdapter.MyViewHolder
                val rtvLike = v.binding.rtvLike
                mVideoAdapter.getItem(mCurrentPosition)?.let {
                    rtvLike.isSelected = !rtvLike.isSelected
                    it.liked = rtvLike.isSelected
                    it.likeCount = if (rtvLike.isSelected) it.likeCount + 1 else it.likeCount - 1
                    rtvLike.text = it.likeCount.formatCount()
                }
                toastOnUi("操作成功")
            }
        }
        viewModel.favorVideoResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                // Star results are re-broadcast on the video_star bus. The handler in
                // observeLiveBus then updates the current row and every other row.
                LiveEventBus.get<Boolean>("video_star").post(true)
            }
        }
        viewModel.deleteFavorVedioResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                LiveEventBus.get<Boolean>("video_star").post(false)
            }
        }
        viewModel.configDetailResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                baseEntity.data?.let {
                    // Set before the next-time queries, so the progress circle gets the right
                    // maximum when the type 5 result arrives.
                    proAddReadMinus = it.addReadMinus * 60
                    viewModel.nextTime(5)
                    viewModel.nextTime(6)
                }
            }
        }
        // Handles the next reward time for two score types. Type 6 controls the ad countdown and
        // type 5 the reward progress circle. Either is hidden when the returned time falls on the
        // next day.
        viewModel.nextTimeResult.observe(this) { baseEntity ->
            if (!checkCode(this, baseEntity.status, baseEntity.msg)) return@observe
            baseEntity.data?.let {
                val isTomorrow = Singleton.isTomorrow(Singleton.getTimeMillis(it))
                when (baseEntity.scoreType) {
                    //广告剩余时间
                    6 -> {
                        if (isTomorrow) {
                            binding.clAd.gone()
                            binding.cdTimeDown.stop()
                        } else {
                            setTime(it)
                        }
                    }

                    //视频奖励剩余时间
                    5 -> {
                        if (isTomorrow) {
                            binding.cpbLoad.gone()
                            binding.cpbLoad.stopLoad()
                        } else {
                            binding.cpbLoad.visible()
                            binding.cpbLoad.setMaxProgress(proAddReadMinus)
                            // Resumes the circle from the progress saved in onPause and reset
                            // after a type 5 reward, so partial progress carries across visits.
                            binding.cpbLoad.progress = getPrefInt("videoCircleProgress", 0)
                            binding.cpbLoad.startLoad()
                        }
                    }
                }
            }
        }
        // After a reward is granted, asks again for that type's next time. For type 5 it also
        // clears the saved circle progress, so the next round starts at zero.
        viewModel.clickResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                baseEntity.data?.let {
                    toastOnUi("获取奖励")
                    viewModel.nextTime(it.scoreType)
                    if (it.scoreType == 5)
                        putPrefInt("videoCircleProgress", 0)
                }
            }
        }
    }

    /**
     * Handles the more-menu choices. Options 1 and 2 turn clear-screen on and off, 3 opens the
     * timed-close pop and 4 opens the report pop.
     */
    private fun moreClick(pos: Int) {
        when (pos) {
            1, 2 -> {
                putPrefBoolean("clearScreen", pos == 1)
                mVideoAdapter.setClearScreen(pos == 1)
                // The visible row is changed in place and the others are rebound through
                // notifyItemChanged. Skipping the current row avoids rebinding the page that is
                // playing.
                val holder = binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition)
                (holder as? VideoAdapter.MyViewHolder)?.binding?.let {
                    // 根据模式显示/隐藏相应布局
                    it.itemBookInfo.visibleOrGone(pos == 2)
                    it.itemUserInteractive.visibleOrGone(pos == 2)
                }
                // 通知适配器视图更新
                mVideoAdapter.items.forEachIndexed { index, _ ->
                    if (index != mCurrentPosition) mVideoAdapter.notifyItemChanged(index) // 刷新当前项以外的项
                }
            }

            // Opens the timed-close pop with the saved fixedTile choice. The pop reports the
            // chosen option index to moreClickCallback.
            3 -> XPopup.Builder(this).asCustom(FixedTimePop(this, getPrefInt(
                "fixedTile"
            ), this::moreClickCallback)).show()

            4 -> XPopup.Builder(this).autoOpenSoftInput(true)
                .asCustom(RepotPop(this) {
                    // Reports against the current item's videoId, or 0 when no item is at
                    // mCurrentPosition.
                    viewModel.videoReportSave(it, mVideoAdapter.getItem(mCurrentPosition)?.videoId ?: 0)
                }).show()
        }
    }

    /**
     * Option 0 cancels the app-wide auto-close runnable, 1 reschedules it 1800000 ms (30 minutes)
     * out, and 2 lets the user pick a delay. Each option acts only when the App instance has both
     * a runnable and a handler.
     */
    private fun moreClickCallback(position: Int) {
        when (position) {
            0 -> {
                binding.videoRecommendTip.text = "已取消定时关闭"
                // 取消延时关闭任务
                App.getInstance()?.autoCloseRunnable?.let { runnable ->
                    App.getInstance()?.autoCloseHandler?.removeCallbacks(runnable)
                }
            }

            1 -> {
                // 选择半小时
                binding.videoRecommendTip.text = "已开启定时关闭"
                // 如果runnable非空，则先清除任务，再重新规划任务
                App.getInstance()?.autoCloseRunnable?.let { runnable ->
                    App.getInstance()?.autoCloseHandler?.removeCallbacks(runnable)
                    // Any earlier schedule is removed first, so only one close is pending at a
                    // time.
                    App.getInstance()?.autoCloseHandler?.postDelayed(runnable, 1800000)
                }
            }

            2 -> {
                // 选择具体时间
                var totalDelay = 0L
                val picker = TimePicker(this)
                val wheel = picker.wheelLayout
                // 设置只显示“时:分”
                wheel.setTimeMode(0)
                // The wheel shows hours and minutes. Its range starts at 0:01:01, which stops a
                // zero delay from being picked.
                wheel.setTimeFormatter(FixedTimeFormatter())
                // 设定滚轮的范围为0:01:01到23:59:59
                val start = TimeEntity()
                start.hour = 0
                start.minute = 1
                start.second = 1
                val endTime = TimeEntity()
                endTime.hour = 23
                endTime.minute = 59
                endTime.second = 59
                wheel.setRange(start, endTime)
                wheel.setResetWhenLinkage(false)
                // The picked hours and minutes are read as a delay from now, not as a clock time,
                // and seconds are ignored. Example: 1 hour 30 minutes gives 3600000 + 1800000 =
                // 5400000 ms.
                picker.setOnTimePickedListener { hour: Int, minute: Int, second: Int ->
                    if (hour > 0) totalDelay += hour * 3600000L
                    if (minute > 0) totalDelay += minute * 60000L
                    binding.videoRecommendTip.text = "已开启定时关闭"
                    App.getInstance()?.autoCloseRunnable?.let { runnable ->
                        App.getInstance()?.autoCloseHandler?.removeCallbacks(runnable)
                        App.getInstance()?.autoCloseHandler?.postDelayed(runnable, totalDelay)
                    }
                }
                picker.show()
            }
        }
    }


    /**
     * Wires the static buttons and the adapter's per-row callbacks. The row callbacks send star,
     * like, comment and detail actions to VideoViewModel or to other screens.
     */
    private fun initClick() = binding.run {
        openVip.setOnClickListener {}
        confirm.setOnClickListener {
            // The confirm button on the VIP overlay fetches the package list. Its result opens
            // OpenVipPop in initResult.
            viewModel.getVipTcList()
        }
        videoSpeedTv.setOnClickListener {

        }
        videoMoreImg.setOnClickListener {

        }
        back.setOnClickListener {
            finish()
        }
        // This button and the clAd area share the same gate. While the countdown is running they
        // only show a toast.
        imgLookAd.setOnClickListener {
            if (LookAdClick) {
                loadCSJ()
            } else {
                toastOnUi("现在还不能点击")
            }
        }
        // Finishing the reward circle claims reward type 5.
        cpbLoad.setListener {
            viewModel.click(5)
        }

        mVideoAdapter.setClickHelp(object : VideoAdapter.VideoListClickHelp {
            // isSelected is the row's current state. An unselected star adds a favourite for this
            // episode, and a selected one removes the favourite by videoId only.
            override fun clickStar(isSelected: Boolean, item: VideoItemEntity) {
                if (!isSelected) {
                    viewModel.favorVideo(item.videoId, item.videoEpisodesId, item.episodes)
                } else {
                    viewModel.deleteFavorVideo(item.videoId.toString())
                }
            }

            override fun clickLike(isSelected: Boolean, item: VideoItemEntity) {
                if (!isSelected) {
                    viewModel.videoEpisodesLike(item.videoId, 1, item.videoEpisodesId)
                } else {
                    viewModel.videoEpisodesLike(item.videoId, 2, item.videoEpisodesId)
                }
            }

            // Builds a new comment pop for each open and keeps it in commentPop. The list,
            // sub-list and like results in initResult then update that instance. A reply opens
            // AddCommentPop through reply.
            override fun clickRecommend(item: VideoItemEntity) {
                commentPop = VideoCommentPop(
                    this@VideoCollectionActivity,
                    item.commentCount,
                    { name, commentedCustomerId, mainCommentId, commentedCommentId ->
                        reply(name, item.videoEpisodesId, commentedCustomerId, mainCommentId, commentedCommentId, item.videoId)
                    },
                    CommentLikeHandler(this@VideoCollectionActivity),
                    CommentDislikeHandler(this@VideoCollectionActivity),
                    SubCommentHandler(this@VideoCollectionActivity))
                // 打开评论弹窗
                XPopup.Builder(this@VideoCollectionActivity).moveUpToKeyboard(false)
                    .isViewMode(true).enableDrag(false)
                    .asCustom(commentPop).show()
                viewModel.getComment(item.videoEpisodesId, 1)
            }

            override fun clickBookInfo() {
                startActivity(
                    Intent(
                        this@VideoCollectionActivity, VideoInfoActivity::class.java
                    ).putExtras(
                        "episodesId" to mVideoAdapter.getItem(mCurrentPosition)!!.videoEpisodesId,
                        "videoId" to mVideoAdapter.getItem(mCurrentPosition)!!.videoId,
                        "needBack" to 1,
                        "episodes" to mVideoAdapter.getItem(mCurrentPosition)!!.episodes
                    )
                )
            }

            override fun clickLookAll() {
            }
        })

        // Asks the view model to split the full episode list around the current episode number,
        // using 1 when the number is empty. splitAllDataResult then shows the range picker.
        itemLookAll.setOnClickListener {
            viewModel.splitAllData(
                allVideoEpisodesQueryOut,
                if (mVideoAdapter.items[mCurrentPosition].episodes == "") 1 else mVideoAdapter.items[mCurrentPosition].episodes.toInt()
            )
        }

        clAd.setOnClickListener {
            if (LookAdClick) {
                loadCSJ()
            } else {
                toastOnUi("现在还不能点击")
            }
        }
    }


    /**
     * Starts the full-episode query and registers its observers. The result sets the selection
     * label, for example a charge type of 1 with 40 episodes gives a label for 40 episodes marked
     * as members-only. It also stores totalEpisodes and triggers the neighbour fetch through
     * loadEpisodesAround.
     */
    private fun lookAllEpisodes(videoId: Int) {
        viewModel.allEpisodes(videoId)

        viewModel.allEpisodesResult.observe(this) { baseEntity ->
            if (checkCode(this, baseEntity.status, baseEntity.msg)) {
                baseEntity.data?.let { allData ->
                    allVideoEpisodesQueryOut = allData.videoEpisodesQueryOut
                    chargeTypePop = allData.chargeType
                    videoStatePop = allData.videoState
                    binding.itemLookAll.text =
                        "选集·全${allData.totalEpisodes}集·${
                            when (allData.chargeType) {
                                0 -> "永久免费"
                                1 -> "会员"
                                2 -> "付费"
                                else -> ""
                            }
                        }"
                    totalEpisodes = allData.totalEpisodes
                    loadEpisodesAround(allData.totalEpisodes)
                }
            }
        }
        // The range picker gets the cached full list and titles from the view model, plus handler
        // objects. Those handlers cover starring, loading VIP packages and loading a single picked
        // episode.
        viewModel.splitAllDataResult.observe(this) {
            curVideoEntity?.let { videoEntity ->
                XPopup.Builder(this).asCustom(SelectRangePop(
                    videoEntity.videoCover,
                    isVip,
                    this,
                    videoEntity.isStar,
                    chargeTypePop,
                    videoStatePop ?: 0,
                    viewModel.allEpisodesList,
                    viewModel.titleList,
                    videoEntity.videoTitle,
                    StarToggleHandler(videoEntity, this),
                    VipTcListLoader(this),
                    EpisodesInfoLoader(this)
                )).show()
            }
        }
    }


    override fun observeLiveBus() {
        // Clears the completion flag when the current row's player reports it is prepared.
        observeEvent<Int>("video_prepared") {
            mVideoAdapter.items[mCurrentPosition].complete = false
        }

        // When an episode ends, the next row is scrolled to and selected by hand, with direction
        // 1. At the end of the list, VideoCompleteStartPlayer takes over instead.
        observeEvent<Int>("video_complete") {
            mVideoAdapter.items[mCurrentPosition].complete = true
            if (mCurrentPosition + 1 < mVideoAdapter.items.size) {
                val position = mCurrentPosition + 1
                binding.recVideo.post {
                    binding.recVideo.scrollToPosition(position)
                    onPageSelected(position, position == mVideoAdapter.items.size - 1, 1)
                }

            } else {
                lifecycleScope.launch {
                    VideoCompleteStartPlayer(this@VideoCollectionActivity).play()
                }
            }
        }
        observeEvent<Float>("VIDEO_SPEED_DEFAULT") {
            binding.videoSpeedTv.text = "倍速"
        }
        observeEvent<Float>("video_speed") {
            binding.videoSpeedTv.text = if (it == 1f) "倍速" else "${it}X"
        }
        observeEvent<Boolean>("video_need_mute") {
            if (it) {
                binding.videoRecommendTip.text = "已开启静音模式,记得回来关闭."
            } else {
                binding.videoRecommendTip.text = "已关闭静音模式."
            }
            putPrefBoolean("videoMute", it)
        }
        // A star applies to the whole video, so every item's isStar is set. The current row's view
        // is updated directly, and the rest are rebound through notifyItemChanged. Nothing happens
        // if the current row has no item or no laid-out holder.
        observeEvent<Boolean>("video_star") {
            val videoId = mVideoAdapter.getItem(mCurrentPosition)?.videoId ?: return@observeEvent
            val holder =
                binding.recVideo.findViewHolderForAdapterPosition(mCurrentPosition) as? VideoAdapter.MyViewHolder
                    ?: return@observeEvent
            val rtvStar = holder.binding?.rtvStar
            rtvStar?.isSelected = it
            rtvStar?.text = if (it) "已追看" else "追看"

            if (it) {
                binding.videoRecommendTip.setSpanText("追剧成功 ", "查看追剧") {
                    startActivity(Intent(this, FavouriteActivity::class.java))
                }
            } else {
                binding.videoRecommendTip.text = "已取消追剧"
            }

            val list = mutableListOf<Int>()
            // 同步所有项的追看状态，并记录当前项以外需要刷新的位置
            mVideoAdapter.items.forEachIndexed { index, videoItemEntity ->
                videoItemEntity.isStar = it
                if (index != mCurrentPosition) {
                    list.add(index)
                }
            }
            if (list.isNotEmpty()) {
                list.forEach {
                    mVideoAdapter.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Parses the starting episode from the curJson argument, or from the intent extra of the same
     * name when the argument is empty. On success it seeds videoList with that one episode and
     * starts the full-episode query. If parsing gives no entity, a toast is shown instead.
     */
    private fun initData(curJson: String = "") {
        val temp = if (curJson == "") intent.getStringExtra("curJson") ?: "" else curJson
        curVideoEntity = Gson().fromJson(temp, VideoItemEntity::class.java)
        curVideoEntity?.let { first ->
            videoList.clear()
            videoList.add(first)
            binding.videoRange.text = "第${first.episodes}集"
            lookAllEpisodes(first.videoId)
        }
        if (curVideoEntity == null) {
            toastOnUi("数据初始化失败请退出重试")
        }
    }

    /**
     * Saves the current entity as JSON together with the position and firstInit.
     * onRestoreInstanceState reads them back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("saveCurEntity", curVideoEntity?.toJson())
        outState.putInt("curPos", mCurrentPosition)
        outState.putBoolean("firstInit", firstInit)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val temp = savedInstanceState.getString("saveCurEntity")
        mCurrentPosition = savedInstanceState.getInt("curPos")
        firstInit = savedInstanceState.getBoolean("firstInit", false)
        curVideoEntity = Gson().fromJson(temp, VideoItemEntity::class.java)
    }

    /**
     * @param upOrDown 获取之前 1 获取之后 2
     */
    private fun loadData(upOrDown: Int) {
        curVideoEntity?.let {
            viewModel.videoEpisodesUpAndDown(it.videoId, it.videoEpisodesId, upOrDown)
        }
    }

    /**
     * Binds the reply target ids into a closure. AddCommentPop calls it with the typed text, which
     * posts the comment.
     */
    private fun replyCallback(
        commentedCustomerId: String, episodesId: String, mainCommentId: String, videoId: Int, commentedCommentId: String
    ): (String) -> Unit = {
        viewModel.addComment(
            it, commentedCustomerId, episodesId, mainCommentId, videoId, commentedCommentId
        )
    }

    /**
     * Opens the comment input pop addressed to nickName. The pop is destroyed on dismiss, so each
     * reply gets a fresh one.
     */
    fun reply(
        nickName: String,
        episodesId: String,
        commentedCustomerId: String,
        mainCommentId: String,
        commentedCommentId: String,
        videoId: Int
    ) {

        XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true)
            .isDestroyOnDismiss(true).asCustom(
                AddCommentPop(
                    this,
                    nickName,
                    replyCallback(
                        commentedCustomerId, episodesId, mainCommentId, videoId, commentedCommentId
                    )
                )
            ).show()
    }

    /**
     * Takes the next ad time as a string converted to milliseconds. If it is still in the future,
     * the ad buttons are locked and a countdown of the gap runs. Otherwise they are unlocked and
     * the tip is shown. Example: a time 90000 ms ahead counts down 90 s.
     */
    private fun setTime(time: String) {
        binding.clAd.visible()

        val oldTime = System.currentTimeMillis()
        val newTime = Singleton.getTimeMillis(time)
        if (oldTime < newTime) {
            LookAdClick = false
            refreshTime(newTime - oldTime)
        } else {
            LookAdClick = true
            binding.tvTip.visible()
            binding.cdTimeDown.gone()
        }
    }

    /**
     * A non-positive time stops the countdown and shows zeros. When the countdown ends, the ad
     * buttons unlock and the next type 6 time is asked for again.
     */
    private fun refreshTime(time: Long) {
        val countdown = binding.cdTimeDown
        val dynamicConfig = DynamicConfig.Builder().build()

        binding.tvTip.gone()
        countdown.visible()
        countdown.dynamicShow(dynamicConfig)
        if (time > 0) {
            countdown.start(time) // Millisecond
            // 开始倒计时
            countdown.restart()
        } else {
            countdown.stop()
            countdown.allShowZero()
        }

        countdown.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView?) {
                LookAdClick = true
                viewModel.nextTime(6)
                countdown.stop()
                countdown.allShowZero()
                countdown.gone()
                binding.tvTip.visible()
            }
        })
    }

    /**
     * Pauses the page, then tries the first ad loader. A code of -1 means an event from that
     * loader: close or not-watched resumes, a reward claims type 6, and showing the ad dismisses
     * the loading dialog. Any other code falls through to loadTx and reports the error with device
     * and time details.
     */
    private fun loadCSJ() {
        videoStop()
        showLoading("广告加载中...")
        loadCSJVideoAd(this, "YOUR_CSJ_CODE_ID") { code, msg ->
            if (code == -1) {
                when (msg) {
                    "关闭", "没看" -> videoRestart()
                    "奖励发放" -> viewModel.click(6)
                    "广告展示" -> dismissLoading()
                }
            } else {
                loadTx()
                viewModel.advertErrorMsg(
                    code, msg, "2.6.0", Build.BRAND + Build.MODEL, Singleton.getFullTime(System.currentTimeMillis())
                )
            }
        }
    }


    /**
     * Second loader in the chain. Messages it does not recognise fall back to loadKSAd and are
     * reported.
     */
    private fun loadTx() {
        loadTXVideoAd(this, "YOUR_TX_POS_ID") { code, msg ->
            when (msg) {
                "广告关闭" -> videoRestart()
                "奖励发放" -> viewModel.click(6)
                "广告展示" -> dismissLoading()
                "广告加载" -> {}
                else -> {
                    loadKSAd()
                    viewModel.advertErrorMsg(
                        code, msg, "2.6.0", Build.BRAND + Build.MODEL, Singleton.getFullTime(System.currentTimeMillis())
                    )
                }
            }
        }
    }


    /**
     * Last loader in the chain. An unrecognised message ends the attempt: it shows a toast,
     * dismisses the loading dialog, resumes the video and reports the error.
     */
    private fun loadKSAd() {
        loadKSVideoAd(this, 0L) { code, msg ->
            when (msg) {
                "广告播放出错" -> {
                    toastOnUi("广告播放出错")
                    videoRestart()
                }
                "奖励发放" -> viewModel.click(6)
                "广告加载", "广告展示", "跳过" -> dismissLoading()
                else -> {
                    toastOnUi("广告加载失败，请稍后再试...")
                    dismissLoading()
                    videoRestart()
                    viewModel.advertErrorMsg(
                        code, msg, "2.6.0", Build.BRAND + Build.MODEL, Singleton.getFullTime(System.currentTimeMillis())
                    )
                }
            }
        }
    }


    private fun videoStop() {
        // Pauses the current row's player. It passes along whether the centre play icon is
        // showing, which videoRestart also checks.
        binding.recVideo.videoPlayerAt(mCurrentPosition)?.let { it.pause(it.mControlView.mCenterPlayIcon.visibility == View.VISIBLE) }
    }


    /** Resumes the row, unless the user paused it from the controls. */
    private fun videoRestart() {
        binding.recVideo.videoPlayerAt(mCurrentPosition)?.takeIf { it.mControlView.mCenterPlayIcon.visibility != View.VISIBLE }?.start()
    }

    /**
     * Returns false and shows the VIP overlay only for a locked episode when isVip is not 1. In
     * every other case it hides the overlay and returns true, so each call also resets the
     * overlay.
     */
    private fun checkVIP(vip: Boolean): Boolean {
        val isVip = isVip == 1
        if (vip && !isVip) {
            binding.openVip.visible()
            return false
        } else binding.openVip.gone()
        return true
    }

    /**
     * Plays the row at position only when it is in range and not blocked by checkVIP. The saved
     * progress for the episode is read from the database on the IO dispatcher, with 0 when there
     * is none. The player is started on the main thread.
     */
    suspend fun startPlay(position: Int, from: String?) {
        if (position < 0 || position >= mVideoAdapter.itemCount) return

        val videoData = videoList[position]
        if (!checkVIP(videoData.locked)) return

        // 查询本地缓存的视频记录
        val existingVideo: Video? = withContext(Dispatchers.IO) {
            appDb.videoDao.get(videoData.videoEpisodesId)
        }
        LogUtils.d("saveProgressToDB", "数据库查询结果:$existingVideo")
        withContext(Dispatchers.Main) {
            binding.recVideo.videoPlayerAt(position)?.playEpisode(videoData, existingVideo?.progress ?: 0, viewModel)
        }
    }

    /**
     * Takes the first visible row as current when there is one, so a restored or scrolled list
     * starts on the row actually shown.
     */
    override fun onPageInitComplete() {
        mPagerLayoutManager.apply {
            findFirstVisibleItemPosition().takeIf { it >= 0 }?.let {
                mCurrentPosition = it
            }
        }
        binding.videoRange.text = "第${videoList[mCurrentPosition].episodes}集"
        lifecycleScope.launch {
            startPlay(mCurrentPosition, "onPageInitComplete")
        }
    }


    /**
     * Uses the page being left to save progress and restore its thumbnail, as the existing comment
     * describes.
     */
    override fun onPageRelease(position: Int, isNext: Boolean) {
        // Only the page being left that is still current is paused (its position saved if it was
        // playing) and gets its thumbnail back, so it is not blank when scrolled to again.
        if (mCurrentPosition == position) {
            if (binding.recVideo.videoPlayerAt(position)?.isPlaying == true) saveCurrentProgress()
            videoStop()
            val v =
                binding.recVideo.findViewHolderForLayoutPosition(mCurrentPosition) as? VideoAdapter.MyViewHolder
            v?.binding?.ivThumbItem?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Repeated reports for the current row are ignored. Otherwise the new row becomes current,
     * neighbours are fetched when an edge is reached, and the row is played.
     */
    override fun onPageSelected(position: Int, isLast: Boolean, lastDirection: Int) {
        if (mCurrentPosition == position) return
        mVideoAdapter.getItem(position)?.let {

        } ?: run { }
        curVideoEntity = videoList[position]
        binding.videoRange.text = "第${videoList[position].episodes}集"
        mCurrentPosition = position

        when {
            // Rule: on the last row (e.g. 10 items, position 9), fetch later episodes unless the
            // last loaded episode already equals totalEpisodes. An empty episodes counts as 1.
            mVideoAdapter.itemCount - position == 1 -> if ((videoList.last().episodes.toIntOrNull() ?: 1) != videoList[position].totalEpisodes) loadData(
                2
            )

            // Reaching the second row fetches earlier episodes unless the first loaded one is
            // already episode 1. Example: episodes 4 to 8 are loaded and the user swipes to
            // position 1, so 4 is not 1 and earlier episodes are fetched.
            position == 1 -> if ((videoList.first().episodes.toIntOrNull() ?: 1) != 1) loadData(1)
        }
        lifecycleScope.launch {
            startPlay(mCurrentPosition, "onPageInitComplete")
        }
    }

    override fun swipeBackDirection(): SwipeBackDirection = SwipeBackDirection.NONE

    /**
     * Writes the progress off the main thread, in a coroutine tied to the activity's lifecycle.
     */
    private fun saveProgress(progress: Long, videoEntity: VideoItemEntity) {
        // 使用协程将数据库操作移动到后台线程执行
        lifecycleScope.launch(Dispatchers.IO) {
            videoEntity.saveProgressToDb(progress)
        }
    }


    /**
     * Saves the current row's playback position from the player's own mCurrentPosition field,
     * which is separate from the activity field of the same name.
     */
    private fun saveCurrentProgress() {
        videoList.getOrNull(mCurrentPosition)?.let { currentVideo ->
            binding.recVideo.videoPlayerAt(mCurrentPosition)?.let { saveProgress(it.mCurrentPosition, currentVideo) }
        }
    }

    /**
     * For a locked episode the viewer has no access to, nothing is paused or saved. Otherwise
     * playback stops, progress is stored, and the reward circle's progress is kept for the next
     * visit.
     */
    override fun onPause() {
        super.onPause()
        curVideoEntity?.let { if (!checkVIP(it.locked)) return }
        videoStop()
        saveCurrentProgress()
        binding.cpbLoad.stopLoad()
        putPrefInt("videoCircleProgress", binding.cpbLoad.progress)
    }


    /**
     * Resumes playback and refreshes the config. That in turn asks for the next reward and ad
     * times, so both timers are rebuilt on each return.
     */
    override fun onResume() {
        super.onResume()
        curVideoEntity?.let { if (!checkVIP(it.locked)) return }
        videoRestart()
        viewModel.configDetail()
    }


    override fun onDestroy() {
        // Resets the speed label through the bus, then sends the returning screen an entity to
        // show. That is the current episode when it is accessible, or else the row before it (row
        // 0 when already at the start).
        LiveEventBus.get<Float>("VIDEO_SPEED_DEFAULT").post(1f)
        curVideoEntity?.let {
            if (checkVIP(it.locked)) LiveEventBus.get<String>("back_video_fragment").post(Gson().toJson(it))
            else mVideoAdapter.items.getOrNull(if (mCurrentPosition == 0) mCurrentPosition else mCurrentPosition - 1)?.let { prev ->
                LiveEventBus.get<String>("back_video_fragment").post(Gson().toJson(prev))
            }
        }
        saveCurrentProgress()
        // Reports the final position on add_video_container after progress is saved.
        LiveEventBus.get<Int>("add_video_container").post(mCurrentPosition)
        super.onDestroy()
    }
}
