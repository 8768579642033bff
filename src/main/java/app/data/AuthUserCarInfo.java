/*
 * Immutable value holding four non-null strings that identify a car entry: group name, hashed
 * relation id, authority type and car info id. Equality and hashing are based on those four
 * values.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUserCarInfo {
    public final String authorityType;
    public final String carInfoId;
    public final String groupName;
    public final String hashedRelationId;

    public AuthUserCarInfo(String groupName, String hashedRelationId, String authorityType, String carInfoId) {
        // Each argument is checked for null, and a null throws naming that parameter. This is why
        // hashCode can call hashCode on every field without a null check.
        Intrinsics.checkNotNullParameter(groupName, "groupName"); Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId"); Intrinsics.checkNotNullParameter(authorityType, "authorityType"); Intrinsics.checkNotNullParameter(carInfoId, "carInfoId");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.authorityType = authorityType;
        this.carInfoId = carInfoId;
    }

    public final String getHashedRelationId() {
        return this.hashedRelationId;
    }

    public final String getAuthorityType() {
        return this.authorityType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUserCarInfo)) {
            return false;
        }
        AuthUserCarInfo carInfo2 = (AuthUserCarInfo) other;
        // Two instances are equal only when all four fields match. The order of constructor
        // arguments does not affect this.
        return Intrinsics.areEqual(this.groupName, carInfo2.groupName) && Intrinsics.areEqual(this.hashedRelationId, carInfo2.hashedRelationId) && Intrinsics.areEqual(this.authorityType, carInfo2.authorityType) && Intrinsics.areEqual(this.carInfoId, carInfo2.carInfoId);
    }

    @Override
    public final int hashCode() {
        // This computes ((groupName·31 + hashedRelationId)·31 + authorityType)·31 + carInfoId.
        // Overflow simply wraps, as is normal for int arithmetic.
        int withHashedRelationId = (this.groupName.hashCode() * 31 + this.hashedRelationId.hashCode()) * 31;
        int withAuthorityType = (withHashedRelationId + this.authorityType.hashCode()) * 31;
        return this.carInfoId.hashCode() + withAuthorityType;
    }

    @Override
    public final String toString() {
        // The printed label is FUNC029_CarInfo, not the class name.
        return "FUNC029_CarInfo(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", authorityType=" + this.authorityType + ", carInfoId=" + this.carInfoId + ')';
    }
}
