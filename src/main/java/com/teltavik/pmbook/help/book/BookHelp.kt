/*
 * Maps each book to a cache folder named by the MD5 hex of its URL, and reads, writes or deletes
 * chapter files there named by index.
 */
package com.teltavik.pmbook.help.book

import com.teltavik.pmbook.App
import com.teltavik.pmbook.data.entities.Book
import java.io.File
import java.security.MessageDigest

/** The chapter cache: one folder per book, one text file per chapter. */
object BookHelp {

    private val cacheDir: File get() = File(App.getInstance()!!.filesDir, "book_cache")

    fun bookFolder(book: Book): File {
        val digest = MessageDigest.getInstance("MD5").digest(book.bookUrl.toByteArray())
        // Two lowercase hex digits per byte give a 32-character name; equal URLs share one folder.
        return File(cacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    fun hasContent(book: Book, index: Int): Boolean = File(bookFolder(book), "$index.txt").exists()

    fun getContent(book: Book, index: Int): String? =
        File(bookFolder(book), "$index.txt").takeIf { it.exists() }?.readText()

    fun saveContent(book: Book, index: Int, content: String) {
        val folder = bookFolder(book)
        // writeText needs the folder to exist, so it is created first.
        folder.mkdirs()
        File(folder, "$index.txt").writeText(content)
    }

    fun clearCache(book: Book) {
        bookFolder(book).deleteRecursively()
    }
}
