/*
 * Immutable parameter record with an int id and eight strings, where only notificationCode is
 * required and the rest may be null. equals compares id by value and each string through
 * Intrinsics.areEqual, which treats two nulls as equal. hashCode mixes the same nine fields, so
 * equal instances hash alike in hash-based collections.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * DATA381_LicenseBaseLicenseParameter
 */
public final class LicenseBaseParameter {

    public final int id;

    public final String notificationCode;

    public final String notificationOpportunity;

    public final String typeId;

    public final String tokenType;

    public final String licenseId;

    public final String hashedRelationId;

    public final String authCode;

    public final String ownerId;

    public LicenseBaseParameter(int id, String notificationCode, String notificationOpportunity, String typeId, String tokenType, String licenseId, String hashedRelationId, String authCode, String ownerId) {
        // Only notificationCode is rejected when null; the other strings are stored as given, so
        // code reading them must handle null.
        Intrinsics.checkNotNullParameter(notificationCode, "notificationCode");
        this.id = id;
        this.notificationCode = notificationCode;
        this.notificationOpportunity = notificationOpportunity;
        this.typeId = typeId;
        this.tokenType = tokenType;
        this.licenseId = licenseId;
        this.hashedRelationId = hashedRelationId;
        this.authCode = authCode;
        this.ownerId = ownerId;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with id times 31; for example, id 3 starts at 93 before notificationCode
        // is combined in through HashUtil.HashCombiner.combine.
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtil.HashCombiner.combine(this.notificationCode, result, 31);
        // notificationOpportunity is added straight onto the combined result; from typeId onward
        // each step multiplies by 31 first, and any null field counts as 0.
        result = result + (this.notificationOpportunity == null ? 0 : this.notificationOpportunity.hashCode());
        result = result * 31 + (this.typeId == null ? 0 : this.typeId.hashCode());
        result = result * 31 + (this.tokenType == null ? 0 : this.tokenType.hashCode());
        result = result * 31 + (this.licenseId == null ? 0 : this.licenseId.hashCode());
        result = result * 31 + (this.hashedRelationId == null ? 0 : this.hashedRelationId.hashCode());
        result = result * 31 + (this.authCode == null ? 0 : this.authCode.hashCode());
        return result * 31 + (this.ownerId != null ? this.ownerId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DATA381_LicenseBaseLicenseParameter(id=" + this.id + ", notificationCode=" + this.notificationCode + ", notificationOpportunity=" + this.notificationOpportunity + ", typeId=" + this.typeId + ", tokenType=" + this.tokenType + ", licenseId=" + this.licenseId + ", hashedRelationId=" + this.hashedRelationId + ", authCode=" + this.authCode + ", ownerId=" + this.ownerId + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LicenseBaseParameter)) return false;
        LicenseBaseParameter that = (LicenseBaseParameter) other;
        // The primitive id is compared first as the cheapest check; the strings follow in
        // declaration order, and the first mismatch returns false.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.notificationCode, that.notificationCode)) return false;
        if (!Intrinsics.areEqual(this.notificationOpportunity, that.notificationOpportunity)) return false;
        if (!Intrinsics.areEqual(this.typeId, that.typeId)) return false;
        if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) return false;
        if (!Intrinsics.areEqual(this.licenseId, that.licenseId)) return false;
        if (!Intrinsics.areEqual(this.hashedRelationId, that.hashedRelationId)) return false;
        if (!Intrinsics.areEqual(this.authCode, that.authCode)) return false;
        return Intrinsics.areEqual(this.ownerId, that.ownerId);
    }
}
