/*
 * Describes one page of the user's book comments: a total count and the comments themselves, held
 * in content.
 */
package com.teltavik.pmbook.ui.newpage.entity

/** A page of the user's own book comments (book-comment/myCommentPage). */
data class MineCommentEntity(
    var total: Int = 0,
    var content: MutableList<Item> = mutableListOf()
) {
    /**
     * One comment, carrying the id, title and cover of its book.
     */
    data class Item(
        var commentId: String? = null,
        var bookId: String? = null,
        var bookTitle: String? = null,
        var bookCover: String? = null,
        var commentDesc: String? = null,
        var scoreNumber: Float = 0f,
        var createTime: String? = null
    )
}
