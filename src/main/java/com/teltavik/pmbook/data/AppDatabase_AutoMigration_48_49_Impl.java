/*
 * Upgrades the schema from version 48 to 49 by adding the same nullable integer column,
 * enabledCookieJar, to three tables: book_sources, rssSources and httpTTS.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_48_49_Impl extends Migration {
  public AppDatabase_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // The column has no NOT NULL, so rows already present read 0 through the default, while
      // later inserts may still store NULL.
      db.execSQL("ALTER TABLE `book_sources` ADD COLUMN `enabledCookieJar` INTEGER DEFAULT 0");
      db.execSQL("ALTER TABLE `rssSources` ADD COLUMN `enabledCookieJar` INTEGER DEFAULT 0");
      db.execSQL("ALTER TABLE `httpTTS` ADD COLUMN `enabledCookieJar` INTEGER DEFAULT 0");
  }
}
