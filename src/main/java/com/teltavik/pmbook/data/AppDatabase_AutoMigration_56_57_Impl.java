/*
 * Upgrades the schema from version 56 to 57 by adding the nullable text column injectJs to the
 * rssSources table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_56_57_Impl extends Migration {
  public AppDatabase_AutoMigration_56_57_Impl() {
    super(56, 57);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Rows already in rssSources read NULL for injectJs after this change.
      db.execSQL("ALTER TABLE `rssSources` ADD COLUMN `injectJs` TEXT DEFAULT NULL");
  }
}
