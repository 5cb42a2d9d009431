/*
 * Room access to the httpTTS table: a row count and an insert that replaces any row with the same
 * id.
 */
package com.teltavik.pmbook.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.teltavik.pmbook.data.entities.HttpTTS;

@Dao
public interface HttpTTSDao {
    @Query("SELECT COUNT(*) FROM httpTTS")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HttpTTS... httpTTS);
}
