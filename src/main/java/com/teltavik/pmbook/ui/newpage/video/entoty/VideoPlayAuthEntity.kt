/*
 * Bundles a play-auth string and request ID with a nested VideoMetaEntity, all mutable.
 */
package com.teltavik.pmbook.ui.newpage.video.entoty

data class VideoPlayAuthEntity(
        var playAuth: String,
        var RequestId: String,
        var videoMeta: VideoMetaEntity)
