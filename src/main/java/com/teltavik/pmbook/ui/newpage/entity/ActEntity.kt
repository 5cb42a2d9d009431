/*
 * Carries an activity image, a link URL and an open flag.
 */
package com.teltavik.pmbook.ui.newpage.entity

data class ActEntity(var activityImg: String = "",var activityUrl: String = "",var open:Boolean = false)
