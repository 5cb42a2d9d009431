/*
 * Mutable data class holding a video's status, ID, title, duration and cover URL, all as strings.
 */
package com.teltavik.pmbook.ui.newpage.video.entoty

data class VideoMetaEntity(var Status:String,var videoId:String,
        var Title:String,var Duration:String,var CoverURL:String) {
}
