package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.TorsaRelSafePeriod;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for DATA411_TorsaRelSafePeriod. Every row lookup or update matches on both relationId
 * and groupName together.
 */
public final class DriveSafePeriodDaoImpl extends DriveSafePeriodDao {

    public final SafePeriodDeleteAllQuery deleteAllQuery;
    public final SafePeriodEndMonthUpdater endMonthUpdater;
    public final RoomDatabase database;
    public final SafePeriodOldestMonthUpdater oldestMonthUpdater;
    public final SafePeriodInsertAdapter insertAdapter;

    public DriveSafePeriodDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SafePeriodInsertAdapter(database);
        this.endMonthUpdater = new SafePeriodEndMonthUpdater(database);
        this.oldestMonthUpdater = new SafePeriodOldestMonthUpdater(database);
        // The instance is not kept.
        new AtomicBoolean(false);
        this.deleteAllQuery = new SafePeriodDeleteAllQuery(database);
    }

    /**
     * Bind indexes follow the ? order in the UPDATE, not the argument order: 1 is endMonth, 2 is
     * relationId, 3 is groupName.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void updateEndMonth(String groupName, String relationId, String endMonth) {
        this.database.YeCHt();
        D46BW.ZiS88_2 stmt = this.endMonthUpdater.DNRdD();
        stmt.FuRDY(1, endMonth);
        if (relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, relationId);
        }
        if (groupName == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, groupName);
        }
        this.database.JJQbJ();
        try {
            stmt.US7sg();
            // This is reached only when US7sg returns without throwing. The finally block below
            // runs either way.
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            // The statement goes back to the updater after each use, so every call takes a new one
            // from DNRdD.
            this.endMonthUpdater.fpufA(stmt);
        }
    }

    /**
     * The bind order is the same as in updateEndMonth. Here oldestMonth may also be null and goes
     * through hBDYE.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void updateOldestMonth(String groupName, String relationId, String oldestMonth) {
        this.database.YeCHt();
        D46BW.ZiS88_2 stmt = this.oldestMonthUpdater.DNRdD();
        if (oldestMonth == null) {
            stmt.hBDYE(1);
        } else {
            stmt.FuRDY(1, oldestMonth);
        }
        if (relationId == null) {
            stmt.hBDYE(2);
        } else {
            stmt.FuRDY(2, relationId);
        }
        if (groupName == null) {
            stmt.hBDYE(3);
        } else {
            stmt.FuRDY(3, groupName);
        }
        this.database.JJQbJ();
        try {
            stmt.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.oldestMonthUpdater.fpufA(stmt);
        }
    }

    /**
     * The SQL has no WHERE clause, so every row in the table is removed.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void deleteAll() {
        this.database.YeCHt();
        D46BW.ZiS88_2 stmt = this.deleteAllQuery.DNRdD();
        this.database.JJQbJ();
        try {
            stmt.US7sg();
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
            this.deleteAllQuery.fpufA(stmt);
        }
    }

    /**
     * All entities go through one JVmFz call, so jikn8 is skipped if any of them throws.
     */
    @Override  // app.dao.DriveSafePeriodDao
    public void insert(TorsaRelSafePeriod... entities) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertAdapter.JVmFz(entities);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }

    @Override  // app.dao.DriveSafePeriodDao
    public TorsaRelSafePeriod findByKeys(String groupName, String relationId) {
        TorsaRelSafePeriod result = null;
        // The 2 matches the two ? placeholders. Index 1 is relationId and 2 is groupName, the
        // reverse of the argument order.
        UPnQd.SP673_2 roomSql = UPnQd.SP673_2
                .ZiS88("SELECT * FROM DATA411_TorsaRelSafePeriod WHERE relationId = ? AND groupName = ?", 2);
        if (relationId == null) {
            roomSql.hBDYE(1);
        } else {
            roomSql.FuRDY(1, relationId);
        }
        if (groupName == null) {
            roomSql.hBDYE(2);
        } else {
            roomSql.FuRDY(2, groupName);
        }
        this.database.YeCHt();
        Cursor cursor = yLJjs.JJQbJ_2.YeCHt(this.database, roomSql, false);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter.
            int groupNameIndex = yLJjs.YeCHt_2.YeCHt(cursor, "groupName");
            int relationIdIndex = yLJjs.YeCHt_2.YeCHt(cursor, "relationId");
            int endMonthIndex = yLJjs.YeCHt_2.YeCHt(cursor, "endMonth");
            int startMonthIndex = yLJjs.YeCHt_2.YeCHt(cursor, "startMonth");
            int oldestMonthIndex = yLJjs.YeCHt_2.YeCHt(cursor, "oldestMonth");
            // Only the first row is read. With no match the method returns null.
            if (cursor.moveToFirst()) {
                result = new TorsaRelSafePeriod(
                        cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex),
                        cursor.isNull(relationIdIndex) ? null : cursor.getString(relationIdIndex),
                        cursor.isNull(endMonthIndex) ? null : cursor.getString(endMonthIndex),
                        cursor.isNull(startMonthIndex) ? null : cursor.getString(startMonthIndex),
                        cursor.isNull(oldestMonthIndex) ? null : cursor.getString(oldestMonthIndex));
            }
        } finally {
            // Both calls run even when reading the cursor throws.
            cursor.close();
            roomSql.JVmFz();
        }
        return result;
    }
}
