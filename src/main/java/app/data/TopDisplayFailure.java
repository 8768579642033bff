/*
 * An immutable value object holding three required strings: a service name, a relation id and an
 * API code. Two instances are equal exactly when all three strings are equal, and hashCode and
 * toString are built from the same three fields.
 */
package app.data;

import app.sylevo.contract.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

public final class TopDisplayFailure {
    public final String apiCode;
    public final String relationId;
    public final String serviceName;

    public TopDisplayFailure(String serviceName, String relationId, String apiCode) {
        // The arguments go to ArgumentChecks, each paired with its name, before any field is
        // assigned; hashCode calls hashCode on all three fields with no null guard, so it depends
        // on none of them being null.
        ArgumentChecks.checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", apiCode, "apiCode");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.apiCode = apiCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopDisplayFailure)) {
            return false;
        }
        TopDisplayFailure topDisplayFailure = (TopDisplayFailure) other;
        return Intrinsics.areEqual(this.serviceName, topDisplayFailure.serviceName) && Intrinsics.areEqual(this.relationId, topDisplayFailure.relationId) && Intrinsics.areEqual(this.apiCode, topDisplayFailure.apiCode);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: hashes 1, 2 and 3 give (1*31+2)*31 = 1023,
        // then 1023+3 = 1026; int overflow wraps silently.
        int base = (this.serviceName.hashCode() * 31 + this.relationId.hashCode()) * 31;
        return this.apiCode.hashCode() + base;
    }

    @Override
    public final String toString() {
        return "DATA391_TopDisplayDataAcquisitionFailurePerCar(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", apiCode=" + this.apiCode + ')';
    }
}
