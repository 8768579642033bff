package app.cache4;

import bfaE2.JJQbJ_2;

import app.cache5.ServiceFlagInfoCache;

public abstract class RelationCache {
    public abstract void insertAll(ServiceFlagInfoCache... serviceFlagInfoCache);

    public abstract String findCallResult(String groupName, String hashedRelationId);

    public abstract void deleteByIds(String groupName, String hashedRelationId);

    /**
     * All three arguments are checked before the delete, so if a check throws, the stored row is
     * still there.
     */
    public void saveRelation(String groupName, String hashedRelationId, String callResult) {
        JJQbJ_2.Ki83Q(groupName, "groupName");
        JJQbJ_2.Ki83Q(hashedRelationId, "hashedRelationId");
        JJQbJ_2.Ki83Q(callResult, "callResult");
        deleteByIds(groupName, hashedRelationId);
        insertAll(new ServiceFlagInfoCache(groupName, hashedRelationId, callResult));
    }
}
