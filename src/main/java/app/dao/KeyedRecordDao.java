/*
 * Declares the keyed lookup and the varargs insert that a subclass supplies for VehicleChargeInfo
 * records.
 */
package app.dao;

import app.data.VehicleChargeInfo;

public abstract class KeyedRecordDao {
    public abstract VehicleChargeInfo getByKey(String serviceName, String relationId);

    public abstract void insert(VehicleChargeInfo... charges);
}
