package com.teltavik.pmbook.ui.newpage.entity

/** A user's homepage as another user sees it (socialize/homepage); custName is the viewer's remark if set. */
data class IMUserHomepageEntity(
    var customerId: String? = null,
    var custName: String? = null,
    var headUrl: String? = null,
    var likeNum: Int = 0,
    var followNum: Int = 0,
    var fansNum: Int = 0,
    var briefIntroduction: String? = null,
    var ipBelongingPlace: String? = null,
    var follow: Boolean = false
)
