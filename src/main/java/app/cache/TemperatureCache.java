/*
 * Holds three nullable temperature settings: setting type, unit and temperature. The no-argument
 * constructor leaves all three null. equals and hashCode treat null fields as equal to each other
 * and as 0 in the hash.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureCache {
    public final Integer settingType;
    public final Integer temperatureUnit;
    public final Float settingTemperature;

    public TemperatureCache(Integer temperature, Integer temperature2, Float temperature3) {
        this.settingType = temperature;
        this.temperatureUnit = temperature2;
        this.settingTemperature = temperature3;
    }

    /**
     * An all-null instance hashes to 0 and equals any other all-null TemperatureCache.
     */
    public TemperatureCache() {
        this(null, null, null);
    }

    @Override
    public final int hashCode() {
        // Each field adds 0 when null, and the running value is multiplied by 31 between fields.
        // For example, settingType 1, temperatureUnit 2 and settingTemperature null give (1 * 31 +
        // 2) * 31 + 0 = 1023.
        int hash = this.settingType == null ? 0 : this.settingType.hashCode();
        hash = hash * 31;
        Integer integer2 = this.temperatureUnit;
        hash = hash + (integer2 == null ? 0 : integer2.hashCode());
        hash = hash * 31;
        Float settingTemperature = this.settingTemperature;
        hash = hash + (settingTemperature == null ? 0 : settingTemperature.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        Integer integer = this.settingType;
        Integer integer2 = this.temperatureUnit;
        Float settingTemperature = this.settingTemperature;
        return new StringBuilder().append("FUNC173_Repetition_TemperatureCache(repetition_settingType=").append(integer).append(", repetition_temperatureUnit=").append(integer2).append(", repetition_settingTemperature=").append(settingTemperature).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureCache)) {
            return false;
        }

        TemperatureCache cache = (TemperatureCache) obj;
        // Comparison goes through Float.equals for the temperature, so 0.0f and -0.0f are unequal,
        // while NaN equals NaN. This matches Float.hashCode in hashCode.
        if (!Intrinsics.areEqual(this.settingType, cache.settingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureUnit, cache.temperatureUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingTemperature, cache.settingTemperature)) {
            return false;
        }
        return true;
    }
}
