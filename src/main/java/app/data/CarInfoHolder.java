/*
 * Wraps a single AuthUserCarInfo in an immutable holder whose equality, hash and text form all
 * delegate to that one value.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 車情報
 */
public final class CarInfoHolder {
    public final AuthUserCarInfo carInfo;

    public CarInfoHolder(AuthUserCarInfo carInfo) {
        // Rejects null at construction, which lets hashCode call carInfo.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(carInfo, "carInfo");
        this.carInfo = carInfo;
    }

    public final AuthUserCarInfo getCarInfo() {
        return this.carInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarInfoHolder)) {
            return false;
        }
        CarInfoHolder rhs = (CarInfoHolder) other;
        if (!Intrinsics.areEqual(this.carInfo, rhs.carInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality and hash depend on carInfo alone, so two holders of equal AuthUserCarInfo values are
        // interchangeable as keys.
        return this.carInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is CarInfo, not the class name, followed by carInfo's own toString
        // output.
        stringBuilder.append("CarInfo(").append("carInfo=").append(this.carInfo).append(")");
        return stringBuilder.toString();
    }
}
