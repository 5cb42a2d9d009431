/*
 * Calls a remote novel API for platform notices, reading history, shelf and book details, and
 * publishes each parsed reply through its own LiveData field. Every request method follows the
 * same path: it builds the URL or JSON body, runs the call inside execute, reads the body text,
 * parses it into a BaseEntity and posts it. On failure it logs the error and shows an errTip
 * prefixed with the method name. getBookInfo also maps a successful reply to a Book for bookData,
 * and saveBook stores such a Book through appDb while keeping ReadBook.book in step.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.constant.AppLog
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.model.ReadBook
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.MsgListEntity
import com.teltavik.pmbook.ui.newpage.entity.ReadHistoryEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils
import okhttp3.RequestBody.Companion.toRequestBody

class MsgViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives the readAll reply, whose data is typed as String and parsed with gsonNormalNull
     * rather than gsonNormal.
     */
    val readAllResult = MutableLiveData<BaseEntity<String>>()
    val platfromMsgListResult = MutableLiveData<BaseEntity<MsgListEntity>>()
    val platfromMsgDetailsResult =
        MutableLiveData<BaseEntity<MsgListEntity.PlatfromMsgEntity>>()
    val readHistoryResult =
        MutableLiveData<BaseEntity<ReadHistoryEntity>>()
    val deleteReadHistoryResult =
        MutableLiveData<BaseEntity<String>>()

    val addSherfResult =
        MutableLiveData<BaseEntity<Boolean>>()

    /**
     * Set only when getBookInfo gets status 200, whereas bookInfoResult is posted for every reply
     * that parses.
     */
    val bookData = MutableLiveData<Book>()
    val bookInfoResult =
        MutableLiveData<BaseEntity<BookInfoEntity>>()

    /**
     * recordIds goes into the query string unencoded, and the POST body is empty.
     */
    fun deleteReadHis(recordIds: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url("https://api.novelhost.example/api/business-service/front-api/book-read/readBookHistoryDel?recordIds=$recordIds")
                post("".toRequestBody())
            }
            val body = res.text()
            LogUtils.e(":>>>", ">>.$body")

            // only status and msg are read from the response
            val result = BaseEntity<String>().apply {
                // The reply is parsed by hand instead of through gsonNormal, so data stays unset.
                // If "status" or "msg" is absent, the lookup yields null and the asInt or asString
                // call throws before anything is posted.
                val js = JsonParser.parseString(body).asJsonObject
                status = js["status"].asInt
                msg = js["msg"].asString
            }
            deleteReadHistoryResult.postValue(result)

        }.onError {
            // Observers of deleteReadHistoryResult get no value on failure; the message is logged
            // only when it is non-null, while the tip always shows.
            it.localizedMessage?.let { LogUtils.e(":>>>", it) }
            context.errTip("deleteReadHis->${it.localizedMessage}")
        }
    }

    fun getPlatfromMsgDetails(noticeId: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url("https://api.novelhost.example/api/business-service/front-api/notices/getNotciesDetail?noticesId=$noticeId")
                post("".toRequestBody())
            }
            val body = res.text()
            LogUtils.e(">>>", ">>.$body")
            // The detail payload is typed as a single PlatfromMsgEntity, the element type of
            // MsgListEntity.
            val result = gsonNormal(body, MsgListEntity.PlatfromMsgEntity::class.java)
            platfromMsgDetailsResult.postValue(result)

        }.onError {
            it.localizedMessage?.let { LogUtils.e(":>>>", it) }
            context.errTip("getPlatfromMsgDetails->${it.localizedMessage}")
        }
    }

    fun getPlatfromMsg(pageNo: Int) {
        // For pageNo 2 this serialises to a JSON object with pageNo "2" and pageSize "10", both
        // sent as strings. The page size is fixed at 10.
        var m = ArrayMap<String, String>()
        m["pageNo"] = pageNo.toString()
        m["pageSize"] = "10"
        // The JSON is built before execute, so the block only captures the finished string.
        val json = Gson().toJson(m)

        execute {
            val res = okHttpClient.newCallResponseBody {
                url("https://api.novelhost.example/api/business-service/front-api/notices/noticesPage")
                postJson(json)
            }
            val body = res.text()
            LogUtils.e(">>>", ">>.$body")
            val result = gsonNormal(body, MsgListEntity::class.java)
            platfromMsgListResult.postValue(result)

        }.onError {
            it.localizedMessage?.let { LogUtils.e(":>>>", it) }
            context.errTip("getPlatfromMsg->${it.localizedMessage}")
        }
    }

    fun readAll() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url("https://api.novelhost.example/api/business-service/front-api/notices/allRead")
                post("".toRequestBody())
            }
            val body = res.text()
            LogUtils.e(">>>", ">>.$body")
            // Only the envelope matters here, so the data is parsed as a String.
            val result = gsonNormalNull(body, String::class.java)
            readAllResult.postValue(result)

        }.onError {
            it.localizedMessage?.let { LogUtils.e(":>>>", it) }
            context.errTip("readAll->${it.localizedMessage}")
        }
    }

    /**
     * Uses the same paging body as getPlatfromMsg but a different endpoint, and posts to
     * readHistoryResult.
     */
    fun getReadHistory(pageNo: Int) {
        var m = ArrayMap<String, String>()
        m["pageNo"] = pageNo.toString()
        m["pageSize"] = "10"
        val json = Gson().toJson(m)
        execute {
            val res = okHttpClient.newCallResponseBody {
                url("https://api.novelhost.example/api/business-service/front-api/book-read/readBookHistoryPage")
                postJson(json)
            }
            val body = res.text()
            LogUtils.e(":>>>", ">>.$body")
            val result = gsonNormal(body, ReadHistoryEntity::class.java)
            readHistoryResult.postValue(result)

        }.onError {
            it.localizedMessage?.let { LogUtils.e(":>>>", it) }
            context.errTip("getReadHistory->${it.localizedMessage}")
        }
    }


    /***
     *     sectionId and sectionTitle are appended to the request only when sectionId is set
     */
    fun addToShelf(bookId: String, sectionId: String = "", sectionTitle: String = "") {
        // bookId and sectionId are appended as they are, and only sectionTitle passes through
        // Uri.encode. For example, sectionId "12" with title "Ch 1" appends
        // &sectionId=12&sectionTitle=Ch%201.
        var url = "https://api.novelhost.example/api/business-service/front-api/bookShelf/favorBook?bookId=$bookId"

        if (!TextUtils.isEmpty(sectionId)) {
            url += "&sectionId=$sectionId&sectionTitle=${Uri.encode(sectionTitle)}"
        }
        execute {
            val res = okHttpClient.newCallResponseBody {
                url(url)
                post("".toRequestBody())
            }
            val body = res.text()
            LogUtils.e(">>>", ">>.$body")
            // The server's data field is read as a Boolean for the shelf add outcome.
            val result = gsonNormal(body, Boolean::class.java)
            addSherfResult.postValue(result)

        }.onError {
            it.localizedMessage?.let { LogUtils.e(":>>>", it) }
            context.errTip("addToShelf->${it.localizedMessage}")
        }
    }

    fun getBookInfo(bookId: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                var m = ArrayMap<String, String>()
                m["bookId"] = bookId.toString()
                url("https://api.novelhost.example/api/business-service/front-api/book-read/book_read_detail?bookId=${bookId}")
                post("".toRequestBody())
            }
            val body = res.text()
            LogUtils.e(">>>>> ", body)

            val entity = gsonNormal(body, BookInfoEntity::class.java)

            // A non-200 status is passed straight to observers, and no Book is built or posted.
            if (entity.status != 200) {
                bookInfoResult.postValue(entity)
            } else {
                // Each !! throws if a 200 reply carries no data, which ends the block before
                // anything is posted. Where one of these fields is nullable and null, toString
                // gives the text "null".
                val bookName = entity.data!!.bookTitle.toString()
                val author = entity.data!!.authorName.toString()

                val bookId = entity.data!!.bookId.toString()
                val zhangjieCnt = entity.data!!.wordCount.toString()

                var coverUrl = entity.data!!.bookCover.toString()
                var bookDesc = entity.data!!.bookDesc.toString()

                // The server bookId becomes bookUrl, and wordCount comes from the reply's
                // wordCount. Source and table-of-contents fields stay empty, and type is fixed at
                // 1.
                val book = Book(
                    bookUrl = bookId,
                    tocUrl = "",
                    origin = "",
                    originName = "",
                    name = bookName,
                    author = author,
                    kind = "",
                    coverUrl = coverUrl,
                    intro = bookDesc,
                    type = 1,
                    latestChapterTitle = "",
                    wordCount = zhangjieCnt,
                    originOrder = 0,
                    variable = "",
                )
                // bookData is posted before bookInfoResult, so an observer reacting to the entity
                // may already find the Book set.
                bookData.postValue(book)
                bookInfoResult.postValue(entity)
            }
        }.onError {
            // Unlike the other methods, this one records the whole throwable through AppLog.put.
            AppLog.put(it.localizedMessage, it)
            context.errTip("getBookInfo->${it.localizedMessage}")
        }
    }

    fun saveBook(book: Book?, success: (() -> Unit)? = null) {
        // A null book returns at once, and success is never invoked in that case.
        book ?: return
        execute {
            // An order of 0 is treated as unset, and the book is given one below the current
            // minimum. For example, minOrder -3 gives order -4.
            if (book.order == 0) {
                book.order = appDb.bookDao.minOrder - 1
            }
            // Copies the reading position from a stored book with the same name and author, so
            // saving a freshly fetched Book keeps the earlier progress.
            appDb.bookDao.getBook(book.name, book.author)?.let {
                book.durChapterPos = it.durChapterPos
                book.durChapterTitle = it.durChapterTitle
            }
            book.save()

            // If the book currently held by ReadBook matches by name and author, the reference is
            // replaced so it points at the saved instance.
            if (ReadBook.book?.name == book.name
                && ReadBook.book?.author == book.author
            ) {
                ReadBook.book = book
            }
            LogUtils.e(">>>> ", " book.save()")
        }.onSuccess {
            LogUtils.e(">>>> ", "onSuccess")
            success?.invoke()
        }
    }


}
