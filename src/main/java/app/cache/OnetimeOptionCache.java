/*
 * Holds eight optional integer settings, each null when not set: two defoggers, the mirror heater,
 * four seat heaters and the steering heater. The no-argument constructor gives an all-null
 * instance. The full constructor stores values as given, with no range checks. equals, hashCode
 * and toString walk the fields in the same declaration order.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import ui.item.ItemStringBuilder;

public final class OnetimeOptionCache {
    /**
     * Boxed, so an absent value (null) stays distinct from 0; equals compares by value, and null
     * equals only null.
     */
    public final Integer frontDefogger;
    public final Integer rearDefogger;
    public final Integer mirrorHeater;
    public final Integer frontDriverSeatHeater;
    public final Integer frontPassengerSeatHeater;
    public final Integer rearDriverSeatHeater;
    public final Integer rearPassengerSeatHeater;
    public final Integer steeringHeater;

    public OnetimeOptionCache() {
        // Sets all eight fields to null; such an instance equals any other all-null instance and
        // hashes to 0.
        this(null, null, null, null, null, null, null, null);
    }

    @Override
    public final String toString() {
        Integer frontDefogger = this.frontDefogger;
        Integer rearDefogger = this.rearDefogger;
        Integer mirrorHeater = this.mirrorHeater;
        Integer frontDriverSeatHeater = this.frontDriverSeatHeater;
        Integer frontPassengerSeatHeater = this.frontPassengerSeatHeater;
        Integer rearDriverSeatHeater = this.rearDriverSeatHeater;
        Integer rearPassengerSeatHeater = this.rearPassengerSeatHeater;
        Integer steeringHeater = this.steeringHeater;
        StringBuilder stringBuilder = new StringBuilder("FUNC173_Onetime_OptionCache(onetime_frontDefogger=");
        stringBuilder.append(frontDefogger);
        stringBuilder.append(", onetime_rearDefogger=");
        stringBuilder.append(rearDefogger);
        stringBuilder.append(", onetime_mirrorHeater=");
        // Each helper call is passed two field values, each followed by the label of the field
        // printed after it, so the two calls cover the mirror heater through the rear driver seat
        // heater in declaration order.
        ItemStringBuilder.appendFields(stringBuilder, mirrorHeater, ", onetime_frontDriverSeatHeater=", frontDriverSeatHeater, ", onetime_frontPassengerSeatHeater=");
        ItemStringBuilder.appendFields(stringBuilder, frontPassengerSeatHeater, ", onetime_rearDriverSeatHeater=", rearDriverSeatHeater, ", onetime_onetime_rearPassengerSeatHeater=");
        stringBuilder.append(rearPassengerSeatHeater);
        stringBuilder.append(", onetime_steeringHeater=");
        stringBuilder.append(steeringHeater);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public OnetimeOptionCache(Integer frontDefogger, Integer rearDefogger, Integer mirrorHeater, Integer frontDriverSeatHeater, Integer frontPassengerSeatHeater, Integer rearDriverSeatHeater, Integer rearPassengerSeatHeater, Integer steeringHeater) {
        this.frontDefogger = frontDefogger;
        this.rearDefogger = rearDefogger;
        this.mirrorHeater = mirrorHeater;
        this.frontDriverSeatHeater = frontDriverSeatHeater;
        this.frontPassengerSeatHeater = frontPassengerSeatHeater;
        this.rearDriverSeatHeater = rearDriverSeatHeater;
        this.rearPassengerSeatHeater = rearPassengerSeatHeater;
        this.steeringHeater = steeringHeater;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnetimeOptionCache)) {
            return false;
        }
        OnetimeOptionCache other = (OnetimeOptionCache) object;
        // Intrinsics.areEqual is null-safe: two nulls match, and null never matches a set value
        // such as 0.
        if (!Intrinsics.areEqual(this.frontDefogger, other.frontDefogger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rearDefogger, other.rearDefogger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mirrorHeater, other.mirrorHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frontDriverSeatHeater, other.frontDriverSeatHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frontPassengerSeatHeater, other.frontPassengerSeatHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rearDriverSeatHeater, other.rearDriverSeatHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rearPassengerSeatHeater, other.rearPassengerSeatHeater)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steeringHeater, other.steeringHeater)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the int value itself and null counts as 0, so null and 0 collide
        // here while equals still tells them apart.
        int steeringHeaterHash = 0;
        Integer value = this.frontDefogger;
        int frontDefoggerHash = value == null ? 0 : value.hashCode();
        value = this.rearDefogger;
        int rearDefoggerHash = value == null ? 0 : value.hashCode();
        value = this.mirrorHeater;
        int mirrorHeaterHash = value == null ? 0 : value.hashCode();
        value = this.frontDriverSeatHeater;
        int frontDriverSeatHeaterHash = value == null ? 0 : value.hashCode();
        value = this.frontPassengerSeatHeater;
        int frontPassengerSeatHeaterHash = value == null ? 0 : value.hashCode();
        value = this.rearDriverSeatHeater;
        int rearDriverSeatHeaterHash = value == null ? 0 : value.hashCode();
        value = this.rearPassengerSeatHeater;
        int rearPassengerSeatHeaterHash = value == null ? 0 : value.hashCode();
        value = this.steeringHeater;
        if (value != null) {
            steeringHeaterHash = value.hashCode();
        }
        // Folds the hashes with multiplier 31 in field order, wrapping on overflow; with only
        // rearPassengerSeatHeater = 2 and steeringHeater = 1 set, every earlier term stays zero
        // and the result is 2 * 31 + 1 = 63.
        return (((((((frontDefoggerHash * 31 + rearDefoggerHash) * 31 + mirrorHeaterHash) * 31 + frontDriverSeatHeaterHash) * 31 + frontPassengerSeatHeaterHash) * 31 + rearDriverSeatHeaterHash) * 31 + rearPassengerSeatHeaterHash) * 31) + steeringHeaterHash;
    }
}
