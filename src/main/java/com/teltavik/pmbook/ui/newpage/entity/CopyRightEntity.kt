package com.teltavik.pmbook.ui.newpage.entity

/**
 * A book of the copyright market; on the "mine" tab also the authorization bought, and on the
 * copyright info page an earnings record (tips, createTime).
 */
data class CopyRightEntity(
    var copyId: Int = 0,
    var bookId: String = "",
    var bookTitle: String = "",
    var authorName: String = "",
    var bookCover: String = "",
    var thisPrice: String = "",
    var activityLabel: String = "",
    var bookState: Int = 0,
    var wordCount: Int = 0,
    var buyCount: Int = 0,
    var todayMonthRead: String? = null,
    /** 1 when the caller already holds this copyright. */
    var isBuy: Int = 0,
    var authorizationNumber: String = "",
    var startTime: String = "",
    var expirationTime: String = "",
    var tips: String = "",
    var createTime: String = ""
)
