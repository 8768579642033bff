/*
 * Abstract contract to insert EConnect18SubscribeInfo records and to find one by service name and
 * relation id.
 */
package app.dao;

import app.data.EConnect18SubscribeInfo;

public abstract class VehicleRecordDao {
    public abstract void insert(EConnect18SubscribeInfo... data);

    public abstract EConnect18SubscribeInfo findOne(String serviceName, String relationId);
}
