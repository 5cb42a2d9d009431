/*
 * Holds one short drama's listing data as a mutable data class. The two adapters in this package
 * bind rows from it, reading the cover, title, episode count and new flag, and hand the whole
 * object back to their click callbacks.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

data class CSJShortPlayEntity(
    var playId : Long,                  // 播放唯一ID
    var shortplayId : Long,             // 剧目ID
    var title : String,                 // 剧名
    var description : String,           // 剧简介
    var coverImage : String,            // 封面图
    var categoryId : Int,               // 分类ID
    var categoryName : String,          // 分类名称
    var episodeTotal : Int,             // 剧集数
    var status : Int,                   // 剧集状态
    var sourceNovelName : String,       // 来源小说名称
    var sourceNovelAuthor : String,     // 来源小说作者
    var favoriteCount : Int,            // 收藏数
    var icpNumber : String,             // icp备案号
    var levelLabel : Int,               // 等级标签
    var isNew : Boolean                 // 是否是新剧
                            )
