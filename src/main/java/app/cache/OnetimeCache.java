/*
 * Immutable snapshot of a one-time schedule: a required date string, an hour and a minute, plus
 * optional air-conditioning and realtime-status sub-snapshots. One constructor takes the values
 * directly. The other converts a remote one-time object, building each sub-snapshot only when the
 * remote part is present. Equality and hashing cover all five fields in declaration order, with
 * null sub-snapshots equal to each other and hashing to 0.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_AirConditioning;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Onetime;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_RealtimeStatus;
import kotlin.jvm.internal.Intrinsics;

public final class OnetimeCache {
    public final String date;
    /**
     * Plain ints, so equals compares them with != and hashCode adds them as their own values; no
     * range is enforced on either.
     */
    public final int hours;
    public final int minutes;
    public final OnetimeAirConditioningCache airConditioning;
    public final OnetimeRealtimeStatusCache realtimeStatus;

    @Override
    public final int hashCode() {
        int dateHash = this.date.hashCode();
        int hours = this.hours;
        int minutes = this.minutes;
        OnetimeAirConditioningCache airConditioning = this.airConditioning;
        int realtimeStatusHash = 0;
        int airConditioningHash = airConditioning == null ? 0 : airConditioning.hashCode();
        OnetimeRealtimeStatusCache realtimeStatus = this.realtimeStatus;
        if (realtimeStatus != null) {
            realtimeStatusHash = realtimeStatus.hashCode();
        }
        // Worked case: with date hash D, hours 7, minutes 30 and both sub-snapshots null, the
        // result is ((D * 31 + 7) * 31 + 30) * 961, wrapping on int overflow.
        return ((((dateHash * 31 + hours) * 31 + minutes) * 31 + airConditioningHash) * 31) + realtimeStatusHash;
    }

    @Override
    public final String toString() {
        String date = this.date;
        int hours = this.hours;
        int minutes = this.minutes;
        OnetimeAirConditioningCache airConditioning = this.airConditioning;
        OnetimeRealtimeStatusCache realtimeStatus = this.realtimeStatus;
        // The label is not the class name, and each field is printed with an onetime_ prefix.
        StringBuilder stringBuilder = new StringBuilder("FUNC173_OnetimeCache(onetime_date=");
        stringBuilder.append(date);
        stringBuilder.append(", onetime_hours=");
        stringBuilder.append(hours);
        stringBuilder.append(", onetime_minutes=");
        stringBuilder.append(minutes);
        stringBuilder.append(", onetime_airConditioning=");
        stringBuilder.append(airConditioning);
        stringBuilder.append(", onetime_realtimeStatus=");
        stringBuilder.append(realtimeStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public OnetimeCache(String date, int hours, int minutes, OnetimeAirConditioningCache airConditioning, OnetimeRealtimeStatusCache realtimeStatus) {
        // Only the date is checked for null, and the failure reports the name onetime_date.
        Intrinsics.checkNotNullParameter(date, "onetime_date");
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
        this.airConditioning = airConditioning;
        this.realtimeStatus = realtimeStatus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnetimeCache)) {
            return false;
        }
        OnetimeCache other = (OnetimeCache) object;
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (this.hours != other.hours) {
            return false;
        }
        if (this.minutes != other.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airConditioning, other.airConditioning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realtimeStatus, other.realtimeStatus)) {
            return false;
        }
        return true;
    }

    public OnetimeCache(FUNC172_Onetime remoteOnetime) {
        String remoteDate = remoteOnetime.getDate();
        int remoteHours = remoteOnetime.getHours();
        int remoteMinutes = remoteOnetime.getMinutes();
        FUNC172_AirConditioning remoteAirConditioning = remoteOnetime.getAirConditioning();
        // A missing remote air-conditioning block yields null rather than an empty cache.
        OnetimeAirConditioningCache airConditioningCache = remoteAirConditioning != null ? new OnetimeAirConditioningCache(remoteAirConditioning) : null;
        FUNC172_RealtimeStatus remoteRealtimeStatus = remoteOnetime.getRealtimeStatus();
        // The realtime status is reduced to its count and interval, and the remote object itself
        // is not kept.
        OnetimeRealtimeStatusCache realtimeStatusCache = remoteRealtimeStatus != null ? new OnetimeRealtimeStatusCache(remoteRealtimeStatus.getCount(), remoteRealtimeStatus.getInterval()) : null;
        // The null check on the date runs only after all getters and sub-snapshot conversions, so
        // those steps still run even when construction then fails on a null date.
        Intrinsics.checkNotNullParameter(remoteDate, "onetime_date");
        this.date = remoteDate;
        this.hours = remoteHours;
        this.minutes = remoteMinutes;
        this.airConditioning = airConditioningCache;
        this.realtimeStatus = realtimeStatusCache;
    }
}
