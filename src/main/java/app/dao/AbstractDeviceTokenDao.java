/*
 * Declares storing one DeviceToken and reading back a single record.
 */
package app.dao;

import app.data.DeviceToken;

public abstract class AbstractDeviceTokenDao {
    public abstract void insert(DeviceToken token);

    public abstract DeviceToken getRecord();
}
