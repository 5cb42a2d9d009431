package com.teltavik.pmbook.model

import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.data.entities.BookSource
import com.teltavik.pmbook.help.book.BookHelp
import com.teltavik.pmbook.model.localBook.LocalBook
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Chapters waiting to be put into the chapter cache, per book. */
object CacheBook {

    val cacheBookMap = ConcurrentHashMap<String, CacheBookModel>()

    val isRun: Boolean get() = cacheBookMap.values.any { it.isRun }

    val onDownloadCount: Int get() = cacheBookMap.values.sumOf { it.onDownloadCount }

    fun getOrCreate(bookSource: BookSource, book: Book): CacheBookModel =
        cacheBookMap.getOrPut(book.bookUrl) { CacheBookModel(bookSource, book) }

    class CacheBookModel(val bookSource: BookSource, val book: Book) {
        private val waitDownloadSet = TreeSet<Int>()
        private val onDownloadSet = hashSetOf<Int>()

        val waitCount: Int @Synchronized get() = waitDownloadSet.size

        val onDownloadCount: Int @Synchronized get() = onDownloadSet.size

        val isRun: Boolean get() = waitCount > 0 || onDownloadCount > 0

        /** Queues the chapters start..end that are not cached yet. */
        @Synchronized
        fun addDownload(start: Int, end: Int) {
            for (index in start..end) {
                if (!BookHelp.hasContent(book, index)) waitDownloadSet.add(index)
            }
        }

        /**
         * Takes the first waiting chapter and caches it in [context]. Only a local book's file has
         * chapter text here; other chapters just leave the queue.
         */
        fun download(scope: CoroutineScope, context: CoroutineContext) {
            val index = synchronized(this) {
                waitDownloadSet.pollFirst()?.also { onDownloadSet.add(it) }
            } ?: return
            scope.launch(context) {
                try {
                    if (book.isLocalBook) {
                        LocalBook.getChapters(book).getOrNull(index)?.let {
                            BookHelp.saveContent(book, index, it.second)
                        }
                    }
                } finally {
                    synchronized(this@CacheBookModel) { onDownloadSet.remove(index) }
                }
            }
        }
    }
}
