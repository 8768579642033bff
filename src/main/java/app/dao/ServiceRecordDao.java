/*
 * Declares what a subclass supplies for AnniversaryManagementInfo records keyed by serviceName and
 * relationId: a listing, a varargs insert, deletion by key, and an update taking dataSortNumber
 * and anniversaryType.
 */
package app.dao;

import app.data.AnniversaryManagementInfo;

import java.util.List;

public abstract class ServiceRecordDao {

    public abstract List<AnniversaryManagementInfo> getRecords(String serviceName, String relationId);

    public abstract void insert(AnniversaryManagementInfo... entities);

    public abstract void deleteByKey(String serviceName, String relationId);

    public abstract void update(String serviceName, String relationId, int dataSortNumber, String anniversaryType);
}
