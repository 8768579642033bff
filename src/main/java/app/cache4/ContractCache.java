/*
 * Abstract cache of contract info for a key of group name and hashed relation id, stored as one
 * ContractInfoResponseCache row plus a list of ServicePlanIdResponseCache rows. As the code
 * stands, insertServicePlans writes the ContractInfoResponseCache row and insertContracts writes
 * the list. deleteByIds clears both kinds of rows for the key, and both save methods call it
 * before inserting. That order keeps plan rows from an earlier save from outliving a new one.
 */
package app.cache4;

import java.util.List;


import app.cache5.ContractInfoResponseCache;
import app.cache5.ContractInfoWithServicePlanId;
import app.cache5.ServicePlanIdResponseCache;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.ContractInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ContractInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContractCache {
    public abstract void insertServicePlans(ContractInfoResponseCache... contractInfoResponseCache);

    public abstract void insertContracts(List<ServicePlanIdResponseCache> servicePlanIdList);

    public abstract String computeHash(String groupName, String hashedRelationId);

    public abstract ContractInfoWithServicePlanId findContract(String groupName, String hashedRelationId);

    public abstract void deleteServices(String groupName, String hashedRelationId);

    public abstract void deleteContracts(String groupName, String hashedRelationId);

    /**
     * Both null checks run before either delete; services are then deleted before contracts for
     * the same key.
     */
    public void deleteByIds(String groupName, String hashedRelationId) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteServices(groupName, hashedRelationId);
        deleteContracts(groupName, hashedRelationId);
    }

    /**
     * Builds the single contract row from contractInfo's call result, plan type, start time and
     * date direction. An empty servicePlanIdList skips insertContracts, leaving the key with a
     * contract row and no plan rows. The list is inserted as given; its rows are not rekeyed here.
     */
    public void saveContract(String groupName, String hashedRelationId, ContractInfo contractInfo, List<ServicePlanIdResponseCache> servicePlanIdList) {
        deleteByIds(groupName, hashedRelationId);
        insertServicePlans(new ContractInfoResponseCache(groupName, hashedRelationId, contractInfo.getCallResult(),
                contractInfo.getServiceplanType(), contractInfo.getStartDateTime(), contractInfo.getDateDirection()));
        if (!servicePlanIdList.isEmpty()) {
            insertContracts(servicePlanIdList);
        }
    }

    /**
     * Same steps as saveContract for the other response type, after rejecting null keys.
     */
    public void saveSpuiContract(String groupName, String hashedRelationId, FUNC206_ContractInfo contractInfo, List<ServicePlanIdResponseCache> servicePlanIdList) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteByIds(groupName, hashedRelationId);
        insertServicePlans(new ContractInfoResponseCache(groupName, hashedRelationId, contractInfo.getCallResult(),
                contractInfo.getServiceplanType(), contractInfo.getStartDateTime(), contractInfo.getDateDirection()));
        if (!servicePlanIdList.isEmpty()) {
            insertContracts(servicePlanIdList);
        }
    }
}
