/*
 * Abstract cache of call result strings stored as ServiceFlagInfoCache rows keyed by group name
 * and hashed relation id. saveRelation rejects any null argument, deletes the key's rows, then
 * inserts one row with the new call result.
 */
package app.cache4;


import app.cache5.ServiceFlagInfoCache;
import kotlin.jvm.internal.Intrinsics;

public abstract class RelationCache {
    public abstract void insertAll(ServiceFlagInfoCache... serviceFlagInfoCache);

    public abstract String findCallResult(String groupName, String hashedRelationId);

    public abstract void deleteByIds(String groupName, String hashedRelationId);

    public void saveRelation(String groupName, String hashedRelationId, String callResult) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        Intrinsics.checkNotNullParameter(callResult, "callResult");
        deleteByIds(groupName, hashedRelationId);
        insertAll(new ServiceFlagInfoCache(groupName, hashedRelationId, callResult));
    }
}
