/*
 * Wraps one air-conditioning setting as an immutable value made of a TemperatureCache and a
 * RepetitionOptionCache. It is built either by copying the getters of a FUNC172_AirConditioning
 * response into new cache objects, or from two cache objects that already exist. equals and
 * hashCode both cover the two parts in the same order, so instances built from responses with
 * equal getter values compare equal and can serve as hash keys.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_AirConditioning;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Option;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Temperature;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditioningCache {
    /**
     * Never null after construction: the response constructor always creates a new
     * TemperatureCache, and the other constructor rejects a null one.
     */
    public final TemperatureCache temperature;
    /**
     * Can be null only through the second constructor, because the response constructor always
     * builds an instance even when the response carries no option.
     */
    public final RepetitionOptionCache option;

    public AirConditioningCache(FUNC172_AirConditioning airConditioning) {
        FUNC172_Temperature temperature = airConditioning.getTemperature();
        // Temperature goes through checkNotNullParameter before its getters run. hashCode also calls
        // temperature.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        Integer settingType = temperature.getSettingType();
        Integer temperatureUnit = temperature.getTemperatureUnit();
        Float settingTemperature = temperature.getSettingTemperature();
        TemperatureCache temperatureCache = new TemperatureCache(settingType, temperatureUnit, settingTemperature);

        TemperatureCache temperatureCache2 = temperatureCache;
        FUNC172_Option option = airConditioning.getOption();
        // A missing option does not leave the field null. Each of the eight values becomes null
        // and a RepetitionOptionCache holding only nulls is still created, so it equals any other
        // option cache built from a response without options.
        Integer frontDefoggerInt = option != null ? option.getFrontDefogger() : null;
        Integer rearDefoggerInt = option != null ? option.getRearDefogger() : null;
        Integer mirrorHeaterInt = option != null ? option.getMirrorHeater() : null;
        Integer frontDriverSeatInt = option != null ? option.getFrontDriverSeatHeater() : null;
        Integer frontPassengerSeatInt = option != null ? option.getFrontPassengerSeatHeater() : null;
        Integer rearDriverSeatInt = option != null ? option.getRearDriverSeatHeater() : null;
        Integer rearPassengerSeatInt = option != null ? option.getRearPassengerSeatHeater() : null;
        Integer steeringHeaterInt = option != null ? option.getSteeringHeater() : null;

        RepetitionOptionCache repetitionOptionCache = new RepetitionOptionCache(frontDefoggerInt, rearDefoggerInt, mirrorHeaterInt, frontDriverSeatInt, frontPassengerSeatInt, rearDriverSeatInt, rearPassengerSeatInt, steeringHeaterInt);

        TemperatureCache temperatureCache3 = temperatureCache2;
        RepetitionOptionCache repetitionOptionCache2 = repetitionOptionCache;
        this.temperature = temperatureCache3;
        this.option = repetitionOptionCache2;
    }

    /**
     * Here option may be null, and hashCode and equals both allow that. temperature still goes
     * through checkNotNullParameter.
     */
    public AirConditioningCache(TemperatureCache temperatureCache, RepetitionOptionCache repetitionOptionCache) {
        Intrinsics.checkNotNullParameter(temperatureCache, "repetition_temperature");
        this.temperature = temperatureCache;
        this.option = repetitionOptionCache;
    }

    @Override
    public final int hashCode() {
        // The temperature hash is multiplied by 31 and the option hash, or 0 for a null option, is
        // added. With option null the result is simply temperature.hashCode() * 31, which fits
        // equals treating two null options as equal.
        int temp = this.temperature.hashCode() * 31;
        if (this.option == null) {
            return temp + 0;
        }
        return temp + this.option.hashCode();
    }

    @Override
    public final String toString() {
        TemperatureCache temperatureCache = this.temperature;
        RepetitionOptionCache repetitionOptionCache = this.option;
        return "FUNC173_Repetition_AirConditioningCache(repetition_temperature=" + temperatureCache + ", repetition_option=" + repetitionOptionCache + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirConditioningCache)) {
            return false;
        }

        AirConditioningCache cache = (AirConditioningCache) obj;
        // Intrinsics.areEqual is a null-safe equals: null against null is equal, and null against
        // non-null is not. Temperature is compared before option, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.temperature, cache.temperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option, cache.option)) {
            return false;
        }
        return true;
    }
}
