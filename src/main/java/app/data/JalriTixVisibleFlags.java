/*
 * Immutable set of four visibility flags for distance, duration, average fuel cost and average
 * speed, keyed by service name and relation id. Values are fixed at construction and read through
 * the public fields or the matching getters. equals and hashCode cover all six fields.
 */
package app.data;

import java.util.Objects;

public final class JalriTixVisibleFlags {
    /**
     * These are primitive booleans, so unlike nullable Boolean flags they are always either true
     * or false.
     */
    public final boolean averageFuelCostVisible;
    public final boolean averageSpeedVisible;
    public final boolean distanceVisible;
    public final boolean durationVisible;
    public final String relationId;
    public final String serviceName;

    /**
     * Parameter order is distance, duration, average fuel cost, average speed, which differs from
     * the field declaration order. Callers must follow the parameter order.
     */
    public JalriTixVisibleFlags(String serviceName, String relationId, boolean distanceVisible, boolean durationVisible, boolean averageFuelCostVisible, boolean averageSpeedVisible) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.distanceVisible = distanceVisible;
        this.durationVisible = durationVisible;
        this.averageFuelCostVisible = averageFuelCostVisible;
        this.averageSpeedVisible = averageSpeedVisible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalriTixVisibleFlags)) {
            return false;
        }
        JalriTixVisibleFlags jalriTixVisibleFlags = (JalriTixVisibleFlags) obj;
        // The two names use Objects.equals, while the primitive flags compare with ==.
        return Objects.equals(this.serviceName, jalriTixVisibleFlags.serviceName) && Objects.equals(this.relationId, jalriTixVisibleFlags.relationId) && this.distanceVisible == jalriTixVisibleFlags.distanceVisible && this.durationVisible == jalriTixVisibleFlags.durationVisible && this.averageFuelCostVisible == jalriTixVisibleFlags.averageFuelCostVisible && this.averageSpeedVisible == jalriTixVisibleFlags.averageSpeedVisible;
    }

    /**
     * Each getter returns the same value as the public field of the same name.
     */
    public final boolean getDistanceVisible() {
        return this.distanceVisible;
    }

    public final boolean getDurationVisible() {
        return this.durationVisible;
    }

    public final boolean getAverageFuelCostVisible() {
        return this.averageFuelCostVisible;
    }

    public final boolean getAverageSpeedVisible() {
        return this.averageSpeedVisible;
    }

    // Booleans hash as 1 / 0
    public int hashCode() {
        // Example: with both string hashes 0 and only distanceVisible true, the result is 31^3 =
        // 29791. With only averageSpeedVisible true, it is 1. Both strings must be non-null.
        return (((((((((this.serviceName.hashCode() * 31) + this.relationId.hashCode()) * 31) + (this.distanceVisible ? 1 : 0)) * 31) + (this.durationVisible ? 1 : 0)) * 31) + (this.averageFuelCostVisible ? 1 : 0)) * 31) + (this.averageSpeedVisible ? 1 : 0);
    }

    public String toString() {
        return "DATA515_JalriTixDataVisibleFlag(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", distanceVisible=" + this.distanceVisible + ", durationVisible=" + this.durationVisible + ", averageFuelCostVisible=" + this.averageFuelCostVisible + ", averageSpeedVisible=" + this.averageSpeedVisible + ')';
    }
}
