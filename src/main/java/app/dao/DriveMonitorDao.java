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
     * Rows are written before one jikn8 call, which is reached only if every insert succeeds;
     * GQYmJ runs in every case.
     */
    @Override
    public void insertAll(EconnectDriveMonitorData... driveMonitorData) {
        this.database.YeCHt();
        this.database.JJQbJ();
        try {
            this.insertionAdapter.JVmFz(driveMonitorData);
            this.database.jikn8();
        } finally {
            this.database.GQYmJ();
        }
    }
}
