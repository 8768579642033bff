/*
 * Immutable value holding a car's numeric id plus three strings naming its service, relation and
 * authority type. All four take part in equality and hashing. The constructor rejects null strings
 * through ArgumentChecks, and getBrand derives a Brand from serviceName on each call rather than
 * storing it.
 */
package app.data;

import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.jvm.internal.Intrinsics;
import app.sylevo.contract.ArgumentChecks;

public final class CurrentSelectedCar {

    public final int id;
    public final String serviceName;
    public final String relationId;
    public final String authorityType;

    public CurrentSelectedCar(final int id, final String serviceName, final String relationId, final String authorityType) {
        // Arguments are given as value, name pairs. hashCode later calls authorityType.hashCode()
        // without a null guard, so it relies on this check keeping the strings non-null.
        ArgumentChecks.checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", authorityType, "authorityType");

        this.id = id;
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    /**
     * Not cached: Brand.BrandResolver is consulted again on every call, so its answer follows
     * serviceName alone.
     */
    public Brand getBrand() {

        return Brand.BrandResolver.fromServiceName(this.serviceName);
    }

    public String getServiceName() {

        return this.serviceName;
    }

    public String getRelationId() {

        return this.relationId;
    }

    /**
     * Fields are compared in order with Intrinsics.areEqual, and the first difference returns
     * false. A null other fails instanceof and returns false.
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) {

            return true;
        }
        if (other instanceof CurrentSelectedCar) {

            final CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) other;
            if (this.id != currentSelectedCar.id) {

                return false;
            }
            if (!Intrinsics.areEqual(this.serviceName, currentSelectedCar.serviceName)) {

                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, currentSelectedCar.relationId)) {

                return false;
            }
            return Intrinsics.areEqual(this.authorityType, currentSelectedCar.authorityType);
        }
        return false;
    }

    @Override
    public int hashCode() {

        // Integer.hashCode returns the int itself, so id 2 starts the result at 62 before the two
        // middle strings are folded in with HashCombiner. authorityType is added last without a
        // further multiply.
        int result = Integer.hashCode(id) * 31;
        result = HashCombiner.combine(this.serviceName, result, 31);
        result = HashCombiner.combine(this.relationId, result, 31);
        result = this.authorityType.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {

        return "DATA274_CurrentSelectedCar(id="
                + this.id
                + ", serviceName="
                + this.serviceName
                + ", relationId="
                + this.relationId
                + ", authorityType="
                + this.authorityType
                + ")";
    }
}
