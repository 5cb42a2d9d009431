/*
 * Each public call builds its parameters on the calling thread, runs the request inside execute,
 * parses the reply text with gsonNormal, gsonList or gsonNormalNull, and posts the BaseEntity to
 * its own LiveData for the screens to observe. Failures never reach the LiveData; fail turns them
 * into an error tip named after the call. The private helpers carry the shared work: call runs any
 * builder and logs the raw reply, post sends an empty POST, and postJson sends a map as JSON. No
 * state is kept between calls beyond the last values posted.
 */
package com.teltavik.pmbook.ui.newpage.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.postJson
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.ui.newpage.entity.ActEntity
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BooRecommendEntity
import com.teltavik.pmbook.ui.newpage.entity.BookDepositoryCateEntity
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.BookListFilterEntity
import com.teltavik.pmbook.ui.newpage.entity.BookRanksTitleEntity
import com.teltavik.pmbook.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmbook.ui.newpage.entity.CategoryEntity
import com.teltavik.pmbook.ui.newpage.entity.HomeDataEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.utils.LogUtils
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * The book city: channels, recommendations, rankings, depository, categories and search. The
 * request code of the sibling files (HomeViewModelGet*, HomeViewModelGet*Request) is called as it
 * stands; the calls without a request file build theirs here the same way.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * These are result slots for the home tab. A call that fails posts nothing, so the slot keeps
     * whatever was posted last.
     */
    val topTitleResutl = MutableLiveData<BaseEntity<MutableList<BookTabTitleEntity>>>()
    val actResult = MutableLiveData<BaseEntity<ActEntity>>()
    val fourRecommendResutl = MutableLiveData<BaseEntity<List<BooRecommendEntity>>>()
    val indexRecommendResutl = MutableLiveData<BaseEntity<List<BookInfoEntity>>>()
    val dataResutl = MutableLiveData<BaseEntity<MutableList<BookInfoEntity>>>()

    val bookRanksTitleResutl = MutableLiveData<BaseEntity<BookRanksTitleEntity>>()
    val bookRanksListResutl = MutableLiveData<BaseEntity<MutableList<BookInfoEntity>>>()

    val bookDepositoryCategoryResutl = MutableLiveData<BaseEntity<BookDepositoryCateEntity>>()
    val bookListFilterResutl = MutableLiveData<BaseEntity<BookListFilterEntity>>()
    val bookDepositoryListResutl = MutableLiveData<BaseEntity<MutableList<BookInfoEntity>>>()

    val dataCategoryResult = MutableLiveData<BaseEntity<MutableList<CategoryEntity>>>()
    val dataCategoryLableResult = MutableLiveData<BaseEntity<BookListFilterEntity>>()
    val dataCategoryDetailsResult = MutableLiveData<BaseEntity<MutableList<HomeDataEntity>>>()

    val keySearchBook = MutableLiveData<BaseEntity<List<BookInfoEntity>>>()
    val searchHistory = MutableLiveData<BaseEntity<MutableList<String>>>()
    val hotSearchCategory = MutableLiveData<BaseEntity<MutableList<BookTabTitleEntity>>>()
    val hotSearchBook = MutableLiveData<BaseEntity<MutableList<BookInfoEntity>>>()
    val deleteKeyWordResult = MutableLiveData<BaseEntity<String?>>()

    /**
     * Paths given to post and postJson are appended to this base.
     */
    private fun api(path: String) = "https://api.bookapp.example/api/business-service/front-api/$path"

    /**
     * Query values go through this so that reserved characters survive: a channel "a&b" is sent as
     * a%26b, not as a second parameter.
     */
    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    /**
     * Every reply body passes through here and is written to the error log before parsing. A
     * request object passed as the block is applied to the builder that newCallResponseBody
     * creates.
     */
    private suspend fun call(block: Request.Builder.() -> Unit): String =
        okHttpClient.newCallResponseBody(block).text().also { LogUtils.e(":>>>", ">>.$it") }

    /**
     * OkHttp needs a body for a POST, so paths whose parameters ride in the query send an empty
     * one.
     */
    private suspend fun post(path: String): String = call { url(api(path)).post("".toRequestBody()) }

    /**
     * A new Gson per call turns the map into the JSON body; an Int value stays a JSON number and a
     * String stays quoted.
     */
    private suspend fun postJson(path: String, body: Map<String, Any>): String =
        call { url(api(path)).postJson(Gson().toJson(body)) }

    /**
     * This is called only from onError. The tip reads the call name, then "->", then the
     * exception's message.
     */
    private fun fail(name: String, e: Throwable) {
        context.errTip("$name->${e.localizedMessage}")
    }

    //===========================================================================================
    // home tab and channel pages

    fun getHomeTopTitle() {
        execute {
            // The request object is a builder lambda, invoked with this call's builder as its
            // receiver.
            val text = call { HomeViewModelGetHomeTopTitleRequest(this) }
            topTitleResutl.postValue(text.gsonList(BookTabTitleEntity::class.java))
        }.onError { fail("getHomeTopTitle", it) }
    }

    fun getAct() {
        execute {
            actResult.postValue(gsonNormal(post("book/find_activity"), ActEntity::class.java))
        }.onError { fail("getAct", it) }
    }

    fun getFourRecommend(channelBelong: String) {
        // The sibling class makes the request itself and reaches this model's LiveData through the
        // model passed in. Anything load throws lands in the same onError as the calls built here.
        execute { HomeViewModelGetFourRecommend(channelBelong, this@HomeViewModel).load() }
            .onError { fail("getFourRecommend", it) }
    }

    fun getIndexRecommend(channelBelong: String) {
        execute { HomeViewModelGetIndexRecommend(channelBelong, this@HomeViewModel).load() }
            .onError { fail("getIndexRecommend", it) }
    }

    fun getBookCityData(channelBelong: String, pageNo: Int) {
        // The map is filled before execute, so its values are fixed at the moment of the call.
        // pageSize is 10 here and in every other paged call of this class.
        val map = ArrayMap<String, Any>()
        map["channelBelong"] = channelBelong
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        execute {
            dataResutl.postValue(postJson("book/book_city_list", map).gsonList(BookInfoEntity::class.java))
        }.onError { fail("getBookCityData", it) }
    }

    //===========================================================================================
    // rankings

    fun getBookRanksTitleData(channelBelong: String) {
        execute {
            // channelBelong rides in the query, encoded, and the body is empty.
            val text = post("book/rank_title?channelBelong=${enc(channelBelong)}")
            bookRanksTitleResutl.postValue(gsonNormal(text, BookRanksTitleEntity::class.java))
        }.onError { fail("getBookRanksTitleData", it) }
    }

    fun getBookRanksListData(rankType: String, typeId: String) {
        val map = ArrayMap<String, Any>()
        map["rankType"] = rankType
        map["typeId"] = typeId
        execute {
            bookRanksListResutl.postValue(postJson("book/rank_list", map).gsonList(BookInfoEntity::class.java))
        }.onError { fail("getBookRanksListData", it) }
    }

    //===========================================================================================
    // depository

    fun getDepositoryCategory(channelBelong: String) {
        execute { HomeViewModelGetDepositoryCategory(channelBelong, this@HomeViewModel).load() }
            .onError { fail("getDepositoryCategory", it) }
    }

    fun getBookListFilter(typeId: String) {
        execute {
            val text = post("book/book_list_filter?typeId=${enc(typeId)}")
            bookListFilterResutl.postValue(gsonNormal(text, BookListFilterEntity::class.java))
        }.onError { fail("getBookListFilter", it) }
    }

    fun getBookDepositoryList(
        bookState: String,
        labelTitle: String,
        pageNo: Int,
        sortType: String,
        typeId: String,
        wordCount: String
    ) {
        // The body is built outside execute, as in getBookCityData.
        val body = bookListBody(bookState, labelTitle, pageNo, sortType, typeId, wordCount)
        execute {
            bookDepositoryListResutl.postValue(postJson("book/book_depository_list", body).gsonList(BookInfoEntity::class.java))
        }.onError { fail("getBookDepositoryList", it) }
    }

    /**
     * This is shared by the depository list and the category-detail list, so both send the same
     * seven keys with a page size of 10.
     */
    private fun bookListBody(
        bookState: String, labelTitle: String, pageNo: Int, sortType: String, typeId: String, wordCount: String
    ): Map<String, Any> {
        val map = ArrayMap<String, Any>()
        map["bookState"] = bookState
        map["labelTitle"] = labelTitle
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["sortType"] = sortType
        map["typeId"] = typeId
        map["wordCount"] = wordCount
        return map
    }

    //===========================================================================================
    // categories (book_type_all is LoginViewModelCategory's request, whose reply is read here)

    fun category(type: Int) {
        execute {
            val text = call {
                // This call uses a full URL of its own rather than api(). type goes into the query
                // unencoded, because as an Int it has no characters to escape.
                url("https://api.bookservice.example/front-api/book/book_type_all?type=$type")
                post("".toRequestBody())
            }
            dataCategoryResult.postValue(text.gsonList(CategoryEntity::class.java))
        }.onError { fail("category", it) }
    }

    fun categoryLable(typeId: Int) {
        execute {
            // typeId is an Int, so it needs no encoding, unlike the String ids in the calls above.
            val text = post("book/type_label?typeId=$typeId")
            dataCategoryLableResult.postValue(gsonNormal(text, BookListFilterEntity::class.java))
        }.onError { fail("categoryLable", it) }
    }

    fun categoryDetails(
        bookState: String,
        labelTitle: String,
        pageNo: Int,
        sortType: String,
        typeId: Int,
        wordCount: String
    ) {
        // typeId is turned into a String here. With typeId 5 and pageNo 2, the JSON carries
        // "typeId":"5" but "pageNo":2, matching what getBookDepositoryList sends.
        val body = bookListBody(bookState, labelTitle, pageNo, sortType, typeId.toString(), wordCount)
        execute {
            dataCategoryDetailsResult.postValue(postJson("book/type_book_list", body).gsonList(HomeDataEntity::class.java))
        }.onError { fail("categoryDetails", it) }
    }

    //===========================================================================================
    // search

    fun getKeySearh(keyWord: String, pageNo: Int) {
        val map = ArrayMap<String, Any>()
        map["keyWord"] = keyWord
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        // Unlike the other JSON calls, the map is serialized here, and the sibling class receives
        // the JSON text ready to send.
        execute { HomeViewModelGetKeySearh(Gson().toJson(map), this@HomeViewModel).load() }
            .onError { fail("getKeySearh", it) }
    }

    fun getHistorySearchKeyWord() {
        execute {
            // The request object itself is the block passed to call. Each entry of the parsed list
            // is a plain keyword string.
            searchHistory.postValue(call(HomeViewModelGetHistorySearchKeyWordRequest).gsonList(String::class.java))
        }.onError { fail("getHistorySearchKeyWord", it) }
    }

    fun getHotSearchCategory() {
        execute {
            // The hot-search tabs are parsed with the same BookTabTitleEntity type as the home top
            // titles.
            val text = call(HomeViewModelGetHotSearchCategoryRequest)
            hotSearchCategory.postValue(text.gsonList(BookTabTitleEntity::class.java))
        }.onError { fail("getHotSearchCategory", it) }
    }

    fun getHotSearcBook() {
        execute {
            hotSearchBook.postValue(call(HomeViewModelGetHotSearcBookRequest).gsonList(BookInfoEntity::class.java))
        }.onError { fail("getHotSearcBook", it) }
    }

    /** type 2 clears the whole history; otherwise only [keyWord] goes. */
    fun deleteAllKeyWord(type: Int, keyWord: String) {
        // Both keys always go in the body, whatever the type, so a full clear still sends keyWord.
        val map = ArrayMap<String, Any>()
        map["type"] = type
        map["keyWord"] = keyWord
        execute {
            val text = postJson("book-search/delete_search_history", map)
            // The posted entity's data is typed String?, so observers must allow a reply whose
            // data is null.
            deleteKeyWordResult.postValue(text.gsonNormalNull(String::class.java))
        }.onError { fail("deleteAllKeyWord", it) }
    }
}
