package app.cache4;

import androidx.lifecycle.LiveData;

import app.cache5.ServiceInfoResponseCache;

/**
 * The FUNC094 service information flags of one car (table FUNC094_ServiceInfoResponseCache, one row
 * per groupName and hashedRelationId). {@link ServiceInfoCacheDao} is the Room implementation; the
 * six update members each rewrite one flag of the row the two keys name.
 */
public abstract class ServiceInfoCacheDaoDelete {

    public abstract void deleteByKey(String group, String hashedRelationId);

    public abstract void insertAll(ServiceInfoResponseCache... objs);

    /** The first stored row. */
    public abstract LiveData<ServiceInfoResponseCache> observeAll();

    /** The row of one car, or null when none is stored. */
    public abstract ServiceInfoResponseCache findByKey(String group, String hashedRelationId);

    /** Sets opsNaviFlag. */
    public abstract void updateGroup(String group, String hashedRelationId, String opsNaviFlag);

    /** Sets gSecurityFlag. */
    public abstract void updateRecord(String group, String hashedRelationId, String gSecurityFlag);

    /** Sets healthCheckReportFlag. */
    public abstract void updateRelation(String group, String hashedRelationId, String healthCheckReportFlag);

    /** Sets espoUse. */
    public abstract void saveCallResult(String group, String hashedRelationId, String espoUse);

    /** Sets econnectFlag. */
    public abstract void saveResponse(String group, String hashedRelationId, String econnectFlag);

    /** Sets mycarfinderUseFlag. */
    public abstract void saveMmResponse(String group, String hashedRelationId, String mycarfinderUseFlag);
}
