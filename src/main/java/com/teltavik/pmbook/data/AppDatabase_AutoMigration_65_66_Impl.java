/*
 * Upgrades the schema from version 65 to 66 by adding the nullable text column jsLib to the
 * httpTTS table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_65_66_Impl extends Migration {
  public AppDatabase_AutoMigration_65_66_Impl() {
    super(65, 66);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Rows already in httpTTS get NULL for jsLib after this change.
      db.execSQL("ALTER TABLE `httpTTS` ADD COLUMN `jsLib` TEXT DEFAULT NULL");
  }
}
