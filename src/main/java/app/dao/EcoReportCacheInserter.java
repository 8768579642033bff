/*
 * Abstract contract that stores one or more drive monitor data entries in one call.
 */
package app.dao;

import app.data.EconnectDriveMonitorData;

public abstract class EcoReportCacheInserter {

    public abstract void insertAll(EconnectDriveMonitorData... data);
}
