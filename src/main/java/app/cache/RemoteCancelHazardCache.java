/*
 * Stores a hazard date string and a hazard status string, both required to be non-null, with
 * equality and hashing over that pair.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCancelHazardCache {

    public final String dateHazard;

    public final String statusHazard;

    public String toString() {
        return "FUNC180_CyreBexRemoteCancelCacheHazard(dateHazard=" + this.dateHazard + ", " + "statusHazard=" + this.statusHazard + ")";
    }

    /**
     * A null in either argument raises an exception naming that parameter before any field is
     * assigned.
     */
    public RemoteCancelHazardCache(String dateHazard, String statusHazard) {
        Intrinsics.checkNotNullParameter(dateHazard, "dateHazard");
        Intrinsics.checkNotNullParameter(statusHazard, "statusHazard");
        this.dateHazard = dateHazard;
        this.statusHazard = statusHazard;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteCancelHazardCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.dateHazard, ((RemoteCancelHazardCache)other).dateHazard)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.statusHazard, ((RemoteCancelHazardCache)other).statusHazard);
        }
    }

    /**
     * No null guards are needed here, because the constructor forbids null in both fields.
     */
    public int hashCode() {
        int result = this.dateHazard.hashCode();
        return result * 31 + this.statusHazard.hashCode();
    }
}
