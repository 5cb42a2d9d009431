package com.teltavik.pmbook.ui.newpage.video.entoty

//视频实体类
data class VideoItemEntity(
    var authorName: String = "",
    var commentCount: Int = 0,
    var isTop: Int = 0,
    var videoState: Int = 0,
    var episodes:String = "",
    var upNew: Boolean = false,
    var follow: Boolean = false,
    var liked: Boolean = false,
    var complete: Boolean = false,
    var locked: Boolean = false,
    var shelfId: String? = null,
    var isStar: Boolean =!shelfId.isNullOrEmpty(),

    var upOrDown: Int = 0,
    var likeCount: Int = 0,
    var totalEpisodes: Int = 0,
    var watchCount: Int = 0,
    var chargeType:Int = 0,
    var videoClassify: List<String>?,
    var videoClassifyName: List<String>?,
    var videoCover: String = "",
    var videoDesc: String = "",
    var videoEpisodesId: String = "",
    var videoEpisodesUrl: String = "",
    var lastPlayEpisodesId:String = "",
    var lastPlayEpisodes:String = "",
    var videoId: Int = 0,
    var payType: Int = 0,
    var shelfStatus: Int = 0,
    var position: Int = 0,
    var videoSize: String = "",
    var videoTime: String = "",
    var videoTitle: String = ""
)
