/*
 * Declares delete, lookup and insert for security notification rows and composes a replace from
 * them: replaceAll clears the serviceName and relationId pair, then inserts the given list, in
 * that order.
 */
package app.cache4;

import app.cache5.SecuritySettingNotificationCache;

import java.util.List;

public abstract class SecurityNotificationDaoBase {
    public abstract void deleteByKeys(String serviceName, String relationId);

    public abstract List<SecuritySettingNotificationCache> findByKeys(String serviceName, String relationId);

    public abstract void insertAll(List<SecuritySettingNotificationCache> securitySettingNotificationCache);

    public void replaceAll(String serviceName, String relationId, List<SecuritySettingNotificationCache> list) {
        deleteByKeys(serviceName, relationId);
        insertAll(list);
    }
}
