/*
 * Upgrades the schema from version 67 to 68 by adding the nullable text column excludeScope to the
 * replace_rules table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_67_68_Impl extends Migration {
  public AppDatabase_AutoMigration_67_68_Impl() {
    super(67, 68);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Rules already in the table get NULL for excludeScope.
      db.execSQL("ALTER TABLE `replace_rules` ADD COLUMN `excludeScope` TEXT DEFAULT NULL");
  }
}
