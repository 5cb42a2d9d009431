package com.teltavik.pmbook.ui.newpage.entity

import com.teltavik.pmbook.data.entities.Book
import java.io.Serializable

/**
 * One tile of the bookshelf: a network shelf entry (bookShelf/favorBookList), a local book
 * ([isLocal], [book] set) or the trailing "add" tile ([isAdd]).
 */
data class BookShelfEntity(
    var bookShelfId: String? = null,
    var bookId: String? = null,
    var bookTitle: String? = null,
    var sectionTitle: String? = null,
    /** 0 ongoing, 1 finished, else paused. */
    var bookState: Int = 0,
    var bookCover: String? = null,
    var author: String? = null,
    var book: Book? = null,
    var isLocal: Boolean = false,
    var isAdd: Boolean = false,
    var isSel: Boolean = false
) : Serializable
