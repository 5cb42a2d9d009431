/*
 * Carries out VideoDao on the given RoomDatabase. Each of the three lookups binds its arguments
 * into a pooled query, reads at most the first row through readVideo, and returns null when
 * nothing matches. upsert and deleteAllVideos write inside a transaction: the first through an
 * insertion adapter, the second through a shared DELETE statement, both built once in the
 * constructor.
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
import com.teltavik.pmbook.data.entities.Video;

/**
 * The implementation of {@link VideoDao}, as Room's compiler makes it (the build runs no annotation
 * processor, so it is kept with the sources).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;
  // Holds one compiled DELETE that is acquired and released around each call instead of being
  // prepared anew.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVideos;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because the primary key spans videoId, videoEpisodesId and episodes, REPLACE overwrites
        // the stored progress of that exact episode and leaves other episodes alone.
        return "INSERT OR REPLACE INTO `videos` (`videoId`,`url`,`title`,`videoEpisodesId`,`episodes`,`progress`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Video entity) {
        statement.bindLong(1, entity.getVideoId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getVideoEpisodesId());
        statement.bindString(5, entity.getEpisodes());
        // progress is stored as a 64-bit integer and read back with getLong.
        statement.bindLong(6, entity.getProgress());
      }
    };

    this.__preparedStmtOfDeleteAllVideos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM videos";
      }
    };
  }

  @Override
  public Video getVideoById(final int videoId, final String videoEpisodesId, final String episodes) {
    // The three placeholders cover the whole primary key, so at most one row can match.
    final String _sql = "SELECT * FROM videos WHERE videoId = ? AND videoEpisodesId = ? AND episodes = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, videoId);
    // A null argument binds NULL, and = NULL is never true in SQLite, so the lookup then finds
    // nothing and returns null.
    if (videoEpisodesId == null) _statement.bindNull(2); else _statement.bindString(2, videoEpisodesId);
    if (episodes == null) _statement.bindNull(3); else _statement.bindString(3, episodes);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; an empty result gives null rather than throwing.
      return _cursor.moveToFirst() ? readVideo(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Video getVideo(final int videoId, final String videoEpisodesId, final String episodes) {
    // Same SQL and binding as getVideoById, so both return the same row for the same arguments.
    final String _sql = "SELECT * FROM videos WHERE videoId = ? AND videoEpisodesId = ? AND episodes = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, videoId);
    if (videoEpisodesId == null) _statement.bindNull(2); else _statement.bindString(2, videoEpisodesId);
    if (episodes == null) _statement.bindNull(3); else _statement.bindString(3, episodes);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readVideo(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Video get(final String videoEpisodesId) {
    // One videoEpisodesId may cover many episode rows; the single parameter matches any of them.
    final String _sql = "SELECT * FROM videos WHERE videoEpisodesId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (videoEpisodesId == null) _statement.bindNull(1); else _statement.bindString(1, videoEpisodesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readVideo(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void upsert(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the adapter's INSERT OR REPLACE, so a row with the same key replaces the old one
      // instead of failing.
      __insertionAdapterOfVideo.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVideos() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVideos.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached if the delete succeeds; otherwise endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllVideos.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Video from the current row by column name; getColumnIndexOrThrow fails if SELECT *
  // lacks any of the six columns.
  private static Video readVideo(@NonNull final Cursor cursor) {
    final Video entity = new Video();
    entity.setVideoId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "videoId")));
    entity.setUrl(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
    entity.setTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")));
    entity.setVideoEpisodesId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "videoEpisodesId")));
    entity.setEpisodes(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "episodes")));
    entity.setProgress(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "progress")));
    return entity;
  }
}
