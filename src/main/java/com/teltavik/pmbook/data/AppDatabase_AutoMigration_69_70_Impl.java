/*
 * Upgrades the schema from version 69 to 70 by adding the nullable text column
 * shouldOverrideUrlLoading to the rssSources table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_69_70_Impl extends Migration {
  public AppDatabase_AutoMigration_69_70_Impl() {
    super(69, 70);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Sources already in the table read NULL in the new column.
      db.execSQL("ALTER TABLE `rssSources` ADD COLUMN `shouldOverrideUrlLoading` TEXT DEFAULT NULL");
  }
}
