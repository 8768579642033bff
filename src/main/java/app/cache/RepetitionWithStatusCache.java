/*
 * Flattens a repetition schedule into an immutable value: the weekdays joined into one string, the
 * hour and minute, and optional air conditioning and realtime status parts. One constructor takes
 * the values directly and requires the week text. The other builds the nested caches from a
 * FUNC172_Repetition, and leaves each optional part null when the response lacks it. equals and
 * hashCode compare all five fields.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_AirConditioning;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_RealtimeStatus;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_Repetition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RepetitionWithStatusCache {
    /**
     * Weekdays are held as one comma-and-space separated string, not as a list.
     */
    public final String repetitionWeek;
    public final int repetitionHours;
    public final int repetitionMinutes;
    /**
     * This may be null when the schedule has no air conditioning part; the same holds for
     * realtimeStatus.
     */
    public final AirConditioningCache airConditioning;
    public final RealtimeStatusCache realtimeStatus;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepetitionWithStatusCache)) {
            return false;
        }
        RepetitionWithStatusCache repetitionCache = (RepetitionWithStatusCache) obj;
        // Intrinsics.areEqual is null-safe, so two instances with null nested parts compare equal
        // on those fields.
        return Intrinsics.areEqual(this.repetitionWeek, repetitionCache.repetitionWeek) && this.repetitionHours == repetitionCache.repetitionHours && this.repetitionMinutes == repetitionCache.repetitionMinutes && Intrinsics.areEqual(this.airConditioning, repetitionCache.airConditioning) && Intrinsics.areEqual(this.realtimeStatus, repetitionCache.realtimeStatus);
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in field order. For example, week hash w, hours 7, minutes
        // 30 and both nested parts null give (((w*31+7)*31+30)*31)*31.
        int result = ((((this.repetitionWeek.hashCode() * 31) + Integer.hashCode(this.repetitionHours)) * 31) + Integer.hashCode(this.repetitionMinutes)) * 31;
        AirConditioningCache airConditioningCache = this.airConditioning;
        // A null nested part contributes 0, which matches the null-safe comparison in equals.
        result = (result + (airConditioningCache == null ? 0 : airConditioningCache.hashCode())) * 31;
        RealtimeStatusCache realtimeStatusCache = this.realtimeStatus;
        return result + (realtimeStatusCache != null ? realtimeStatusCache.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String repetitionWeek = this.repetitionWeek;
        int repetitionHours = this.repetitionHours;
        int repetitionMinutes = this.repetitionMinutes;
        AirConditioningCache airConditioningCache = this.airConditioning;
        RealtimeStatusCache realtimeStatusCache = this.realtimeStatus;
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC173_RepetitionCache(repetition_week=");
        sb.append(repetitionWeek);
        sb.append(", repetition_hours=");
        sb.append(repetitionHours);
        sb.append(", ");
        sb.append("repetition_minutes=");
        sb.append(repetitionMinutes);
        sb.append(", repetition_airConditioning=");
        sb.append(airConditioningCache);
        sb.append(", ");
        sb.append("repetition_realtimeStatus=");
        sb.append(realtimeStatusCache);
        sb.append(")");
        return sb.toString();
    }

    public RepetitionWithStatusCache(String repetitionWeek, int repetitionHours, int repetitionMinutes, AirConditioningCache airConditioningCache, RealtimeStatusCache realtimeStatusCache) {
        // Throws before any field is set if the week text is null; the nested parts may be null.
        Intrinsics.checkNotNullParameter(repetitionWeek, "repetition_week");
        this.repetitionWeek = repetitionWeek;
        this.repetitionHours = repetitionHours;
        this.repetitionMinutes = repetitionMinutes;
        this.airConditioning = airConditioningCache;
        this.realtimeStatus = realtimeStatusCache;
    }

    /**
     * repetition itself is not checked, so a null argument fails at the first getter call. Unlike
     * the other constructor, this one does not pass week to checkNotNullParameter, yet hashCode still needs it
     * non-null.
     */
    public RepetitionWithStatusCache(FUNC172_Repetition repetition) {
        AirConditioningCache airConditioningCache;
        RealtimeStatusCache realtimeStatusCache;
        // The stored week is the result of joinToString, not the raw text from the response.
        String week = CollectionsKt.joinToString(repetition.getWeek(), ", ", "", "", -1, "...", null);
        int hours = repetition.getHours();
        int minutes = repetition.getMinutes();
        FUNC172_AirConditioning airConditioning = repetition.getAirConditioning();
        if (airConditioning != null) {
            // Nested caches are built only when the response carries that part; otherwise the
            // field stays null.
            airConditioningCache = new AirConditioningCache(airConditioning);
        } else {
            airConditioningCache = null;
        }
        FUNC172_RealtimeStatus repetitionRealtimeStatus = repetition.getRealtimeStatus();
        if (repetitionRealtimeStatus != null) {
            // Only count and interval are taken from the realtime status response.
            realtimeStatusCache = new RealtimeStatusCache(repetitionRealtimeStatus.getCount(), repetitionRealtimeStatus.getInterval());
        } else {
            realtimeStatusCache = null;
        }
        this.repetitionWeek = week;
        this.repetitionHours = hours;
        this.repetitionMinutes = minutes;
        this.airConditioning = airConditioningCache;
        this.realtimeStatus = realtimeStatusCache;
    }
}
