package com.teltavik.pmbook.help.config

import com.teltavik.pmbook.App
import com.teltavik.pmbook.utils.getPrefBoolean
import com.teltavik.pmbook.utils.getPrefInt
import com.teltavik.pmbook.utils.getPrefString
import com.teltavik.pmbook.utils.putPrefBoolean
import com.teltavik.pmbook.utils.putPrefInt
import com.teltavik.pmbook.utils.putPrefString

/** The reader's and the bookshelf's settings, kept in the app's preferences. */
object AppConfig {

    /** The book sources used when none of the chosen ones is enabled. */
    const val DEFAULT_BOOK_SOURCES = "default"

    private val app get() = App.getInstance()!!

    /** How many books update (and chapters download) at once. */
    val threadCount: Int get() = app.getPrefInt("threadCount", 16)

    /** How many chapters after the current one are downloaded ahead; 0 turns it off. */
    val preDownloadNum: Int get() = app.getPrefInt("preDownloadNum", 10)

    var currentBookSources: String
        get() = app.getPrefString("currentBookSources", "") ?: ""
        set(value) = app.putPrefString("currentBookSources", value)

    /** 0 list, 1 grid. */
    var bookshelfLayout: Int
        get() = app.getPrefInt("bookshelfLayout", 0)
        set(value) = app.putPrefInt("bookshelfLayout", value)

    /** 0 the bookshelf tab, 1 the purchased tab, 2 the video shelf. */
    var bookShelfType: Int
        get() = app.getPrefInt("bookShelfType", 0)
        set(value) = app.putPrefInt("bookShelfType", value)

    /** 0 read time, 1 latest update, 2 name, 3 custom order, 4 recent. */
    var bookshelfSort: Int
        get() = app.getPrefInt("bookshelfSort", 0)
        set(value) = app.putPrefInt("bookshelfSort", value)

    var bookGroupStyle: Int
        get() = app.getPrefInt("bookGroupStyle", 0)
        set(value) = app.putPrefInt("bookGroupStyle", value)

    var showUnread: Boolean
        get() = app.getPrefBoolean("showUnread", true)
        set(value) = app.putPrefBoolean("showUnread", value)

    var showLastUpdateTime: Boolean
        get() = app.getPrefBoolean("showLastUpdateTime", false)
        set(value) = app.putPrefBoolean("showLastUpdateTime", value)

    var showWaitUpCount: Boolean
        get() = app.getPrefBoolean("showWaitUpCount", false)
        set(value) = app.putPrefBoolean("showWaitUpCount", value)

    var showBookshelfFastScroller: Boolean
        get() = app.getPrefBoolean("showBookshelfFastScroller", false)
        set(value) = app.putPrefBoolean("showBookshelfFastScroller", value)

    val isEInkMode: Boolean get() = app.getPrefBoolean("isEInkMode", false)
}
