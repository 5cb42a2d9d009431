/*
 * Robolectric tests for the video tab, collections, search, short dramas, comments, likes,
 * favourites and VIP locks. Each runs against a BackendServer started per test and logged in as
 * the first seeded account. post sends setup calls and state checks with the stored token, while
 * vidOf and episode read what the backend gives the current user. Time moves only when idle
 * advances the main looper's clock, so playback positions, saved progress and countdowns follow
 * idle calls, and most waits idle a little on each poll. tearDown closes every launched activity
 * and then stops the server.
 */
package com.teltavik.pmbook.ui.newpage.video

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.R
import com.aliyun.player.view.VideoPlayerView
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.ui.main.MainActivity
import com.teltavik.pmbook.ui.newpage.LoginActivity
import com.teltavik.pmbook.ui.newpage.VideoFragment
import com.teltavik.pmbook.ui.newpage.activity.FavouriteActivity
import com.teltavik.pmbook.ui.newpage.activity.VideoInfoActivity
import com.teltavik.pmbook.ui.newpage.activity.VideoSearchActivity
import com.teltavik.pmbook.ui.newpage.adapter.SearchResultDataAdapter
import com.teltavik.pmbook.ui.newpage.adapter.VideoCommentAdapter
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchResultActivity
import com.teltavik.pmbook.ui.newpage.video.adapter.VideoAdapter
import com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJShortPlayFragment
import com.teltavik.pmbook.ui.newpage.video.csjvideo.CSJVideoDetailActivity
import com.teltavik.pmbook.ui.newpage.video.page.VideoCollectionActivity
import com.teltavik.pmbook.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmbook.ui.newpage.video.page.VideoItemFragment
import com.teltavik.pmbook.ui.newpage.video.page.VideoRecommendFragment
import com.teltavik.pmbook.ui.newpage.video.page.VideoRecommendFragment2
import com.teltavik.pmbook.utils.getPrefLong
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.job
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoTest {

    private lateinit var server: BackendServer
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = AppRun.backend()
        login("13800000001", "abc123")
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        server.stop()
    }

    /** Logs in with a real login call and keeps its token as the app does. */
    private fun login(phone: String, password: String) {
        // post adds the stored token if there is one, so this call carries whatever token was
        // stored before it.
        val reply = post("customer/loginV2", """{"phone":"$phone","password":"$password","loginType":1}""")
        AppRun.app.putPrefString("token", reply["data"].asString)
        AppRun.app.putPrefBoolean("isLogin", true)
    }

    /**
     * The default body is an empty JSON object. The header is added only when a token is stored,
     * and an empty token is sent as an empty header.
     */
    private fun post(path: String, json: String = "{}"): JsonObject =
        http.newCall(
            Request.Builder().url(server.baseUrl() + "/api/business-service/front-api/" + path)
                .post(json.toRequestBody("application/json".toMediaType()))
                .apply { AppRun.app.getPrefString("token")?.let { header("token", it) } }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Lets the main looper's clock run on by ms, running what falls due. */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The video tab's pages, which VideoFragment holds. */
    private fun MainActivity.videoPages() =
        supportFragmentManager.fragments.filterIsInstance<VideoFragment>().firstOrNull()?.childFragmentManager?.fragments.orEmpty()

    /** The main screen on the video tab, its recommend feed listing the backend's videos. */
    private fun videoTab(): Pair<MainActivity, VideoRecommendFragment> {
        // Each poll advances the clock 50 ms. The wait ends once the recommend fragment is added
        // and its adapter holds items, and return@waitFor false keeps polling while the fragment
        // is absent.
        val main = AppRun.launch<MainActivity>(Intent(AppRun.app, MainActivity::class.java))
        main.click(R.id.rtv_video)
        lateinit var feed: VideoRecommendFragment
        AppRun.waitFor {
            idle(50)
            feed = main.videoPages().filterIsInstance<VideoRecommendFragment>().firstOrNull()
                ?: return@waitFor false
            feed.isAdded && feed.mVideoAdapter.items.isNotEmpty()
        }
        return main to feed
    }

    private fun VideoRecommendFragment.row(position: Int = 0): VideoAdapter.MyViewHolder {
        // Idles 20 ms per poll until the list has a holder at position. The cast throws if that
        // row uses another holder type.
        val list = requireView().findViewById<RecyclerView>(R.id.rec_video)
        AppRun.waitFor { idle(20); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as VideoAdapter.MyViewHolder
    }

    /** The player of the collection's current page once it plays episode 2 (the second page). */
    private fun playerOf(activity: FragmentActivity): VideoPlayerView {
        // Each poll idles 100 ms and looks for the VideoItemFragment on the pager's current item
        // that has a view. The wait ends only when the pager is on page 1 and that page's player
        // is playing.
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
        lateinit var player: VideoPlayerView
        AppRun.waitFor {
            idle(100)
            val page = activity.supportFragmentManager.fragments.filterIsInstance<VideoItemFragment>()
                .firstOrNull { it.position == pager.currentItem && it.view != null } ?: return@waitFor false
            player = page.requireView().findViewById(R.id.video)
            pager.currentItem == 1 && player.isPlaying
        }
        return player
    }

    /** The newest dialog holding the view id, once shown. */
    private fun dialogWith(id: Int): android.app.Dialog {
        // lastOrNull picks the newest dialog that is showing and holds the id, skipping hidden or
        // unrelated dialogs.
        fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        AppRun.waitFor { idle(20); shown() != null }
        return shown()!!
    }

    // ---- Done when ----

    @Test
    fun theVideoTabListsEpisodesFromTheBackend() {
        val (_, feed) = videoTab()
        val titles = feed.mVideoAdapter.items.map { it.videoTitle }
        // The titles must come back in the backend's order.
        assertEquals(listOf("长安夜雨", "星河守望者", "老街故事会", "夜听山海", "逆光而行"), titles)
        assertEquals("长安夜雨", feed.row().binding.itemBookName.text.toString())
    }

    @Test
    fun theVideoTabLeftForOtherTabsShowsItsTitlesAndFeedAgain() {
        val (main, _) = videoTab()
        // Visits each other tab and returns to video, idling 500 ms after each click.
        listOf(R.id.rtv_mine, R.id.rtv_im, R.id.rtv_assests, R.id.rtv_video).forEach { main.click(it); idle(500) }
        AppRun.waitFor {
            idle(50)
            // A recommend page attached to the window shows the feed is displayed again.
            main.videoPages().filterIsInstance<VideoRecommendFragment>().any { it.view?.isAttachedToWindow == true }
        }
        AppRun.waitFor { idle(50); AppRun.visibleText(main).containsAll(listOf("推荐", "短剧", "长安夜雨")) }
    }

    @Test
    fun theRecommendFeedPlaysWithTheTabAndItsCollectionGoesOnFromThere() {
        val (main, feed) = videoTab()
        val item = feed.mVideoAdapter.items[0]
        val player = feed.row().binding.video
        // The first row plays on its own. Its source vid must be the one play_auth gives for its
        // URL.
        AppRun.waitFor { idle(50); player.isPlaying }
        assertEquals(vidOf(item.videoEpisodesUrl), player.source.vid)
        // 4000 ms of clock time advance playback by at least that much, which the assertion after
        // the pause checks.
        idle(4000)
        main.click(R.id.rtv_mine)
        AppRun.waitFor { idle(20); !player.isPlaying }
        val paused = player.mCurrentPosition
        assertTrue(paused >= 4000)
        // The paused position is stored in the local videoDao under the video id, episode id and
        // episode number.
        AppRun.waitFor { appDb.videoDao().getVideoById(item.videoId, item.videoEpisodesId, item.episodes)?.progress == paused }
        main.click(R.id.rtv_video)
        AppRun.waitFor { idle(20); player.isPlaying }

        // One row plays at a time: the row left pauses with its place saved, the locked second row
        // plays nothing for this user, the third plays its own episode, and the first resumes.
        val rows = feed.requireView().findViewById<RecyclerView>(R.id.rec_video)
        // One row plays at a time. Swiping to row 1 pauses row 0 at once and saves its place.
        rows.swipeTo(1)
        assertFalse(player.isPlaying)
        val left = player.mCurrentPosition
        AppRun.waitFor { appDb.videoDao().getVideoById(item.videoId, item.videoEpisodesId, item.episodes)?.progress == left }
        idle(1000)
        assertFalse(feed.row(1).binding.video.isPlaying)
        rows.swipeTo(2)
        val third = feed.row(2).binding.video
        AppRun.waitFor { idle(50); third.isPlaying }
        assertEquals(vidOf(feed.mVideoAdapter.items[2].videoEpisodesUrl), third.source.vid)
        rows.swipeTo(0)
        val resumed = feed.row(0).binding.video
        AppRun.waitFor { idle(50); resumed.isPlaying }
        // The resume lands within 2000 ms after the left position. For example, left = 5200
        // accepts 5200 through 7199.
        assertTrue(resumed.mCurrentPosition in left until left + 2000)

        // The collection opened from the row continues at or past the 4000 ms the feed reached.
        feed.row().binding.itemLookAll.performClick()
        val collection = AppRun.next<VideoCollectionActivity>(main)!!
        // Returns the current row's player only while it is playing, otherwise null.
        fun playing() = (collection.binding.recVideo.findViewHolderForAdapterPosition(collection.mCurrentPosition) as? VideoAdapter.MyViewHolder)
            ?.binding?.video?.takeIf { it.isPlaying }
        AppRun.waitFor { idle(50); playing() != null }
        assertTrue(playing()!!.mCurrentPosition >= 4000)
        // swiping on plays the next episode and pauses the one left; swiping back resumes it
        val episodeOne = playing()!!
        // The swipe waits until the collection holds more than one episode.
        AppRun.waitFor { idle(50); collection.mVideoAdapter.items.size > 1 }
        collection.binding.recVideo.swipeTo(1)
        AppRun.waitFor { idle(50); playing()?.takeIf { it !== episodeOne } != null }
        // The row after episode 1 is episode 2, and the episode left must no longer play.
        assertEquals("2", collection.mVideoAdapter.items[collection.mCurrentPosition].episodes)
        assertFalse(episodeOne.isPlaying)
        collection.binding.recVideo.swipeTo(0)
        AppRun.waitFor { idle(50); playing() != null }

        // 选集 shows and plays the chosen episode, alone, and it stays chosen
        fun pick(episode: Int) {
            // Opens the episode picker, taps cell episode − 1 (the grid starts at episode 1), then
            // waits for the current item to be that episode with a matching vid. After 1500 ms the
            // range label, the vid and exactly one playing row are checked.
            collection.binding.itemLookAll.performClick()
            val episodes = dialogWith(R.id.episode_rec).findViewById<RecyclerView>(R.id.episode_rec)
            episodes.holder<RecyclerView.Adapter<*>>(episode - 1).itemView.findViewById<View>(R.id.item_pop_grade_tv).performClick()
            fun chosen() = collection.mVideoAdapter.items.getOrNull(collection.mCurrentPosition)
                ?.takeIf { it.episodes == "$episode" && collection.mVideoAdapter.items.size > 1 }
            AppRun.waitFor { idle(50); chosen()?.let { vidOf(it.videoEpisodesUrl) == playing()?.source?.vid } == true }
            idle(1500)
            assertEquals("第${episode}集", collection.binding.videoRange.text.toString())
            assertEquals(vidOf(chosen()!!.videoEpisodesUrl), playing()?.source?.vid)
            val rows = (0 until collection.binding.recVideo.childCount).map { collection.binding.recVideo.getChildAt(it) }
            // Only laid-out children are counted, and exactly one of them may be playing.
            assertEquals(1, rows.count { (collection.binding.recVideo.getChildViewHolder(it) as VideoAdapter.MyViewHolder).binding.video.isPlaying })
        }
        // Picks 3 and then 5, swipes on to 6, and then picks 2 going back.
        pick(3)
        pick(5)
        collection.binding.recVideo.swipeTo(collection.mCurrentPosition + 1)
        AppRun.waitFor { idle(50); collection.mVideoAdapter.items[collection.mCurrentPosition].episodes == "6" && playing() != null }
        pick(2)
    }

    /** Swipes the pager list until the row fills it, as a fling settling there does. */
    private fun RecyclerView.swipeTo(position: Int) {
        // Ready once scrolling has stopped and the target row's top edge sits at 0, so the row
        // fills the list from its top.
        smoothScrollToPosition(position)
        AppRun.waitFor { idle(20); scrollState == RecyclerView.SCROLL_STATE_IDLE && findViewHolderForAdapterPosition(position)?.itemView?.top == 0 }
    }

    /**
     * Asks play_auth for the episode URL. The videoMeta videoId is the vid that a player's source
     * should carry.
     */
    private fun vidOf(url: String) =
        post("video/episodes/play_auth", """{"videoEpisodesUrl":"$url"}""")["data"].asJsonObject["videoMeta"].asJsonObject["videoId"].asString

    /** An episode as the backend gives it to the logged-in user. */
    private fun episode(id: String): JsonObject =
        post("video/episodes/episodes_info", """{"videoEpisodesId":"$id"}""")["data"].asJsonObject

    private fun <T : RecyclerView.Adapter<*>> RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        // Scrolls the position into view, then idles until a holder exists for it.
        scrollToPosition(position)
        AppRun.waitFor { idle(20); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    /** Types text into the newest popup shown as a dialog and taps its send button. */
    private fun sendInPopup(text: String) {
        // !! fails if no dialog was shown, and the assertion checks the newest one is still on
        // screen.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.et_content).text = text
        dialog.findViewById<View>(R.id.rtv_send).performClick()
    }

    @Test
    fun likingRaisesTheCountOnceAndUnlikingLowersIt() {
        val (_, feed) = videoTab()
        // The seeded count starts at 120. One tap makes it 121 and selected. A direct second like
        // is refused with a message and leaves 121. Tapping again brings it back to 120,
        // unselected and not liked.
        val like = feed.row().binding.rtvLike
        assertEquals("120", like.text.toString())
        like.performClick()
        AppRun.waitFor { like.text.toString() == "121" }
        assertTrue(like.isSelected)
        assertEquals(121, episode("e101_1")["likeCount"].asInt)
        val again = post("video/episodes/video_episodes_like", """{"videoId":101,"type":1,"videoEpisodesId":"e101_1"}""")
        assertEquals("已经点过赞了", again["msg"].asString)
        assertEquals(121, episode("e101_1")["likeCount"].asInt)

        like.performClick()
        AppRun.waitFor { like.text.toString() == "120" }
        assertFalse(like.isSelected)
        assertFalse(episode("e101_1")["liked"].asBoolean)
    }

    @Test
    fun aPostedCommentAppearsInTheListWithItsReply() {
        val (main, feed) = videoTab()
        feed.row().binding.rtvRecommend.performClick()
        // The comment panel is found on the main window's decor view, not inside the feed row.
        val list = main.window.decorView.findViewById<RecyclerView>(R.id.comment_rec)
        val comments = list.adapter as VideoCommentAdapter
        AppRun.waitFor { comments.items.isNotEmpty() }
        assertEquals("开头就很抓人", comments.items[0].comment)
        assertEquals("同感，雨夜的镜头很美", comments.items[0].childList[0].comment)

        main.window.decorView.findViewById<View>(R.id.rtv_comment).performClick()
        sendInPopup("雨声真好听")
        // A new comment goes to the top under the current user's name. Tapping that row and
        // sending adds a reply as its first child, so subCommentNum becomes 1. The backend count
        // and the row's label both read 4 afterwards.
        AppRun.waitFor { comments.items[0].comment == "雨声真好听" }
        assertEquals("林间读者", comments.items[0].createName)

        list.holder<VideoCommentAdapter>(0).itemView.performClick()
        sendInPopup("谢谢你的雨声")
        AppRun.waitFor { comments.items[0].childList.firstOrNull()?.comment == "谢谢你的雨声" }
        assertEquals(1, comments.items[0].subCommentNum)
        assertEquals(4, episode("e101_1")["commentCount"].asInt)
        assertEquals("4", feed.row().binding.rtvRecommend.text.toString())
    }

    @Test
    fun pausingSavesThePositionAndReopeningTheEpisodeResumesThere() {
        val intent = Intent(AppRun.app, VideoCollectionActivity2::class.java).putExtra("curJson", episode("e101_2").toString())
        // buildActivity keeps the controller, so the test drives pause, stop and destroy itself.
        val first = Robolectric.buildActivity(VideoCollectionActivity2::class.java, intent).setup()
        val player = playerOf(first.get())
        idle(7000)
        assertTrue(player.mCurrentPosition >= 7000)
        // The position read right after pause must reach the database under video 101, episode
        // e101_2, number 2.
        first.pause()
        val saved = player.mCurrentPosition
        AppRun.waitFor { appDb.videoDao().getVideo(101, "e101_2", "2")?.progress == saved }
        first.stop().destroy()

        val again = AppRun.launch<VideoCollectionActivity2>(intent)
        val resumed = playerOf(again)
        AppRun.waitFor { idle(50); resumed.mCurrentPosition >= saved }
        // The reopened screen resumes within 2000 ms after the saved position.
        assertTrue(resumed.mCurrentPosition < saved + 2000)
    }

    @Test
    fun aLockedEpisodeOffersVipToANonVipAndTheOrderEndsUnpaid() {
        val intent = Intent(AppRun.app, VideoCollectionActivity::class.java).putExtra("curJson", episode("e102_1").toString())
        val collection = AppRun.launch<VideoCollectionActivity>(intent)
        AppRun.waitFor {
            idle(100)
            // For the non-VIP account the episode shows openVip.
            collection.mVideoAdapter.items.isNotEmpty() && collection.binding.openVip.visibility == View.VISIBLE
        }

        collection.click(R.id.confirm)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.vip_rec) != null }
        val offer = ShadowDialog.getLatestDialog()!!
        // The first confirm, with the box unticked, is refused by toast. The second creates one
        // order that stays unpaid, so the payment ends incomplete and the episode stays locked and
        // silent.
        offer.findViewById<View>(R.id.confirm).performClick()
        assertEquals("请先阅读并同意会员服务协议", AppRun.toast())
        offer.findViewById<CheckBox>(R.id.rcb_check_deal).isChecked = true
        offer.findViewById<View>(R.id.confirm).performClick()

        AppRun.waitFor { AppRun.toast() == "支付未完成" }
        val orders = server.vipOrders("10001")
        assertEquals(1, orders.size)
        assertEquals(false, server.vipOrderPaid(orders[0]))
        assertEquals(View.VISIBLE, collection.binding.openVip.visibility)
        assertFalse((collection.binding.recVideo.findViewHolderForAdapterPosition(0) as VideoAdapter.MyViewHolder).binding.video.isPlaying)

        // The second account plays the same locked episode and hides openVip.
        login("13800000002", "pass1234")
        val vip = AppRun.launch<VideoCollectionActivity>(intent)
        AppRun.waitFor { idle(100); (vip.binding.recVideo.findViewHolderForAdapterPosition(0) as? VideoAdapter.MyViewHolder)?.binding?.video?.isPlaying == true }
        assertEquals(View.GONE, vip.binding.openVip.visibility)
    }

    @Test
    fun aVideoSearchFindsTheSeededTitle() {
        val search = AppRun.launch<VideoSearchActivity>(Intent(AppRun.app, VideoSearchActivity::class.java))
        search.findViewById<TextView>(R.id.et_content).text = "长安"
        search.click(R.id.rtv_search)
        val results = AppRun.next<VideoSearchResultActivity>(search)!!
        val adapter = results.findViewById<RecyclerView>(R.id.rv_content).adapter as SearchResultDataAdapter
        AppRun.waitFor { adapter.items.isNotEmpty() }
        // Only the matching title is returned, and the keyword becomes the first entry in the
        // search history.
        assertEquals(listOf("长安夜雨"), adapter.items.map { it.videoTitle })
        assertEquals("长安", post("video-search/find_search_history")["data"].asJsonArray[0].asString)
    }

    @Test
    fun theShortDramaGridOpensADramasDetail() {
        val (main, _) = videoTab()
        val host = main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().first()
        val titles = host.requireView().findViewById<RecyclerView>(R.id.rv_title)
        // The last title tab opens the short-drama store. Its grid lists two dramas, and the first
        // cell opens the drama's detail.
        titles.holder<RecyclerView.Adapter<*>>(titles.adapter!!.itemCount - 1).itemView.performClick()
        val store = main.videoPages().filterIsInstance<CSJShortPlayFragment>().first()
        val grid = store.requireView().findViewById<RecyclerView>(R.id.rv_content)
        AppRun.waitFor { idle(50); grid.adapter!!.itemCount == 2 }

        grid.holder<RecyclerView.Adapter<*>>(0).itemView.performClick()
        val detail = AppRun.next<CSJVideoDetailActivity>(main)!!
        // the page's own bar (点赞, 收藏) lies over the player
        AppRun.waitFor { idle(50); AppRun.visibleText(detail).containsAll(listOf("短剧 7001 第1集", "点赞", "收藏")) }
    }

    @Test
    fun aTypeTabListsOnlyItsOwnVideos() {
        val (main, recommend) = videoTab()
        val row = recommend.row().binding
        val host = main.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().first()
        host.requireView().findViewById<RecyclerView>(R.id.rv_title).holder<RecyclerView.Adapter<*>>(1).itemView.performClick()
        val feed = main.videoPages().filterIsInstance<VideoRecommendFragment2>()
            .first { it.value == "12" }
        val pager = feed.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
        fun pageZero(value: String) = main.videoPages().filterIsInstance<VideoRecommendFragment2>()
            .first { it.value == value }.childFragmentManager.fragments.filterIsInstance<VideoItemFragment>()
            .firstOrNull { it.position == 0 && it.view != null }?.binding
        // The type tab with value 12 lists two pages, and page 0 is the first video.
        AppRun.waitFor { idle(50); pager.adapter!!.itemCount == 2 }
        AppRun.waitFor { idle(50); pageZero("12")?.itemBookName?.text == "长安夜雨" }
        // a like and a comment on 短剧's page 0 leave 动漫's page 0 and the 推荐 row as they were; first
        // the feed has slid in and the pages' own episode info (asked for as they were made) has
        // landed, so it can't come after the like and put back the count it read before
        AppRun.waitFor {
            idle(50)
            // The feed is resumed, page 0 of the tab with value 13 has its title, and the view
            // model has no child coroutines still running.
            feed.isResumed && pageZero("13")?.itemBookName?.text == "星河守望者" && feed.viewModel.viewModelScope.coroutineContext.job.children.none()
        }
        val other = pageZero("13")!!
        // Snapshots the text and selected state of the like and comment views on the other tab's
        // page 0 and on the recommend row.
        fun untouched() = listOf(other.rtvLike, other.rtvRecommend, row.rtvLike, row.rtvRecommend).map { it.text.toString() to it.isSelected }
        val before = untouched()
        val page = pageZero("12")!!
        page.rtvLike.performClick()
        AppRun.waitFor { idle(20); page.rtvLike.text.toString() == "121" }
        page.rtvRecommend.performClick()
        val comments = main.window.decorView.findViewById<RecyclerView>(R.id.comment_rec).adapter as VideoCommentAdapter
        AppRun.waitFor { idle(20); comments.items.isNotEmpty() }
        main.window.decorView.findViewById<View>(R.id.rtv_comment).performClick()
        sendInPopup("短剧页的评论")
        // The new comment goes above the seeded one, and page 0's comment count becomes 3.
        AppRun.waitFor { idle(20); comments.items.take(2).map { it.comment } == listOf("短剧页的评论", "开头就很抓人") }
        assertEquals("3", page.rtvRecommend.text.toString())
        assertEquals(before, untouched())
    }

    @Test
    fun theVideoPageFollowsTheVideoAndTheFavouritesListIt() {
        val (main, feed) = videoTab()
        feed.row().binding.itemBookInfoCl.performClick()
        // The info page shows the video's name and its six episodes.
        val info = AppRun.next<VideoInfoActivity>(main)!!
        AppRun.waitFor { info.findViewById<TextView>(R.id.video_name).text == "长安夜雨" }
        val episodes = info.findViewById<RecyclerView>(R.id.episode_rec)
        AppRun.waitFor { idle(20); episodes.adapter!!.itemCount == 6 }
        // an episode tapped there opens the collection on it and plays it, as does 选集 → 第5集 in it
        fun VideoCollectionActivity2.playsEpisode(id: String) {
            // Waits for a playing page at the pager's current item with the given episode id and
            // the backend's vid for its URL. After 1000 ms exactly one page may be playing.
            val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
            fun playing() = supportFragmentManager.fragments.filterIsInstance<VideoItemFragment>()
                .filter { it.view?.findViewById<VideoPlayerView>(R.id.video)?.isPlaying == true }
            AppRun.waitFor {
                idle(100)
                playing().any { page ->
                    page.position == pager.currentItem && page.item.videoEpisodesId == id
                        && page.requireView().findViewById<VideoPlayerView>(R.id.video).source?.vid == vidOf(page.item.videoEpisodesUrl)
                }
            }
            idle(1000)
            assertEquals(1, playing().size)
        }
        // Taps cell index, whose episode number is index + 1, waits for a started activity, and
        // returns the collection that tap launched.
        fun Activity.tapEpisode(list: RecyclerView, index: Int): VideoCollectionActivity2 {
            list.holder<RecyclerView.Adapter<*>>(index).itemView.findViewById<View>(R.id.item_pop_grade_tv).performClick()
            AppRun.waitFor { idle(20); shadowOf(this).peekNextStartedActivity() != null }
            return AppRun.next(this)!!
        }
        info.tapEpisode(episodes, 2).playsEpisode("e101_3")
        val fifth = info.tapEpisode(episodes, 4).apply { playsEpisode("e101_5") }
        // The picker is opened only after the episode list has loaded. Picking index 4 there opens
        // episode 5 again.
        AppRun.waitFor { idle(20); fifth.viewModel.allEpisodesResult.value != null }
        fifth.binding.itemLookAll.performClick()
        fifth.tapEpisode(dialogWith(R.id.episode_rec).findViewById(R.id.episode_rec), 4).playsEpisode("e101_5")

        info.click(R.id.video_star)
        // Following changes the label, and the episode then carries a shelfId starting with vs.
        AppRun.waitFor { info.findViewById<TextView>(R.id.video_star).text == "已追看" }
        assertEquals("vs", episode("e101_1")["shelfId"].asString.take(2))

        val favourites = AppRun.launch<FavouriteActivity>(Intent(AppRun.app, FavouriteActivity::class.java))
        val list = favourites.findViewById<RecyclerView>(R.id.rv_content)
        // The favourites list holds exactly one entry, and it shows the followed video.
        AppRun.waitFor { idle(20); list.adapter!!.itemCount == 1 }
        assertTrue("长安夜雨" in AppRun.visibleText(favourites))
    }

    @Test
    fun aLockedDramaEpisodeUnlocksAfterTheAdAndThenCoolsDown() {
        // Opens the drama detail for video 7001 at the given episode index.
        fun detail(index: Int) = AppRun.launch<CSJVideoDetailActivity>(
            Intent(AppRun.app, CSJVideoDetailActivity::class.java).putExtra("videoId", 7001L).putExtra("index", index)
        )
        // Episode 6 shows an unlock offer with its play button visible. Tapping play shows the
        // episode and sets CSJVideoStep to a future time.
        val first = detail(6)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.play) != null }
        val offer = ShadowDialog.getLatestDialog()!!
        assertEquals(View.VISIBLE, offer.findViewById<View>(R.id.play).visibility)
        offer.findViewById<View>(R.id.play).performClick()
        AppRun.waitFor { idle(50); "短剧 7001 第6集" in AppRun.visibleText(first) }
        assertTrue(AppRun.app.getPrefLong("CSJVideoStep") > System.currentTimeMillis())
        lateinit var next: String
        // Polls the backend until it reports a non-empty next reward time.
        AppRun.waitFor { AppRun.post(server, "score-read-comm/nextTime?scoreType=8")["data"].asString.also { next = it } != "" }

        detail(14)
        // Episode 14 shows a new dialog with play hidden and a countdown visible.
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.let { it !== offer && it.isShowing } == true }
        val cooling = ShadowDialog.getLatestDialog()!!
        assertEquals(View.INVISIBLE, cooling.findViewById<View>(R.id.play).visibility)
        assertEquals(View.VISIBLE, cooling.findViewById<View>(R.id.tv_text_time).visibility)
        // The countdown runs to the backend's next unlock reward, no sooner or later.
        val shown = cooling.findViewById<TextView>(R.id.tv_text_time).text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        // The countdown reads mm:ss, converted to seconds as, for example, 04:30 → 4·60 + 30 =
        // 270. That value must be within 2 s of the seconds left until the backend's next time.
        val left = (com.teltavik.pmbook.ui.newpage.utils.Singleton.getTimeMillis(next) - System.currentTimeMillis()) / 1000.0
        assertEquals(left, shown.toDouble(), 2.0)
    }

    /** The player of the second collection's page for video 105's episode 3 (locked), once that page is current. */
    private fun lockedEpisodePlayer(): VideoPlayerView {
        // Each poll idles 100 ms until the current page is the e105_3 page and has its view.
        val intent = Intent(AppRun.app, VideoCollectionActivity2::class.java).putExtra("curJson", episode("e105_3").toString())
        val collection = AppRun.launch<VideoCollectionActivity2>(intent)
        val pager = collection.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager)
        lateinit var page: VideoItemFragment
        AppRun.waitFor {
            idle(100)
            collection.supportFragmentManager.fragments.filterIsInstance<VideoItemFragment>().firstOrNull {
                it.view != null && it.item.videoEpisodesId == "e105_3" && it.position == pager.currentItem
            }?.also { page = it } != null
        }
        return page.requireView().findViewById(R.id.video)
    }

    @Test
    fun aLockedEpisodePlaysOnlyForVip() {
        // For the non-VIP account, the player is not playing after 1000 ms and has no source set.
        val refused = lockedEpisodePlayer()
        idle(1000)
        assertFalse(refused.isPlaying)
        assertEquals(null, refused.source)

        // AppRun.login switches to the second account, whose player then plays.
        AppRun.login(server, "13800000002", "pass1234")
        val vip = lockedEpisodePlayer()
        AppRun.waitFor { idle(100); vip.isPlaying }
    }

    /** The second collection on video 105's first episode, its picker tapping episode 3 (locked). */
    private fun pickLockedEpisodeInTheSecondCollection(): VideoCollectionActivity2 {
        // The picker is opened only once the profile, the episode list and at least one pager page
        // are loaded. Cell 2 is episode 3.
        val intent = Intent(AppRun.app, VideoCollectionActivity2::class.java).putExtra("curJson", episode("e105_1").toString())
        val collection = AppRun.launch<VideoCollectionActivity2>(intent)
        AppRun.waitFor {
            idle(100)
            val pages = collection.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).adapter!!.itemCount
            collection.viewModel.userProfileResult.value != null && collection.viewModel.allEpisodesResult.value != null && pages > 0
        }
        collection.binding.itemLookAll.performClick()
        val episodes = dialogWith(R.id.episode_rec).findViewById<RecyclerView>(R.id.episode_rec)
        episodes.holder<RecyclerView.Adapter<*>>(2).itemView.findViewById<View>(R.id.item_pop_grade_tv).performClick()
        return collection
    }

    @Test
    fun theSecondCollectionsPickerOpensALockedEpisodeOnlyForVip() {
        val notVip = pickLockedEpisodeInTheSecondCollection()
        // Non-VIP: no activity has started after 500 ms. VIP: a collection starts whose curJson is
        // e105_3.
        idle(500)
        assertEquals(null, shadowOf(notVip).nextStartedActivity)

        login("13800000002", "pass1234")
        val vip = pickLockedEpisodeInTheSecondCollection()
        AppRun.waitFor { shadowOf(vip).peekNextStartedActivity() != null }
        val chosen = JsonParser.parseString(shadowOf(vip).nextStartedActivity.getStringExtra("curJson")).asJsonObject
        assertEquals("e105_3", chosen["videoEpisodesId"].asString)
    }

    @Test
    fun theMorePopupSetsSpeedSleepTimerAndReportsTheVideo() {
        val intent = Intent(AppRun.app, VideoCollectionActivity2::class.java).putExtra("curJson", episode("e101_2").toString())
        val collection = AppRun.launch<VideoCollectionActivity2>(intent)
        val player = playerOf(collection)

        collection.click(R.id.video_more_img)
        dialogWith(R.id.video_speed_15).findViewById<View>(R.id.video_speed_15).performClick()
        // Speed 1.5 reaches the player and its label.
        AppRun.waitFor { idle(20); player.speed == 1.5f }
        assertEquals("1.5X", collection.findViewById<TextView>(R.id.video_speed_tv).text.toString())

        collection.click(R.id.video_more_img)
        dialogWith(R.id.video_fixed_time).findViewById<View>(R.id.video_fixed_time).performClick()
        dialogWith(R.id.fixed_time_30).findViewById<View>(R.id.fixed_time_30).performClick()
        // The 30-minute timer posts the app's auto-close runnable. It is removed so it cannot fire
        // later in the run.
        assertTrue(AppRun.app.autoCloseHandler.hasCallbacks(AppRun.app.autoCloseRunnable))
        AppRun.app.autoCloseHandler.removeCallbacks(AppRun.app.autoCloseRunnable)

        collection.click(R.id.video_more_img)
        dialogWith(R.id.video_report).findViewById<View>(R.id.video_report).performClick()
        val report = dialogWith(R.id.pop_submit)
        report.findViewById<TextView>(R.id.pop_report_et).text = "画面不清晰"
        // The report with its text submits and confirms by toast.
        report.findViewById<View>(R.id.pop_submit).performClick()
        AppRun.waitFor { AppRun.toast() == "举报完成" }
    }

    // ---- rules and error paths ----

    @Test
    fun aLoggedOutUserFollowingFromTheFeedIsSentToLogIn() {
        // An empty token and a false login flag make the user logged out.
        AppRun.app.putPrefString("token", "")
        AppRun.app.putPrefBoolean("isLogin", false)
        val (main, feed) = videoTab()
        // Following from the feed starts the login screen and leaves the label unchanged.
        feed.row().binding.rtvStar.performClick()
        lateinit var next: Intent
        AppRun.waitFor { shadowOf(main).peekNextStartedActivity()?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals("追看", feed.row().binding.rtvStar.text.toString())
    }

    @Test
    fun aCollectionWithoutItsEpisodeSaysSo() {
        // Without curJson the collection refuses with a toast. Without extras the drama detail's
        // toast ends in −1.
        AppRun.launch<VideoCollectionActivity>(Intent(AppRun.app, VideoCollectionActivity::class.java))
        assertEquals("数据初始化失败请退出重试", AppRun.toast())
        AppRun.launch<CSJVideoDetailActivity>(Intent(AppRun.app, CSJVideoDetailActivity::class.java))
        assertEquals("视频加载错误 -1", AppRun.toast())
    }

    @Test
    fun anEmptySearchIsRefusedAndCommentsKeepToTheirEpisode() {
        val search = AppRun.launch<VideoSearchActivity>(Intent(AppRun.app, VideoSearchActivity::class.java))
        // An empty search is refused by toast and starts nothing.
        search.click(R.id.rtv_search)
        assertEquals("请输入搜索关键字", AppRun.toast())
        assertEquals(null, shadowOf(search).nextStartedActivity)

        // A reply under e101_2 to a comment of e101_1 is refused, and so is a comment on an
        // unknown episode. e101_2 still exists with a comment count of 0.
        val main = post("video/episodes/video_episodes_main_comment", """{"videoEpisodesId":"e101_1"}""")
        val commentId = main["data"].asJsonObject["list"].asJsonArray[0].asJsonObject["commentId"].asString
        val reply = post(
            "video/episodes/video_episodes_add_comment",
            """{"comment":"串台了","videoEpisodesId":"e101_2","mainCommentId":"$commentId","videoId":101}"""
        )
        assertEquals("回复的评论不存在", reply["msg"].asString)
        assertEquals("剧集不存在", post("video/episodes/video_episodes_add_comment", """{"comment":"x","videoEpisodesId":"e999_1"}""")["msg"].asString)
        assertNotNull(episode("e101_2"))
        assertEquals(0, episode("e101_2")["commentCount"].asInt)
    }
}
