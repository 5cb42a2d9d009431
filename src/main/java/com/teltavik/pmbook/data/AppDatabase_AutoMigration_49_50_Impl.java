/*
 * Upgrades the schema from version 49 to 50 by adding a nullable text column, variableComment, to
 * both book_sources and rssSources.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_49_50_Impl extends Migration {
  public AppDatabase_AutoMigration_49_50_Impl() {
    super(49, 50);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // The default is NULL, so every row already in either table reads NULL in the new column.
      db.execSQL("ALTER TABLE `book_sources` ADD COLUMN `variableComment` TEXT DEFAULT NULL");
      db.execSQL("ALTER TABLE `rssSources` ADD COLUMN `variableComment` TEXT DEFAULT NULL");
  }
}
