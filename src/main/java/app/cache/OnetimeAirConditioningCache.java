/*
 * Builds an immutable pair of a temperature cache and an option cache, either from caches given
 * directly or by copying values out of a response object. The copying constructor reads the
 * temperature's setting type, unit and set temperature, and the option's eight heater and defogger
 * values. When the response has no option, an option cache is still built with all eight values
 * null. Only the second constructor can leave the option null; equality and hashing use both
 * parts.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_AirConditioning;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Option;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Temperature;
import kotlin.jvm.internal.Intrinsics;

public final class OnetimeAirConditioningCache {
    public final OnetimeTemperatureCache onetime_temperature;
    public final OnetimeOptionCache onetime_option;

    /**
     * o must not be null, since getTemperature is called on it at once.
     */
    public OnetimeAirConditioningCache(FUNC172_AirConditioning o) {
        // temperature
        FUNC172_Temperature temperature = o.getTemperature();
        // Throws when the response carries no temperature, so every instance holds a temperature;
        // the check is named after the local, not a parameter of this constructor.
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        Integer arg_setting_type = temperature.getSettingType();
        Integer arg_temperature_unit = temperature.getTemperatureUnit();
        Float arg_setting_temperature = temperature.getSettingTemperature();
        OnetimeTemperatureCache cache_temperature = new OnetimeTemperatureCache(arg_setting_type, arg_temperature_unit, arg_setting_temperature);
        // option
        FUNC172_Option option = o.getOption();
        // Defaults stay null unless an option is present, so a missing option and an option whose
        // getters all return null yield equal option caches.
        Integer arg_front_defogger = null;
        Integer arg_rear_defogger = null;
        Integer arg_mirror_heater = null;
        Integer arg_front_driver_seat_heater = null;
        Integer arg_front_passenger_seat_heater = null;
        Integer arg_rear_driver_seat_heater = null;
        Integer arg_rear_passenger_seat_heater = null;
        Integer arg_steering_heater = null;
        if(option != null) {
            arg_front_defogger = option.getFrontDefogger();
            arg_rear_defogger = option.getRearDefogger();
            arg_mirror_heater = option.getMirrorHeater();
            arg_front_driver_seat_heater = option.getFrontDriverSeatHeater();
            arg_front_passenger_seat_heater = option.getFrontPassengerSeatHeater();
            arg_rear_driver_seat_heater = option.getRearDriverSeatHeater();
            arg_rear_passenger_seat_heater = option.getRearPassengerSeatHeater();
            arg_steering_heater = option.getSteeringHeater();
        }
        // Built even when option is null, so onetime_option from this constructor is never null.
        OnetimeOptionCache cache_option = new OnetimeOptionCache(arg_front_defogger, arg_rear_defogger, arg_mirror_heater, arg_front_driver_seat_heater, arg_front_passenger_seat_heater, arg_rear_driver_seat_heater, arg_rear_passenger_seat_heater, arg_steering_heater);
        this.onetime_temperature = cache_temperature;
        this.onetime_option = cache_option;
    }

    /**
     * Rejects a null temperature like the copying constructor, but unlike it accepts a null
     * option.
     */
    public OnetimeAirConditioningCache(OnetimeTemperatureCache onetime_temperature, OnetimeOptionCache onetime_option) {
        Intrinsics.checkNotNullParameter(onetime_temperature, "onetime_temperature");
        this.onetime_temperature = onetime_temperature;
        this.onetime_option = onetime_option;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC173_Onetime_AirConditioningCache");
        sb.append("(onetime_temperature=");
        sb.append(onetime_temperature);
        sb.append(", ");
        sb.append("onetime_option=");
        sb.append(onetime_option);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Temperature hash times 31 plus the option hash, a null option adding 0; a temperature hash
     * of 2 with no option gives 62.
     */
    @Override
    public final int hashCode() {
        int h = onetime_temperature.hashCode();
        h *= 31;
        OnetimeOptionCache option = onetime_option;
        int h_opt = (option == null) ? 0 : option.hashCode();
        h += h_opt;
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OnetimeAirConditioningCache)) {
            return false;
        }
        OnetimeAirConditioningCache o = (OnetimeAirConditioningCache) other;
        if(!Intrinsics.areEqual(this.onetime_temperature, o.onetime_temperature)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.onetime_option, o.onetime_option)) {
            return false;
        }
        return true;
    }
}
