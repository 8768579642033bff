/*
 * Immutable row value keyed by groupName and hashedRelationId that carries one callResult string,
 * with equals, hashCode and toString over all three fields.
 */
package app.cache5;

import java.util.Objects;

/**
 * One row of FUNC094_ServiceFlagInfoResponseCache: the call result of the service flag information for one car.
 */
public final class ServiceFlagInfoCache {
    public final String groupName;
    public final String hashedRelationId;
    /**
     * Kept as the string it was given; nothing here checks or parses it, and the constructor
     * accepts null.
     */
    public final String callResult;

    public ServiceFlagInfoCache(String groupName, String hashedRelationId, String callResult) {
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceFlagInfoCache)) {
            return false;
        }
        ServiceFlagInfoCache that = (ServiceFlagInfoCache) other;
        // Equality includes callResult as well as the two key fields, so two rows for the same car
        // with different results are unequal.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.hashedRelationId, that.hashedRelationId)
                && Objects.equals(this.callResult, that.callResult);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.groupName, this.hashedRelationId, this.callResult);
    }

    @Override
    public String toString() {
        // Prints the table name rather than the class name.
        return "FUNC094_ServiceFlagInfoResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", callResult=" + this.callResult + ")";
    }
}
