package com.teltavik.pmbook.ui.newpage.entity

/** A book as the backend describes it (book-read/book_read_detail and the book lists). */
data class BookInfoEntity(
    var bookId: String? = null,
    var bookTitle: String? = null,
    var authorName: String? = null,
    var bookCover: String? = null,
    var bookDesc: String? = null,
    var wordCount: Int = 0,
    /** 0 ongoing, 1 finished, else paused. */
    var bookState: Int? = null,
    /** 1 for a paid (VIP) book. */
    var chargeType: Int? = null,
    var isSolicitMatch: Int? = null,
    /** 1 when the book is on the user's shelf. */
    var bookShelfFlag: Int? = null,
    var bookScore: Double? = null,
    /** Labels joined by "@". */
    var activityLabel: String? = null
) {
    fun isVipBook(): Int? = chargeType
}
