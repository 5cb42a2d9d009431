/*
 * Upgrades the schema from version 70 to 71 by adding the integer column syncTime to the books
 * table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_70_71_Impl extends Migration {
  public AppDatabase_AutoMigration_70_71_Impl() {
    super(70, 71);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Because syncTime is NOT NULL, the default of 0 is needed to fill every existing book row.
      db.execSQL("ALTER TABLE `books` ADD COLUMN `syncTime` INTEGER NOT NULL DEFAULT 0");
  }
}
