/*
 * Immutable record of one car's details, keyed by a required service name and relation id, with
 * optional position strings and optional float readings. The constructor rejects a null key field,
 * and equals, hashCode and toString each cover all nine fields in declaration order, so instances
 * match as map keys or set members only when every field matches.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class FcvCarInfo {
    public final String serviceName;
    public final String relationId;
    public final String accOffTime;
    public final String latitude;
    public final String longitude;
    public final Float fuel;
    public final Float powerSuppliableMaxTime;
    public final Float powerSuppliableTime;
    public final Float drivableArea;

    @Override
    public int hashCode() {
        // serviceName and relationId are hashed without a null check because the constructor
        // refuses null for both; each nullable field adds 0 when null.
        int h = this.serviceName.hashCode();
        h = h * 31 + this.relationId.hashCode();
        h = h * 31 + (this.accOffTime == null ? 0 : this.accOffTime.hashCode());
        h = h * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        h = h * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        h = h * 31 + (this.fuel == null ? 0 : this.fuel.hashCode());
        h = h * 31 + (this.powerSuppliableMaxTime == null ? 0 : this.powerSuppliableMaxTime.hashCode());
        h = h * 31 + (this.powerSuppliableTime == null ? 0 : this.powerSuppliableTime.hashCode());
        return h * 31 + (this.drivableArea != null ? this.drivableArea.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DATA594_FCVCarInfo(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", accOffTime=" + this.accOffTime + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", fuel=" + this.fuel + ", powerSuppliableMaxTime=" + this.powerSuppliableMaxTime + ", powerSuppliableTime=" + this.powerSuppliableTime + ", drivableArea=" + this.drivableArea + ")";
    }

    /**
     * Only the first two arguments are checked; checkNotNullParameter throws naming the argument
     * before any field is set, while the other seven may be null.
     */
    public FcvCarInfo(String serviceName, String relationId, String accOffTime, String latitude, String longitude, Float fuel, Float powerSuppliableMaxTime, Float powerSuppliableTime, Float drivableArea) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.accOffTime = accOffTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fuel = fuel;
        this.powerSuppliableMaxTime = powerSuppliableMaxTime;
        this.powerSuppliableTime = powerSuppliableTime;
        this.drivableArea = drivableArea;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FcvCarInfo)) return false;
        FcvCarInfo that = (FcvCarInfo) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so a field left null in
        // both objects still matches; the first differing field ends the comparison. Float fields
        // compare through Float.equals, which counts NaN as equal to NaN and 0.0f as different
        // from -0.0f.
        if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) return false;
        if (!Intrinsics.areEqual(this.relationId, that.relationId)) return false;
        if (!Intrinsics.areEqual(this.accOffTime, that.accOffTime)) return false;
        if (!Intrinsics.areEqual(this.latitude, that.latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, that.longitude)) return false;
        if (!Intrinsics.areEqual(this.fuel, that.fuel)) return false;
        if (!Intrinsics.areEqual(this.powerSuppliableMaxTime, that.powerSuppliableMaxTime)) return false;
        if (!Intrinsics.areEqual(this.powerSuppliableTime, that.powerSuppliableTime)) return false;
        return Intrinsics.areEqual(this.drivableArea, that.drivableArea);
    }
}
