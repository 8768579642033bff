/*
 * Abstract cache of PushNotificationSettingResponseCache lists keyed by a service name and a
 * hashed relation id. replaceServices rejects null keys, deletes every row for the key, then
 * inserts the given list as it is.
 */
package app.cache4;

import java.util.List;


import app.cache5.PushNotificationSettingResponseCache;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceCache {

    public abstract List<PushNotificationSettingResponseCache> findServices(String serviceName, String hashedRelationId);

    public abstract void insertAll(List<PushNotificationSettingResponseCache> notificationSetting);

    public abstract void deleteByIds(String serviceName, String hashedRelationId);

    /**
     * The list is not rekeyed here, so its rows keep whatever service name and relation id they
     * already carry; the delete always runs before the insert.
     */
    public void replaceServices(String serviceName, String hashedRelationId, List<PushNotificationSettingResponseCache> notificationSettingList) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteByIds(serviceName, hashedRelationId);
        insertAll(notificationSettingList);
    }
}
