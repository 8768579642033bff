/*
 * Abstract cache of device-direction records keyed by group name and hashed relation id.
 * Subclasses supply the load, delete and insert operations. Each save method replaces the stored
 * record by deleting the matching rows, then inserting one DeviceDirectionInfoCache copied from a
 * response. The two methods differ only in the response type they read.
 */
package app.cache4;

import app.cache5.DeviceDirectionInfoCache;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.DeviceDirectionInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_DeviceDirectionInfo;

public abstract class DeviceDirectionCacheBase {

    public abstract String loadCallResult(String groupName, String hashedRelationId);

    public abstract void deleteDeviceDirection(String groupName, String hashedRelationId);

    public abstract void insertDeviceDirections(DeviceDirectionInfoCache... caches);

    public abstract DeviceDirectionInfoCache loadDeviceDirection(String groupName, String hashedRelationId);

    /**
     * Deletion comes first so the insert does not meet an existing row for the same keys. A null
     * deviceDirectionInfo throws after the delete has already run, before anything is inserted.
     */
    public void saveDeviceDirection(String groupName, String hashedRelationId, DeviceDirectionInfo deviceDirectionInfo) {
        deleteDeviceDirection(groupName, hashedRelationId);
        insertDeviceDirections(new DeviceDirectionInfoCache(groupName, hashedRelationId, deviceDirectionInfo.getCallResult(), deviceDirectionInfo.getDcmGeneration(), deviceDirectionInfo.getNavigationGeneration(), deviceDirectionInfo.getDcmModelYear(), deviceDirectionInfo.getNavigationServiceType()));
    }

    /**
     * Performs the same replacement as saveDeviceDirection, reading the same five values from a
     * FUNC206_DeviceDirectionInfo.
     */
    public void saveSpuiDeviceDirection(String groupName, String hashedRelationId, FUNC206_DeviceDirectionInfo deviceDirectionInfo) {
        deleteDeviceDirection(groupName, hashedRelationId);
        insertDeviceDirections(new DeviceDirectionInfoCache(groupName, hashedRelationId, deviceDirectionInfo.getCallResult(), deviceDirectionInfo.getDcmGeneration(), deviceDirectionInfo.getNavigationGeneration(), deviceDirectionInfo.getDcmModelYear(), deviceDirectionInfo.getNavigationServiceType()));
    }
}
