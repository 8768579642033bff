/*
 * Holds three optional solar figures as an immutable value: an Integer availability value, a
 * cumulative distance as a Float and a cumulative generation total. equals compares them field by
 * field with null-safe checks, hashCode combines them with a multiplier of 31, and toString writes
 * all three under a fixed label.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class SolarPowerGenerationInfoCache {
    public final Integer solarInfoAvailable;
    public final Float solarCumulativeEvTravelableDistance;
    public final Integer solarCumulativePowerGeneration;

    public SolarPowerGenerationInfoCache(
        Integer solarInfoAvailable, 
        Float solarCumulativeEvTravelableDistance, 
        Integer solarCumulativePowerGeneration
    ) {
        this.solarInfoAvailable = solarInfoAvailable;
        this.solarCumulativeEvTravelableDistance = solarCumulativeEvTravelableDistance;
        this.solarCumulativePowerGeneration = solarCumulativePowerGeneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SolarPowerGenerationInfoCache)) return false;
        SolarPowerGenerationInfoCache other = (SolarPowerGenerationInfoCache) obj;
        
        if (!Intrinsics.areEqual(this.solarInfoAvailable, other.solarInfoAvailable)) return false;
        // The Float comparison goes through Float.equals, so two NaN distances count as equal,
        // while 0.0f and -0.0f do not.
        if (!Intrinsics.areEqual(this.solarCumulativeEvTravelableDistance, 
                other.solarCumulativeEvTravelableDistance)) return false;
        if (!Intrinsics.areEqual(this.solarCumulativePowerGeneration, 
                other.solarCumulativePowerGeneration)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0; with availability 1, no distance and generation 5, the steps give (1*31
        // + 0)*31 + 5 = 966.
        Integer solarInfo = this.solarInfoAvailable;
        int result = (solarInfo == null ? 0 : solarInfo.hashCode()) * 31;

        Float distance = this.solarCumulativeEvTravelableDistance;
        result = (result + (distance == null ? 0 : distance.hashCode())) * 31;

        Integer generation = this.solarCumulativePowerGeneration;
        result += generation == null ? 0 : generation.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // The label at the start is fixed text and differs from the class name.
        return "FUNC001_SolarPowerGenerationInfo(solarInfoAvailable=" + 
            this.solarInfoAvailable + ", solarCumulativeEvTravelableDistance=" + 
            this.solarCumulativeEvTravelableDistance + ", solarCumulativePowerGeneration=" + 
            this.solarCumulativePowerGeneration + ")";
    }
}
