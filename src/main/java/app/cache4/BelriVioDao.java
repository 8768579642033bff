package app.cache4;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache5.BelriVioKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for FUNC061_BelriVioList, keyed by groupName and hashedRelationId. Every write
 * runs between JJQbJ and GQYmJ.
 */
public final class BelriVioDao extends ServicePlanDao {
    public final BelriVioDeleteAdapter deleteAdapter;
    public final BelriVioDeleteByGroupAdapter deleteByGroupAdapter;
    public final BelriVioInsertAdapter insertAdapter;
    public final RoomDatabase database;

    @Override
    public final void insertAll(BelriVioKey... belriVioMappingRelation) {
        // jikn8 is reached only if the adapter returns without throwing. GQYmJ sits in finally, so
        // it runs on both paths.
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertAdapter.JVmFz(belriVioMappingRelation);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override
    public final List<BelriVioKey> findServices(String str, String str2) {
        String str3 = str2;
        // Placeholders are 1-based: groupName binds to 1 and hashedRelationId to 2. A null
        // argument takes the hBDYE branch instead of FuRDY.
        UPnQd.SP673_2 query = UPnQd.SP673_2.ZiS88("SELECT * FROM FUNC061_BelriVioList WHERE groupName = ? AND hashedRelationId = ?", 2);
        if (str == null) {
            query.hBDYE(1);
        } else {
            query.FuRDY(1, str);
        }
        if (str3 == null) {
            query.hBDYE(2);
        } else {
            query.FuRDY(2, str3);
        }
        this.database.YeCHt();
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, query, false);
        try {
            // Indexes are looked up by column name once before the loop, so the table's column
            // order does not matter.
            int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            int hashedRelationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "hashedRelationId");
            int fileIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "fileId");
            // The list is presized from the row count. No matching rows gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new BelriVioKey(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex), cursor.isNull(hashedRelationIdIndex) ? null : cursor.getString(hashedRelationIdIndex), cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex)));
            }
            return arrayList;
        } finally {
            // The cursor and query are released in finally, even when building a row throws.
            cursor.close();
            query.JVmFz();
        }
    }

    @Override
    public final void deleteByIds(String groupName, String hashedRelationId) {
        this.database.YeCHt();
        // The statement is borrowed from the adapter and handed back through fpufA in finally,
        // after GQYmJ, even if execution throws.
        D46BW.ZiS88_2 statement = this.deleteByGroupAdapter.DNRdD();
        if (groupName == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, groupName);
        }
        if (hashedRelationId == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, hashedRelationId);
        }
        this.database.JJQbJ();
        try {
            statement.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deleteByGroupAdapter.fpufA(statement);
        }
    }

    @Override
    public final void deleteByKeys(String str, String str2, String str3) {
        this.database.YeCHt();
        // This matches on all three columns, so only the exact mapping row goes. deleteByIds drops
        // every fileId under the pair.
        D46BW.ZiS88_2 statement = this.deleteAdapter.DNRdD();
        if (str == null) {
            statement.hBDYE(1);
        } else {
            statement.FuRDY(1, str);
        }
        if (str2 == null) {
            statement.hBDYE(2);
        } else {
            statement.FuRDY(2, str2);
        }
        statement.FuRDY(3, str3);
        this.database.JJQbJ();
        try {
            statement.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deleteAdapter.fpufA(statement);
        }
    }

    @Override
    public final void insertList(List<BelriVioKey> list) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            // The whole list is written between one JJQbJ and GQYmJ. If any row throws, jikn8 is
            // skipped for the entire batch.
            this.insertAdapter.JGgdZ(list);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    public BelriVioDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new BelriVioInsertAdapter(__db);
        this.deleteByGroupAdapter = new BelriVioDeleteByGroupAdapter(__db);
        this.deleteAdapter = new BelriVioDeleteAdapter(__db);
        new AtomicBoolean(false);
    }
}
