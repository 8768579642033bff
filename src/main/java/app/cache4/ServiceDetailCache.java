/*
 * Abstract cache of EconMailPushNotificationSettingsCache lists keyed by a service name and a
 * hashed relation id. replaceServiceDetails rejects null keys, deletes every row for the key, then
 * inserts the given list unchanged.
 */
package app.cache4;

import java.util.List;


import app.cache5.EconMailPushNotificationSettingsCache;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceDetailCache {

    public abstract void insertAll(List<EconMailPushNotificationSettingsCache> serviceDetails);
    public abstract void deleteByIds(String serviceName, String hashedRelationId);
    public abstract List<EconMailPushNotificationSettingsCache> findServiceDetails(String serviceName, String hashedRelationId);

    /**
     * The rows are inserted as given, not rekeyed to serviceName and hashedRelationId; the delete
     * always comes first.
     */
    public void replaceServiceDetails(String serviceName, String hashedRelationId, List<EconMailPushNotificationSettingsCache> serviceDetails) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteByIds(serviceName, hashedRelationId);
        insertAll(serviceDetails);
    }
}
