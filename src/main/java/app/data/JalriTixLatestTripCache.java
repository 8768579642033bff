/*
 * Immutable snapshot of one trip, keyed by group name, relation id and trip id, holding start and
 * arrival coordinates and times plus optional distance, duration, average fuel cost, average speed
 * and an int flag. Start coordinates and the four trailing measures are boxed and may be null,
 * while arrival coordinates and the flag are primitives and always present. equals and hashCode
 * walk all fourteen fields in constructor order, treating null as its own value, so two snapshots
 * match only when every field matches.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JalriTixLatestTripCache {
    public final String groupName;
    public final String relationId;
    public final String tripId;
    public final Float startLat;
    public final Float startLon;
    /**
     * Primitive, so unlike startLat it cannot be absent; callers must supply a value.
     */
    public final float arrivalLat;
    public final float arrivalLon;
    public final String startTime;
    public final String arrivalTime;
    public final Long distance;
    public final Long duration;
    public final Float averageFuelCost;
    public final Float averageSpeed;
    /**
     * Plain int with no range check; any value is stored and compared as is.
     */
    public final int trackFlg;

    /**
     * The five String parameters are checked for null and throw if missing; the boxed Float and
     * Long parameters are stored as given, null included.
     */
    public JalriTixLatestTripCache(@NotNull final String groupName, @NotNull final String relationId, @NotNull final String tripId, @Nullable final Float startLat, @Nullable final Float startLon, final float arrivalLat, final float arrivalLon, @NotNull final String startTime, @NotNull final String arrivalTime, @Nullable final Long distance, @Nullable final Long duration, @Nullable final Float averageFuelCost, @Nullable final Float averageSpeed, final int trackFlg) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(tripId, "tripId");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(arrivalTime, "arrivalTime");
        this.groupName = groupName;
        this.relationId = relationId;
        this.tripId = tripId;
        this.startLat = startLat;
        this.startLon = startLon;
        this.arrivalLat = arrivalLat;
        this.arrivalLon = arrivalLon;
        this.startTime = startTime;
        this.arrivalTime = arrivalTime;
        this.distance = distance;
        this.duration = duration;
        this.averageFuelCost = averageFuelCost;
        this.averageSpeed = averageSpeed;
        this.trackFlg = trackFlg;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, a null field
        // adding 0; any field added here must also be compared in equals, or equal objects could
        // hash differently.
        int hashCode = this.groupName.hashCode();
        int hash = ((hashCode * 31) + this.relationId.hashCode()) * 31;
        hash = (hash + this.tripId.hashCode()) * 31;
        Float position = this.startLat;
        hashCode = (hash + (position == null ? 0 : position.hashCode())) * 31;
        position = this.startLon;
        // The startLon step ends with a multiply by 31, then Float.hashCode adds the raw bit
        // pattern of the primitive arrivalLat.
        hashCode = ((hashCode + (position == null ? 0 : position.hashCode())) * 31) + Float.hashCode(this.arrivalLat);
        hashCode = (((hashCode * 31) + Float.hashCode(this.arrivalLon)) * 31) + this.startTime.hashCode();
        hashCode = ((hashCode * 31) + this.arrivalTime.hashCode()) * 31;
        Long amount = this.distance;
        hashCode = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        amount = this.duration;
        hashCode = (hashCode + (amount == null ? 0 : amount.hashCode())) * 31;
        Float average = this.averageFuelCost;
        hashCode = (hashCode + (average == null ? 0 : average.hashCode())) * 31;
        average = this.averageSpeed;
        hashCode += average == null ? 0 : average.hashCode();
        // The final fold adds trackFlg unchanged, since Integer.hashCode returns the int itself;
        // int overflow simply wraps around throughout the fold.
        return (hashCode * 31) + Integer.hashCode(this.trackFlg);
    }

    @Override
    @NotNull
    public String toString() {
        return "DATA503_JalriTixLatestTripCache(" +
                "groupName=" + this.groupName + ", relationId=" +
                this.relationId + ", tripId=" +
                this.tripId + ", startLat=" +
                this.startLat + ", startLon=" +
                this.startLon + ", arrivalLat=" +
                this.arrivalLat + ", arrivalLon=" +
                this.arrivalLon + ", startTime=" +
                this.startTime + ", arrivalTime=" +
                this.arrivalTime + ", distance=" +
                this.distance + ", duration=" +
                this.duration + ", averageFuelCost=" +
                this.averageFuelCost + ", averageSpeed=" +
                this.averageSpeed + ", trackFlg=" +
                this.trackFlg + ")";
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JalriTixLatestTripCache)) {
            return false;
        } else {
            JalriTixLatestTripCache areEqual = (JalriTixLatestTripCache) other;
            if (!Intrinsics.areEqual(this.groupName, areEqual.groupName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationId, areEqual.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripId, areEqual.tripId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startLat, areEqual.startLat)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startLon, areEqual.startLon)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.arrivalLat, (Object) areEqual.arrivalLat)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.arrivalLon, (Object) areEqual.arrivalLon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startTime, areEqual.startTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrivalTime, areEqual.arrivalTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distance, areEqual.distance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, areEqual.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.averageFuelCost, areEqual.averageFuelCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.averageSpeed, areEqual.averageSpeed)) {
                return false;
            } else {
                // Last field compared; reaching here means all thirteen earlier fields matched.
                return this.trackFlg == areEqual.trackFlg;
            }
        }
    }
}
