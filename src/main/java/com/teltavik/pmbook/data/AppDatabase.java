package com.teltavik.pmbook.data;

import android.content.Context;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.teltavik.pmbook.data.dao.BookDao;
import com.teltavik.pmbook.data.dao.BookSourceDao;
import com.teltavik.pmbook.data.dao.HttpTTSDao;
import com.teltavik.pmbook.data.dao.VideoDao;
import com.teltavik.pmbook.data.entities.Book;
import com.teltavik.pmbook.data.entities.BookGroup;
import com.teltavik.pmbook.data.entities.BookSource;
import com.teltavik.pmbook.data.entities.HttpTTS;
import com.teltavik.pmbook.data.entities.Video;

/**
 * The app's database. An older one upgrades through the AutoMigration classes Room made for the
 * earlier versions of this database: from version 65 on to the current one. The registered classes
 * also cover 45 to 47, 48 to 50, 51 to 53 and 55 to 58, but none crosses 47 to 48, 50 to 51, 53 to 55
 * or 58 to 65, so a database older than 65 stops at the first gap and Room refuses to open it.
 */
@Database(
        entities = {Book.class, BookGroup.class, BookSource.class, HttpTTS.class, Video.class},
        version = 72,
        exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "pmbook.db";

    public abstract BookDao getBookDao();

    public abstract BookSourceDao getBookSourceDao();

    public abstract HttpTTSDao getHttpTTSDao();

    public abstract VideoDao getVideoDao();

    public VideoDao videoDao() {
        return getVideoDao();
    }

    static AppDatabase create(Context context) {
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .addMigrations(
                        new AppDatabase_AutoMigration_45_46_Impl(),
                        new AppDatabase_AutoMigration_46_47_Impl(),
                        new AppDatabase_AutoMigration_48_49_Impl(),
                        new AppDatabase_AutoMigration_49_50_Impl(),
                        new AppDatabase_AutoMigration_51_52_Impl(),
                        new AppDatabase_AutoMigration_52_53_Impl(),
                        new AppDatabase_AutoMigration_55_56_Impl(),
                        new AppDatabase_AutoMigration_56_57_Impl(),
                        new AppDatabase_AutoMigration_57_58_Impl(),
                        new AppDatabase_AutoMigration_65_66_Impl(),
                        new AppDatabase_AutoMigration_66_67_Impl(),
                        new AppDatabase_AutoMigration_67_68_Impl(),
                        new AppDatabase_AutoMigration_68_69_Impl(),
                        new AppDatabase_AutoMigration_69_70_Impl(),
                        new AppDatabase_AutoMigration_70_71_Impl(),
                        new AppDatabase_AutoMigration_71_72_Impl())
                .allowMainThreadQueries()
                .build();
    }
}
