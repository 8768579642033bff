/*
 * Declares storage operations for cached vehicle names, plus two replace helpers that delete the
 * group and relation pair and then insert one VehicleNameInfoCache holding the response's call
 * result and vehicle name. The helpers differ only in the response type they read, and they open
 * no transaction of their own.
 */
package app.cache4;

import app.cache5.VehicleNameInfoCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.VehicleNameInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_VehicleNameInfo;

public abstract class VehicleNameDaoBase {
    public abstract void deleteByKeys(String serviceName, String relationId);

    public abstract VehicleNameInfoCache findVehicleName(String serviceName, String relationId);

    public abstract void insertVehicleNames(VehicleNameInfoCache... vehicleNames);

    public abstract String lookupGroupKey(String groupName, String hashedRelationId);

    /**
     * A null vehicleNameInfo throws only after the delete has run.
     */
    public void replaceVehicleName(String groupName, String hashedRelationId, VehicleNameInfo vehicleNameInfo) {
        deleteByKeys(groupName, hashedRelationId);
        insertVehicleNames(new VehicleNameInfoCache(groupName, hashedRelationId, vehicleNameInfo.getCallResult(), vehicleNameInfo.getVehicleName()));
    }

    public void replaceVehicleNameFromSpui(String groupName, String hashedRelationId, FUNC206_VehicleNameInfo vehicleNameInfo) {
        deleteByKeys(groupName, hashedRelationId);
        insertVehicleNames(new VehicleNameInfoCache(groupName, hashedRelationId, vehicleNameInfo.getCallResult(), vehicleNameInfo.getVehicleName()));
    }
}
