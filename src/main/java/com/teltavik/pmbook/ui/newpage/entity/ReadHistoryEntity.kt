package com.teltavik.pmbook.ui.newpage.entity

/** A page of the reading history (book-read/readBookHistoryPage). */
data class ReadHistoryEntity(
    var total: Int = 0,
    var list: MutableList<List> = mutableListOf()
) {
    /** One book read, or one video watched. */
    data class List(
        var recordId: String = "",
        var bookId: String = "",
        var bookTitle: String? = null,
        var bookCover: String? = null,
        var author: String? = null,
        var sectionTitle: String? = null,
        var readTime: String? = null,
        /** 1 when the book is on the shelf. */
        var shelfStatus: Int = 0,
        var videoTitle: String? = null,
        var videoCover: String? = null,
        var episodes: Int = 0,
        var totalEpisodes: Int = 0,
        var isSelect: Boolean = false
    )
}
