/*
 * Abstract cache of contract data held as four kinds of rows (contracts, service plans, devices
 * and directions), each keyed by group name and hashed relation id. Subclasses supply the load,
 * delete and insert operations for each kind, and clearRelation and replaceContract combine them
 * in a fixed order. replaceContract first removes every kind of row for the keys, then writes one
 * contract row and the supplied child lists.
 */
package app.cache4;

import app.cache5.BasicServiceInformationCache;
import app.cache5.ContractExtraCache;
import app.cache5.ContractExtraResponseCache;
import app.cache5.InclusionOptionServiceTypeCache;
import app.cache5.OptionServiceInformationResponseCache;
import app.cache5.SubOptionInformationCache;

import java.util.List;

public abstract class ContractCacheBase {

    public abstract String loadCallResult(String groupName, String hashedRelationId);
    
    public abstract void deleteContract(String groupName, String hashedRelationId);
    
    public abstract void deleteServicePlans(String groupName, String hashedRelationId);
    
    public abstract void deleteDevices(String groupName, String hashedRelationId);
    
    public abstract void deleteDirections(String groupName, String hashedRelationId);

    public abstract void insertContracts(ContractExtraResponseCache... caches);

    public abstract void insertServicePlans(List<OptionServiceInformationResponseCache> caches);

    public abstract void insertDevices(List<InclusionOptionServiceTypeCache> caches);

    public abstract void insertDirections(List<SubOptionInformationCache> caches);

    public abstract ContractExtraCache loadContract(String groupName, String hashedRelationId);

    /**
     * Deletes all four kinds of row for the keys, contract rows first, so later inserts start from
     * an empty set for this relation.
     */
    public void clearRelation(String groupName, String hashedRelationId) {
        deleteContract(groupName, hashedRelationId);
        deleteServicePlans(groupName, hashedRelationId);
        deleteDevices(groupName, hashedRelationId);
        deleteDirections(groupName, hashedRelationId);
    }

    public void replaceContract(String groupName, String hashedRelationId, String callResult, BasicServiceInformationCache basicServiceInformation, List<OptionServiceInformationResponseCache> optionServiceInformations, List<InclusionOptionServiceTypeCache> inclusionOptionServiceTypes, List<SubOptionInformationCache> subOptionInformations) {

        clearRelation(groupName, hashedRelationId);

        // basicService
        insertContracts(new ContractExtraResponseCache(groupName, hashedRelationId, callResult, basicServiceInformation));

        // Device and direction rows are written only when the option list is non-empty, so empty
        // options with two devices stores no devices. Each list must be non-null, because isEmpty
        // is called on it.
        if (!optionServiceInformations.isEmpty()) {
            insertServicePlans(optionServiceInformations);
            if(!inclusionOptionServiceTypes.isEmpty()){
                insertDevices(inclusionOptionServiceTypes);
            }
            if(!subOptionInformations.isEmpty()){
                insertDirections(subOptionInformations);
            }
        }
    }
}
