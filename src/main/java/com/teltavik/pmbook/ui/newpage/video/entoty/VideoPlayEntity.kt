/*
 * Mutable data class holding an auth string, a vid string and a Long endTime.
 */
package com.teltavik.pmbook.ui.newpage.video.entoty

data class VideoPlayEntity(var auth: String, var vid: String, var endTime: Long)
