/*
 * Caches one day's trip statistics for a group name and relation id: average fuel cost, average
 * speed, distance, duration and trip count. The response-based constructor copies each value out
 * of the response object and passes it to the field-by-field constructor, where the null checks
 * are made. toLocalDate turns the stored yyyyMMdd text into a date on demand. equals, hashCode and
 * toString cover all eight fields.
 */
package app.data;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC402_JalriTixDay;

public final class JalriTixDayCache {
    public final String groupName;
    public final String relationId;
    public final String yearMonthDay;
    public final Float averageFuelCost;
    public final Float averageSpeed;
    public final Long distance;
    public final Long duration;
    public final Integer tripCount;

    /**
     * responseData itself is not checked, so a null response fails on the first getter call. A
     * response whose date is null fails the yearMonthDay check in the other constructor.
     */
    public JalriTixDayCache(String groupName, String relationId, FUNC402_JalriTixDay responseData) {
        this(
                groupName,
                relationId,
                responseData.getYearMonthDay(),
                responseData.getAverageFuelCost(),
                responseData.getAverageSpeed(),
                responseData.getDistance(),
                responseData.getDuration(),
                responseData.getTripCount()
        );
    }

    public JalriTixDayCache(
            String groupName,
            String relationId,
            String yearMonthDay,
            Float averageFuelCost,
            Float averageSpeed,
            Long distance,
            Long duration,
            Integer tripCount
    ) {
        // Only the three identifying fields are required. The five statistics may be null, which
        // is why hashCode has a null branch for each of them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupName, "groupName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relationId, "relationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yearMonthDay, "yearMonthDay");
        this.groupName = groupName;
        this.relationId = relationId;
        this.yearMonthDay = yearMonthDay;
        this.averageFuelCost = averageFuelCost;
        this.averageSpeed = averageSpeed;
        this.distance = distance;
        this.duration = duration;
        this.tripCount = tripCount;
    }

    // Parses yearMonthDay as yyyyMMdd; null when it cannot be parsed
    public final LocalDate toLocalDate() {
        try {
            // BASIC_ISO_DATE expects eight digits with no separators and resolves strictly. A
            // hyphenated form, or a day 31 in a 30-day month, therefore lands in the catch and
            // yields null instead of being adjusted to a nearby date.
            return LocalDate.parse(yearMonthDay, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Throwable ex) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        var that = this;
        var other = obj;
        if (that == other) return true;
        if (!(other instanceof JalriTixDayCache)) {
            return false;
        }
        JalriTixDayCache otherCache = (JalriTixDayCache)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(groupName, otherCache.groupName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(relationId, otherCache.relationId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(yearMonthDay, otherCache.yearMonthDay)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(averageFuelCost, otherCache.averageFuelCost)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(averageSpeed, otherCache.averageSpeed)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(distance, otherCache.distance)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(duration, otherCache.duration)) return false;
        // Boxed numbers are compared by value through equals, not by identity, so two separately
        // boxed equal trip counts still match.
        return kotlin.jvm.internal.Intrinsics.areEqual(tripCount, otherCache.tripCount);
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals and adds 0 for each null statistic, so instances
        // that are equal always share a hash. The three leading fields need no null test because
        // the constructor guarantees they are set.
        var result = groupName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + yearMonthDay.hashCode();
        result = 31 * result + (averageFuelCost == null ? 0 : averageFuelCost.hashCode());
        result = 31 * result + (averageSpeed == null ? 0 : averageSpeed.hashCode());
        result = 31 * result + (distance == null ? 0 : distance.hashCode());
        result = 31 * result + (duration == null ? 0 : duration.hashCode());
        result = 31 * result + (tripCount == null ? 0 : tripCount.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        String groupName = this.groupName;
        String relationId = this.relationId;
        String yearMonthDay = this.yearMonthDay;
        Float averageFuelCost = this.averageFuelCost;
        Float averageSpeed = this.averageSpeed;
        Long distance = this.distance;
        Long duration = this.duration;
        Integer tripCount = this.tripCount;
        // The label is a fixed string that differs from the class name, so search logs for this
        // prefix rather than the class name.
        return "DATA502_JalriTixMonth_DayCache(groupName=" + groupName + ", relationId=" + relationId + ", yearMonthDay=" + yearMonthDay + ", averageFuelCost=" + averageFuelCost + ", averageSpeed=" + averageSpeed + ", distance=" + distance + ", duration=" + duration + ", tripCount=" + tripCount + ")";
    }


}
