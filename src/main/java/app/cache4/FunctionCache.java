/*
 * Abstract cache of MmResponseCache rows keyed by group name and hashed relation id. Both save
 * methods overwrite the key's entry by deleting it and then inserting a new row built from the
 * response's basefunction, drivereco and rrdrivereco values.
 */
package app.cache4;


import app.cache5.MmResponseCache;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.Mm;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_Mm;
import kotlin.jvm.internal.Intrinsics;

public abstract class FunctionCache {

    public abstract MmResponseCache findFunctions(String groupName, String hashedRelationId);

    public abstract void insertAll(MmResponseCache... mm);

    public abstract void deleteByIds(String groupName, String hashedRelationId);

    /**
     * No null checks; the delete runs before data is read, so a null data throws after the old row
     * is removed.
     */
    public void saveFunctions(String groupName, String hashedRelationId, Mm data) {
        deleteByIds(groupName, hashedRelationId);
        insertAll(new MmResponseCache(groupName, hashedRelationId,
                data.getBasefunction(), data.getDrivereco(), data.getRrdrivereco()));
    }

    /**
     * Unlike saveFunctions, null keys are rejected before the delete runs.
     */
    public void saveSpuiFunctions(String groupName, String hashedRelationId, FUNC206_Mm data) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteByIds(groupName, hashedRelationId);
        insertAll(new MmResponseCache(groupName, hashedRelationId,
                data.getBasefunction(), data.getDrivereco(), data.getRrdrivereco()));
    }
}
