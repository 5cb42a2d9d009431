/*
 * Looks up one book source row by its bookSourceUrl, or null when none exists.
 */
package com.teltavik.pmbook.data.dao;

import androidx.room.Dao;
import androidx.room.Query;
import com.teltavik.pmbook.data.entities.BookSource;

@Dao
public interface BookSourceDao {
    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :key")
    BookSource getBookSource(String key);
}
