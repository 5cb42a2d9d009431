/*
 * Runs the single book source lookup by hand through Room's runtime. It binds the key into a
 * pooled query, maps the first row with readBookSource, and frees the cursor and the query in a
 * finally block. No statement adapters are built, because the interface declares no writes.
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
import com.teltavik.pmbook.data.entities.BookSource;

/**
 * The implementation of {@link BookSourceDao}, as Room's compiler makes it (the build runs no annotation
 * processor, so it is kept with the sources).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSourceDao_Impl implements BookSourceDao {
  private final RoomDatabase __db;



  public BookSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;

  }

  @Override
  public BookSource getBookSource(final String key) {
    final String _sql = "SELECT * FROM book_sources WHERE bookSourceUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds SQL NULL, which never equals any bookSourceUrl, so the result is then null.
    if (key == null) _statement.bindNull(1); else _statement.bindString(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read; with no match the method returns null.
      return _cursor.moveToFirst() ? readBookSource(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads seven columns by name, and any other column of the row is left unread; a missing column
  // throws IllegalArgumentException.
  private static BookSource readBookSource(@NonNull final Cursor cursor) {
    final BookSource entity = new BookSource();
    entity.setBookSourceUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bookSourceUrl")));
    entity.setBookSourceName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bookSourceName")));
    entity.setEnabled(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "enabled")) != 0);
    // enabledCookieJar is a nullable Boolean: NULL stays null and any other value is true when
    // nonzero, so three states survive the round trip.
    entity.setEnabledCookieJar(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "enabledCookieJar")) ? null : cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "enabledCookieJar")) != 0);
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "variableComment"))) entity.setVariableComment(null); else entity.setVariableComment(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "variableComment")));
    // enabledReview follows the same three-state mapping as enabledCookieJar.
    entity.setEnabledReview(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "enabledReview")) ? null : cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "enabledReview")) != 0);
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "ruleReview"))) entity.setRuleReview(null); else entity.setRuleReview(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ruleReview")));
    return entity;
  }
}
