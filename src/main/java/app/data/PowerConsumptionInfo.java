/*
 * Immutable record of a power consumption value for one service name and relation ID, with equals,
 * hashCode and toString over those three fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 電費情報
 */
public final class PowerConsumptionInfo {
    public final String serviceName;
    public final String relationId;
    public final double powerConsumptionValue;

    @Override
    public final int hashCode() {
        int result = this.serviceName.hashCode() * 31;
        // serviceName's hash times 31 is combined with relationId through
        // HashUtil.HashCombiner.combine, and Double.hashCode of the value is added last.
        return Double.hashCode(this.powerConsumptionValue) + HashUtil.HashCombiner.combine(this.relationId, result, 31);
    }

    @Override
    public final String toString() {
        return "DATA591_PowerConsumptionInfo(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", powerConsumptionValue=" + this.powerConsumptionValue + ")";
    }

    /**
     * Both strings must be non-null. The value is a primitive double, so it cannot be missing, but
     * it may be NaN.
     */
    public PowerConsumptionInfo(String serviceName, String relationId, double powerConsumptionValue) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.powerConsumptionValue = powerConsumptionValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerConsumptionInfo)) {
            return false;
        }
        PowerConsumptionInfo rhs = (PowerConsumptionInfo) other;
        if (!Intrinsics.areEqual(this.serviceName, rhs.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, rhs.relationId)) {
            return false;
        }
        // Double.compare keeps equals consistent with Double.hashCode: NaN equals NaN, while 0.0
        // and -0.0 are unequal. Plain == would treat both cases the opposite way.
        if (Double.compare(this.powerConsumptionValue, rhs.powerConsumptionValue) != 0) {
            return false;
        }
        return true;
    }
}
