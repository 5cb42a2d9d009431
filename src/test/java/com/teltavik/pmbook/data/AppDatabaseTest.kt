/*
 * Checks the Room database: a new one and one upgraded from an older schema. A new database gets
 * books and a video written and read back through the DAOs. The upgrade test builds the version-70
 * tables by hand with raw SQLite, inserts one book, and then lets the app's database open the file
 * and migrate it. Room refuses queries on the main thread, so every DAO call runs through io on a
 * one-off worker thread. Each database is closed at the end so its file is released.
 */
package com.teltavik.pmbook.data

import android.database.sqlite.SQLiteDatabase
import com.teltavik.pmbook.AppRun
import com.teltavik.pmbook.data.entities.Book
import com.teltavik.pmbook.data.entities.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Robolectric gives each test its own app files, so the upgrade test's hand-made file does not
 * meet the new-database test's file.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** Room refuses the main thread, as on a device. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().let { pool ->
        try { pool.submit(Callable { block() }).get() } finally { pool.shutdown() }
    }

    /**
     * The writes and the reads run in separate io calls, so the reads see committed rows.
     */
    @Test
    fun newDatabaseIsVersion72AndKeepsBooksAndVideos() {
        val db = AppDatabase.create(AppRun.app)
        io {
            // The first book has order 3; the second is a local-origin book whose order is left to
            // its default.
            db.bookDao.insert(Book(bookUrl = "b1", name = "书一", author = "甲", order = 3))
            db.bookDao.insert(Book(bookUrl = "/x/本地.txt", origin = Book.LOCAL_ORIGIN, name = "本地", author = ""))
            db.videoDao().upsert(Video(7, "u", "片", "e1", "1", 1500L))
        }
        io {
            // A newly created database must report schema version 72.
            assertEquals(72, db.openHelper.readableDatabase.version)
            assertEquals("书一", db.bookDao.getBook("b1")!!.name)
            // The lookup by name and author must find the same row as the lookup by URL.
            assertEquals("b1", db.bookDao.getBook("书一", "甲")!!.bookUrl)
            // The minimum order across both books is expected to be 0, not the 3 given to the
            // first book.
            assertEquals(0, db.bookDao.minOrder)
            // The group id -2L is expected to return only the book inserted with LOCAL_ORIGIN.
            assertEquals(listOf("/x/本地.txt"), db.bookDao.getByGroup(-2L).map { it.bookUrl })
            // Only b1 is expected in hasUpdateBooks; the local book is left out.
            assertEquals(listOf("b1"), db.bookDao.hasUpdateBooks.map { it.bookUrl })
            // The video read back by its three keys must keep its progress of 1500.
            assertEquals(1500L, db.videoDao.getVideoById(7, "e1", "1")!!.progress)
            assertEquals("片", db.videoDao.get("e1")!!.title)
        }
        db.close()
    }

    @Test
    fun version70DatabaseUpgradesThroughTheMigrations() {
        // The parent directory may not exist yet in a fresh test app, so it is created before
        // SQLite opens the file.
        val file = AppRun.app.getDatabasePath(AppDatabase.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `books` (`bookUrl` TEXT NOT NULL, `tocUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `originName` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `customTag` TEXT, `coverUrl` TEXT, `customCoverUrl` TEXT, `intro` TEXT, `customIntro` TEXT, `charset` TEXT, `type` INTEGER NOT NULL, `group` INTEGER NOT NULL, `latestChapterTitle` TEXT, `latestChapterTime` INTEGER NOT NULL, `lastCheckTime` INTEGER NOT NULL, `lastCheckCount` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `durChapterTitle` TEXT, `durChapterIndex` INTEGER NOT NULL, `durChapterPos` INTEGER NOT NULL, `durChapterTime` INTEGER NOT NULL, `wordCount` TEXT, `canUpdate` INTEGER NOT NULL, `order` INTEGER NOT NULL, `originOrder` INTEGER NOT NULL, `variable` TEXT, `readConfig` TEXT, PRIMARY KEY(`bookUrl`))")
            // Only the tables the migrations touch are created, each with the columns it had at
            // version 70.
            old.execSQL("CREATE TABLE `book_groups` (`groupId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `order` INTEGER NOT NULL, `enableRefresh` INTEGER NOT NULL, `show` INTEGER NOT NULL, `bookSort` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`groupId`))")
            old.execSQL("CREATE TABLE `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `enabledCookieJar` INTEGER DEFAULT 0, `variableComment` TEXT DEFAULT NULL, `enabledReview` INTEGER DEFAULT NULL, `ruleReview` TEXT DEFAULT NULL, PRIMARY KEY(`bookSourceUrl`))")
            old.execSQL("CREATE TABLE `httpTTS` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `enabledCookieJar` INTEGER DEFAULT 0, `jsLib` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
            // Thirty values in the column order of the CREATE TABLE above; '第三章' falls on
            // durChapterTitle, which the test reads back after the upgrade.
            old.execSQL("INSERT INTO books VALUES ('b9', '', '', '', '旧书', '旧人', NULL, NULL, NULL, NULL, NULL, NULL, NULL, 1, 0, NULL, 1, 1, 0, 0, '第三章', 2, 0, 1, NULL, 1, 0, 0, NULL, NULL)")
            // Setting the SQLite user version to 70 is what makes Room run the migrations from 70
            // when the app opens the file.
            old.version = 70
        }
        // Opening through the app runs the migrations, 70 to 72, before the first query.
        val db = AppDatabase.create(AppRun.app)
        io {
            val book = db.bookDao.getBook("b9")!!
            assertEquals("第三章", book.durChapterTitle)
            // syncTime did not exist at version 70, so a value of 0 shows the migration added it
            // with a default.
            assertEquals(0L, book.syncTime)
            // The videos table was not created by hand, so a successful upsert and read shows a
            // migration made it.
            db.videoDao.upsert(Video(1, "u", "t", "e", "2", 9L))
            assertNotNull(db.videoDao.getVideo(1, "e", "2"))
            assertEquals(72, db.openHelper.readableDatabase.version)
        }
        db.close()
    }
}
