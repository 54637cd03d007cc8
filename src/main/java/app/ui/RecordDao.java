package app.ui;

import androidx.room.Dao;

/** AppDatabase's first DAO; it declares no query. */
@Dao
public interface RecordDao {
}
