/*
 * Coordinates several per-relation cache tables keyed by group name and hashed relation id: a
 * relation row holding callResult, plus navigation, vehicle-name and BelriVio entry lists.
 * replaceAllData clears all four kinds of rows for the key pair through deleteAllForRelation,
 * writes a fresh relation row and then inserts the lists that are not empty. Subclasses supply
 * each insert, delete and read.
 */
package app.cache4;

import java.util.List;

import app.cache5.ApplicablePlanInfoCache;
import app.cache5.ApplicablePlanInfoWithGroup;
import app.cache5.GroupInformationResponseCache;
import app.cache5.PlanInformationResponseCache;
import app.cache5.SubOptionGroupInformationCache;

/** レスポンス全体のキャッシュ基底クラス */
public abstract class ResponseCacheBase {
    public abstract void insertRelations(final ApplicablePlanInfoCache... relations);

    /** キャッシュ全削除する */
    public void deleteAllForRelation(final String groupName, final String hashedRelationId) {
        // The four deletes run in a fixed order and no transaction is opened here. If one throws,
        // the later deletes are skipped and the earlier deletions stay, unless a caller wraps this
        // in a transaction.
        deleteNavigationInfo(groupName, hashedRelationId);
        deleteVehicleNameInfo(groupName, hashedRelationId);
        deleteBelriVio(groupName, hashedRelationId);
        deleteCallResult(groupName, hashedRelationId);
    }

    public abstract void insertNavigationEntries(final List<GroupInformationResponseCache> navigationInfos);

    public abstract void insertVehicleNameEntries(final List<PlanInformationResponseCache> vehicleNameInfos);

    public abstract void insertBelriVioEntries(final List<SubOptionGroupInformationCache> belriVioFiles);

    public abstract String getCallResult(final String groupName, final String hashedRelationId);

    public abstract ApplicablePlanInfoWithGroup getRelation(final String groupName, final String hashedRelationId);

    public abstract void deleteNavigationInfo(String groupName, String hashedRelationId);

    public abstract void deleteVehicleNameInfo(String groupName, String hashedRelationId);

    public abstract void deleteBelriVio(String groupName, String hashedRelationId);

    public abstract void deleteCallResult(String groupName, String hashedRelationId);

    //キャッシュ登録する
    public void replaceAllData(String groupName, String hashedRelationId, String callResult, List<GroupInformationResponseCache> navigationInfoList, List<PlanInformationResponseCache> vehicleNameList, List<SubOptionGroupInformationCache> belriVioList) {
        deleteAllForRelation(groupName, hashedRelationId);
        ApplicablePlanInfoCache groupRelation = new ApplicablePlanInfoCache(groupName, hashedRelationId, callResult);
        insertRelations(groupRelation);
        // An empty navigationInfoList returns early, so the other two lists are not written even
        // if they hold entries. Example: lists of sizes 0, 2 and 1 store only the relation row.
        // Each list that is reached must be non-null, because isEmpty is called on it.
        if (navigationInfoList.isEmpty()) {
            return;
        }
        insertNavigationEntries(navigationInfoList);
        if (!vehicleNameList.isEmpty()) {
            insertVehicleNameEntries(vehicleNameList);
        }
        if (!belriVioList.isEmpty()) {
            insertBelriVioEntries(belriVioList);
        }
    }
}
