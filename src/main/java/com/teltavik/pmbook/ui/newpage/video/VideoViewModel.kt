/*
 * Each public method starts a block through execute, sends a request and either posts the parsed
 * answer to one of the LiveData fields or hands it to a callback given by the caller. Errors from
 * every block go to fail, which logs the message and shows it prefixed with the method's name.
 * Requests built from a map go through the private post helper. The others use request objects or
 * package-level functions that receive this model. splitAllData is the one synchronous member: it
 * refills allEpisodesList and titleList before signalling splitAllDataResult, so observers read
 * both lists after that signal.
 */
package com.teltavik.pmbook.ui.newpage.video

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BuyVipInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.ScoreConfigEntity
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchEntity
import com.teltavik.pmbook.ui.newpage.entity.VideoSearchItemEntity
import com.teltavik.pmbook.ui.newpage.entity.VipTcEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.video.entoty.CommentEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.IndexEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.QueryDetailOutsEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.ReportCommentTypeEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoAllEpisodesEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoCommentEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoEpisodesQueryOutEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoListFilterEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoPlayAuthEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoSubCommentEntity
import com.teltavik.pmbook.ui.newpage.video.entoty.VideoTitleEntity
import com.teltavik.pmbook.ui.newpage.viewmodel.sendAdvertErrorMsg
import com.teltavik.pmbook.utils.LogUtils
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The video tab, episode pages, collections, comments, VIP offer, rewards and video search. The
 * request bodies live in the sibling files of this package (GetComment, SubComment, CommentLikeCall,
 * CommentDislikeCall, VideoEpisodesLike, VideoEpisodesPage, VideoEpisodesUpAndDown, NextTime,
 * ClickCall, ConfigDetailRequest, CreateV2Call, GetVipTcListRequest, GetUserProfileRequest,
 * DeleteFavorVideoRequest, FavorVideo2Request, GetVideoKeySearch, the search and header requests);
 * the members here build their arguments. Results of a page of the gen-2 pager carry that page's
 * position, so each page reacts to its own answers only.
 */
class VideoViewModel(application: Application) : BaseViewModel(application) {

    val headerBelongResult = MutableLiveData<BaseEntity<List<VideoTitleEntity>>>()
    /**
     * Unlike the other fields, this one loses no page when several feeds answer before the main
     * thread runs.
     */
    val videoEpisodesPageResult = EveryValueLiveData<BaseEntity<VideoEntity>>()
    val videoEpisodesUpAndDownResult = MutableLiveData<BaseEntity<List<VideoItemEntity>>>()
    val allEpisodesResult = MutableLiveData<BaseEntity<VideoAllEpisodesEntity>>()
    /**
     * Carries the episode number being played. It is set only after allEpisodesList and titleList
     * are rebuilt.
     */
    val splitAllDataResult = MutableLiveData<Int>()
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()
    val mergeDataResult = MutableLiveData<Pair<Int, VideoItemEntity>>()

    val videoEpisodesLikeResult = MutableLiveData<BaseEntity<String>>()
    val favorVideoResult = MutableLiveData<BaseEntity<String>>()
    val favorVideoResult2 = MutableLiveData<BaseEntity<String>>()
    val deleteFavorVedioResult = MutableLiveData<BaseEntity<String>>()
    val favorVideoListResult = MutableLiveData<BaseEntity<List<VideoItemEntity>>>()

    val getCommentResult = MutableLiveData<BaseEntity<VideoCommentEntity>>()
    val subCommentResult = MutableLiveData<BaseEntity<VideoSubCommentEntity>>()
    val addCommentResult = MutableLiveData<BaseEntity<String>>()
    val commentLikeResult = MutableLiveData<BaseEntity<String>>()
    val commentDislikeResult = MutableLiveData<BaseEntity<String>>()
    val reportCommentResult = MutableLiveData<BaseEntity<String>>()
    val videoReportSaveResult = MutableLiveData<BaseEntity<String>>()
    val addVideoHistoryResult = MutableLiveData<BaseEntity<String>>()

    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val vipTcListResult = MutableLiveData<BaseEntity<List<VipTcEntity>>>()
    val createV2Result = MutableLiveData<BaseEntity<BuyVipInfoEntity>>()

    val configDetailResult = MutableLiveData<BaseEntity<ScoreConfigEntity>>()
    val nextTimeResult = MutableLiveData<BaseEntity<String>>()
    val clickResult = MutableLiveData<BaseEntity<SignInfoEntity>>()

    val keySearchResult = MutableLiveData<BaseEntity<VideoSearchEntity>>()
    val hotSearchResult = MutableLiveData<BaseEntity<List<VideoSearchItemEntity>>>()
    val historySearchResult = MutableLiveData<BaseEntity<List<String>>>()
    val appVideoListFilterResult = MutableLiveData<BaseEntity<VideoListFilterEntity>>()
    val videoSearchFilterResult = MutableLiveData<BaseEntity<VideoSearchEntity>>()

    /** The episode picker's episodes and range tabs, filled by splitAllData. */
    val allEpisodesList = ArrayList<QueryDetailOutsEntity>()
    /**
     * Range tabs of the episode picker. After splitAllData at most one is selected, and exactly
     * one when the list is not empty.
     */
    val titleList = ArrayList<IndexEntity>()

    /**
     * Every path handed to post or used by clearSearchHistory is appended to this one base. The
     * request objects carry their own full URL.
     */
    private fun api(path: String) = "https://api.reader-service.example/api/business-service/front-api/$path"

    /**
     * Serialises the map with a new Gson to a JSON POST body and returns the raw response text.
     * Parsing and status checks are left to each caller.
     */
    private suspend fun post(path: String, body: Map<String, Any?>): String =
        okHttpClient.newCallResponseBody { url(api(path)).postJson(Gson().toJson(body)) }.text()

    /**
     * The tip reads "name->message", for example "allEpisodes->timeout". When the throwable has no
     * message, nothing is logged and the tip ends in "null".
     */
    private fun fail(name: String, e: Throwable) {
        e.localizedMessage?.let { LogUtils.e(":>>>", it) }
        context.errTip("$name->${e.localizedMessage}")
    }

    //===========================================================================================
    // the tab and the feeds

    fun findHeaderBelong() {
        // postValue lets the block publish from whatever thread execute runs it on.
        execute {
            val text = okHttpClient.newCallResponseBody(FindHeaderBelongRequest).text()
            headerBelongResult.postValue(gsonList(text, VideoTitleEntity::class.java))
        }.onError { fail("findHeaderBelong", it) }
    }

    /** One page of a feed; value is the video type the feed shows. */
    fun videoEpisodesPage(page: Int, value: String) {
        execute {
            // Resolves to the package-level videoEpisodesPage taking a map and the model, not to
            // this method. The page size is fixed at 10.
            videoEpisodesPage(mapOf("pageNum" to page, "pageSize" to 10, "videoType" to value), this@VideoViewModel)
        }.onError { fail("videoEpisodesPage", it) }
    }

    /** The episodes before (1) or after (2) the given one. */
    fun videoEpisodesUpAndDown(videoId: Int, videoEpisodesId: String, upOrDown: Int) {
        execute {
            // upOrDown goes both into the body and, as its own argument, to the package-level
            // call.
            videoEpisodesUpAndDown(
                mapOf("videoId" to videoId, "videoEpisodesId" to videoEpisodesId, "upOrDown" to upOrDown, "pageSize" to 10),
                upOrDown,
                this@VideoViewModel
            )
        }.onError { fail("videoEpisodesUpAndDown", it) }
    }

    fun allEpisodes(videoId: Int) {
        execute {
            val text = post("video/episodes/all_episodes", mapOf("videoId" to videoId))
            // The whole answer is posted, status included. Observers must check it themselves.
            allEpisodesResult.postValue(gsonNormal(text, VideoAllEpisodesEntity::class.java))
        }.onError { fail("allEpisodes", it) }
    }

    /**
     * Splits the episodes into range tabs of 30 ("1-30", "31-60"...), selects the tab and the
     * episode currently played, and tells the screen to show the picker.
     */
    fun splitAllData(list: List<VideoEpisodesQueryOutEntity>?, episodes: Int) {
        // A null list leaves both picker lists and splitAllDataResult untouched.
        val all = list ?: return
        // Clearing first makes a repeated call replace the picker's contents rather than append to
        // them.
        allEpisodesList.clear()
        all.forEach {
            // An episode is marked selected when its number equals the played one.
            allEpisodesList.add(QueryDetailOutsEntity(it.videoEpisodesId, it.episodes, it.locked, it.episodes == episodes))
        }
        titleList.clear()
        // Walks the indices 0, 30, 60 and so on. For 65 episodes numbered 1 to 65 this gives the
        // tabs "1-30", "31-60" and "61-65". Labels use episode numbers, not indices, so gaps in
        // the numbering show up in the labels.
        all.indices.step(30).forEach { from ->
            val start = all[from].episodes
            // minOf keeps the last tab inside the list. With 65 items, from = 60 gives min(89, 64)
            // = 64.
            val end = all[minOf(from + 29, all.size - 1)].episodes
            // With episodes = 40 in the example, only "31-60" is selected.
            titleList.add(IndexEntity("$start-$end", start, episodes in start..end))
        }
        // If the played number falls in no range (say 0), the first tab is selected instead. An
        // empty list leaves no tab at all.
        if (titleList.none { it.isSelect }) titleList.firstOrNull()?.isSelect = true
        // setValue rather than postValue, so this must be called on the main thread. Observers see
        // the lists already filled.
        splitAllDataResult.value = episodes
    }

    /**
     * videoId defaults to 0 and is sent as 0 when the caller does not give one.
     */
    fun episodesInfo(videoEpisodesId: String, videoId: Int = 0) {
        execute {
            val text = post("video/episodes/episodes_info", mapOf("videoEpisodesId" to videoEpisodesId, "videoId" to videoId))
            episodesInfoResult.postValue(gsonNormal(text, VideoItemEntity::class.java))
        }.onError { fail("episodesInfo", it) }
    }

    /** The details of one episode for a pager page; null when they could not be had. */
    fun getEpisodesInfo(videoEpisodesId: String, result: (VideoItemEntity?) -> Unit) {
        execute {
            val text = post("video/episodes/episodes_info", mapOf("videoEpisodesId" to videoEpisodesId))
            // A status other than 200, or missing data, becomes null through takeIf.
            gsonNormal(text, VideoItemEntity::class.java).takeIf { it.status == 200 }?.data
        }.onSuccess { result(it) }
            .onError {
                // The page hears null on a thrown error too, not only on a non-200 status.
                fail("getEpisodesInfo", it)
                result(null)
            }
    }

    /** The play credentials of an episode's video, answered to the page that asked. */
    fun getPlayAuth(videoEpisodesUrl: String, result: (BaseEntity<VideoPlayAuthEntity>) -> Unit) {
        execute {
            val text = post("video/episodes/play_auth", mapOf("videoEpisodesUrl" to videoEpisodesUrl))
            // Only answers with status 200 reach the callback. Other statuses and errors never
            // call it back.
            gsonNormal(text, VideoPlayAuthEntity::class.java)
        }.onSuccess { if (it.status == 200) result(it) }
            .onError { fail("getPlayAuth", it) }
    }

    //===========================================================================================
    // like, star, history

    /** type 1 likes, 2 takes the like back. */
    fun videoEpisodesLike(videoId: Int, type: Int, videoEpisodesId: String, position: Int = 0) {
        // position defaults to 0 for callers outside the pager.
        execute {
            videoEpisodesLike(
                mapOf("videoId" to videoId, "type" to type, "videoEpisodesId" to videoEpisodesId),
                this@VideoViewModel,
                position
            )
        }.onError { fail("videoEpisodesLike", it) }
    }

    fun favorVideo(videoId: Int, videoEpisodesId: String, episodes: String, position: Int = 0) {
        execute {
            // This endpoint takes its ids in the query string with an empty POST body, not the
            // JSON map used by post.
            val text = okHttpClient.newCallResponseBody(FavorVideo2Request(videoId, videoEpisodesId, episodes)).text()
            // The position is written onto the parsed entity before posting, so the observer can
            // match the answer to its page.
            favorVideoResult.postValue(gsonNormal(text, String::class.java).also { it.position = position })
        }.onError { fail("favorVideo", it) }
    }

    fun deleteFavorVideo(videoIds: String, position: Int = 0) {
        execute {
            // The id text is forwarded as given to DeleteFavorVideoRequest.
            val text = okHttpClient.newCallResponseBody(DeleteFavorVideoRequest(videoIds)).text()
            deleteFavorVedioResult.postValue(gsonNormal(text, String::class.java).also { it.position = position })
        }.onError { fail("deleteFavorVideo", it) }
    }

    /** The videos the user follows, each at the episode followed from. */
    fun favorVideoList() {
        execute {
            // An empty map is sent as the JSON body "{}".
            val text = post("videoShelf/favorVideoList", emptyMap())
            favorVideoListResult.postValue(gsonList(text, VideoItemEntity::class.java))
        }.onError { fail("favorVideoList", it) }
    }

    /** Records the episode and where the user stopped in the watch history. */
    fun addVideoToHistory(item: VideoItemEntity, progress: Long) {
        execute {
            val text = post(
                "video/video_history_add", mapOf(
                    "videoId" to item.videoId,
                    "videoEpisodesId" to item.videoEpisodesId,
                    "episodes" to item.episodes,
                    "progress" to progress
                )
            )
            // The posted entity carries no position.
            addVideoHistoryResult.postValue(gsonNormal(text, String::class.java))
        }.onError { fail("addVideoToHistory", it) }
    }

    fun videoReportSave(content: String, videoId: Int, position: Int = 0) {
        execute {
            val text = post("video/video_report_save", mapOf("content" to content, "videoId" to videoId))
            // Tagged with position like the other per-page results.
            videoReportSaveResult.postValue(gsonNormal(text, String::class.java).also { it.position = position })
        }.onError { fail("videoReportSave", it) }
    }

    //===========================================================================================
    // comments

    fun getComment(videoEpisodesId: String, page: Int, position: Int = 0) {
        execute {
            // Comments come ten per page.
            getComment(
                mapOf("videoEpisodesId" to videoEpisodesId, "pageNum" to page, "pageSize" to 10),
                this@VideoViewModel,
                position
            )
        }.onError { fail("getComment", it) }
    }

    /**
     * Takes the ids from the comment and leaves position at its default 0.
     */
    fun subComment(comment: CommentEntity, page: Int) = subComment(comment.commentId, comment.videoEpisodesId, page)

    fun subComment(mainCommentId: String, videoEpisodesId: String, page: Int, position: Int = 0) {
        execute {
            subComment(
                mapOf("mainCommentId" to mainCommentId, "videoEpisodesId" to videoEpisodesId, "pageNum" to page, "pageSize" to 10),
                this@VideoViewModel,
                position
            )
        }.onError { fail("subComment", it) }
    }

    /**
     * Same request as the overload above, but keeps the caller's position.
     */
    fun getSubComment(comment: CommentEntity, page: Int, position: Int) =
        subComment(comment.commentId, comment.videoEpisodesId, page, position)

    fun addComment(
        comment: String,
        commentedCustomerId: String,
        videoEpisodesId: String,
        mainCommentId: String,
        videoId: Int,
        commentedCommentId: String,
        position: Int = 0
    ) {
        execute {
            val text = post(
                "video/episodes/video_episodes_add_comment", mapOf(
                    "comment" to comment,
                    "commentedCustomerId" to commentedCustomerId,
                    "videoEpisodesId" to videoEpisodesId,
                    "mainCommentId" to mainCommentId,
                    "videoId" to videoId,
                    "commentedCommentId" to commentedCommentId
                )
            )
            // The answer is tagged with position so the page that sent the comment can pick it up.
            addCommentResult.postValue(gsonNormal(text, String::class.java).also { it.position = position })
        }.onError { fail("addComment", it) }
    }

    /** type 1 likes the comment, 2 takes the like back. */
    fun commentLike(type: Int, commentId: String, position: Int = 0) {
        execute {
            // likeType 1 marks a like. The dislike calls below send 2 to their own endpoint call.
            commentLikeCall(mutableMapOf("commentId" to commentId, "type" to type, "likeType" to 1), this@VideoViewModel, position)
        }.onError { fail("commentLike", it) }
    }

    /**
     * This overload also sends the episode and video ids. It passes no position, so the
     * package-level call gets whatever default it has.
     */
    fun commentLike(commentId: String, videoEpisodesId: String, type: Int, videoId: Int) {
        execute {
            commentLikeCall(
                mutableMapOf("commentId" to commentId, "videoEpisodesId" to videoEpisodesId, "type" to type, "videoId" to videoId, "likeType" to 1),
                this@VideoViewModel
            )
        }.onError { fail("commentLike", it) }
    }

    /** type 1 steps on the comment, 2 takes the step back. */
    fun commentDislike(type: Int, commentId: String, position: Int = 0) {
        execute {
            // type still chooses between stepping and taking the step back. likeType 2 marks this
            // as a dislike.
            commentDislikeCall(mutableMapOf("commentId" to commentId, "type" to type, "likeType" to 2), this@VideoViewModel, position)
        }.onError { fail("commentDislike", it) }
    }

    fun commentDislike(commentId: String, videoEpisodesId: String, type: Int, videoId: Int) {
        execute {
            commentDislikeCall(
                mutableMapOf("commentId" to commentId, "videoEpisodesId" to videoEpisodesId, "type" to type, "videoId" to videoId, "likeType" to 2),
                this@VideoViewModel
            )
        }.onError { fail("commentDislike", it) }
    }

    /** The reasons a comment can be reported for. */
    fun reportCommentType(result: (BaseEntity<List<ReportCommentTypeEntity>>) -> Unit) {
        execute {
            // Errors are only shown as a tip. The callback is not called then.
            val text = post("video/episodes/report_comment_type", emptyMap())
            gsonList(text, ReportCommentTypeEntity::class.java)
        }.onSuccess { result(it) }
            .onError { fail("reportCommentType", it) }
    }

    fun reportComment(commentId: String, commentType: Int, reportType: Int, position: Int) {
        execute {
            val text = post(
                "video/episodes/video_episodes_comment_report",
                mapOf("commentId" to commentId, "commentType" to commentType, "reportType" to reportType)
            )
            // Tagged with position like the other per-page results.
            reportCommentResult.postValue(gsonNormal(text, String::class.java).also { it.position = position })
        }.onError { fail("reportComment", it) }
    }

    //===========================================================================================
    // VIP

    fun getUserProfile() {
        execute {
            // Fetched through a prebuilt request object and posted whole.
            val text = okHttpClient.newCallResponseBody(GetUserProfileRequest).text()
            userProfileResult.postValue(gsonNormal(text, UserProfileEntity::class.java))
        }.onError { fail("getUserProfile", it) }
    }

    fun getVipTcList() {
        execute {
            val text = okHttpClient.newCallResponseBody(GetVipTcListRequest).text()
            // Parsed as a list of packages and posted whole.
            vipTcListResult.postValue(gsonList(text, VipTcEntity::class.java))
        }.onError { fail("getVipTcList", it) }
    }

    /** payType 1 WeChat, 2 Alipay. */
    fun createV2(levelPriceId: String, payType: Int, videoId: Int) {
        execute {
            // The arguments are handed straight to the package-level createV2Call together with
            // this model.
            createV2Call(levelPriceId, payType, videoId, this@VideoViewModel)
        }.onError { fail("createV2", it) }
    }

    //===========================================================================================
    // watch rewards

    fun configDetail() {
        execute {
            val text = okHttpClient.newCallResponseBody(ConfigDetailRequest).text()
            // Posted whole, status included.
            configDetailResult.postValue(gsonNormal(text, ScoreConfigEntity::class.java))
        }.onError { fail("configDetail", it) }
    }

    /** When the reward of scoreType can next be had (5 the watch circle, 6 the ad button). */
    fun nextTime(scoreType: Int) {
        execute {
            // Resolves to the package-level nextTime taking the type and the model.
            nextTime(scoreType, this@VideoViewModel)
        }.onError { fail("nextTime", it) }
    }

    /** The same, answered to the caller (the drama unlock popup). */
    fun nextTimeDetail(scoreType: Int, result: (String?) -> Unit) {
        execute {
            val text = okHttpClient.newCallResponseBody(NextTimeRequest(scoreType)).text()
            // Only the data text is passed on, and it may be null. A non-200 status is not
            // filtered out here.
            gsonNormal(text, String::class.java).data
        }.onSuccess { result(it) }
            .onError { fail("nextTimeDetail", it) }
    }

    /** Claims the reward of scoreType. */
    fun click(scoreType: Int) {
        execute {
            // scoreType goes both into the body and as its own argument.
            clickCall(mutableMapOf("scoreType" to scoreType), this@VideoViewModel, scoreType)
        }.onError { fail("click", it) }
    }

    /** Reports an ad that failed to load or play. */
    fun advertErrorMsg(code: Int, msg: String, version: String, device: String, time: String) {
        execute {
            // The device text is sent under the key "phone".
            sendAdvertErrorMsg(
                Gson().toJson(mapOf("code" to code, "errorMsg" to msg, "version" to version, "phone" to device, "time" to time))
            )
        }.onError { fail("advertErrorMsg", it) }
    }

    //===========================================================================================
    // search

    fun getVideoHotSearch() {
        execute {
            val text = okHttpClient.newCallResponseBody(GetVideoHotSearchRequest).text()
            // Parsed as a list and posted whole.
            hotSearchResult.postValue(gsonList(text, VideoSearchItemEntity::class.java))
        }.onError { fail("getVideoHotSearch", it) }
    }

    fun getVideoHistorySearchKeyWord() {
        execute {
            val text = okHttpClient.newCallResponseBody(GetVideoHistorySearchKeyWordRequest).text()
            historySearchResult.postValue(gsonList(text, String::class.java))
        }.onError { fail("getVideoHistorySearchKeyWord", it) }
    }

    fun videoKeySearch(keyWord: String, page: Int) {
        execute {
            // This call receives the body already serialised as a JSON string rather than a map.
            getVideoKeySearch(
                Gson().toJson(mapOf("keyWord" to keyWord, "pageNum" to page, "pageSize" to 10)),
                this@VideoViewModel
            )
        }.onError { fail("videoKeySearch", it) }
    }

    /** The filter rows (labels, states, orders) of a video type. */
    fun appVideoListFilter(typeId: String) {
        execute {
            val text = post("video/app_video_list_filter", mapOf("typeId" to typeId))
            // Posted whole, status included.
            appVideoListFilterResult.postValue(gsonNormal(text, VideoListFilterEntity::class.java))
        }.onError { fail("appVideoListFilter", it) }
    }

    /** One page of the type's videos that pass the filters. */
    fun videoSearchFilter(label: String, state: String, sort: String, page: Int, typeId: String) {
        execute {
            val text = post(
                "video/video_search_filter",
                mapOf("label" to label, "state" to state, "sort" to sort, "pageNum" to page, "pageSize" to 10, "typeId" to typeId)
            )
            // Each of the filter values is sent as given, with ten results per page.
            videoSearchFilterResult.postValue(gsonNormal(text, VideoSearchEntity::class.java))
        }.onError { fail("videoSearchFilter", it) }
    }

    fun clearSearchHistory() {
        execute {
            // Empty-body POST. The response text is read and then discarded.
            okHttpClient.newCallResponseBody {
                url(api("video-search/clear_search_history")).post("".toRequestBody())
            }.text()
        }.onSuccess { getVideoHistorySearchKeyWord() }
            .onError { fail("clearSearchHistory", it) }
    }
}

/**
 * A LiveData that hands on every value posted, in order: the feeds of the video tab share one model
 * and ask for their pages at once, and plain postValue would keep only the last answer.
 */
class EveryValueLiveData<T> : MutableLiveData<T>() {
    /**
     * Bound to the main looper, so every queued value is set on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    override fun postValue(value: T) {
        // Each call queues its own message, so two posts give two setValue calls in post order. An
        // observer that is inactive at that moment still gets only the latest value once it
        // becomes active.
        main.post { setValue(value) }
    }
}
