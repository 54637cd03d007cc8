package app.ui;

import androidx.room.RoomDatabase;

/** The implementation of RecordDao, which has no query. */
public final class RecordDaoImpl implements RecordDao {
    private final RoomDatabase database;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
