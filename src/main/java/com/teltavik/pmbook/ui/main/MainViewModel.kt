/*
 * Drives the main screen: it keeps a queue of books whose tables of contents need refreshing, then
 * starts chapter pre-caching once that queue drains, and it loads shelf, purchase, notice,
 * profile, version, token and location data from the server into LiveData fields. Book URLs move
 * from waitUpTocBooks to onUpTocBooks when a worker claims them, and leave both when the work
 * ends. Every method that touches the two collections locks on this view model, so the worker loop
 * and callers on other threads see one consistent state. upTocPool runs the refresh workers and
 * the cache loop, and must be rebuilt through upPool when the thread setting changes. Network
 * calls run through execute; a failure goes to the onError block, which shows a tip or toast and
 * posts nothing to the success LiveData, except downloadFile, which posts a failed result.
 */
package com.teltavik.pmbook.ui.main

import android.app.Application
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmbook.base.BaseViewModel
import com.teltavik.pmbook.constant.AppLog
import com.teltavik.pmbook.constant.AppPattern
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.data.entities.BookSource
import com.teltavik.pmbook.help.AppWebDav
import com.teltavik.pmbook.help.book.BookHelp
import com.teltavik.pmbook.help.book.isUpError
import com.teltavik.pmbook.help.book.removeType
import com.teltavik.pmbook.help.config.AppConfig
import com.teltavik.pmbook.help.http.okHttpClient
import com.teltavik.pmbook.help.http.newCallResponseBody
import com.teltavik.pmbook.help.http.text
import com.teltavik.pmbook.model.CacheBook
import com.teltavik.pmbook.service.CacheBookService
import com.teltavik.pmbook.ui.im.ImFragment
import com.teltavik.pmbook.ui.newpage.AssetsFragment
import com.teltavik.pmbook.ui.newpage.HomeFragment
import com.teltavik.pmbook.ui.newpage.MineFragment
import com.teltavik.pmbook.ui.newpage.entity.BaseEntity
import com.teltavik.pmbook.ui.newpage.entity.BookInfoEntity
import com.teltavik.pmbook.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmbook.ui.newpage.entity.BuyBooksEntity
import com.teltavik.pmbook.ui.newpage.entity.MsgListEntity
import com.teltavik.pmbook.ui.newpage.entity.NewVersionEntity
import com.teltavik.pmbook.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmbook.ui.newpage.utils.errTip
import com.teltavik.pmbook.ui.newpage.utils.gsonList
import com.teltavik.pmbook.ui.newpage.utils.gsonNormal
import com.teltavik.pmbook.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmbook.ui.newpage.viewmodel.BookShelfDataState
import com.teltavik.pmbook.utils.NetworkUtils
import com.teltavik.pmbook.utils.toastOnUi
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Caps how many refreshes or chapter downloads may run at once. The pool below is capped at 9
     * threads even when this is higher: with threadCount 12, up to 12 jobs may be in flight on 9
     * threads.
     */
    private var threadCount = AppConfig.threadCount
    private var upTocPool = Executors
        .newFixedThreadPool(min(threadCount, 9)).asCoroutineDispatcher()
    private var upTocJob: Job? = null
    private var cacheBookJob: Job? = null
    /**
     * Book URLs queued for a refresh, in arrival order. Only touched under this object's lock.
     */
    private val waitUpTocBooks = arrayListOf<String>()
    /**
     * Book URLs whose refresh is running. A URL is never in both collections after addToWaitUp,
     * because it adds nothing already present in either.
     */
    private val onUpTocBooks = CopyOnWriteArraySet<String>()
    /**
     * Holds waiting plus running counts when AppConfig.showWaitUpCount is on; see
     * postUpBooksLiveData.
     */
    val onUpBooksLiveData = MutableLiveData<Int>()


    /** apis  */
    val netBookselfResult = MutableLiveData<BaseEntity<List<BookShelfEntity>>>()
    val _bookShelfDataState = MutableLiveData<BookShelfDataState>()
    val json = ""

    /** apis  */
    val buyBooksData = MutableLiveData<BaseEntity<List<BuyBooksEntity>>>()

    /** new notices  */
    val newNoticesResult = MutableLiveData<BaseEntity<MsgListEntity.PlatfromMsgEntity>>()

    /** 删除书架标签  */
    val deleteBookselfResult = MutableLiveData<BaseEntity<String>>()

    /** 更新版本标签  */
    val newVersionResult = MutableLiveData<BaseEntity<NewVersionEntity>>()

    /** 下载进度  */
    val downloadProgress = MutableLiveData<Long>()

    /** 下载总长度  */
    val downloadTotalSize = MutableLiveData<Long>()

    /** 下载APP结果  */
    val downloadResult = MutableLiveData<BaseEntity<String>>()


    /** 书籍数据  */
    val bookData = MutableLiveData<Book>()

    /** 书籍信息  */
    val bookInfoResult = MutableLiveData<BaseEntity<BookInfoEntity>>()

    /** 返回给个人中心页面的数据  */
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()


    /** 获取融云token返回数据  */
    val getRongCloudTokenResult = MutableLiveData<BaseEntity<String>>()

    /** ip定位返回数据  */
    val ipLocationResult = MutableLiveData<BaseEntity<String>>()

    /**
     * Builds four new fragments on every read, in the order Im, Home, Assets, Mine, so callers
     * should read it once and keep the list.
     */
    val fragmentList: MutableList<Fragment>
        get() {
            val list = mutableListOf<Fragment>()
            list.add(ImFragment())
            list.add(HomeFragment())
            list.add(AssetsFragment())
            list.add(MineFragment())
            return list
        }

    /**
     * Read-only view of _bookShelfDataState for observers.
     */
    val bookShelfDataState: LiveData<BookShelfDataState>
        get() = _bookShelfDataState

    override fun onCleared() {
        super.onCleared()
        // Releases the pool's threads; the workers and the cache loop use it, so nothing may be
        // dispatched to it afterwards.
        upTocPool.close()
    }

    /**
     * Re-reads the thread setting so both the in-flight cap and the pool size follow it; the old
     * pool is closed before the new one replaces it.
     */
    fun upPool() {
        threadCount = AppConfig.threadCount
        upTocPool.close()
        upTocPool = Executors
            .newFixedThreadPool(min(threadCount, 9)).asCoroutineDispatcher()
    }


    /**
     * True only while the book's refresh is running, not while it only waits in the queue.
     */
    fun isUpdate(bookUrl: String): Boolean {
        return onUpTocBooks.contains(bookUrl)
    }

    fun upAllBookToc() {
        execute {
            // Queues every book the DAO reports through hasUpdateBooks.
            addToWaitUp(appDb.bookDao.hasUpdateBooks)
        }
    }


    fun upToc(books: List<Book>) {
        execute(context = upTocPool) {
            upToc(this@MainViewModel, books)
        }
    }

    /**
     * Holds the same monitor as updateToc and the synchronized block in the worker loop, so a book
     * cannot be added while the loop decides to stop.
     */
    @Synchronized
    fun addToWaitUp(books: List<Book>) {
        books.forEach { book ->
            if (!waitUpTocBooks.contains(book.bookUrl) && !onUpTocBooks.contains(book.bookUrl)) {
                waitUpTocBooks.add(book.bookUrl)
            }
        }
        // Starts a worker only when none is alive; the loop clears upTocJob when it stops, so a
        // later call starts a new one.
        if (upTocJob == null) {
            startUpTocJob()
        }
    }

    private fun startUpTocJob() {
        // Publishes the count before the first book is claimed so the UI shows the queue at once.
        postUpBooksLiveData()
        upTocJob = viewModelScope.launch(upTocPool) {
            // Each pass either stops, claims one more book, or waits 500 ms when threadCount
            // refreshes are already running.
            while (isActive) {
                if (waitUpTocBooks.isEmpty()) {
                    // Checks again under the lock because addToWaitUp may have queued a book after
                    // the unlocked check; only a queue that is still empty ends the loop, and
                    // cancelling its own job makes isActive false.
                    synchronized(this@MainViewModel) {
                        if (waitUpTocBooks.isEmpty()) {
                            upTocJob?.cancel()
                            upTocJob = null
                        }
                    }
                } else if (onUpTocBooks.size < threadCount) {
                    updateToc()
                } else {
                    delay(500)
                }
            }
        }
    }

    @Synchronized
    private fun updateToc() {
        // Takes the oldest queued URL; an empty queue returns without work.
        val bookUrl = waitUpTocBooks.firstOrNull() ?: return
        // A URL already running is dropped from the queue instead of being started twice.
        if (onUpTocBooks.contains(bookUrl)) {
            waitUpTocBooks.remove(bookUrl)
            postUpBooksLiveData()
            return
        }
        // A book missing from the database is dropped from the queue and nothing is launched.
        val book = appDb.bookDao.getBook(bookUrl) ?: waitUpTocBooks.let {
            it.remove(bookUrl)
            postUpBooksLiveData()
            return
        }
        val bookSource = appDb.bookSourceDao.getBookSource(book.origin)
        // 16: update-error flag
        book.removeType(16)
        // Without a source nothing is fetched; the book is written back only when isUpError is
        // false, and it leaves the queue.
        if (bookSource == null) {
            if (!book.isUpError) {
                appDb.bookDao.update(book)
            }
            waitUpTocBooks.remove(book.bookUrl)
            postUpBooksLiveData()
            return
        }

        // The URL moves to the running set before the job launches, so the loop's size check
        // already counts it on its next pass.
        waitUpTocBooks.remove(bookUrl)
        upTocAdd(bookUrl)

        val dispatcher = upTocPool

        execute(context = upTocPool, executeContext = dispatcher) {
            updateTocBlock(book, bookSource, bookUrl, this@MainViewModel)
        }
            .onCancel {
                upTocCancel(bookUrl)
            }
            .onFinally {
                upTocFinally(bookUrl)
                postUpBooksLiveData()
            }
    }


    /**
     * With the count display off, a reset posts 0 to clear the badge; without reset nothing is
     * posted.
     */
    fun postUpBooksLiveData(reset: Boolean = false) {
        if (AppConfig.showWaitUpCount) {
            onUpBooksLiveData.postValue(waitUpTocBooks.size + onUpTocBooks.size)
        } else if (reset) {
            onUpBooksLiveData.postValue(0)
        }
    }


    @Synchronized
    fun upTocAdd(bookUrl: String) {
        onUpTocBooks.add(bookUrl)
        // Listeners on the upBookToc channel receive the URL each time its refresh state changes.
        LiveEventBus.get<String>("upBookToc").post(bookUrl)
    }

    @Synchronized
    private fun upTocCancel(bookUrl: String) {
        onUpTocBooks.remove(bookUrl)
        waitUpTocBooks.add(bookUrl)
        LiveEventBus.get<String>("upBookToc").post(bookUrl)
    }

    @Synchronized
    private fun upTocFinally(bookUrl: String) {
        waitUpTocBooks.remove(bookUrl)
        onUpTocBooks.remove(bookUrl)
        LiveEventBus.get<String>("upBookToc").post(bookUrl)
        // Chapter caching starts only after every refresh is done, and only when no cache loop or
        // CacheBookService is running.
        if (waitUpTocBooks.isEmpty() && onUpTocBooks.isEmpty()) {
            if (cacheBookJob == null && !CacheBookService.isRun) {
                cacheBook()
            }
        }
    }

    /**
     * 下载当前章节后面batchSize个章节
     */
    @Synchronized
    fun addDownload(bookSource: BookSource, book: Book) {
        // Queues chapters from the current one to batchSize chapters after it, never past the last
        // chapter. With durChapterIndex 10, preDownloadNum 5 and totalChapterNum 12, the end is
        // min(11, 15) = 11, so chapters 10 to 11 are queued. A setting of 0 queues nothing.
        val downloadBatchSize = AppConfig.preDownloadNum
        if (downloadBatchSize == 0) {
            return
        }

        val downloadEndIndex =
            min(book.totalChapterNum - 1, book.durChapterIndex + downloadBatchSize)

        CacheBook.getOrCreate(bookSource, book).addDownload(book.durChapterIndex, downloadEndIndex)
    }

    private fun cacheBook() {
        // Cancels any previous loop so only one cache loop drains CacheBook at a time.
        cacheBookJob?.cancel()
        cacheBookJob = viewModelScope.launch(upTocPool) {
            while (isActive) {
                // Runs only while CacheBook reports work and CacheBookService is not running;
                // otherwise the loop breaks.
                if (
                    CacheBookService.isRun.not() &&
                    CacheBook.isRun
                ) {
                    val cacheBookMap = CacheBook.cacheBookMap
                    cacheBookMap.forEach {
                        val cacheBookModel = it.value
                        // Drains each book's waiting chapters, downloading only when no refresh is
                        // waiting or running and fewer than threadCount downloads are active;
                        // otherwise it retries every 100 ms, so new refreshes take priority.
                        while (cacheBookModel.waitCount > 0) {
                            if (waitUpTocBooks.isEmpty() && onUpTocBooks.isEmpty() && CacheBook.onDownloadCount < threadCount) {
                                cacheBookModel.download(this, upTocPool)
                            } else {
                                delay(100)
                            }
                        }

                    }
                } else {
                    break
                }
            }
            // Clears the field so upTocFinally can start a new loop later.
            cacheBookJob?.cancel()
            cacheBookJob = null
        }
    }

    fun postLoad() {
        execute {
            postLoadBlock()
        }
    }

    private fun postLoadBlock() {
        //补充判断如果所选网站都为不启用状态时，默认使用默认网站的源
        if (AppConfig.currentBookSources.isEmpty()) {
            AppConfig.currentBookSources = AppConfig.DEFAULT_BOOK_SOURCES
        }
    }

    fun restoreWebDav(name: String) {
        execute {
            restoreWebDavBlock(name)
        }
    }

    private suspend fun restoreWebDavBlock(name: String) {
        // Does nothing offline or when no backup exists for the name; otherwise the first name
        // from getBackupNames is restored.
        if (NetworkUtils.isAvailable()) {
            if (AppWebDav.hasBackUp(name)) {
                val backupNames = AppWebDav.getBackupNames(name)
                AppWebDav.restoreWebDav(backupNames.first(), name, context)
            }
        }
    }

    /**
     * The local list travels with the server list inside the Success state, so the observer
     * receives both at once.
     */
    fun getNetBookShelf(local: MutableList<BookShelfEntity>) {
        execute {
            // Applies netBookShelfBuilder to the request; the body is parsed as a list of
            // BookShelfEntity.
            val body = okHttpClient.newCallResponseBody(netBookShelfBuilder)
            val text = body.text()
            LogUtils.e(">>>> ", "net Data222 2  = >>.$text")
            val r = gsonList(text, BookShelfEntity::class.java)
            _bookShelfDataState.postValue(BookShelfDataState.Success(r, local))
        }.onError {
            it.localizedMessage?.let { it1 -> com.teltavik.pmbook.utils.LogUtils.e(":>>>", it1) }
            context.errTip("getNetBookShelf->${it.localizedMessage}")
        }
    }

    fun getNetBookShelf2() {
        execute {
            // Waits one second before the request and posts the parsed result unchanged to
            // netBookselfResult.
            delay(1000)
            val body = okHttpClient.newCallResponseBody(netBookShelf2Builder)
            val text = body.text()
            val r = gsonList(text, BookShelfEntity::class.java)
            netBookselfResult.postValue(r)
        }.onError {
            it.localizedMessage?.let { it1 -> com.teltavik.pmbook.utils.LogUtils.e(":>>>", it1) }
            context.errTip("getNetBookShelf2->${it.localizedMessage}")
        }
    }

    fun buyBooksData() {
        execute {
            val body = okHttpClient.newCallResponseBody(buyBooksBuilder)
            val text = body.text()
            com.teltavik.pmbook.utils.LogUtils.e("buyBooksData", ">>buyBooks.$text")
            val r = gsonList(text, BuyBooksEntity::class.java)
            buyBooksData.postValue(r)
        }.onError {
            it.localizedMessage?.let { it1 -> com.teltavik.pmbook.utils.LogUtils.e(":>>>", it1) }
            // Any failure shows the same generic network-error toast instead of the exception
            // message.
            context.toastOnUi("网络错误")
        }
    }

    fun getNewNotices() {
        execute {
            val body = okHttpClient.newCallResponseBody(newNoticesBuilder)
            val text = body.text()
            LogUtils.e(">>>> ", "net Data222 2  = >>.$text")
            // Parsed with gsonNormalNull, unlike the profile and location calls, which use
            // gsonNormal.
            val r = gsonNormalNull(text, MsgListEntity.PlatfromMsgEntity::class.java)
            newNoticesResult.postValue(r)
        }.onError {
            it.localizedMessage?.let { it1 -> com.teltavik.pmbook.utils.LogUtils.e(":>>>", it1) }
            context.errTip("getNewNotices->${it.localizedMessage}")
        }
    }

    fun deleteNetBookShelf(shelfIds: String) {
        execute {
            deleteNetBookShelfBlock(shelfIds, this@MainViewModel)
        }.onError {
            context.errTip("deleteNetBookShelf->${it.localizedMessage}")
        }
    }

    private suspend fun deleteNetBookShelfBlock(shelfIds: String, viewModel: MainViewModel) {
        DeleteNetBookShelfTask(shelfIds, viewModel)()
    }

    fun getNewVersion(version: String) {
        execute {
            getNewVersionBlock(version, this@MainViewModel)
        }.onError {
            context.toastOnUi(it.localizedMessage ?: "ERROR")
        }
    }

    fun downloadFile(fileUrl: String, fileName: String) {
        // The request is built on the calling thread before execute, so an invalid URL makes
        // Request.Builder throw there instead of reaching onError.
        val request = Request.Builder().url(fileUrl).build()
        execute {
            downloadFileBlock(request, this@MainViewModel, fileName)
        }.onError {
            // A failed result is posted only when the exception has a message, so an error without
            // one leaves downloadResult unchanged.
            if (it.localizedMessage != null) {
                val data = BaseEntity<String>()
                data.success = false
                data.msg = "下载失败：" + it.localizedMessage
                downloadResult.postValue(data)
            }
        }
    }


    fun delLocalBook(
        book: Book,
        deleteOriginal: Boolean = false,
        success: (() -> Unit)? = null
    ) {
        execute {
            delLocalBookBlock(book, deleteOriginal)
        }.onSuccess {
            delLocalBookSuccess(success)
        }
    }

    private fun delLocalBookBlock(book: Book, deleteOriginal: Boolean) {
        // The file behind localUri is deleted only for local books; the row and cached chapters go
        // for every book.
        if (book.isLocalBook) {
            book.localUri.delete()
        }
        appDb.bookDao.delete(book)
        BookHelp.clearCache(book)
        if (deleteOriginal) {
            // Strips bookFileRegex matches from the original name and deletes every non-local book
            // with the resulting name, with its cache.
            val bookResult = book.originName.replace(AppPattern.bookFileRegex, "")
            val localBook = appDb.bookDao.findByName(bookResult).filter { !it.isLocalBook }
            localBook.forEach {
                appDb.bookDao.delete(it)
                BookHelp.clearCache(it)
            }
        }
    }

    private fun delLocalBookSuccess(success: (() -> Unit)?) {
        DelLocalBookSuccessTask(success)()
    }

    fun getBookInfo(bookId: String) {
        execute {
            // Looks up the local database first, using the id as the book key; the server is asked
            // only when no row exists.
            val book = appDb.bookDao.getBook(bookId)
            if (book != null) {
                bookData.postValue(book)
            } else {
                getBookInfoBlock(bookId, this@MainViewModel)
            }
        }.onError {
            AppLog.put(it.localizedMessage, it)
            it.localizedMessage?.let { it1 -> com.teltavik.pmbook.utils.LogUtils.e(":>>>", it1) }
            context.errTip("getBookInfo->${it.localizedMessage}")
        }
    }

    fun saveBook(book: Book?, success: (() -> Unit)? = null) {
        // A null book returns before anything is launched, so the callback does not run.
        book ?: return
        execute {
            saveBookBlock(book)
        }.onSuccess {
            saveBookSuccess(success)
        }
    }

    private suspend fun saveBookBlock(book: Book) {
        com.teltavik.pmbook.ui.main.saveBook(book)
    }

    fun getUserProfile() {
        execute {
            val body = okHttpClient.newCallResponseBody(userProfileBuilder)
            val text = body.text()
            com.teltavik.pmbook.utils.LogUtils.e(":>>>", ">>.$text")
            val r = gsonNormal(text, UserProfileEntity::class.java)
            userProfileResult.postValue(r)
        }.onError {
            it.localizedMessage?.let { it1 -> com.teltavik.pmbook.utils.LogUtils.e(":>>>", it1) }
            context.errTip("getUserProfileMain->${it.localizedMessage}")
        }
    }

    private suspend fun saveBookSuccess(success: (() -> Unit)?) {
        com.teltavik.pmbook.ui.main.saveBookSuccess(success)
    }

    fun getRongCloudToken(userId: String, name: String, portraitUri: String) {
        // The map is built on the calling thread and captured by the block.
        val map: MutableMap<String, Any> = ArrayMap()
        map["userId"] = userId
        map["name"] = name
        map["portraitUri"] = portraitUri
        execute {
            getRongCloudTokenBlock(map, this@MainViewModel)
        }.onError {
            it.localizedMessage?.let { it1 -> context.errTip("getRongCloudToken->${it1}") }
        }
    }

    /**
     * Each field holds a Request.Builder block that newCallResponseBody applies to set up its
     * call.
     */
    private val netBookShelfBuilder: Request.Builder.() -> Unit = GetNetBookShelfRequest
    private val netBookShelf2Builder: Request.Builder.() -> Unit = GetNetBookShelf2Request
    private val buyBooksBuilder: Request.Builder.() -> Unit = BuyBooksRequest
    private val newNoticesBuilder: Request.Builder.() -> Unit = GetNewNoticesRequest
    private val userProfileBuilder: Request.Builder.() -> Unit = UserProfileRequest
    private val ipLocationBuilder: Request.Builder.() -> Unit = IpLocationRequest

    private suspend fun getNewVersionBlock(version: String, viewModel: MainViewModel) =
        com.teltavik.pmbook.ui.main.getNewVersion(viewModel, version)

    private fun downloadFileBlock(request: Request, viewModel: MainViewModel, fileName: String) =
        DownloadFileTask(request, viewModel, fileName)()

    private suspend fun getBookInfoBlock(bookId: String, viewModel: MainViewModel) =
        GetBookInfoTask(bookId, viewModel)()

    private suspend fun getRongCloudTokenBlock(map: Map<String, Any>, viewModel: MainViewModel) =
        com.teltavik.pmbook.ui.main.getRongCloudToken(viewModel, map)

    /**
     * The backend serves no chapter list, so updating a book's table of contents records the
     * check and queues the chapters after the reader's position for the cache.
     */
    private fun updateTocBlock(book: Book, bookSource: BookSource, bookUrl: String, viewModel: MainViewModel) {
        // Records the check time and resets lastCheckCount before writing the book, then hands it
        // to addDownload under this view model's lock.
        book.lastCheckTime = System.currentTimeMillis()
        book.lastCheckCount = 0
        appDb.bookDao.update(book)
        viewModel.addDownload(bookSource, book)
    }

    fun ipLocation() {
        execute {
            val body = okHttpClient.newCallResponseBody(ipLocationBuilder)
            val text = body.text()
            // The body is parsed with gsonNormal using String as the data type.
            val r = gsonNormal(text, String::class.java)
            ipLocationResult.postValue(r)
        }.onError {
            it.localizedMessage?.let { it1 -> context.errTip("ipLocation->${it1}") }
        }
    }
}
