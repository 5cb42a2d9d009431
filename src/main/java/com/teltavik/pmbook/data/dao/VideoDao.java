/*
 * Room access to the videos table, whose rows are keyed by videoId, videoEpisodesId and episodes
 * together: lookups by the full key or by videoEpisodesId alone, a replacing upsert, and a delete
 * of all rows.
 */
package com.teltavik.pmbook.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.teltavik.pmbook.data.entities.Video;

@Dao
public interface VideoDao {
    @Query("SELECT * FROM videos WHERE videoId = :videoId AND videoEpisodesId = :videoEpisodesId AND episodes = :episodes")
    Video getVideoById(int videoId, String videoEpisodesId, String episodes);

    @Query("SELECT * FROM videos WHERE videoId = :videoId AND videoEpisodesId = :videoEpisodesId AND episodes = :episodes")
    Video getVideo(int videoId, String videoEpisodesId, String episodes);

    /**
     * Without ORDER BY, which matching row comes back is unspecified.
     */
    @Query("SELECT * FROM videos WHERE videoEpisodesId = :videoEpisodesId LIMIT 1")
    Video get(String videoEpisodesId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(Video video);

    @Query("DELETE FROM videos")
    void deleteAllVideos();
}
