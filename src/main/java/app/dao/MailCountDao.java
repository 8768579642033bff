/*
 * Reads and writes rows of the DATA119_DorraTorMailCount table through Room, with every column
 * handled as nullable text. Writes go through MailCountInsertAdapter inside a transaction, so a
 * new row that conflicts on a unique key replaces the old one. observeAll returns LiveData that
 * reruns its query whenever Room's invalidation tracker reports a change to the table. getValue
 * and findByNames run once on the calling thread and return plain results. Each read maps cursor
 * columns by name, binds null arguments as SQL NULL and closes its cursor in a finally block.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.DorraTorMailCount;

/**
 * Data access for the DATA119_DorraTorMailCount table. It stores mail counts as strings
 * keyed by serviceName and relationId.
 */
public final class MailCountDao extends AbstractMailCountDao {
    /**
     * Shared by every query and transaction here. The insert adapter below is built on the same
     * instance, so inserts and reads use one database.
     */
    public final RoomDatabase database;
    public final MailCountInsertAdapter insertionAdapter;

    public MailCountDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new MailCountInsertAdapter(roomDatabase);
    }

    /**
     * The query is acquired once and reused each time the LiveData recomputes, so it is released
     * when the callable is finalized rather than after each call. Each row becomes one
     * DorraTorMailCount, and an empty table yields an empty list, not null.
     */
    @Override
    public final LiveData<List<DorraTorMailCount>> observeAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DATA119_DorraTorMailCount", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DATA119_DorraTorMailCount"}, new Callable<List<DorraTorMailCount>>() {
            @Override
            public final void finalize() {
                query.release();
            }

            @Override
            public final List<DorraTorMailCount> call() {
                Cursor cursor = DBUtil.query(MailCountDao.this.database, query, false);
                try {
                    int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
                    int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
                    int mailCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailCount");
                    ArrayList<DorraTorMailCount> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new DorraTorMailCount(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(mailCountIndex) ? null : cursor.getString(mailCountIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final void insert(DorraTorMailCount dorraTorMailCount) {
        // Throws if the calling thread is inside a suspending transaction, before any transaction
        // is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same transaction shape as the other inserts. setTransactionSuccessful is reached only if insert does not
            // throw, and endTransaction always runs.
            this.insertionAdapter.insert(dorraTorMailCount);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reads only the first matching row. Returns null both when no row matches and when the row
     * stores NULL, so callers cannot tell the two apart. A null argument is bound as NULL, and
     * serviceName = NULL is never true in SQL, so such a call always returns null.
     */
    @Override
    public final String getValue(String serviceName, String relationId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mailCount FROM DATA119_DorraTorMailCount WHERE serviceName = ? AND relationId = ?", 2);
        if (serviceName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, serviceName);
        }
        if (relationId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, relationId);
        }
        this.database.assertNotSuspendingTransaction();
        String mailCount = null;
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                mailCount = cursor.getString(0);
            }
            return mailCount;
        } finally {
            cursor.close();
            // Released only after the cursor is closed, on both the return and exception paths.
            query.release();
        }
    }

    /**
     * The mail counts of one car stored under any of the given service names: the rows whose
     * serviceName is in keyList and whose relationId is key (DorraTorMailCount elements).
     */
    @Override
    public final List findByNames(List keyList, String key) {
        // The IN list gets one placeholder per element of keyList. For two names the SQL ends in
        // IN (?,?) AND relationId = ?, acquired with 3 arguments: the names are bound at 1 and 2
        // and key at 3. With an empty list, size is 0 and only the relationId argument is bound.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT * FROM DATA119_DorraTorMailCount WHERE serviceName IN (");
        int size = keyList.size();
        StringUtil.appendPlaceholders(sql, size);
        sql.append(") AND relationId = ?");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), size + 1);
        int argIndex = 1;
        for (Object name : keyList) {
            if (name == null) {
                query.bindNull(argIndex);
            } else {
                // Each element must be a String, or this cast throws ClassCastException. A null
                // element is bound as NULL, which an IN test never matches.
                query.bindString(argIndex, (String) name);
            }
            argIndex++;
        }
        if (key == null) {
            query.bindNull(argIndex);
        } else {
            // After the loop, argIndex is size + 1, the last placeholder.
            query.bindString(argIndex, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int serviceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationId");
            int mailCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mailCount");
            ArrayList<DorraTorMailCount> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new DorraTorMailCount(cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex), cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex), cursor.isNull(mailCountIndex) ? null : cursor.getString(mailCountIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
