/*
 * Holds an optional setting type, temperature unit and set temperature, all nullable, with
 * value-based equality and hashing; the no-argument constructor leaves all three null. Nothing
 * converts between units or checks ranges, so the temperature is stored exactly as given.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class OnetimeTemperatureCache {
    public final Integer settingType;
    public final Integer temperatureUnit;
    /**
     * Boxed float compared through Float.equals, which compares bit patterns, so NaN matches NaN
     * while 0.0f and -0.0f differ.
     */
    public final Float settingTemperature;

    public OnetimeTemperatureCache() {
        this(null, null, null);
    }

    @Override
    public final String toString() {
        Integer settingType = this.settingType;
        Integer temperatureUnit = this.temperatureUnit;
        Float settingTemperature = this.settingTemperature;
        StringBuilder stringBuilder = new StringBuilder("FUNC173_Onetime_TemperatureCache(onetime_settingType=");
        stringBuilder.append(settingType);
        stringBuilder.append(", onetime_temperatureUnit=");
        stringBuilder.append(temperatureUnit);
        stringBuilder.append(", onetime_settingTemperature=");
        stringBuilder.append(settingTemperature);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Accepts any mix of nulls.
     */
    public OnetimeTemperatureCache(Integer settingType, Integer temperatureUnit, Float settingTemperature) {
        this.settingType = settingType;
        this.temperatureUnit = temperatureUnit;
        this.settingTemperature = settingTemperature;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnetimeTemperatureCache)) {
            return false;
        }
        OnetimeTemperatureCache other = (OnetimeTemperatureCache) object;
        if (!Intrinsics.areEqual(this.settingType, other.settingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperatureUnit, other.temperatureUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingTemperature, other.settingTemperature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int settingTemperatureHash = 0;
        Integer value = this.settingType;
        int settingTypeHash = value == null ? 0 : value.hashCode();
        value = this.temperatureUnit;
        int temperatureUnitHash = value == null ? 0 : value.hashCode();
        Float settingTemperature = this.settingTemperature;
        if (settingTemperature != null) {
            // Float.hashCode comes from the same bit pattern that equals compares, so equal values
            // always hash alike.
            settingTemperatureHash = settingTemperature.hashCode();
        }
        // Example: settingType 1, temperatureUnit 2 and settingTemperature null give (1 * 31 + 2)
        // * 31 = 1023.
        return (settingTypeHash * 31 + temperatureUnitHash) * 31 + settingTemperatureHash;
    }
}
