package com.teltavik.pmbook.model.localBook

import android.content.Context
import android.net.Uri
import com.teltavik.pmbook.constant.AppPattern
import com.teltavik.pmbook.data.appDb
import com.teltavik.pmbook.data.entities.Book
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/** Books read from a file on the device: importing a .txt file and reading its chapters. */
object LocalBook {

    /** A line like "第十二章 风起" (or 回/节/卷) starts a chapter. */
    private val chapterPattern =
        Regex("^\\s*第[0-9零〇一二两三四五六七八九十百千万]+[章回节卷集部篇].{0,30}$")

    private fun booksDir(context: Context) = File(context.filesDir, "books")

    /**
     * Copies the picked file into the app's storage and saves it as a local book, named after the
     * file without its extension. Only .txt files are taken.
     */
    fun importFile(context: Context, uri: Uri, fileName: String): Book {
        require(fileName.endsWith(".txt", ignoreCase = true)) { "只支持导入txt文件" }
        val dir = booksDir(context).apply { mkdirs() }
        val file = File(dir, fileName)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        val bytes = file.readBytes()
        val charset = charsetOf(bytes)
        val name = fileName.replace(AppPattern.bookFileRegex, "")
        val chapters = chapters(String(bytes, charset), name)
        val book = Book(
            bookUrl = file.absolutePath,
            origin = Book.LOCAL_ORIGIN,
            originName = fileName,
            name = name,
            author = "",
            charset = charset.name(),
            latestChapterTitle = chapters.last().first,
            totalChapterNum = chapters.size,
            durChapterTitle = chapters.first().first,
            wordCount = bytes.size.toString(),
            canUpdate = false,
            order = appDb.bookDao.minOrder - 1
        )
        appDb.bookDao.insert(book)
        return book
    }

    /** The book's chapters, title and text, in order; a text without headings is one chapter. */
    fun getChapters(book: Book): List<Pair<String, String>> {
        val charset = book.charset?.let { Charset.forName(it) } ?: Charsets.UTF_8
        return chapters(book.localUri.readText(charset), book.name)
    }

    private fun chapters(text: String, name: String): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        var title: String? = null
        val body = StringBuilder()
        fun flush() {
            if (title != null || body.isNotBlank()) result.add((title ?: name) to body.toString().trim())
        }
        text.lineSequence().forEach { line ->
            if (chapterPattern.matches(line)) {
                flush()
                title = line.trim()
                body.clear()
            } else {
                body.append(line).append('\n')
            }
        }
        flush()
        if (result.isEmpty()) result.add(name to "")
        return result
    }

    /** UTF-8 when the bytes are valid UTF-8, else GBK. */
    private fun charsetOf(bytes: ByteArray): Charset = try {
        Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes))
        Charsets.UTF_8
    } catch (e: CharacterCodingException) {
        Charset.forName("GBK")
    }

    /** With deleteOriginal the book's file goes too. */
    fun deleteBook(book: Book, deleteOriginal: Boolean) {
        if (deleteOriginal) {
            book.localUri.delete()
        }
    }
}
