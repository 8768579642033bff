package app.cache4;

import java.util.List;

import bfaE2.JJQbJ_2;

import app.cache5.PushNotificationSettingResponseCache;

public abstract class ServiceCache {

    public abstract List<PushNotificationSettingResponseCache> findServices(String serviceName, String hashedRelationId);

    public abstract void insertAll(List<PushNotificationSettingResponseCache> notificationSetting);

    public abstract void deleteByIds(String serviceName, String hashedRelationId);

    /**
     * The whole list is replaced for the pair. An empty list still reaches insertAll, so only the
     * delete changes what is stored.
     */
    public void replaceServices(String serviceName, String hashedRelationId, List<PushNotificationSettingResponseCache> notificationSettingList) {
        JJQbJ_2.Ki83Q(serviceName, "serviceName");
        JJQbJ_2.Ki83Q(hashedRelationId, "hashedRelationId");
        deleteByIds(serviceName, hashedRelationId);
        insertAll(notificationSettingList);
    }
}
