/*
 * Immutable row keyed by groupName and hashedRelationId that pairs a callResult string with a
 * vehicleName string; equals, hashCode and toString all use the four fields.
 */
package app.cache5;

import java.util.Objects;

/**
 * One row of FUNC094_VehicleNameInfoResponseCache: the vehicle name the server reported for one car.
 */
public final class VehicleNameInfoCache {
    public final String groupName;
    public final String hashedRelationId;
    /**
     * callResult and vehicleName are independent strings; nothing here ties a missing name to a
     * particular result, and the constructor accepts null for either.
     */
    public final String callResult;
    public final String vehicleName;

    public VehicleNameInfoCache(String groupName, String hashedRelationId, String callResult, String vehicleName) {
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.vehicleName = vehicleName;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getHashedRelationId() {
        return this.hashedRelationId;
    }

    public final String getCallResult() {
        return this.callResult;
    }

    public final String getVehicleName() {
        return this.vehicleName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleNameInfoCache)) {
            return false;
        }
        VehicleNameInfoCache that = (VehicleNameInfoCache) other;
        // All four fields take part, so two rows for one car with the same result but different
        // names are unequal, and null matches only null.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.hashedRelationId, that.hashedRelationId)
                && Objects.equals(this.callResult, that.callResult)
                && Objects.equals(this.vehicleName, that.vehicleName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.groupName, this.hashedRelationId, this.callResult, this.vehicleName);
    }

    @Override
    public String toString() {
        // The printed label is the table name, not the class name.
        return "FUNC094_VehicleNameInfoResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", callResult=" + this.callResult + ", vehicleName=" + this.vehicleName + ")";
    }
}
