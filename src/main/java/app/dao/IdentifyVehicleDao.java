/*
 * Abstract contract to look up an OpsCallTypeCache by service name and relation id, and to insert
 * one.
 */
package app.dao;

import app.data.OpsCallTypeCache;

public abstract class IdentifyVehicleDao {
    public abstract OpsCallTypeCache findId(String serviceName, String relationId);
    public abstract void insert(OpsCallTypeCache data);
}
