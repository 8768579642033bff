/*
 * Cache pair of a temperature setting and an optional parameter cache, built either by converting
 * the response settings or from ready values, with equality and hashing over both.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC173Conv_TemperatureSetting;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_AirConditioningSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ConvAirConditioningSettingsCache {
    public final FUNC173Conv_TemperatureSetting temperatureSetting;
    public final AirConditioningSettingsCache parameter;

    /**
     * settings must be non-null, because its getters are called with no check. Both values are
     * newly built here, so temperatureSetting is never null on this path.
     */
    public ConvAirConditioningSettingsCache(FUNC172Conv_AirConditioningSettings settings) {
        FUNC173Conv_TemperatureSetting temperatureSetting = 
            new FUNC173Conv_TemperatureSetting(settings.getTemperatureSetting());
        AirConditioningSettingsCache parameter = 
            new AirConditioningSettingsCache(settings.getParameter());
        
        this.temperatureSetting = temperatureSetting;
        this.parameter = parameter;
    }

    public ConvAirConditioningSettingsCache(
        FUNC173Conv_TemperatureSetting temperatureSetting,
        AirConditioningSettingsCache parameter
    ) {
        // The temperature setting is required because hashCode dereferences it without a check.
        // The parameter is stored as given and may be null.
        Intrinsics.checkNotNullParameter(temperatureSetting, "temperatureSetting");
        this.temperatureSetting = temperatureSetting;
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConvAirConditioningSettingsCache)) return false;
        ConvAirConditioningSettingsCache other = (ConvAirConditioningSettingsCache) obj;
        if (!Intrinsics.areEqual(this.temperatureSetting, other.temperatureSetting)) return false;
        if (!Intrinsics.areEqual(this.parameter, other.parameter)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null parameter counts as 0, so the hash is then just 31 times the temperature
        // setting's hash.
        int result = this.temperatureSetting.hashCode() * 31;
        return result + (this.parameter == null ? 0 : this.parameter.hashCode());
    }

    @Override
    public final String toString() {
        return "FUNC173Conv_AirConditioningSettings(temperatureSetting=" + 
            this.temperatureSetting + ", parameter=" + 
            this.parameter + ")";
    }
}
