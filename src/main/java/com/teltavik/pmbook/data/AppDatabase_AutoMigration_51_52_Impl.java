/*
 * Upgrades the schema from version 51 to 52 by adding a nullable text column named example to the
 * txtTocRules table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_51_52_Impl extends Migration {
  public AppDatabase_AutoMigration_51_52_Impl() {
    super(51, 52);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Rules already in the table get NULL for example.
      db.execSQL("ALTER TABLE `txtTocRules` ADD COLUMN `example` TEXT DEFAULT NULL");
  }
}
