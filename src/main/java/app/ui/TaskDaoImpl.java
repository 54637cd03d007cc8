package app.ui;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TaskDaoImpl implements PkgInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PkgInfo> __insertionAdapterOfPkgInfo;
    private final EntityDeletionOrUpdateAdapter<PkgInfo> __updateAdapterOfPkgInfo;

    public TaskDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPkgInfo = new EntityInsertionAdapter<PkgInfo>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement fVar, PkgInfo pkgInfo) {
                if (pkgInfo.getPkgName() == null) {
                    fVar.bindNull(1);
                } else {
                    fVar.bindString(1, pkgInfo.getPkgName());
                }
                if (pkgInfo.getAppName() == null) {
                    fVar.bindNull(2);
                } else {
                    fVar.bindString(2, pkgInfo.getAppName());
                }
                fVar.bindLong(3, pkgInfo.getState());
                fVar.bindLong(4, pkgInfo.getShowCount());
                fVar.bindLong(5, pkgInfo.getCreateTime());
                fVar.bindLong(6, pkgInfo.getUpdateTime());
                fVar.bindLong(7, pkgInfo.getShowTime());
                fVar.bindLong(8, pkgInfo.getInstallTime());
                if (pkgInfo.getExtra() == null) {
                    fVar.bindNull(9);
                } else {
                    fVar.bindString(9, pkgInfo.getExtra());
                }
                fVar.bindLong(10, pkgInfo.getPriority());
                fVar.bindLong(11, pkgInfo.getFlags());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        this.__updateAdapterOfPkgInfo = new EntityDeletionOrUpdateAdapter<PkgInfo>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement fVar, PkgInfo pkgInfo) {
                if (pkgInfo.getPkgName() == null) {
                    fVar.bindNull(1);
                } else {
                    fVar.bindString(1, pkgInfo.getPkgName());
                }
                if (pkgInfo.getAppName() == null) {
                    fVar.bindNull(2);
                } else {
                    fVar.bindString(2, pkgInfo.getAppName());
                }
                fVar.bindLong(3, pkgInfo.getState());
                fVar.bindLong(4, pkgInfo.getShowCount());
                fVar.bindLong(5, pkgInfo.getCreateTime());
                fVar.bindLong(6, pkgInfo.getUpdateTime());
                fVar.bindLong(7, pkgInfo.getShowTime());
                fVar.bindLong(8, pkgInfo.getInstallTime());
                if (pkgInfo.getExtra() == null) {
                    fVar.bindNull(9);
                } else {
                    fVar.bindString(9, pkgInfo.getExtra());
                }
                fVar.bindLong(10, pkgInfo.getPriority());
                fVar.bindLong(11, pkgInfo.getFlags());
                // key for the WHERE clause of the update
                if (pkgInfo.getPkgName() == null) {
                    fVar.bindNull(12);
                } else {
                    fVar.bindString(12, pkgInfo.getPkgName());
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
    }

    @Override
    public PkgInfo findByPkgName(String str) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                PkgInfo pkgInfo = null;
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                if (query.moveToFirst()) {
                    PkgInfo pkgInfo2 = new PkgInfo();
                    pkgInfo2.setPkgName(query.getString(columnIndexOrThrow));
                    pkgInfo2.setAppName(query.getString(columnIndexOrThrow2));
                    pkgInfo2.setState(query.getInt(columnIndexOrThrow3));
                    pkgInfo2.setShowCount(query.getInt(columnIndexOrThrow4));
                    pkgInfo2.setCreateTime(query.getLong(columnIndexOrThrow5));
                    pkgInfo2.setUpdateTime(query.getLong(columnIndexOrThrow6));
                    pkgInfo2.setShowTime(query.getLong(columnIndexOrThrow7));
                    pkgInfo2.setInstallTime(query.getLong(columnIndexOrThrow8));
                    pkgInfo2.setExtra(query.getString(columnIndexOrThrow9));
                    pkgInfo2.setPriority(query.getInt(columnIndexOrThrow10));
                    pkgInfo2.setFlags(query.getInt(columnIndexOrThrow11));
                    pkgInfo = pkgInfo2;
                }
                this.__db.setTransactionSuccessful();
                return pkgInfo;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<PkgInfo> getAll() {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                ArrayList<PkgInfo> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    PkgInfo pkgInfo = new PkgInfo();
                    pkgInfo.setPkgName(query.getString(columnIndexOrThrow));
                    pkgInfo.setAppName(query.getString(columnIndexOrThrow2));
                    pkgInfo.setState(query.getInt(columnIndexOrThrow3));
                    pkgInfo.setShowCount(query.getInt(columnIndexOrThrow4));
                    pkgInfo.setCreateTime(query.getLong(columnIndexOrThrow5));
                    pkgInfo.setUpdateTime(query.getLong(columnIndexOrThrow6));
                    pkgInfo.setShowTime(query.getLong(columnIndexOrThrow7));
                    pkgInfo.setInstallTime(query.getLong(columnIndexOrThrow8));
                    pkgInfo.setExtra(query.getString(columnIndexOrThrow9));
                    pkgInfo.setPriority(query.getInt(columnIndexOrThrow10));
                    pkgInfo.setFlags(query.getInt(columnIndexOrThrow11));
                    arrayList.add(pkgInfo);
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<PkgInfo> findByState(int i2) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        acquire.bindLong(1, i2);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                ArrayList<PkgInfo> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    PkgInfo pkgInfo = new PkgInfo();
                    pkgInfo.setPkgName(query.getString(columnIndexOrThrow));
                    pkgInfo.setAppName(query.getString(columnIndexOrThrow2));
                    pkgInfo.setState(query.getInt(columnIndexOrThrow3));
                    pkgInfo.setShowCount(query.getInt(columnIndexOrThrow4));
                    pkgInfo.setCreateTime(query.getLong(columnIndexOrThrow5));
                    pkgInfo.setUpdateTime(query.getLong(columnIndexOrThrow6));
                    pkgInfo.setShowTime(query.getLong(columnIndexOrThrow7));
                    pkgInfo.setInstallTime(query.getLong(columnIndexOrThrow8));
                    pkgInfo.setExtra(query.getString(columnIndexOrThrow9));
                    pkgInfo.setPriority(query.getInt(columnIndexOrThrow10));
                    pkgInfo.setFlags(query.getInt(columnIndexOrThrow11));
                    arrayList.add(pkgInfo);
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(PkgInfo pkgInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPkgInfo.insert(pkgInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(PkgInfo pkgInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPkgInfo.handle(pkgInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public PkgInfo findNextShownPkg(String str) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                PkgInfo pkgInfo = null;
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                if (query.moveToFirst()) {
                    PkgInfo pkgInfo2 = new PkgInfo();
                    pkgInfo2.setPkgName(query.getString(columnIndexOrThrow));
                    pkgInfo2.setAppName(query.getString(columnIndexOrThrow2));
                    pkgInfo2.setState(query.getInt(columnIndexOrThrow3));
                    pkgInfo2.setShowCount(query.getInt(columnIndexOrThrow4));
                    pkgInfo2.setCreateTime(query.getLong(columnIndexOrThrow5));
                    pkgInfo2.setUpdateTime(query.getLong(columnIndexOrThrow6));
                    pkgInfo2.setShowTime(query.getLong(columnIndexOrThrow7));
                    pkgInfo2.setInstallTime(query.getLong(columnIndexOrThrow8));
                    pkgInfo2.setExtra(query.getString(columnIndexOrThrow9));
                    pkgInfo2.setPriority(query.getInt(columnIndexOrThrow10));
                    pkgInfo2.setFlags(query.getInt(columnIndexOrThrow11));
                    pkgInfo = pkgInfo2;
                }
                this.__db.setTransactionSuccessful();
                return pkgInfo;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<PkgInfo> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPkgInfo.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public PkgInfo findNextPendingPkg(String str) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                PkgInfo pkgInfo = null;
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                if (query.moveToFirst()) {
                    PkgInfo pkgInfo2 = new PkgInfo();
                    pkgInfo2.setPkgName(query.getString(columnIndexOrThrow));
                    pkgInfo2.setAppName(query.getString(columnIndexOrThrow2));
                    pkgInfo2.setState(query.getInt(columnIndexOrThrow3));
                    pkgInfo2.setShowCount(query.getInt(columnIndexOrThrow4));
                    pkgInfo2.setCreateTime(query.getLong(columnIndexOrThrow5));
                    pkgInfo2.setUpdateTime(query.getLong(columnIndexOrThrow6));
                    pkgInfo2.setShowTime(query.getLong(columnIndexOrThrow7));
                    pkgInfo2.setInstallTime(query.getLong(columnIndexOrThrow8));
                    pkgInfo2.setExtra(query.getString(columnIndexOrThrow9));
                    pkgInfo2.setPriority(query.getInt(columnIndexOrThrow10));
                    pkgInfo2.setFlags(query.getInt(columnIndexOrThrow11));
                    pkgInfo = pkgInfo2;
                }
                this.__db.setTransactionSuccessful();
                return pkgInfo;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }
}
