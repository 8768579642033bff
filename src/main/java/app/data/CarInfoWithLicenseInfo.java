/*
 * Pairs one car's AuthUserCarInfo with its list of LicenseInfo entries as an immutable value, with
 * equality, hashing and text form built from both fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CarInfoWithLicenseInfo {
    public final AuthUserCarInfo carInfo;
    public final List<LicenseInfo> licenseInfos;

    public CarInfoWithLicenseInfo(AuthUserCarInfo carInfo, List<LicenseInfo> licenseInfos) {
        // Only carInfo is checked here; the Kotlin intrinsic throws when it is null, so a
        // constructed instance always holds a car.
        Intrinsics.checkNotNullParameter(carInfo, "carInfo");

        this.carInfo = carInfo;
        this.licenseInfos = licenseInfos;
    }

    public final AuthUserCarInfo getCarInfo() {
        return this.carInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarInfoWithLicenseInfo)) {
            return false;
        } else {
            CarInfoWithLicenseInfo that = (CarInfoWithLicenseInfo)other;
            if (!Intrinsics.areEqual(this.carInfo, that.carInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.licenseInfos, that.licenseInfos);
            }
        }
    }

    public int hashCode() {
        // The hash is the car's hash times 31 plus the list's hash, over the same two fields that
        // equals compares, so equal pairs hash alike.
        int hashResult = this.carInfo.hashCode();
        hashResult *= 31;
        return hashResult + this.licenseInfos.hashCode();
    }

    public String toString() {
        return "CarInfoWithLicenseInfo(carInfo=" + this.carInfo + ", licenseInfos=" + this.licenseInfos + ")";
    }
}
