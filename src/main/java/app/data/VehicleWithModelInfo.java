/*
 * Pairs a required vehicle entry with optional model info; equality and hashing use both parts, a
 * null model info matching only another null.
 */
package app.data;

import app.cache.CarModelInfoCache;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleWithModelInfo {
    public final VehicleInfoEntry vehicleInfo;
    public final CarModelInfoCache carModelInfo;

    public VehicleWithModelInfo(VehicleInfoEntry vehicleInfo, CarModelInfoCache carModelInfo) {
        Intrinsics.checkNotNullParameter(vehicleInfo, "vehicleInfo");
        this.vehicleInfo = vehicleInfo;
        this.carModelInfo = carModelInfo;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be this type
        // with both parts equal by areEqual.
        if (this != other) {
            if (!(other instanceof VehicleWithModelInfo)) {
                return false;
            }
            VehicleWithModelInfo that = (VehicleWithModelInfo) other;
            if (!Intrinsics.areEqual(this.vehicleInfo, that.vehicleInfo) || !Intrinsics.areEqual(this.carModelInfo, that.carModelInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.vehicleInfo.hashCode();
        // Vehicle hash times 31, plus 0 for missing model info or else its hash.
        return ((h * 31) + (this.carModelInfo == null ? 0 : this.carModelInfo.hashCode()));
    }

    @Override
    public String toString() {
        return "VehicleInfoAndCarModelInfo(vehicleInfo=" + this.vehicleInfo + ", carModelInfo=" + this.carModelInfo + ")";
    }
}
