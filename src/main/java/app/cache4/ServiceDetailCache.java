package app.cache4;

import java.util.List;

import bfaE2.JJQbJ_2;

import app.cache5.EconMailPushNotificationSettingsCache;

public abstract class ServiceDetailCache {

    public abstract void insertAll(List<EconMailPushNotificationSettingsCache> serviceDetails);
    public abstract void deleteByIds(String serviceName, String hashedRelationId);
    public abstract List<EconMailPushNotificationSettingsCache> findServiceDetails(String serviceName, String hashedRelationId);

    /**
     * This uses the same delete-then-insert as ServiceCache, keyed by serviceName. The list itself
     * is passed to insertAll without a check.
     */
    public void replaceServiceDetails(String serviceName, String hashedRelationId, List<EconMailPushNotificationSettingsCache> serviceDetails) {
        JJQbJ_2.Ki83Q(serviceName, "serviceName");
        JJQbJ_2.Ki83Q(hashedRelationId, "hashedRelationId");
        deleteByIds(serviceName, hashedRelationId);
        insertAll(serviceDetails);
    }
}
