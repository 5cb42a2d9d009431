/*
 * Advances the schema version from 68 to 69 without executing any SQL, since migrate is empty and
 * leaves every table unchanged.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_68_69_Impl extends Migration {
  public AppDatabase_AutoMigration_68_69_Impl() {
    super(68, 69);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
  }
}
