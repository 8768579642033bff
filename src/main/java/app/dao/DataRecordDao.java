/*
 * Contract for bulk-inserting ServiceSettingInfo lists and reading back those that match a service
 * name and relation id.
 */
package app.dao;

import app.data.ServiceSettingInfo;

import java.util.List;

public abstract class DataRecordDao {
    public abstract void insertAll(List<ServiceSettingInfo> list);

    public abstract List<ServiceSettingInfo> findByKeys(String serviceName, String relationId);
}
