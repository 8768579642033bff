/*
 * Immutable value object holding one year's driving totals for a car, with each total stored
 * beside a comparison figure. The fields are public final and are also exposed through getters
 * that return the same references, so callers may use either; no method changes state after
 * construction. Equality, hashing and the text form each cover all nine fields, so two rows are
 * interchangeable only when every value matches, including every null.
 */
package app.data;

import java.util.Objects;

/**
 * One row of DATA501_JalriTixYear_YearCache: the yearly driving totals of one car and their comparison with the year before.
 */
public final class YearCache {
    public final String groupName;
    public final String relationId;
    public final String year;
    /**
     * Every numeric field is boxed and may be null, so unboxing one into a float or long throws
     * NullPointerException when it is null.
     */
    public final Float averageFuelCost;
    public final Float averageFuelCostComparison;
    public final Long distance;
    public final Float distanceComparison;
    public final Long duration;
    public final Float durationComparison;

    public YearCache(String groupName, String relationId, String year, Float averageFuelCost, Float averageFuelCostComparison, Long distance, Float distanceComparison, Long duration, Float durationComparison) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.year = year;
        this.averageFuelCost = averageFuelCost;
        this.averageFuelCostComparison = averageFuelCostComparison;
        this.distance = distance;
        this.distanceComparison = distanceComparison;
        this.duration = duration;
        this.durationComparison = durationComparison;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final String getYear() {
        return this.year;
    }

    public final Float getAverageFuelCost() {
        return this.averageFuelCost;
    }

    public final Float getAverageFuelCostComparison() {
        return this.averageFuelCostComparison;
    }

    public final Long getDistance() {
        return this.distance;
    }

    public final Float getDistanceComparison() {
        return this.distanceComparison;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Float getDurationComparison() {
        return this.durationComparison;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearCache)) {
            return false;
        }
        YearCache that = (YearCache) other;
        // Objects.equals treats two nulls as equal; for the Float fields it calls Float.equals,
        // which compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.relationId, that.relationId)
                && Objects.equals(this.year, that.year)
                && Objects.equals(this.averageFuelCost, that.averageFuelCost)
                && Objects.equals(this.averageFuelCostComparison, that.averageFuelCostComparison)
                && Objects.equals(this.distance, that.distance)
                && Objects.equals(this.distanceComparison, that.distanceComparison)
                && Objects.equals(this.duration, that.duration)
                && Objects.equals(this.durationComparison, that.durationComparison);
    }

    @Override
    public int hashCode() {
        // Objects.hash combines the nine values in this order and counts null as 0; because equals
        // compares the same nine fields, equal rows hash alike.
        return Objects.hash(this.groupName, this.relationId, this.year, this.averageFuelCost, this.averageFuelCostComparison, this.distance, this.distanceComparison, this.duration, this.durationComparison);
    }

    @Override
    public String toString() {
        // Names the fields in declaration order and prints absent values as the word null.
        return "DATA501_JalriTixYear_YearCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", year=" + this.year + ", averageFuelCost=" + this.averageFuelCost + ", averageFuelCostComparison=" + this.averageFuelCostComparison + ", distance=" + this.distance + ", distanceComparison=" + this.distanceComparison + ", duration=" + this.duration + ", durationComparison=" + this.durationComparison + ")";
    }
}
