/*
 * Upgrades the schema from version 52 to 53 by adding two nullable columns to book_sources: an
 * integer enabledReview and a text ruleReview.
 */
package com.teltavik.pmbook.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration implementation for androidx.room.AutoMigration annotation.
 */
@SuppressWarnings("unused")
final class AppDatabase_AutoMigration_52_53_Impl extends Migration {
  public AppDatabase_AutoMigration_52_53_Impl() {
    super(52, 53);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase db) {
      // Both columns default to NULL, so existing sources hold no value in either column until one
      // is written.
      db.execSQL("ALTER TABLE `book_sources` ADD COLUMN `enabledReview` INTEGER DEFAULT NULL");
      db.execSQL("ALTER TABLE `book_sources` ADD COLUMN `ruleReview` TEXT DEFAULT NULL");
  }
}
