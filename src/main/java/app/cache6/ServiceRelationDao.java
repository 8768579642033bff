/*
 * Declares Room access to car-state, relation and security rows; refresh runs three
 * relation-scoped deletes in a fixed order.
 */
package app.cache6;

import app.cache.CyreBexCarStateCache;
import app.cache.CarStateCache;
import app.cache.RelationInformationData;
import app.cache.SecurityInformationData;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class ServiceRelationDao
{
    public abstract void insertItems(final CyreBexCarStateCache... items);
    
    public abstract void insertOthers(final CarStateCache... items);
    
    public abstract void insertStatuses(final List<SecurityInformationData> statuses);
    
    public abstract List<RelationInformationData> getByRelation(final String serviceName, final String relationId);
    
    public abstract LiveData<List<CyreBexCarStateCache>> observeAll();
    
    public abstract List<SecurityInformationData> getAll();
    
    public abstract void deleteByRelation(final String serviceName, final String relationId);
    
    public abstract void deleteOld(final String serviceName, final String relationId);
    
    public abstract void deleteByService(final String serviceName, final String relationId);
    
    /**
     * Throws on a null serviceName or relationId before any delete runs, then calls deleteOld,
     * deleteByService and deleteByRelation in that order. refresh adds no transaction of its own
     * around the three calls.
     */
    public final void refresh(final String serviceName, final String relationId) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        deleteOld(serviceName, relationId);
        deleteByService(serviceName, relationId);
        deleteByRelation(serviceName, relationId);
    }
}
