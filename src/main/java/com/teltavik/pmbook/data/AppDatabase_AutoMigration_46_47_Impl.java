/*
 * Upgrades the database schema from version 46 to 47 by adding one integer column,
 * timeoutMillisecond, to the replace_rules table.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_46_47_Impl extends Migration {
  public AppDatabase_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // SQLite rejects a NOT NULL column that is added without a default, so the DEFAULT is needed
      // and every existing rule receives 3000.
      db.execSQL("ALTER TABLE `replace_rules` ADD COLUMN `timeoutMillisecond` INTEGER NOT NULL DEFAULT 3000");
  }
}
