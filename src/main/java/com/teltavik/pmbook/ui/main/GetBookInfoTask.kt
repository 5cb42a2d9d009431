/*
 * Suspending task that POSTs to the book_read_detail endpoint with bookId in the query, parses the
 * reply into BookInfoEntity and publishes it to bookInfoResult. On any status other than 200 the
 * entity is posted as is. On 200 it first builds a Book from the reply's title, author, id, word
 * count, cover and description and posts it to bookData, so bookData is posted before
 * bookInfoResult.
 */
package com.teltavik.pmbook.ui.main

import androidx.collection.ArrayMap
import com.blankj.utilcode.util.LogUtils
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import okhttp3.RequestBody.Companion.toRequestBody

internal class GetBookInfoTask(private val bookId: String, private val viewModel: MainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = okHttpClient.newCallResponseBody {
            ArrayMap<String, String>().apply {
                put("bookId", bookId)
            }
            url("https://api.bookstore.example/api/business-service/front-api/book-read/book_read_detail?bookId=$bookId")
                .post("".toRequestBody())
        }
        val bodyJson = body.text()
        LogUtils.e(">>>>> ", bodyJson)
        val responseEntity = gsonNormal(bodyJson, BookInfoEntity::class.java)
        if (responseEntity.status != 200) {
            viewModel.bookInfoResult.postValue(responseEntity)
        } else if (responseEntity.status == 200) {
            // Each field goes through toString(), so a null field becomes the text "null" instead
            // of failing; only a null data object throws here.
            val bookName: String = responseEntity.data!!.bookTitle.toString()
            val bookAuthor: String = responseEntity.data!!.authorName.toString()
            val bookId: String = responseEntity.data!!.bookId.toString()
            val bookWords: String = responseEntity.data!!.wordCount.toString()
            val bookCover: String = responseEntity.data!!.bookCover.toString()
            val bookDes: String = responseEntity.data!!.bookDesc.toString()
            // All other Book arguments are fixed defaults, not taken from the reply.
            val bookData = Book(bookId, "", "", "", bookName, bookAuthor, "", null, bookCover, null, bookDes, null, null, 1, 0L, "", 0L, 0L, 0, 0, null, 0, 0, 0L, bookWords, false, 0, 0, "", null,0L)
            viewModel.bookData.postValue(bookData)
            viewModel.bookInfoResult.postValue(responseEntity)
        }
    }
}
