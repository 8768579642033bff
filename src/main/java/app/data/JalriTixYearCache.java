/*
 * Caches one year's driving figures under a group name, relation id and year: average fuel cost,
 * distance and duration, each with a comparison value. One constructor reads these from a per-year
 * response and delegates to the field-by-field constructor. That constructor requires the three
 * keys to be non-null and stores the six figures as nullable boxed numbers. equals, hashCode and
 * toString cover all nine fields.
 */
package app.data;

import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC401_JalriTixYear;
import kotlin.jvm.internal.Intrinsics;
import app.sylevo.contract.ArgumentChecks;

public final class JalriTixYearCache {

    public final String groupName;
    public final String relationId;
    public final String year;

    /**
     * Boxed Float and Long let each figure be absent. Float.equals compares bit patterns, so two
     * NaN values count as equal while 0.0f and -0.0f do not.
     */
    public final Float averageFuelCost;
    public final Float averageFuelCostComparison;
    public final Long distance;
    public final Float distanceComparison;
    public final Long duration;
    public final Float durationComparison;

    public JalriTixYearCache(final String groupName,
                      final String relationId,
                      final FUNC401_JalriTixYear data) {
        // groupName and relationId pass through unchecked here and are checked by the target
        // constructor. checkedData runs in the third argument, before any later getter reads data,
        // so a null response fails there under the name data. A null year from the response fails
        // in the target constructor.
        this(groupName,
                relationId,
                checkedData(data).getYear(),
                data.getAverageFuelCost(),
                data.getAverageFuelCostComparison(),
                data.getDistance(),
                data.getDistanceComparison(),
                data.getDuration(),
                data.getDurationComparison());
    }

    public JalriTixYearCache(final String groupName, final String relationId, final String year, final Float averageFuelCost, final Float averageFuelCostComparison, final Long distance, final Float distanceComparison, final Long duration, final Float durationComparison) {
        // ArgumentChecks takes value, name pairs. hashCode calls groupName.hashCode() without a
        // guard and passes relationId and year to HashCombiner, so it depends on these three
        // staying non-null.
        ArgumentChecks.checkNotNullArguments(groupName, "groupName", relationId, "relationId", year, "year");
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

    // Checks the response before the delegating constructor reads from it.
    private static FUNC401_JalriTixYear checkedData(final FUNC401_JalriTixYear data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data;
    }

    @Override
    public String toString() {
        return "DATA501_JalriTixYear_YearCache(groupName="
                + this.groupName
                + ", relationId="
                + this.relationId
                + ", year="
                + this.year
                + ", averageFuelCost="
                + this.averageFuelCost
                + ", averageFuelCostComparison="
                + this.averageFuelCostComparison
                + ", distance="
                + this.distance
                + ", distanceComparison="
                + this.distanceComparison
                + ", duration="
                + this.duration
                + ", durationComparison="
                + this.durationComparison
                + ")";
    }

    @Override
    public int hashCode() {

        // After the three keys, each figure adds its hash, or 0 when null, and is multiplied by
        // 31, except durationComparison, which is added last. With all six figures null, the
        // result is the value after the year step times 31 to the fifth power.
        int result = groupName.hashCode() * 31;
        result = HashCombiner.combine(this.relationId, result, 31);
        result = HashCombiner.combine(this.year, result, 31);
        result = (result + (this.averageFuelCost == null ? 0 : this.averageFuelCost.hashCode())) * 31;
        result = (result + (this.averageFuelCostComparison == null ? 0 : this.averageFuelCostComparison.hashCode())) * 31;
        result = (result + (this.distance == null ? 0 : this.distance.hashCode())) * 31;
        result = (result + (this.distanceComparison == null ? 0 : this.distanceComparison.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = result + (this.durationComparison == null ? 0 : this.durationComparison.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {

            return true;
        }
        // A null other fails instanceof. Otherwise fields are compared in declaration order and
        // the first difference returns false.
        if (other instanceof JalriTixYearCache) {

            final JalriTixYearCache jalriTixYearCache = (JalriTixYearCache) other;
            if (!Intrinsics.areEqual(this.groupName, jalriTixYearCache.groupName)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, jalriTixYearCache.relationId)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.year, jalriTixYearCache.year)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.averageFuelCost, jalriTixYearCache.averageFuelCost)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.averageFuelCostComparison, jalriTixYearCache.averageFuelCostComparison)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.distance, jalriTixYearCache.distance)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.distanceComparison, jalriTixYearCache.distanceComparison)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.duration, jalriTixYearCache.duration)) {

                return false;
            }
            return Intrinsics.areEqual(this.durationComparison, jalriTixYearCache.durationComparison);
        }
        return false;
    }
}
