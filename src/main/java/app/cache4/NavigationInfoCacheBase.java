/*
 * Declares keyed storage for navigation response records and builds replacement on top of it. A
 * replacement deletes every row for a group name and hashed relation id, then inserts one record
 * built from the response. The two entry points take different response types, but both build a
 * NavigationInfoResponseCache from callResult and navigationName.
 */
package app.cache4;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.NavigationInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_NavigationInfo;

import app.cache5.NavigationInfoResponseCache;

/** NavigationInfo レスポンスのキャッシュDAO */
public abstract class NavigationInfoCacheBase {
    public abstract String getCallResult(final String groupName, final String hashedRelationId);

    public abstract NavigationInfoResponseCache getNavigationInfo(final String groupName, final String hashedRelationId);

    public abstract void insertNavigationInfo(final NavigationInfoResponseCache... navInfos);

    public abstract void deleteByGroupAndRelation(final String groupName, final String hashedRelationId);

    /** 既存のキャッシュを削除して登録し直す */
    public void replaceNavigationInfo(String groupName, String hashedRelationId, NavigationInfo info) {
        // Deleting first means the record for this key pair is replaced rather than added
        // alongside the old one. No transaction is opened here, so whether both steps succeed
        // together depends on the caller or an override.
        deleteByGroupAndRelation(groupName, hashedRelationId);
        NavigationInfoResponseCache[] arr = new NavigationInfoResponseCache[1];
        // A null info throws NullPointerException here, after the delete above has already run.
        NavigationInfoResponseCache NavigationInfoResponseCache = new NavigationInfoResponseCache(
                groupName,
                hashedRelationId,
                info.getCallResult(),
                info.getNavigationName()
        );
        arr[0] = NavigationInfoResponseCache;
        insertNavigationInfo(arr);
    }

    public void replaceNavigationInfoFromSpui(String groupName, String hashedRelationId,
            FUNC206_NavigationInfo data) {
        deleteByGroupAndRelation(groupName, hashedRelationId);
        NavigationInfoResponseCache cache = new NavigationInfoResponseCache(
                groupName,
                hashedRelationId,
                data.getCallResult(),
                data.getNavigationName()
        );
        // The varargs call wraps the single record in a one-element array, the same as the
        // explicit array in replaceNavigationInfo.
        insertNavigationInfo(cache);
    }
}
