/*
 * Shows one video episode as a page of a feed. The episode arrives as JSON in the arguments, is
 * filled out with fetched details, and is bound to the player, title, star, like and comment
 * controls. Playback needs a play auth, which is taken from the app's auth cache or fetched
 * through the activity-scoped VideoViewModel and then cached; after that, stored progress may be
 * restored from the local database. Requests to the shared view model carry this page's position,
 * and each result observer keeps only the results that match it. Play, pause, selection, speed,
 * track and clear-screen changes arrive over the event bus, and itemType decides whether
 * completion opens the collection screen or asks the feed for the next page.
 */
package com.teltavik.pmbook.ui.newpage.video.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidAuth
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmbook.App
import com.teltavik.pmbook.R
import com.teltavik.pmbook.base.VMBaseFragment
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Video
import com.teltavik.pmbook.databinding.ItemVideoBinding
import com.teltavik.pmbook.ui.newpage.activity.VideoInfoActivity
import com.teltavik.pmbook.ui.newpage.pop.AddCommentPop
import com.teltavik.pmbook.ui.newpage.pop.FixedTimePop
import com.teltavik.pmbook.ui.newpage.pop.LongClickCommentPop
import com.teltavik.pmbook.ui.newpage.pop.RepotPop
import com.teltavik.pmbook.ui.newpage.pop.SpeedPop
import com.teltavik.pmbook.ui.newpage.pop.VideoCommentPop
import com.teltavik.pmbook.ui.newpage.pop.VideoMorePop
import com.teltavik.pmbook.ui.newpage.utils.FixedTimeFormatter
import com.teltavik.pmbook.ui.newpage.utils.MyMoreText
import com.teltavik.pmbook.ui.newpage.utils.checkCode
import com.teltavik.pmbook.ui.newpage.utils.formatCount
import com.teltavik.pmbook.ui.newpage.utils.gone
import com.teltavik.pmbook.ui.newpage.utils.visible
import com.teltavik.pmbook.ui.newpage.utils.visibleOrGone
import com.teltavik.pmbook.ui.newpage.video.VideoViewModel
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.utils.LogUtils
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefInt
import com.teltavik.pmbook.utils.isLogin
import com.teltavik.pmbook.utils.observeEvent
import com.teltavik.pmbook.utils.observeEventSticky
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.sendToClip
import com.teltavik.pmbook.utils.startActivity
import com.teltavik.pmbook.utils.toJson
import com.teltavik.pmbook.utils.toastOnUi
import com.teltavik.pmbook.utils.toastOnUiBottom
import com.teltavik.pmbook.utils.viewbindingdelegate.viewBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoItemFragment : VMBaseFragment<VideoViewModel>(R.layout.item_video) {

    /**
     * checkVIP treats any value other than 1 as lacking access to locked episodes.
     */
    private var isVip: Int = 0

    /**
     * Set from the JSON argument in onCreate and then changed in place by mergeVideoItem and by
     * the star and like observers. UP_DATA_VIDEO_PROGRESS replaces it entirely when a different
     * episode arrives.
     */
    internal lateinit var item: VideoItemEntity

    internal val binding: ItemVideoBinding by viewBindingFragment()

    override val viewModel: VideoViewModel by activityViewModels()

    /**
     * Holds the most recent comment popup so the result observers can push lists and like changes
     * into it. It stays null until the comment button is first tapped, so those observers do
     * nothing before then.
     */
    private var commentPop: VideoCommentPop? = null

    /**
     * With 0, the page shows author and classify, offers the full-video link and opens the
     * collection screen on completion. With 1, it hides those, advances to the next page on
     * completion, loops only on the last page, and restores and saves progress itself.
     */
    internal var itemType: Int = 0

    /**
     * Index of this page within its feed. Every view model request carries it so that isMine can
     * route the result back, and the position-filtered bus events compare against it.
     */
    var position: Int = 0

    /**
     * For type 1 pages, decides between looping and posting playNestVideo when playback completes.
     */
    private var isLastPosition = false

    /**
     * Stays -1 until a selection event arrives. The video_prepared and STOP_ITEM_VIDEO handlers
     * ignore events unless it equals position.
     */
    private var selectedPosition = -1

    /**
     * Payloads of STOP_ITEM_VIDEO and UP_DATA_VIDEO_PROGRESS whose first element differs from this
     * key are ignored. It is also forwarded to VideoCollectionActivity2.
     */
    private var value = ""

    private var isShow = true

    /**
     * The last code seen in STOP_ITEM_VIDEO, where 0 means play. onResume auto-starts only when it
     * is 0, and since it starts at 1, a page resumed before any such event stays paused.
     */
    private var selectButton = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // item must be read here, before anything else runs, because bindView,
            // onFragmentCreated and every observer read it.
            item = Gson().fromJson(it.getString(ARG_ITEM), VideoItemEntity::class.java)
            itemType = it.getInt(ARG_ITEM_TYPE)
            position = it.getInt(ARG_POSITION)
            isLastPosition = it.getBoolean(ARG_IS_LAST_POSITION)
            value = it.getString(ARG_VALUE) ?: ""
        }
        // The detail callback can arrive after the fragment has left, hence the guard. A null
        // result keeps the argument data unchanged; otherwise the merged counts and flags are
        // shown by rebinding.
        viewModel.getEpisodesInfo(item.videoEpisodesId) { info ->
            if (!isAdded || isDetached) return@getEpisodesInfo
            info ?: return@getEpisodesInfo
            mergeVideoItem(item, info)
            bindView()
        }
    }

    /**
     * Fills every view from item and attaches the click listeners. It runs from onFragmentCreated,
     * after a detail merge and on CLEAR_SCREEN, and setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers.
     */
    private fun bindView(isReload: Boolean = false) {
        // The clearScreen preference is written by moreClick codes 1 and 2 and hides both the book
        // info block and the interaction bar.
        val clearScreen = getPrefBoolean("clearScreen", false)
        binding.itemBookInfo.visibleOrGone(!clearScreen)
        binding.itemUserInteractive.visibleOrGone(!clearScreen)
        //播放数据的item
        binding.itemBookName.text = item.videoTitle
        // Limits the description to two lines and prefixes the episode number. For example,
        // episode 3 with description "x" becomes 第3集 | x.
        MyMoreText().getLastIndexForLimit(
            binding.itemBookDesc, 2, "第${item.episodes}集 | ${item.videoDesc}"
        )
        binding.itemLookAll.text = "观看完整视频·全${item.totalEpisodes}集"
        if (itemType == 0) {
            binding.itemAuthorName.text = "作者·${item.authorName}"
            // Tags are joined with a middle dot, so [a, b] becomes a·b. removeSurrounding drops a
            // leading [ and trailing ] only when both are present. A null or empty list hides the
            // label.
            item.videoClassify?.takeIf { it.isNotEmpty() }?.let {
                binding.itemType.text = it.joinToString("·").removeSurrounding("[", "]")
                binding.itemType.visible()
            } ?: binding.itemType.gone()
        }
        if (itemType == 1) {
            binding.itemAuthorName.gone()
            binding.itemType.gone()
        }

        //播放数据的item end
        binding.rtvStar.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            // The selected state decides between adding and removing the favourite. The button
            // changes only when the matching result observer confirms success through
            // onVideoStarChanged.
            when (binding.rtvStar.isSelected) {
                false -> viewModel.favorVideo(
                    item.videoId,item.videoEpisodesId,item.episodes,position
                )

                true -> viewModel.deleteFavorVideo(item.videoId.toString(),position)
            }
        }
        binding.rtvLike.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            // Sends 1 when not yet liked and 2 when already liked. The view flips only in the
            // videoEpisodesLikeResult observer.
            when (binding.rtvLike.isSelected) {
                false -> viewModel.videoEpisodesLike(item.videoId, 1,item.videoEpisodesId,position)
                true -> viewModel.videoEpisodesLike(item.videoId, 2,item.videoEpisodesId,position)
            }
        }
        binding.rtvRecommend.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            if (!this@VideoItemFragment.requireActivity().isLogin()) return@setOnClickListener
            //弹出内容
            commentPop = VideoCommentPop(
                requireContext(),
                item.commentCount,
                { nickName, commentedCustomerId, mainCommentId, commentedCommentId ->
                    reply(nickName, item.videoEpisodesId, commentedCustomerId, mainCommentId, commentedCommentId, item.videoId)
                },
                { type, commentId ->
                    viewModel.commentLike(type, commentId, position)
                },
                { type, commentId ->
                    viewModel.commentDislike(type, commentId, position)
                },
                { page, comment ->
                    viewModel.getSubComment(comment, page, position)
                },
                { page ->
                    viewModel.getComment(item.videoEpisodesId, page, position)
                },
                { name, commentId, commentedCustomerId, commentedCommentId, comment ->
                    longClickComment(name, commentId, commentedCustomerId, commentedCommentId, comment)
                },
            )
            XPopup.Builder(
                requireContext()
            ).moveUpToKeyboard(false).isViewMode(true).enableDrag(false).asCustom(commentPop)
                .show()
            // Page 1 is requested right after the popup opens, and the list arrives through
            // getCommentResult.
            viewModel.getComment(item.videoEpisodesId, 1, position)
        }
        binding.itemLookAll.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            startActToVCA(false)
        }
        binding.itemBookInfoCl.setOnClickListener {
            if (!isLogin()) return@setOnClickListener
            startActivity<VideoInfoActivity>(
                "episodesId" to item.videoEpisodesId,
                "videoId" to item.videoId,
                "needBack" to 1,
                "episodes" to item.episodes
            )
        }
        // Returning true consumes the long press, including when the user is not logged in, so no
        // further long-press handling runs.
        binding.video.mControlView.setOnLongClickListener {
            if (!isLogin()) return@setOnLongClickListener true
            showMorePop()
            true
        }
        binding.video.setCoverVisibility(true)
        binding.video.setCoverUri(item.firstCover ?: "")
        // Rewinds to 0 without playing. Type 0 then opens the collection screen with complete set
        // to true. Type 1 asks the feed to play the next page unless this is the last one, which
        // loops instead.
        binding.video.setOnCompletionListener {
            item.complete = true
            //播放完成
            binding.video.seekToNoStart(0)
            if (itemType == 0) {
                startActToVCA(true)
            } else if (!isLastPosition) {
                LiveEventBus.get<Int>("playNestVideo").post(position)
            }
        }

        // Star, comment and like views reflect item, which the detail merge may have just updated.
        binding.rtvStar.isSelected = item.isStar
        binding.rtvStar.text = if (item.isStar) "已收藏" else "收藏"
        binding.rtvRecommend.text = item.commentCount.formatCount()
        binding.rtvLike.text = item.likeCount.formatCount()
        binding.rtvLike.isSelected = item.liked
        binding.itemLookAll.visibleOrGone(itemType == 0)
        binding.itemLookAllImg.visibleOrGone(itemType == 0)
        if (itemType == 1) {
            // Only the last type 1 page loops, because earlier pages hand off to the next page on
            // completion.
            binding.video.setLoop(isLastPosition)
        }
        // Starts from the saved mute preference; the video_need_mute event changes it while
        // playing.
        binding.video.setMute(getPrefBoolean("videoMute", false))

    }

    /**
     * Skips the menu until the player reports track info. The return value is true when skipped
     * and false when shown, and the callers in this class ignore it.
     */
    private fun showMorePop(): Boolean {
        if (binding.video.trackInfos.isEmpty()) {
            return true
        }
        XPopup.Builder(requireContext())
            .asCustom(
                VideoMorePop(requireContext(), binding.video.speed) { moreClick(it) }
            ).show()
        return false
    }

    //用详情信息覆盖当前实体的部分字段,并通知列表更新该position
    private fun mergeVideoItem(source: VideoItemEntity, target: VideoItemEntity) {
        // Only these fields are copied; title, description, cover, star state and URLs keep their
        // argument values. Posting to mergeDataResult lets its observers update the entry at this
        // position, and postValue also works off the main thread.
        source.authorName = target.authorName
        source.authorHeadUrl = target.authorHeadUrl
        source.authorId = target.authorId
        source.createType = target.createType
        source.createTime = target.createTime
        source.episodes = target.episodes
        source.videoTime = target.videoTime
        source.videoSize = target.videoSize
        source.commentCount = target.commentCount
        source.likeCount = target.likeCount
        source.liked = target.liked
        source.shelfId = target.shelfId
        source.locked = target.locked
        viewModel.mergeDataResult.postValue(Pair(position, source))
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        //不是第一个就获取播放凭证
        if (position != 0) {
            System.currentTimeMillis().also { currentTime ->
                App.getInstance()?.authCache?.getValid(item.videoEpisodesUrl, currentTime)?.also {
                    val auth = VidAuth()
                    auth.setVid(it.vid)
                    auth.setPlayAuth(it.auth)
                    binding.video.setAuthInfo(auth)
                    if (itemType == 1) setProgressToVideo()
                } ?: run {
                    viewModel.getPlayAuth(item.videoEpisodesUrl) {
                        App.getInstance()?.authCache?.put(
                            item.videoEpisodesUrl, it.data?.playAuth ?: "", it.data?.videoMeta?.videoId ?: ""
                        )
                        val auth = VidAuth()
                        auth.setVid(it.data?.videoMeta?.videoId)
                        auth.setPlayAuth(it.data?.playAuth)
                        binding.video.setAuthInfo(auth)
                        if (itemType == 1) setProgressToVideo()
                    }
                }
            }
        }
        binding.video.setCoverVisibility(true)
        binding.video.setCoverUri(item.firstCover ?: "")
        bindView()

        // The view model is shared by the activity, so every page receives every result; isMine
        // keeps each on the page that sent the request.
        viewModel.favorVideoResult.observe(this) {
            if (!isMine(it.position)) return@observe
            // checkCode decides on the status and message; the UI changes only when it returns
            // true.
            if (requireActivity().checkCode(it.status, it.msg)) {
                onVideoStarChanged(true)
            }
        }
        viewModel.deleteFavorVedioResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                onVideoStarChanged(false)
            }
        }
        // Bound to this fragment's lifecycle.
        viewModel.reportCommentResult.observe(this) {
            if (!isMine(it.position)) return@observe
            toastOnUi("举报成功,以提交至后台审核")
        }

        viewModel.addCommentResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                toastOnUi("操作成功")
                viewModel.getComment(item.videoEpisodesId, 1, position)
                // After a successful add, the first comment page is reloaded so the popup shows
                // the new entry, and the count is raised locally.
                item.commentCount += 1
                binding.rtvRecommend.text = item.commentCount.toString()
            }
        }
        viewModel.subCommentResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.also {
                    commentPop?.setSubList(it)
                }
            }
        }

        viewModel.getCommentResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data!!.list?.also { list ->
                    commentPop?.setList(list, it.data!!.pageNum, it.data!!.totalPage)
                }
            }
        }

        viewModel.commentLikeResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                toastOnUi("操作完成")
                commentPop?.changLikeView()
            }
        }
        viewModel.commentDislikeResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                toastOnUi("操作完成")
                commentPop?.changDislikeView()
            }
        }
        viewModel.videoEpisodesLikeResult.observe(this) {
            if (!isMine(it.position)) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                // Toggles instead of setting, so the result follows the direction of the request.
                // For example, 10 likes while unliked becomes liked with 11, and a second success
                // returns to 10.
                binding.rtvLike.isSelected = !binding.rtvLike.isSelected
                item.liked = binding.rtvLike.isSelected
                item.likeCount = if (binding.rtvLike.isSelected) item.likeCount + 1 else item.likeCount - 1
                binding.rtvLike.text = item.likeCount.formatCount()
                toastOnUi("操作成功")
            }
        }
    }

    private fun checkVIP(locked: Boolean): Boolean {

        // Shows the open-VIP view and returns false only for a locked episode without VIP 1.
        // Otherwise it hides that view and returns true.
        if (locked && isVip != 1) {
            binding.openVip.visible()
            return false
        }
        binding.openVip.gone()
        return true
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // The second value is 0 for play and anything else for pause. selectButton is stored
        // before any filter, so pages that ignore the event still use it in onResume. Being
        // sticky, the event also reaches a page created later. Play is skipped while the center
        // play icon is visible, and pause passes that visibility on to the player.
        observeEventSticky<Pair<String, Int>>("STOP_ITEM_VIDEO") {
            selectButton = it.second
            if (it.first != value) return@observeEventSticky
            if (!isAdded || isDetached || view == null) return@observeEventSticky
            if (selectedPosition != position) return@observeEventSticky
            if (it.second == 0) {
                if (binding.video.mControlView.mCenterPlayIcon?.visibility != View.VISIBLE) {
                    startPlay()
                }
            } else {
                binding.video.pause(binding.video.mControlView.mCenterPlayIcon?.visibility == View.VISIBLE)
            }
        }
        // Handled only by type 0 pages with a matching key and position. The body is posted to the
        // video view and marks this page as selected. The same episode only seeks to its saved
        // progress; a different one replaces item, refreshes the description, and loads auth
        // through the same cache-then-fetch path before seeking.
        observeEvent<Pair<String, VideoItemEntity>>("UP_DATA_VIDEO_PROGRESS") {
            if (it.first != value) return@observeEvent
            if (itemType != 0) return@observeEvent
            if (!isAdded || isDetached || view == null) return@observeEvent
            LogUtils.d("videoProgress", "V2->mCurrentPosition=${it.second}")
            LogUtils.d("videoProgress", "V2->position=${position}")
            LogUtils.d("videoProgress", "V2->select=${selectedPosition}")
            LogUtils.d("videoProgress", "---------------------------")

            if (position != it.second.position) return@observeEvent
            binding.video.post {
                LogUtils.d("videoProgress", "V2->isOneVideo=${value}")
                LogUtils.d("videoProgress", "---------------------------")
                selectedPosition = position
                if (
                    item.videoEpisodesId == it.second.videoEpisodesId
                    && item.videoEpisodesUrl == it.second.videoEpisodesUrl
                    && item.episodes == it.second.episodes
                ) {
                    setProgressToVideo()
                } else {
                    item = it.second
                    MyMoreText().getLastIndexForLimit(
                        binding.itemBookDesc, 2, "第${item.episodes}集 | ${item.videoDesc}"
                    )
                    System.currentTimeMillis().also { currentTime ->
                        App.getInstance()?.authCache?.getValid(item.videoEpisodesUrl, currentTime)
                            ?.also {
                                val auth = VidAuth()
                                auth.setVid(it.vid)
                                auth.setPlayAuth(it.auth)
                                binding.video.setAuthInfo(auth)
                                setProgressToVideo()
                            } ?: run {
                            viewModel.getPlayAuth(item.videoEpisodesUrl) { authResult ->
                                App.getInstance()?.authCache?.put(
                                    item.videoEpisodesUrl,
                                    authResult.data?.playAuth ?: "",
                                    authResult.data?.videoMeta?.videoId ?: ""
                                )
                                val auth = VidAuth()
                                auth.setVid(authResult.data?.videoMeta?.videoId)
                                auth.setPlayAuth(authResult.data?.playAuth)
                                binding.video.setAuthInfo(auth)
                                setProgressToVideo()
                            }
                        }
                    }
                }
            }
        }
        // Applies to every page, without a position check.
        observeEvent<Boolean>("video_need_mute") {
            //true静音
            binding.video.setMute(it)
        }
        // The payload is not read. Only the selected page starts, and only while resumed.
        observeEvent<Int>("video_prepared") {
            if (selectedPosition != position) return@observeEvent
            if (isResumed) startPlay()
        }
        // Only a type 1 page at the posted position opens the speed popup.
        observeEvent<Int>("VIDEO_SPEED_POP") {
            if (it != position) return@observeEvent
            if (itemType == 1) {
                XPopup.Builder(requireContext()).asCustom(
                    SpeedPop(requireContext(), binding.video.speed)
                ).show()
            }
        }
        // Applies the chosen definition and selects it on every page, without a position check.
        observeEvent<TrackInfo>("video_track") {
            binding.video.setDefaultVideoTrack(it.vodDefinition)
            binding.video.selectTrack(binding.video.defaultVideoTrackInfo)
        }
        observeEvent<Float>("VIDEO_SPEED_DEFAULT") {
            // The posted value is ignored; speed is reset to 1.0.
            binding.video.speed = 1.0F
        }
        observeEvent<Float>("video_speed") {
            binding.video.speed = it
        }
        // Only a type 1 page at the posted position opens the more menu.
        observeEvent<Int>("MORE_CLICK") {
            if (it != position) return@observeEvent
            if (itemType == 1) showMorePop()
        }
        observeEvent<Int>("CLEAR_SCREEN") {
            //清屏
            bindView()
        }
        // selectedPosition is updated on every page before the filter, so pages that were not
        // chosen stop passing the selectedPosition check in video_prepared and STOP_ITEM_VIDEO.
        // Both position and itemType must match before this page loads its play auth. Sticky, so a
        // page made after the pager chose it (beyond offscreenPageLimit) still hears that it was.
        observeEventSticky<Pair<Int, Int>>("VideoRecommendPageSelected") {
            selectedPosition = it.first
            if (it.first != position || it.second != itemType) return@observeEventSticky
            // Repeats the cache-then-fetch auth path from onFragmentCreated, so a page that
            // already applied auth there applies it again. The view check guards the binding
            // access.
            if (isAdded && !isDetached && view != null) {
                System.currentTimeMillis().also { currentTime ->
                    App.getInstance()?.authCache?.getValid(
                        item.videoEpisodesUrl, currentTime
                    )?.also {
                        val auth = VidAuth()
                        auth.setVid(it.vid)
                        auth.setPlayAuth(it.auth)
                        binding.video.setAuthInfo(auth)
                        if (itemType == 1) setProgressToVideo()
                    } ?: run {
                        viewModel.getPlayAuth(item.videoEpisodesUrl) { authResult ->
                            App.getInstance()?.authCache?.put(
                                item.videoEpisodesUrl,
                                authResult.data?.playAuth ?: "",
                                authResult.data?.videoMeta?.videoId ?: ""
                            )
                            val auth = VidAuth()
                            auth.setVid(authResult.data?.videoMeta?.videoId)
                            auth.setPlayAuth(authResult.data?.playAuth)
                            binding.video.setAuthInfo(auth)
                            if (itemType == 1) setProgressToVideo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether a result sent for [resultPosition] is this page's: the position keeps it on the page
     * within its feed, and as each type feed on the video tab has its own pages, only the shown
     * (resumed) feed takes it. Pages without a parent feed check the position alone.
     */
    private fun isMine(resultPosition: Int) = resultPosition == position && parentFragment?.isResumed != false

    /**
     * Called only from the favour observers after a successful result. It keeps the view, item and
     * label in step.
     */
    fun onVideoStarChanged(isStar: Boolean) {
        binding.rtvStar.isSelected = isStar
        item.isStar = isStar
        binding.rtvStar.text = if (item.isStar) "已收藏" else "收藏"
        toastOnUiBottom(if (isStar) "收藏成功" else "取消收藏成功")
    }

    /**
     * mainCommentId places the reply in a thread and commentedCommentId names the comment
     * answered. The popup is destroyed on dismiss, so each reply opens a fresh one.
     */
    fun reply(
        nickName: String,
        episodesId: String,
        commentedCustomerId: String,
        mainCommentId: String,
        commentedCommentId: String,
        videoId: Int
    ) {
        XPopup.Builder(requireContext()).autoOpenSoftInput(true).autoFocusEditText(true).isDestroyOnDismiss(true)
            .asCustom(AddCommentPop(requireContext(), nickName) {
                viewModel.addComment(it, commentedCustomerId, episodesId, mainCommentId, videoId, commentedCommentId, position)
            }).show()
    }

    /**
     * Popup choices: 0 replies, 1 copies the text, 2 reports. When replying, the long-pressed
     * commentId is passed as the mainCommentId.
     */
    fun longClickComment(
        name: String, commentId: String, commentedCustomerId: String, commentedCommentId: String, comment: String
    ) {
        XPopup.Builder(requireContext()).asCustom(
            LongClickCommentPop(requireContext()) {
                when (it) {
                    0 -> reply(name, item.videoEpisodesId, commentedCustomerId, commentId, commentedCommentId, item.videoId)
                    1 -> {
                        requireContext().sendToClip(comment)
                        toastOnUi("已复制评论")
                    }
                    2 -> viewModel.reportCommentType(VideoItemFragmentLongClickComment(this, commentId))
                }
            }).show()
    }

    private fun startActToVCA(isComplete: Boolean) {
        // Records the completion flag and the current position before launching. The save runs in
        // a coroutine while the same position is also passed as progress, together with the item
        // JSON, value, and whether the page is type 0.
        item.complete = isComplete
        saveProgress(binding.video.mCurrentPosition, item)
        startActivity<VideoCollectionActivity2>("curJson" to item.toJson(), "progress" to binding.video.mCurrentPosition, "flag" to true, "value" to value, "isFragment" to (itemType == 0))
    }

    fun setProgressToVideo() {
        // The database read runs on IO through getProgress, then the player seeks without
        // starting. If no row is stored, it seeks to 0. The coroutine is tied to the fragment's
        // lifecycleScope.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.video.seekToNoStart(
                    getProgress(item.videoId, item.videoEpisodesId, item.episodes)?.progress ?: 0
                )
            }
        }
    }

    /**
     * A row is looked up by video id, episode id and episode label together.
     */
    internal suspend fun getProgress(videoId: Int, videoEpisodesId: String?, episodes: String?): Video? {
        return withContext(Dispatchers.IO) {
            appDb.videoDao.getVideo(videoId, videoEpisodesId, episodes)
        }
    }

    private fun saveProgress(progress: Long, item: VideoItemEntity) {
        // Runs on IO in lifecycleScope, so the save is cancelled if the fragment is destroyed
        // before it runs.
        lifecycleScope.launch(Dispatchers.IO) {
            saveVideoProgress(item, progress)
        }
    }

    /**
     * Codes: 1 turns clear screen on, 2 turns it off, 3 opens the sleep timer, 4 opens the video
     * report.
     */
    private fun moreClick(code: Int) {
        when (code) {
            1, 2 -> {
                putPrefBoolean("clearScreen", code == 1)
                // Broadcasting CLEAR_SCREEN makes every page rebind with the new preference, not
                // just this one.
                LiveEventBus.get<Int>("CLEAR_SCREEN").post(0)
            }
            3 -> {
                XPopup.Builder(requireContext()).asCustom(
                    FixedTimePop(requireContext(), getPrefInt("fixedTile")) {
                        when (it) {
                            0 -> {
                                binding.videoRecommendTip.setText("已取消定时关闭")
                                // If the app has no runnable, the handler returns early, after the
                                // tip text has already been set.
                                App.getInstance()?.autoCloseHandler?.removeCallbacks(
                                    App.getInstance()?.autoCloseRunnable ?: return@FixedTimePop
                                )
                            }
                            1 -> {
                                binding.videoRecommendTip.setText("已开启定时关闭")
                                App.getInstance()?.autoCloseHandler?.removeCallbacks(
                                    App.getInstance()?.autoCloseRunnable ?: return@FixedTimePop
                                )
                                // 1000 × 60 × 30 = 1,800,000 ms, or thirty minutes. Any pending
                                // timer is removed first so only one stays queued.
                                App.getInstance()?.autoCloseHandler?.postDelayed(
                                    App.getInstance()?.autoCloseRunnable ?: return@FixedTimePop, 1000L * 60 * 30
                                )
                            }
                            2 -> {
                                var time = 0L
                                val picker = TimePicker(requireActivity())
                                // The wheel is 24-hour without seconds, limited to 00:01 through
                                // 23:59.
                                picker.wheelLayout.setTimeMode(TimeMode.HOUR_24_NO_SECOND)
                                picker.wheelLayout.setTimeFormatter(FixedTimeFormatter())
                                val start = TimeEntity()
                                start.setHour(0)
                                start.setMinute(1)
                                start.setSecond(1)
                                val end = TimeEntity()
                                end.setHour(23)
                                end.setMinute(59)
                                end.setSecond(59)
                                picker.wheelLayout.setRange(
                                    start, end
                                )
                                picker.wheelLayout.setResetWhenLinkage(false)
                                picker.setOnTimePickedListener { hour, minute, second ->
                                    if (hour > 0) time += (hour * 3600 * 1000).toLong()
                                    if (minute > 0) time += (minute * 60 * 1000).toLong()
                                    binding.videoRecommendTip.setText("已开启定时关闭")
                                    App.getInstance()?.autoCloseHandler?.removeCallbacks(
                                        App.getInstance()?.autoCloseRunnable ?: return@setOnTimePickedListener
                                    )
                                    App.getInstance()?.autoCloseHandler?.postDelayed(
                                        App.getInstance()?.autoCloseRunnable ?: return@setOnTimePickedListener, time
                                    )
                                }
                                picker.show()

                            }
                        }
                    }).show()

            }
            4 -> {
                XPopup.Builder(requireContext()).autoOpenSoftInput(true).asCustom(
                    RepotPop(requireContext()) {
                        // The report is tagged with position so the result returns to this page.
                        viewModel.videoReportSave(it, item.videoId, position)
                    }).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses and records history at the current position. Type 1 pages also store progress
        // locally so setProgressToVideo can resume from it.
        binding.video.pause(binding.video.mControlView.mCenterPlayIcon?.visibility == View.VISIBLE)
        viewModel.addVideoToHistory(item, binding.video.mCurrentPosition)
        if (itemType == 1) saveProgress(binding.video.mCurrentPosition, item)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("lifeMethod", "VideoItem->selectButton-$selectButton")
        LogUtils.d("lifeMethod", "VideoItem->selectButton-${binding.video.mControlView.mCenterPlayIcon?.let { it.visibility == View.VISIBLE }}")
        // Resumes only when the last STOP_ITEM_VIDEO code was play (0) and the center play icon is
        // hidden.
        if (binding.video.mControlView.mCenterPlayIcon?.visibility != View.VISIBLE) {
            if (selectButton == 0) startPlay()
        }
    }

    private fun startPlay() {
        binding.video.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view; a new view is bound again by
        // onFragmentCreated.
        binding.video.releaseVideo()
    }

    companion object {
        private const val ARG_ITEM = "item"

        private const val ARG_ITEM_TYPE = "item_type"

        private const val ARG_POSITION = "position"

        private const val ARG_IS_LAST_POSITION = "is_last_position"

        private const val ARG_VALUE = "value"
        /**
         * The item is stored as JSON because Bundle cannot hold it directly, and onCreate parses
         * it back with Gson.
         */
        fun newInstance(item: VideoItemEntity, itemType: Int, position: Int, isLastPosition: Boolean, value: String) = VideoItemFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ITEM, item.toJson())
                putString(ARG_VALUE, value)
                putInt(ARG_ITEM_TYPE, itemType)
                putInt(ARG_POSITION, position)
                putBoolean(ARG_IS_LAST_POSITION, isLastPosition)
            }
        }
    }

}
