/*
 * Immutable per-month record for a group and relation. It holds average fuel cost, distance and
 * duration, with a comparison figure for each. It is built either from raw values or by copying
 * the getters of a FUNC401_JalriTixMonth response. The yearMonth string can be turned into the
 * first day of that month. Equality and hashing cover all nine fields, so two records for the same
 * month with different figures are distinct keys.
 */
package app.data;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC401_JalriTixMonth;

public final class DallaRenCache {
    public final String groupName;
    public final String relationId;
    /**
     * Must be non-null for equals and hashCode; toYearMonthDate appends "01" to it before parsing.
     */
    public final String yearMonth;          // yyyyMM
    /**
     * The measured values and their comparisons are boxed, so each may be null; equals and
     * hashCode treat two nulls as equal and hash a null as 0.
     */
    public final Float averageFuelCost;
    public final Float averageFuelCostComparison;
    public final Long distance;
    public final Float distanceComparison;
    public final Long duration;
    public final Float durationComparison;

    public DallaRenCache(
            String groupName,
            String relationId,
            String yearMonth,
            Float averageFuelCost,
            Float averageFuelCostComparison,
            Long distance,
            Float distanceComparison,
            Long duration,
            Float durationComparison
    ) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.yearMonth = yearMonth;
        this.averageFuelCost = averageFuelCost;
        this.averageFuelCostComparison = averageFuelCostComparison;
        this.distance = distance;
        this.distanceComparison = distanceComparison;
        this.duration = duration;
        this.durationComparison = durationComparison;
    }

    // First day of the month, or null if yearMonth can't be parsed.
    public final LocalDate toYearMonthDate() {
        LocalDate date = null;
        try {
            // Appending "01" lets a yyyyMM value parse as a basic ISO date: "202401" becomes
            // "20240101", giving 2024-01-01. A null yearMonth becomes "null01" and fails, and any
            // failure is swallowed without logging.
            date = LocalDate.parse(yearMonth + "01", DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Throwable ignore) { }
        return date;
    }

    // ===== equals / hashCode / toString =====

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DallaRenCache)) return false;
        DallaRenCache that = (DallaRenCache) o;
        // Float.equals compares bit patterns, so unlike == it treats NaN as equal to NaN and 0.0f
        // as different from -0.0f.
        return groupName.equals(that.groupName)
                && relationId.equals(that.relationId)
                && yearMonth.equals(that.yearMonth)
                && Objects.equals(averageFuelCost, that.averageFuelCost)
                && Objects.equals(averageFuelCostComparison, that.averageFuelCostComparison)
                && Objects.equals(distance, that.distance)
                && Objects.equals(distanceComparison, that.distanceComparison)
                && Objects.equals(duration, that.duration)
                && Objects.equals(durationComparison, that.durationComparison);
    }

    @Override public final int hashCode() {
        int result = groupName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + yearMonth.hashCode();
        result = 31 * result + (averageFuelCost == null ? 0 : averageFuelCost.hashCode());
        result = 31 * result + (averageFuelCostComparison == null ? 0 : averageFuelCostComparison.hashCode());
        result = 31 * result + (distance == null ? 0 : distance.hashCode());
        result = 31 * result + (distanceComparison == null ? 0 : distanceComparison.hashCode());
        result = 31 * result + (duration == null ? 0 : duration.hashCode());
        result = 31 * result + (durationComparison == null ? 0 : durationComparison.hashCode());
        return result;
    }

    @Override public final String toString() {
        return "DATA501_JalriTixYear_MonthCache(" +
                "groupName=" + groupName +
                ", relationId=" + relationId +
                ", yearMonth=" + yearMonth +
                ", averageFuelCost=" + averageFuelCost +
                ", averageFuelCostComparison=" + averageFuelCostComparison +
                ", distance=" + distance +
                ", distanceComparison=" + distanceComparison +
                ", duration=" + duration +
                ", durationComparison=" + durationComparison +
                ")";
    }

    /**
     * Copies each getter of the response in constructor order; data must be non-null, and the
     * group name and relation ID come from the caller, not from the response.
     */
    public DallaRenCache(
            String groupName,
            String relationId,
            FUNC401_JalriTixMonth data
    ) {
        this(
                groupName,
                relationId,
                data.getYearMonth(),
                data.getAverageFuelCost(),
                data.getAverageFuelCostComparison(),
                data.getDistance(),
                data.getDistanceComparison(),
                data.getDuration(),
                data.getDurationComparison()
        );
    }
}
