package app.ui;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PkgInfoDao {
    @Query("SELECT * FROM PKG_INFO ")
    @Transaction
    List<PkgInfo> getAll();

    @Query("SELECT * FROM PKG_INFO where pkgName = :pkgname LIMIT 1")
    @Transaction
    PkgInfo findByPkgName(String pkgname);

    @Query("SELECT * FROM PKG_INFO where execute_date = :executeDate and state = 0 and show_state = 0 order by show_count asc, last_modified desc limit 1")
    @Transaction
    PkgInfo findNextPendingPkg(String executeDate);

    @Query("SELECT * FROM PKG_INFO where execute_date = :executeDate and state = 1 and show_state in (0,1) order by show_count asc, last_modified desc limit 1")
    @Transaction
    PkgInfo findNextShownPkg(String executeDate);

    @Query("SELECT * FROM PKG_INFO WHERE state = :state")
    @Transaction
    List<PkgInfo> findByState(int state);

    @Update
    void update(PkgInfo pkgInfo);

    @Update
    void updateAll(List<PkgInfo> pkgInfos);

    @Insert
    void insert(PkgInfo pkgInfo);
}
