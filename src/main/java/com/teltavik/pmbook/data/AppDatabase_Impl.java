/*
 * Implements AppDatabase for Room. The open callback creates every table on a new file, compares
 * each table with its expected columns after a migration, and sets up change tracking once the
 * file opens. clearAllTables empties all five tables in one transaction. Each DAO is built on
 * first request and cached, so there is one of each per database. The CREATE statements, the
 * column lists in onValidateSchema, the stored identity hash and the version number must stay in
 * step, or opening an existing or migrated database fails.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.teltavik.pmbook.data.dao.BookDao;
import com.teltavik.pmbook.data.dao.BookDao_Impl;
import com.teltavik.pmbook.data.dao.BookSourceDao;
import com.teltavik.pmbook.data.dao.BookSourceDao_Impl;
import com.teltavik.pmbook.data.dao.HttpTTSDao;
import com.teltavik.pmbook.data.dao.HttpTTSDao_Impl;
import com.teltavik.pmbook.data.dao.VideoDao;
import com.teltavik.pmbook.data.dao.VideoDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of {@link AppDatabase}, as Room's compiler makes it (the build runs no
 * annotation processor, so it is kept with the sources): the schema of version 72, its
 * check after a migration, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a thread reading outside the lock sees a fully built DAO once another thread has
  // stored it.
  private volatile BookDao _bookDao;
  private volatile BookSourceDao _bookSourceDao;
  private volatile HttpTTSDao _httpTTSDao;
  private volatile VideoDao _videoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 72 must equal the version in AppDatabase's @Database, as it is the version the open helper
    // upgrades an older file to.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(72) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the file is new or its tables were dropped; `group` and `order` are SQL
        // keywords, so every name is backquoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT NOT NULL, `tocUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `originName` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `customTag` TEXT, `coverUrl` TEXT, `customCoverUrl` TEXT, `intro` TEXT, `customIntro` TEXT, `charset` TEXT, `type` INTEGER NOT NULL, `group` INTEGER NOT NULL, `latestChapterTitle` TEXT, `latestChapterTime` INTEGER NOT NULL, `lastCheckTime` INTEGER NOT NULL, `lastCheckCount` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `durChapterTitle` TEXT, `durChapterIndex` INTEGER NOT NULL, `durChapterPos` INTEGER NOT NULL, `durChapterTime` INTEGER NOT NULL, `wordCount` TEXT, `canUpdate` INTEGER NOT NULL, `order` INTEGER NOT NULL, `originOrder` INTEGER NOT NULL, `variable` TEXT, `readConfig` TEXT, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`bookUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_groups` (`groupId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `order` INTEGER NOT NULL, `enableRefresh` INTEGER NOT NULL, `show` INTEGER NOT NULL, `bookSort` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `enabledCookieJar` INTEGER, `variableComment` TEXT, `enabledReview` INTEGER, `ruleReview` TEXT, PRIMARY KEY(`bookSourceUrl`))");
        // A single INTEGER key column, as here and in book_groups, is SQLite's rowid alias, so a
        // lookup by id goes straight to the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `httpTTS` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `enabledCookieJar` INTEGER, `jsLib` TEXT, PRIMARY KEY(`id`))");
        // The three-column key lets one video hold a row for each videoEpisodesId and episodes
        // pair; two rows with the same three values cannot both exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`videoId` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `videoEpisodesId` TEXT NOT NULL, `episodes` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`videoId`, `videoEpisodesId`, `episodes`))");
        // Room's own table for the identity hash, created so the next statement has somewhere to
        // write it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens Room compares this stored hash with the hashes passed to the helper and
        // refuses to open on a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e74a788ea9751cf858bb16afbc75632')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the five entity tables; room_master_table stays, and createAllTables then
        // rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `books`");
        db.execSQL("DROP TABLE IF EXISTS `book_groups`");
        db.execSQL("DROP TABLE IF EXISTS `book_sources`");
        db.execSQL("DROP TABLE IF EXISTS `httpTTS`");
        db.execSQL("DROP TABLE IF EXISTS `videos`");
        // Registered RoomDatabase callbacks hear of the wipe after the tables are gone; a null
        // list means none were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // At this point the entity tables are gone and not yet recreated.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Called after createAllTables on a new file, so a callback can seed rows into the empty
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle and the invalidation tracker are set before the callbacks below run, so a
        // callback that queries or observes tables already works.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migrations alter tables; this schema
        // declares no FTS tables, and onPostMigrate adds none back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns of books, 31 entries, one per CREATE column; the arguments are name,
        // type affinity, NOT NULL, primary-key position (0 for none), default and origin.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(31);
        // Position 1 makes bookUrl the only key column, matching PRIMARY KEY(`bookUrl`).
        _columnsBook.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("tocUrl", new TableInfo.Column("tocUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("originName", new TableInfo.Column("originName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks a nullable column: kind is created without NOT NULL.
        _columnsBook.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("customTag", new TableInfo.Column("customTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("customCoverUrl", new TableInfo.Column("customCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("customIntro", new TableInfo.Column("customIntro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("charset", new TableInfo.Column("charset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("latestChapterTitle", new TableInfo.Column("latestChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("latestChapterTime", new TableInfo.Column("latestChapterTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("lastCheckTime", new TableInfo.Column("lastCheckTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("lastCheckCount", new TableInfo.Column("lastCheckCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("durChapterTitle", new TableInfo.Column("durChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("durChapterIndex", new TableInfo.Column("durChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("durChapterPos", new TableInfo.Column("durChapterPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("durChapterTime", new TableInfo.Column("durChapterTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("wordCount", new TableInfo.Column("wordCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("originOrder", new TableInfo.Column("originOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("variable", new TableInfo.Column("variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("readConfig", new TableInfo.Column("readConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table declares no foreign keys and no indices.
        final TableInfo _infoBook = new TableInfo("books", _columnsBook, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the columns, keys and indices the migrated file actually has.
        final TableInfo _existingBook = TableInfo.read(db, "books");
        // Any difference in a column's type, nullability or key position fails here, e.g. a
        // migration that left `syncTime` nullable.
        if (!_infoBook.equals(_existingBook)) {
          // Room turns a failed result into an IllegalStateException carrying this expected and
          // found text, so a mismatched table stops the open instead of being used.
          return new RoomOpenHelper.ValidationResult(false, "books(com.teltavik.pmbook.data.entities.Book).\n Expected:\n" + _infoBook + "\n Found:\n" + _existingBook);
        }
        // book_groups: six columns, with groupId as the only key.
        final HashMap<String, TableInfo.Column> _columnsBookGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsBookGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("enableRefresh", new TableInfo.Column("enableRefresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookGroup.put("bookSort", new TableInfo.Column("bookSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBookGroup = new TableInfo("book_groups", _columnsBookGroup, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBookGroup = TableInfo.read(db, "book_groups");
        if (!_infoBookGroup.equals(_existingBookGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "book_groups(com.teltavik.pmbook.data.entities.BookGroup).\n Expected:\n" + _infoBookGroup + "\n Found:\n" + _existingBookGroup);
        }
        // book_sources: seven columns, four of them nullable.
        final HashMap<String, TableInfo.Column> _columnsBookSource = new HashMap<String, TableInfo.Column>(7);
        _columnsBookSource.put("bookSourceUrl", new TableInfo.Column("bookSourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("bookSourceName", new TableInfo.Column("bookSourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("enabledCookieJar", new TableInfo.Column("enabledCookieJar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("variableComment", new TableInfo.Column("variableComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("enabledReview", new TableInfo.Column("enabledReview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSource.put("ruleReview", new TableInfo.Column("ruleReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBookSource = new TableInfo("book_sources", _columnsBookSource, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBookSource = TableInfo.read(db, "book_sources");
        if (!_infoBookSource.equals(_existingBookSource)) {
          return new RoomOpenHelper.ValidationResult(false, "book_sources(com.teltavik.pmbook.data.entities.BookSource).\n Expected:\n" + _infoBookSource + "\n Found:\n" + _existingBookSource);
        }
        // httpTTS: five columns; enabledCookieJar and jsLib may be null.
        final HashMap<String, TableInfo.Column> _columnsHttpTTS = new HashMap<String, TableInfo.Column>(5);
        _columnsHttpTTS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpTTS.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpTTS.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpTTS.put("enabledCookieJar", new TableInfo.Column("enabledCookieJar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpTTS.put("jsLib", new TableInfo.Column("jsLib", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHttpTTS = new TableInfo("httpTTS", _columnsHttpTTS, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHttpTTS = TableInfo.read(db, "httpTTS");
        if (!_infoHttpTTS.equals(_existingHttpTTS)) {
          return new RoomOpenHelper.ValidationResult(false, "httpTTS(com.teltavik.pmbook.data.entities.HttpTTS).\n Expected:\n" + _infoHttpTTS + "\n Found:\n" + _existingHttpTTS);
        }
        // videos: six columns, three of them in the key.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(6);
        // Key positions 1, 2 and 3 give the key's order, videoId then videoEpisodesId then
        // episodes, as in the CREATE statement; swapping two positions fails the check.
        _columnsVideo.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videoEpisodesId", new TableInfo.Column("videoEpisodesId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("episodes", new TableInfo.Column("episodes", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVideo = new TableInfo("videos", _columnsVideo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Last table checked; a mismatch earlier has already returned before this read.
        final TableInfo _existingVideo = TableInfo.read(db, "videos");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(com.teltavik.pmbook.data.entities.Video).\n Expected:\n" + _infoVideo + "\n Found:\n" + _existingVideo);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e74a788ea9751cf858bb16afbc75632", "4e74a788ea9751cf858bb16afbc75632");
    // Hands the file name and this callback to the configured SQLite factory, which opens the file
    // and drives create, upgrade and open through the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The five tables whose writes Room reports to its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","book_groups","book_sources","httpTTS","videos");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard; AppDatabase.create enables allowMainThreadQueries, which lets this
    // pass on the main thread too.
    super.assertNotMainThread();
    // Getting the writable database also runs any pending create or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all five tables are emptied or none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `book_groups`");
      _db.execSQL("DELETE FROM `book_sources`");
      _db.execSQL("DELETE FROM `httpTTS`");
      _db.execSQL("DELETE FROM `videos`");
      // Marks success so that endTransaction commits the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed DELETE; without setTransactionSuccessful the deletes roll back.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file, so the VACUUM below sees
      // and can shrink every page.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, so it shrinks on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs, taken from its implementation, so Room can
    // check the builder was given them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookSourceDao.class, BookSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HttpTTSDao.class, HttpTTSDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so Room adds no migrations of its own; every step comes from addMigrations in
    // AppDatabase.create.
    return new ArrayList<Migration>();
  }

  @Override
  public BookDao getBookDao() {
    // Fast path: once built, the DAO is returned without locking.
    if (_bookDao != null) {
      return _bookDao;
    } else {
      // Locks on the database and checks again, so two threads racing here still share a single
      // BookDao_Impl.
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public BookSourceDao getBookSourceDao() {
    // Same double-checked pattern as getBookDao, giving one BookSourceDao_Impl per database.
    if (_bookSourceDao != null) {
      return _bookSourceDao;
    } else {
      synchronized(this) {
        if(_bookSourceDao == null) {
          _bookSourceDao = new BookSourceDao_Impl(this);
        }
        return _bookSourceDao;
      }
    }
  }

  @Override
  public HttpTTSDao getHttpTTSDao() {
    // Same pattern, giving one HttpTTSDao_Impl per database.
    if (_httpTTSDao != null) {
      return _httpTTSDao;
    } else {
      synchronized(this) {
        if(_httpTTSDao == null) {
          _httpTTSDao = new HttpTTSDao_Impl(this);
        }
        return _httpTTSDao;
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    // Same pattern; AppDatabase.videoDao() also comes here, so both names return the same
    // VideoDao_Impl.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        // Built under the lock with this database, which the DAO runs its queries against.
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
