/*
 * Immutable pair of optional mileage and efficiency strings, compared and hashed by content.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class FueleconomyInfoHistoryUnitsResponseCache {
    public final String mileage;
    public final String efficiency;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FueleconomyInfoHistoryUnitsResponseCache)) {
            return false;
        }
        FueleconomyInfoHistoryUnitsResponseCache fueleconomyInfoHistoryUnitsResponseCache = (FueleconomyInfoHistoryUnitsResponseCache) other;
        return Intrinsics.areEqual(this.mileage, fueleconomyInfoHistoryUnitsResponseCache.mileage) && Intrinsics.areEqual(this.efficiency, fueleconomyInfoHistoryUnitsResponseCache.efficiency);
    }

    @Override
    public int hashCode() {
        String mileage = this.mileage;
        // A null field hashes as 0, so an instance with both fields null hashes to 0 and equals
        // every other all-null instance.
        int hashCode = (mileage == null ? 0 : mileage.hashCode()) * 31;
        String efficiency = this.efficiency;
        return hashCode + (efficiency != null ? efficiency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FUNC338_EconnectGetFueleconomyInfoHistoryUnitsResponseCache(mileage=" + this.mileage + ", efficiency=" + this.efficiency + ")";
    }

    /**
     * There are no null checks, so either value may be absent.
     */
    public FueleconomyInfoHistoryUnitsResponseCache(String mileage, String efficiency) {
        this.mileage = mileage;
        this.efficiency = efficiency;
    }
}
