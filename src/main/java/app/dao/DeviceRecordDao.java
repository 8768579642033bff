/*
 * Abstract contract that inserts one or more VehiclePosition records.
 */
package app.dao;

import app.data.VehiclePosition;

public abstract class DeviceRecordDao {
    public abstract void insert(VehiclePosition... data);
}
