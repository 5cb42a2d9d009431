/*
 * Upgrades the schema from version 71 to 72 by creating a new videos table and leaves every
 * existing table untouched.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_71_72_Impl extends Migration {
  public AppDatabase_AutoMigration_71_72_Impl() {
    super(71, 72);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // IF NOT EXISTS skips creation when a videos table is already present, and the composite key
      // allows one row per combination of videoId, videoEpisodesId and episodes.
      db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`videoId` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `videoEpisodesId` TEXT NOT NULL, `episodes` TEXT NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`videoId`, `videoEpisodesId`, `episodes`))");
  }
}
