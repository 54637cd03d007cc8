package app.ui;

import androidx.room.Dao;

import java.util.List;

/** AppDatabase's second DAO (implemented by RecordDaoImpl2). */
@Dao
public interface RecordDao2 {
    void insert(RecordEntity2... records);

    List<RecordEntity2> getAll();

    List<String> getAllNames();

    List<RecordEntity2> findByIdsOrNames(List<String> ids, List<String> names);

    List<RecordEntity2> findByIdsAndNames(List<String> ids, List<String> names);
}
