/*
 * Wraps a list of CSJShortPlayEntity items in one object.
 */
package com.teltavik.pmbook.ui.newpage.video.csjvideo

data class CSJShortPlayDataEntity(
	var list: List<CSJShortPlayEntity>
)
