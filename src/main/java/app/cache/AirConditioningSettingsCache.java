/*
 * Holds eight nullable Integer settings for seat, steering, defogger and mirror heaters as an
 * immutable value object, with value-based equals, hashCode and toString. It is built either from
 * eight values directly or by copying each getter of a
 * FUNC172Conv_AirConditioningSettingsParameter. equals and hashCode both visit the fields in
 * declared order. Two instances holding the same eight values, with nulls in the same places,
 * therefore compare equal and hash alike.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_AirConditioningSettingsParameter;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditioningSettingsCache {
    /**
     * Each field is final and may be null; nothing in the class limits or interprets the numbers,
     * so any Integer, negatives included, is stored and compared as given.
     */
    public final Integer frontDriverSeatHeater;
    public final Integer frontPassengerSeatHeater;
    public final Integer rearDriverSeatHeater;
    public final Integer rearPassengerSeatHeater;
    public final Integer steeringHeater;
    public final Integer frontDefogger;
    public final Integer rearDefogger;
    public final Integer mirrorHeater;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirConditioningSettingsCache)) {
            return false;
        }
        AirConditioningSettingsCache airConditioningSettingsCache = (AirConditioningSettingsCache) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null only
        // matches null, and the && chain stops at the first differing field. A field added to the
        // class has to be added here and in hashCode together, or equal objects could hash
        // differently.
        return Intrinsics.areEqual(this.frontDriverSeatHeater, airConditioningSettingsCache.frontDriverSeatHeater) && Intrinsics.areEqual(this.frontPassengerSeatHeater, airConditioningSettingsCache.frontPassengerSeatHeater) && Intrinsics.areEqual(this.rearDriverSeatHeater, airConditioningSettingsCache.rearDriverSeatHeater) && Intrinsics.areEqual(this.rearPassengerSeatHeater, airConditioningSettingsCache.rearPassengerSeatHeater) && Intrinsics.areEqual(this.steeringHeater, airConditioningSettingsCache.steeringHeater) && Intrinsics.areEqual(this.frontDefogger, airConditioningSettingsCache.frontDefogger) && Intrinsics.areEqual(this.rearDefogger, airConditioningSettingsCache.rearDefogger) && Intrinsics.areEqual(this.mirrorHeater, airConditioningSettingsCache.mirrorHeater);
    }

    @Override
    public final int hashCode() {
        Integer frontDriverSeatHeater = this.frontDriverSeatHeater;
        int mirrorHeaterHash = 0;
        // Standard 31-multiplier fold where a null field counts as 0. All fields null gives 0, and
        // only mirrorHeater=1 gives 1. Only frontDriverSeatHeater=1 gives 1*31^7 = 27512614111,
        // which wraps in int arithmetic to 1742810335.
        int result = (frontDriverSeatHeater == null ? 0 : frontDriverSeatHeater.hashCode()) * 31;
        Integer frontPassengerSeatHeater = this.frontPassengerSeatHeater;
        result = (result + (frontPassengerSeatHeater == null ? 0 : frontPassengerSeatHeater.hashCode())) * 31;
        Integer rearDriverSeatHeater = this.rearDriverSeatHeater;
        result = (result + (rearDriverSeatHeater == null ? 0 : rearDriverSeatHeater.hashCode())) * 31;
        Integer rearPassengerSeatHeater = this.rearPassengerSeatHeater;
        result = (result + (rearPassengerSeatHeater == null ? 0 : rearPassengerSeatHeater.hashCode())) * 31;
        Integer steeringHeater = this.steeringHeater;
        result = (result + (steeringHeater == null ? 0 : steeringHeater.hashCode())) * 31;
        Integer frontDefogger = this.frontDefogger;
        result = (result + (frontDefogger == null ? 0 : frontDefogger.hashCode())) * 31;
        Integer rearDefogger = this.rearDefogger;
        result = (result + (rearDefogger == null ? 0 : rearDefogger.hashCode())) * 31;
        Integer mirrorHeater = this.mirrorHeater;
        // The last field is added without a final multiply, so its hash is kept in a separate
        // local that stays 0 when the field is null.
        if (mirrorHeater != null) {
            mirrorHeaterHash = mirrorHeater.hashCode();
        }
        return result + mirrorHeaterHash;
    }

    @Override
    public final String toString() {
        Integer frontDriverSeatHeater = this.frontDriverSeatHeater;
        Integer frontPassengerSeatHeater = this.frontPassengerSeatHeater;
        Integer rearDriverSeatHeater = this.rearDriverSeatHeater;
        Integer rearPassengerSeatHeater = this.rearPassengerSeatHeater;
        Integer steeringHeater = this.steeringHeater;
        Integer frontDefogger = this.frontDefogger;
        Integer rearDefogger = this.rearDefogger;
        Integer mirrorHeater = this.mirrorHeater;
        StringBuilder sb = new StringBuilder();
        // The printed prefix is this literal text rather than the class name, so logs show that
        // label for these objects.
        sb.append("FUNC173Conv_AirConditioningSettingsParameter(frontDriverSeatHeater=");
        sb.append(frontDriverSeatHeater);
        sb.append(", frontPassengerSeatHeater=");
        sb.append(frontPassengerSeatHeater);
        sb.append(", ");
        sb.append("rearDriverSeatHeater=");
        sb.append(rearDriverSeatHeater);
        sb.append(", rearPassengerSeatHeater=");
        sb.append(rearPassengerSeatHeater);
        sb.append(", steeringHeater=");
        sb.append(steeringHeater);
        sb.append(", ");
        sb.append("frontDefogger=");
        sb.append(frontDefogger);
        sb.append(", rearDefogger=");
        sb.append(rearDefogger);
        sb.append(", ");
        sb.append("mirrorHeater=");
        sb.append(mirrorHeater);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores the eight arguments unchecked; any of them may be null.
     */
    public AirConditioningSettingsCache(Integer frontDriverSeatHeater, Integer frontPassengerSeatHeater, Integer rearDriverSeatHeater, Integer rearPassengerSeatHeater, Integer steeringHeater, Integer frontDefogger, Integer rearDefogger, Integer mirrorHeater) {
        this.frontDriverSeatHeater = frontDriverSeatHeater;
        this.frontPassengerSeatHeater = frontPassengerSeatHeater;
        this.rearDriverSeatHeater = rearDriverSeatHeater;
        this.rearPassengerSeatHeater = rearPassengerSeatHeater;
        this.steeringHeater = steeringHeater;
        this.frontDefogger = frontDefogger;
        this.rearDefogger = rearDefogger;
        this.mirrorHeater = mirrorHeater;
    }

    public AirConditioningSettingsCache(FUNC172Conv_AirConditioningSettingsParameter airConditioningSettingsParameter) {
        // Throws when the parameter object itself is null; its individual values may still be null
        // and are copied as they are.
        Intrinsics.checkNotNullParameter(airConditioningSettingsParameter, "airConditioningSettingsParameter");
        this.frontDriverSeatHeater = airConditioningSettingsParameter.getFrontDriverSeatHeater();
        this.frontPassengerSeatHeater = airConditioningSettingsParameter.getFrontPassengerSeatHeater();
        this.rearDriverSeatHeater = airConditioningSettingsParameter.getRearDriverSeatHeater();
        this.rearPassengerSeatHeater = airConditioningSettingsParameter.getRearPassengerSeatHeater();
        this.steeringHeater = airConditioningSettingsParameter.getSteeringHeater();
        this.frontDefogger = airConditioningSettingsParameter.getFrontDefogger();
        this.rearDefogger = airConditioningSettingsParameter.getRearDefogger();
        this.mirrorHeater = airConditioningSettingsParameter.getMirrorHeater();
    }
}
