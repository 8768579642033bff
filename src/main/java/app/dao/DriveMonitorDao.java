package app.dao;

import androidx.room.RoomDatabase;

import app.cache2.BooleanFlags;
import app.data.EconnectDriveMonitorData;

public final class DriveMonitorDao extends EcoReportCacheInserter {

    public final RoomDatabase database;
    public final DriveMonitorInsertion insertionAdapter;

    public DriveMonitorDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new DriveMonitorInsertion(__db);
        BooleanFlags.initFlags(false, false);
    }

    /**
     * Rows are written before one setTransactionSuccessful call, which is reached only if every insert succeeds;
     * endTransaction runs in every case.
     */
    @Override
    public void insertAll(EconnectDriveMonitorData... driveMonitorData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(driveMonitorData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
