package com.teltavik.pmbook.ui.book.read

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.constant.AppLog
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.book.BookHelp
import com.teltavik.pmbook.help.book.isLocal
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.model.ReadBook
import com.teltavik.pmbook.model.localBook.LocalBook
import com.teltavik.pmbook.ui.main.saveBook
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.viewmodel.sendAdvertErrorMsg
import com.teltavik.pmbook.ui.newpage.viewmodel.signRequest
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The reader's book and its chapters. A local book's chapters come from its file (and go into the
 * chapter cache); a network book has what the backend tells of it: one page of its details.
 */
class ReadBookViewModel(application: Application) : BaseViewModel(application) {

    /** The book opened, or null when there is none under that url. */
    val bookResult = MutableLiveData<Book?>()

    /** The chapter shown: its index, title and text. */
    val chapterResult = MutableLiveData<Chapter>()

    /** Index of the first chapter that holds the words searched for, or -1. */
    val searchResult = MutableLiveData<Int>()

    /** The reader's profile; the ad page hides its ads for a VIP. */
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()

    /** The sign-in after a reward ad; a 200 closes the ad page. */
    val waterResult = MutableLiveData<BaseEntity<SignInfoEntity>>()

    data class Chapter(val index: Int, val title: String, val text: String)

    private var titles: List<String> = emptyList()

    val chapterCount: Int get() = titles.size

    fun loadBook(bookUrl: String) {
        execute {
            val book = appDb.bookDao.getBook(bookUrl) ?: netBook(bookUrl)
            if (book != null) {
                titles = if (book.isLocal) {
                    LocalBook.getChapters(book).mapIndexed { i, (title, text) ->
                        BookHelp.saveContent(book, i, text)
                        title
                    }
                } else {
                    BookHelp.saveContent(book, 0, netText(book))
                    listOf(book.name)
                }
            }
            book
        }.onSuccess { book ->
            ReadBook.book = book
            bookResult.value = book
            if (book != null) openChapter(book.durChapterIndex.coerceIn(0, titles.size - 1))
        }.onError {
            AppLog.put("loadBook", it)
            context.errTip("loadBook->${it.localizedMessage}")
            bookResult.value = null
        }
    }

    /** Reads the book's details from the backend and saves the book; null if the backend has none. */
    private suspend fun netBook(bookId: String): Book? {
        val body = okHttpClient.newCallResponseBody {
            url("https://api.bookstore.example/api/business-service/front-api/book-read/book_read_detail?bookId=$bookId")
            post("".toRequestBody())
        }.text()
        val info = gsonNormal(body, BookInfoEntity::class.java).takeIf { it.status == 200 }?.data
            ?: return null
        val book = Book(
            bookUrl = bookId,
            name = info.bookTitle.orEmpty(),
            author = info.authorName.orEmpty(),
            coverUrl = info.bookCover,
            intro = info.bookDesc,
            type = 1,
            wordCount = info.wordCount?.toString()
        )
        saveBook(book)
        return book
    }

    private fun netText(book: Book): String = buildString {
        append(book.name).append('\n')
        if (book.author.isNotEmpty()) append("作者：").append(book.author).append('\n')
        book.wordCount?.let { append("字数：").append(it).append('\n') }
        append('\n').append(book.intro.orEmpty())
    }

    /** Shows chapter [index] and keeps it as the book's reading position. */
    fun openChapter(index: Int) {
        val book = ReadBook.book ?: return
        if (index !in titles.indices) return
        execute {
            book.durChapterIndex = index
            book.durChapterTitle = titles[index]
            book.durChapterTime = System.currentTimeMillis()
            appDb.bookDao.update(book)
            Chapter(index, titles[index], BookHelp.getContent(book, index).orEmpty())
        }.onSuccess {
            chapterResult.value = it
        }
    }

    fun search(key: String) {
        val book = ReadBook.book ?: return
        execute {
            titles.indices.firstOrNull { BookHelp.getContent(book, it)?.contains(key) == true } ?: -1
        }.onSuccess {
            searchResult.value = it
        }
    }

    /** Signs in, adver 1 after a reward ad: the backend starts the earning period. */
    fun signWaterSL(adver: Int) {
        val json = Gson().toJson(mapOf("adver" to adver))
        execute { waterResult.postValue(signRequest(json)) }.onError { context.errTip("signWaterSL->${it.localizedMessage}") }
    }

    /** Reports an ad that failed to load or play. */
    fun advertErrorMsg(code: Int, errorMsg: String, version: String, phone: String, time: String) {
        val json = Gson().toJson(mapOf("code" to code, "errorMsg" to errorMsg, "version" to version, "phone" to phone, "time" to time))
        execute { sendAdvertErrorMsg(json) }.onError { context.errTip("advertErrorMsg->${it.localizedMessage}") }
    }
}
