/*
 * Pairs a required vehicle information cache with an optional list of monthly solar generation
 * caches, as a value with equality, hashing and text built from both.
 */
package app.cache;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleRenveVexCache {
    public final VehicleInformationResponseCache vehicleInformation;
    public final List<MonthlySolarCumulativePowerGenerationCache> solarMonth;

    public VehicleRenveVexCache(VehicleInformationResponseCache vehicleInformation, List<MonthlySolarCumulativePowerGenerationCache> solarMonth) {
        // vehicleInformation must not be null, which lets hashCode call its hashCode without a
        // check; solarMonth may be null.
        Intrinsics.checkNotNullParameter(vehicleInformation, "vehicleInformation");
        this.vehicleInformation = vehicleInformation;
        // The list reference is stored as passed, so later changes to that list show up in this
        // object, including in its equals and hashCode.
        this.solarMonth = solarMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VehicleRenveVexCache)) return false;
        VehicleRenveVexCache other = (VehicleRenveVexCache) obj;
        if (!Intrinsics.areEqual(this.vehicleInformation, other.vehicleInformation)) return false;
        // List equality is element by element in order, so the same months in another order make
        // the objects unequal.
        if (!Intrinsics.areEqual(this.solarMonth, other.solarMonth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.vehicleInformation.hashCode() * 31;
        return result + (this.solarMonth == null ? 0 : this.solarMonth.hashCode());
    }

    @Override
    public final String toString() {
        return "FUNC001_VehicleInformationPlusRenveVexCache(vehicleInformation=" + 
            this.vehicleInformation + ", solarMonth=" + 
            this.solarMonth + ")";
    }
}
