package com.app.booster.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.booster.app.BoostApplication;

import app.ui.RecordDao;
import app.ui.RecordDao2;
import app.ui.RecordEntity;
import app.ui.RecordEntity2;
import app.ui.StringDecoder;

@Database(entities = {RecordEntity.class, RecordEntity2.class}, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final AppDatabase INSTANCE;

        static {
            INSTANCE = Room.databaseBuilder(BoostApplication.getInstance(),
                    AppDatabase.class, DB_NAME)
                    .createFromAsset(StringDecoder.decode(""))
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }

        private InstanceHolder() {}

        public static AppDatabase getInstance() {
            return INSTANCE;
        }
    }

    private static final String DB_NAME =
            StringDecoder.decode("");

    public abstract RecordDao getFirstDao();

    public abstract RecordDao2 getSecondDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode(""));
        }
    };
}
