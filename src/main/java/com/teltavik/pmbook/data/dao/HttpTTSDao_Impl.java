/*
 * Carries out HttpTTSDao against the RoomDatabase passed in. The count runs a pooled
 * RoomSQLiteQuery through a cursor. Inserts go through one insertion adapter, created with the
 * instance and reused for every call. Both methods assert that no suspending transaction is open,
 * so they must be called from blocking code.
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
import com.teltavik.pmbook.data.entities.HttpTTS;

/**
 * The implementation of {@link HttpTTSDao}, as Room's compiler makes it (the build runs no annotation
 * processor, so it is kept with the sources).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HttpTTSDao_Impl implements HttpTTSDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HttpTTS> __insertionAdapterOfHttpTTS;

  public HttpTTSDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHttpTTS = new EntityInsertionAdapter<HttpTTS>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row with the same id before writing, so saving an existing engine
        // overwrites it; the column order fixes the bind indices 1 to 5 below.
        return "INSERT OR REPLACE INTO `httpTTS` (`id`,`name`,`url`,`enabledCookieJar`,`jsLib`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final HttpTTS entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        // A null value stays NULL in the column; true is stored as 1 and false as 0.
        if (entity.getEnabledCookieJar() == null) statement.bindNull(4); else statement.bindLong(4, entity.getEnabledCookieJar() ? 1 : 0);
        if (entity.getJsLib() == null) statement.bindNull(5); else statement.bindString(5, entity.getJsLib());
      }
    };
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM httpTTS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns a single row even on an empty table, and that row holds 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // Released in finally so the pooled statement goes back even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final HttpTTS... httpTTS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity of the vararg is written inside this one transaction; if any write throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      __insertionAdapterOfHttpTTS.insert(httpTTS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row by column name and throws if a column is absent; any nonzero
  // enabledCookieJar reads as true, and NULL stays null.
  private static HttpTTS readHttpTTS(@NonNull final Cursor cursor) {
    final HttpTTS entity = new HttpTTS();
    entity.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    entity.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    entity.setUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
    entity.setEnabledCookieJar(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "enabledCookieJar")) ? null : cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "enabledCookieJar")) != 0);
    if (cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "jsLib"))) entity.setJsLib(null); else entity.setJsLib(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "jsLib")));
    return entity;
  }
}
