/*
 * Upgrades the schema from version 66 to 67 by adding three columns to searchBooks: the nullable
 * text chapterWordCountText and the non-null integers chapterWordCount and respondTime.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_66_67_Impl extends Migration {
  public AppDatabase_AutoMigration_66_67_Impl() {
    super(66, 67);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `searchBooks` ADD COLUMN `chapterWordCountText` TEXT DEFAULT NULL");
      // A NOT NULL column needs a default for the rows already present, so both integer columns
      // start at -1 in existing rows.
      db.execSQL("ALTER TABLE `searchBooks` ADD COLUMN `chapterWordCount` INTEGER NOT NULL DEFAULT -1");
      db.execSQL("ALTER TABLE `searchBooks` ADD COLUMN `respondTime` INTEGER NOT NULL DEFAULT -1");
  }
}
