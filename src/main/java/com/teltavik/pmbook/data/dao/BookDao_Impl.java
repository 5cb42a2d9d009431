/*
 * Runs the books table's SQL by hand through Room's runtime. Each read binds its arguments into a
 * pooled query, walks the cursor and maps every row with readBook. Each write passes its books to
 * one of three statement adapters inside a transaction. The adapters are built once in the
 * constructor and bind a Book's fields by position, so each bind order must match its column list.
 * Each read closes its cursor and releases its query in a finally block, whether or not the
 * mapping throws.
 */
package com.teltavik.pmbook.data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.teltavik.pmbook.data.entities.Book;

/**
 * The implementation of {@link BookDao}, as Room's compiler makes it (the build runs no annotation
 * processor, so it is kept with the sources).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl extends BookDao {
  // The same database handed to the superclass; used here for the queries and the transactions.
  private final RoomDatabase __db;

  // Writes INSERT OR REPLACE, in line with the REPLACE conflict rule declared on BookDao.insert.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;
  // Deletes rows keyed by bookUrl alone; the other fields of the passed Book are ignored.
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;
  // Rewrites every column of the row whose bookUrl equals the Book's bookUrl.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    // The superclass keeps its own reference for flowByGroup, so both fields point at one
    // database.
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 31 columns here are numbered 1 to 31 in this order, and bind below must follow the
        // same order.
        return "INSERT OR REPLACE INTO `books` (`bookUrl`,`tocUrl`,`origin`,`originName`,`name`,`author`,`kind`,`customTag`,`coverUrl`,`customCoverUrl`,`intro`,`customIntro`,`charset`,`type`,`group`,`latestChapterTitle`,`latestChapterTime`,`lastCheckTime`,`lastCheckCount`,`totalChapterNum`,`durChapterTitle`,`durChapterIndex`,`durChapterPos`,`durChapterTime`,`wordCount`,`canUpdate`,`order`,`originOrder`,`variable`,`readConfig`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Book entity) {
        // These first six strings are bound with no null check, unlike kind and the other nullable
        // text columns below, which bind SQL NULL when the value is null.
        statement.bindString(1, entity.getBookUrl());
        statement.bindString(2, entity.getTocUrl());
        statement.bindString(3, entity.getOrigin());
        statement.bindString(4, entity.getOriginName());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getAuthor());
        if (entity.getKind() == null) statement.bindNull(7); else statement.bindString(7, entity.getKind());
        if (entity.getCustomTag() == null) statement.bindNull(8); else statement.bindString(8, entity.getCustomTag());
        if (entity.getCoverUrl() == null) statement.bindNull(9); else statement.bindString(9, entity.getCoverUrl());
        if (entity.getCustomCoverUrl() == null) statement.bindNull(10); else statement.bindString(10, entity.getCustomCoverUrl());
        if (entity.getIntro() == null) statement.bindNull(11); else statement.bindString(11, entity.getIntro());
        if (entity.getCustomIntro() == null) statement.bindNull(12); else statement.bindString(12, entity.getCustomIntro());
        if (entity.getCharset() == null) statement.bindNull(13); else statement.bindString(13, entity.getCharset());
        // Numeric fields all go through bindLong, whatever their width in Book.
        statement.bindLong(14, entity.getType());
        statement.bindLong(15, entity.getGroup());
        if (entity.getLatestChapterTitle() == null) statement.bindNull(16); else statement.bindString(16, entity.getLatestChapterTitle());
        statement.bindLong(17, entity.getLatestChapterTime());
        statement.bindLong(18, entity.getLastCheckTime());
        statement.bindLong(19, entity.getLastCheckCount());
        statement.bindLong(20, entity.getTotalChapterNum());
        if (entity.getDurChapterTitle() == null) statement.bindNull(21); else statement.bindString(21, entity.getDurChapterTitle());
        statement.bindLong(22, entity.getDurChapterIndex());
        statement.bindLong(23, entity.getDurChapterPos());
        statement.bindLong(24, entity.getDurChapterTime());
        if (entity.getWordCount() == null) statement.bindNull(25); else statement.bindString(25, entity.getWordCount());
        // SQLite has no boolean type, so canUpdate is stored as 1 or 0, and readBook reads it back
        // as true when nonzero.
        statement.bindLong(26, entity.getCanUpdate() ? 1 : 0);
        statement.bindLong(27, entity.getOrder());
        statement.bindLong(28, entity.getOriginOrder());
        if (entity.getVariable() == null) statement.bindNull(29); else statement.bindString(29, entity.getVariable());
        if (entity.getReadConfig() == null) statement.bindNull(30); else statement.bindString(30, entity.getReadConfig());
        statement.bindLong(31, entity.getSyncTime());
      }
    };

    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `books` WHERE `bookUrl` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Book entity) {
        // Only the key is bound; a Book whose bookUrl has no row deletes nothing and raises no
        // error.
        statement.bindString(1, entity.getBookUrl());
      }
    };

    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement and undoes its change if a constraint breaks. The exception
        // then leaves update without marking its transaction successful, so the whole batch rolls
        // back.
        return "UPDATE OR ABORT `books` SET `bookUrl` = ?,`tocUrl` = ?,`origin` = ?,`originName` = ?,`name` = ?,`author` = ?,`kind` = ?,`customTag` = ?,`coverUrl` = ?,`customCoverUrl` = ?,`intro` = ?,`customIntro` = ?,`charset` = ?,`type` = ?,`group` = ?,`latestChapterTitle` = ?,`latestChapterTime` = ?,`lastCheckTime` = ?,`lastCheckCount` = ?,`totalChapterNum` = ?,`durChapterTitle` = ?,`durChapterIndex` = ?,`durChapterPos` = ?,`durChapterTime` = ?,`wordCount` = ?,`canUpdate` = ?,`order` = ?,`originOrder` = ?,`variable` = ?,`readConfig` = ?,`syncTime` = ? WHERE `bookUrl` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Book entity) {
        // Parameters 1 to 31 follow the SET list, in the same order as the insert adapter.
        statement.bindString(1, entity.getBookUrl());
        statement.bindString(2, entity.getTocUrl());
        statement.bindString(3, entity.getOrigin());
        statement.bindString(4, entity.getOriginName());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getAuthor());
        if (entity.getKind() == null) statement.bindNull(7); else statement.bindString(7, entity.getKind());
        if (entity.getCustomTag() == null) statement.bindNull(8); else statement.bindString(8, entity.getCustomTag());
        if (entity.getCoverUrl() == null) statement.bindNull(9); else statement.bindString(9, entity.getCoverUrl());
        if (entity.getCustomCoverUrl() == null) statement.bindNull(10); else statement.bindString(10, entity.getCustomCoverUrl());
        if (entity.getIntro() == null) statement.bindNull(11); else statement.bindString(11, entity.getIntro());
        if (entity.getCustomIntro() == null) statement.bindNull(12); else statement.bindString(12, entity.getCustomIntro());
        if (entity.getCharset() == null) statement.bindNull(13); else statement.bindString(13, entity.getCharset());
        statement.bindLong(14, entity.getType());
        statement.bindLong(15, entity.getGroup());
        if (entity.getLatestChapterTitle() == null) statement.bindNull(16); else statement.bindString(16, entity.getLatestChapterTitle());
        statement.bindLong(17, entity.getLatestChapterTime());
        statement.bindLong(18, entity.getLastCheckTime());
        statement.bindLong(19, entity.getLastCheckCount());
        statement.bindLong(20, entity.getTotalChapterNum());
        if (entity.getDurChapterTitle() == null) statement.bindNull(21); else statement.bindString(21, entity.getDurChapterTitle());
        statement.bindLong(22, entity.getDurChapterIndex());
        statement.bindLong(23, entity.getDurChapterPos());
        statement.bindLong(24, entity.getDurChapterTime());
        if (entity.getWordCount() == null) statement.bindNull(25); else statement.bindString(25, entity.getWordCount());
        statement.bindLong(26, entity.getCanUpdate() ? 1 : 0);
        statement.bindLong(27, entity.getOrder());
        statement.bindLong(28, entity.getOriginOrder());
        if (entity.getVariable() == null) statement.bindNull(29); else statement.bindString(29, entity.getVariable());
        if (entity.getReadConfig() == null) statement.bindNull(30); else statement.bindString(30, entity.getReadConfig());
        statement.bindLong(31, entity.getSyncTime());
        // Parameter 32 feeds the WHERE clause. Because the same bookUrl is also set, this update
        // cannot change a book's key, and a Book whose bookUrl has no row updates nothing.
        statement.bindString(32, entity.getBookUrl());
      }
    };
  }

  @Override
  public List<Book> getByGroup(final long groupId) {
    // The named groupId appears four times in the query, so it becomes four positional parameters,
    // each bound to the same value.
    final String _sql = "SELECT * FROM books WHERE (? = -1) OR (? = -2 AND origin = 'loc_book') OR (? > 0 AND (`group` & ?) > 0)";
    // acquire takes a pooled statement sized for four arguments; release in the finally block
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // With groupId -2, only the second clause can hold, so the rows are those whose origin is
    // loc_book; with groupId 5, a book whose group is 4 matches because 4 & 5 is 4.
    _statement.bindLong(1, groupId);
    _statement.bindLong(2, groupId);
    _statement.bindLong(3, groupId);
    _statement.bindLong(4, groupId);
    // Room's guard that fails if this blocking call is made from a coroutine in a suspending
    // transaction but off its transaction thread.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal, so the
    // cursor stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; no matching rows give an empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBook(_cursor));
      }
      // The list is returned before the finally block runs, but every row has already been mapped
      // into a Book, so closing the cursor loses nothing.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and after release the pooled
      // statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with canUpdate 1 and any origin but loc_book; the adapters write canUpdate only
  // as 1 or 0, so each book flagged true there qualifies.
  @Override
  public List<Book> getHasUpdateBooks() {
    final String _sql = "SELECT * FROM books WHERE canUpdate = 1 AND origin <> 'loc_book'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This is the same cursor walk as getByGroup; no rows give an empty list.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBook(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Book getBook(final String bookUrl) {
    final String _sql = "SELECT * FROM books WHERE bookUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null bookUrl binds SQL NULL, and bookUrl = NULL is never true in SQL, so the method then
    // returns null instead of failing.
    if (bookUrl == null) _statement.bindNull(1); else _statement.bindString(1, bookUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped; with no match the method returns null.
      return _cursor.moveToFirst() ? readBook(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Book getBook(final String name, final String author) {
    final String _sql = "SELECT * FROM books WHERE name = ? AND author = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null name or author binds NULL and so matches no row.
    if (name == null) _statement.bindNull(1); else _statement.bindString(1, name);
    if (author == null) _statement.bindNull(2); else _statement.bindString(2, author);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // If several books share this name and author, only the first row the cursor returns is
      // mapped, and the query sets no order.
      return _cursor.moveToFirst() ? readBook(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> findByName(final String name) {
    final String _sql = "SELECT * FROM books WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) _statement.bindNull(1); else _statement.bindString(1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every book with exactly this name, by any author; an empty list when none match.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readBook(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMinOrder() {
    // For orders 3, -1 and 5 this returns -1; for an empty table MIN is NULL and IFNULL returns 0.
    final String _sql = "SELECT IFNULL(MIN(`order`), 0) FROM books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Book... books) {
    // Throws before the transaction opens if this blocking write is called from the wrong
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    // All the books are written in one transaction, so either all are stored or, if one throws,
    // none are.
    __db.beginTransaction();
    try {
      // Each book runs through the insert statement in turn; with REPLACE, a row clashing on a
      // unique key is removed before the new one goes in.
      __insertionAdapterOfBook.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful has not run, ending the transaction rolls back every write
      // made inside it.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Book... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per book; it counts the rows changed, but the count is
      // discarded here.
      __updateAdapterOfBook.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Book... books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each book is deleted by its bookUrl; a duplicate in the array simply finds no row the
      // second time.
      __deletionAdapterOfBook.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every field maps straight to a text, integer or boolean column.
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a new Book; the caller must already have moved the cursor
  // onto a row.
  private static Book readBook(@NonNull final Cursor cursor) {
    final Book entity = new Book();
    // Each column index is looked up by name, so the mapping does not depend on column order in
    // SELECT *. A missing column throws IllegalArgumentException, and the lookups repeat for every
    // row.
    entity.setBookUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bookUrl")));
    entity.setTocUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tocUrl")));
    entity.setOrigin(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "origin")));
    entity.setOriginName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "originName")));
    entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    entity.setAuthor(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "author")));
    // Nullable text columns are checked with isNull first, so SQL NULL becomes null in the Book.
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "kind"))) entity.setKind(null); else entity.setKind(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "kind")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "customTag"))) entity.setCustomTag(null); else entity.setCustomTag(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "customTag")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl"))) entity.setCoverUrl(null); else entity.setCoverUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "customCoverUrl"))) entity.setCustomCoverUrl(null); else entity.setCustomCoverUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "customCoverUrl")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "intro"))) entity.setIntro(null); else entity.setIntro(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "intro")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "customIntro"))) entity.setCustomIntro(null); else entity.setCustomIntro(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "customIntro")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "charset"))) entity.setCharset(null); else entity.setCharset(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "charset")));
    entity.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
    // group is read as a long, so high bits used by the group mask are kept.
    entity.setGroup(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "group")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "latestChapterTitle"))) entity.setLatestChapterTitle(null); else entity.setLatestChapterTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "latestChapterTitle")));
    entity.setLatestChapterTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "latestChapterTime")));
    entity.setLastCheckTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckTime")));
    entity.setLastCheckCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "lastCheckCount")));
    entity.setTotalChapterNum(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "totalChapterNum")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "durChapterTitle"))) entity.setDurChapterTitle(null); else entity.setDurChapterTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "durChapterTitle")));
    entity.setDurChapterIndex(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "durChapterIndex")));
    entity.setDurChapterPos(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "durChapterPos")));
    entity.setDurChapterTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "durChapterTime")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "wordCount"))) entity.setWordCount(null); else entity.setWordCount(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "wordCount")));
    // canUpdate becomes true for any nonzero stored value, not just 1.
    entity.setCanUpdate(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "canUpdate")) != 0);
    entity.setOrder(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")));
    entity.setOriginOrder(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "originOrder")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "variable"))) entity.setVariable(null); else entity.setVariable(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "variable")));
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "readConfig"))) entity.setReadConfig(null); else entity.setReadConfig(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "readConfig")));
    entity.setSyncTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "syncTime")));
    return entity;
  }
}
