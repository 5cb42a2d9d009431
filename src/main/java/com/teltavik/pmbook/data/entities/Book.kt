package com.teltavik.pmbook.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teltavik.pmbook.data.appDb
import java.io.File
import java.io.Serializable

/**
 * A book on the device: a network book saved when it is opened (bookUrl is the backend's bookId)
 * or a local book imported from a file (origin [LOCAL_ORIGIN], bookUrl is the file's path).
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var customTag: String? = null,
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var intro: String? = null,
    var customIntro: String? = null,
    var charset: String? = null,
    var type: Int = 0,
    var group: Long = 0,
    var latestChapterTitle: String? = null,
    var latestChapterTime: Long = System.currentTimeMillis(),
    var lastCheckTime: Long = System.currentTimeMillis(),
    var lastCheckCount: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    var wordCount: String? = null,
    var canUpdate: Boolean = true,
    var order: Int = 0,
    var originOrder: Int = 0,
    var variable: String? = null,
    var readConfig: String? = null,
    var syncTime: Long = 0L
) : Serializable {

    val isLocalBook: Boolean
        get() = origin == LOCAL_ORIGIN

    /** The imported file of a local book. */
    val localUri: File
        get() = File(bookUrl)

    fun save() {
        appDb.bookDao.insert(this)
    }

    fun delete() {
        appDb.bookDao.delete(this)
    }

    companion object {
        const val LOCAL_ORIGIN = "loc_book"
    }
}
