/*
 * Reads and writes DATA572_EConnect18SpecDataSrvSetInfo rows as ServiceSettingInfo objects, each
 * holding service name, relation ID, type and value strings. findByKeys returns every row for one
 * service name and relation ID pair, and insertAll writes a batch through the SpecDataSrvSetInsert
 * adapter created once in the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.cache2.BooleanFlags;
import app.data.ServiceSettingInfo;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DataRecordDao}の実装クラス。
 * <p>
 * DATA572_EConnect18SpecDataSrvSetInfoテーブルに対してデータベースアクセスを行う機能を提供します。
 */
public final class SpecDataSrvSetDao extends DataRecordDao {
    public final RoomDatabase database;
    public final SpecDataSrvSetInsert insertAdapter;

    /**
     * コンストラクタ
     *
     * @param database データベースオブジェクト
     */
    public SpecDataSrvSetDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SpecDataSrvSetInsert(database);
        BooleanFlags.initFlags(false, false);
    }

    @Override
    public List<ServiceSettingInfo> findByKeys(String serviceName, String relationId) {
        // Only the two key columns filter the query, so every type stored for that pair comes
        // back, in no defined order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DATA572_EConnect18SpecDataSrvSetInfo WHERE serviceName = ? AND relationId = ?", 2);
        statement.bindString(1, serviceName);
        statement.bindString(2, relationId);
        // Room rejects the call on the main thread unless the database allows it; the check runs
        // after binding and before any I/O.
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int serviceNameIndex = CursorUtil.getColumnIndex(cursor, "serviceName");
            int relationIdIndex = CursorUtil.getColumnIndex(cursor, "relationId");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int valueIndex = CursorUtil.getColumnIndex(cursor, "value");
            // Presized from the row count; no matches yield an empty list, never null.
            List<ServiceSettingInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String value = null;
                String rowServiceName = cursor.isNull(serviceNameIndex) ? null : cursor.getString(serviceNameIndex);
                String rowRelationId = cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // value keeps null for SQL NULL like the other three columns, just written as an
                // if.
                if (!cursor.isNull(valueIndex)) {
                    value = cursor.getString(valueIndex);
                }
                result.add(new ServiceSettingInfo(rowServiceName, rowRelationId, type, value));
            }
            // The list is built before the finally block closes the cursor and releases the
            // statement, so it outlives that cleanup.
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void insertAll(final List<ServiceSettingInfo> list) {
        this.database.assertNotMainThread();
        // One transaction for the batch: a failing row rolls back all of them, and INSERT OR
        // REPLACE lets rows clashing on a unique key overwrite stored ones.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
