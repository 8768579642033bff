/*
 * Holds an immutable license record of ten strings, among them group name, hashed relation ID,
 * license ID, recipient sub key, owner name, and expiry and registration text. The constructor
 * rejects null for four of the strings and accepts null for the other six. Dates stay as unparsed
 * text. equals and hashCode both walk all ten fields in declaration order, treating two nulls as
 * equal, so instances behave as set members and map keys.
 */
package app.data;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseInfo {

    public final String groupName;

    public final String hashedRelationId;

    public final String typeId;

    public final String licenseId;

    public final String recipientSubKey;

    public final String licenseRank;

    public final String ownerName;

    /**
     * Raw text with no parsing or format check, so equals compares it as an exact string.
     */
    public final String licenseExpirationDate;

    public final String licenseRegistAt;

    public final String licenseInfoId;

    /**
     * groupName, hashedRelationId, licenseId and recipientSubKey are required. typeId,
     * licenseRank, ownerName, the two date strings and licenseInfoId may be null.
     */
    public LicenseInfo(
        String groupName,
        String hashedRelationId,
        String typeId,
        String licenseId,
        String recipientSubKey,
        String licenseRank,
        String ownerName,
        String licenseExpirationDate,
        String licenseRegistAt,
        String licenseInfoId
    ) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        Intrinsics.checkNotNullParameter(licenseId, "licenseId");
        Intrinsics.checkNotNullParameter(recipientSubKey, "recipientSubKey");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.typeId = typeId;
        this.licenseId = licenseId;
        this.recipientSubKey = recipientSubKey;
        this.licenseRank = licenseRank;
        this.ownerName = ownerName;
        this.licenseExpirationDate = licenseExpirationDate;
        this.licenseRegistAt = licenseRegistAt;
        this.licenseInfoId = licenseInfoId;
    }


    /**
     * Includes every field, owner name and recipient sub key among them, under a fixed label that
     * differs from the class name.
     */
    @Override // java.lang.Object
    public final String toString() {
        String groupName = this.groupName;
        String hashedRelationId = this.hashedRelationId;
        String typeId = this.typeId;
        String licenseId = this.licenseId;
        String recipientSubKey = this.recipientSubKey;
        String licenseRank = this.licenseRank;
        String ownerName = this.ownerName;
        String licenseExpirationDate = this.licenseExpirationDate;
        String licenseRegistAt = this.licenseRegistAt;
        String licenseInfoId = this.licenseInfoId;

        StringBuilder sbTokens = new StringBuilder();
        sbTokens.append("FUNC029_LicenseInfo(groupName=");
        sbTokens.append(groupName);
        sbTokens.append(", hashedRelationId=");
        sbTokens.append(hashedRelationId);
        sbTokens.append(", typeId=");
        sbTokens.append(typeId);
        sbTokens.append(", licenseId=");
        sbTokens.append(licenseId);
        sbTokens.append(", recipientSubKey=");
        sbTokens.append(recipientSubKey);
        sbTokens.append(", licenseRank=");
        sbTokens.append(licenseRank);
        sbTokens.append(", ownerName=");
        sbTokens.append(ownerName);
        sbTokens.append(", licenseExpirationDate=");
        sbTokens.append(licenseExpirationDate);
        sbTokens.append(", licenseRegistAt=");
        sbTokens.append(licenseRegistAt);
        sbTokens.append(", licenseInfoId=");
        sbTokens.append(licenseInfoId);
        sbTokens.append(")");

        return sbTokens.toString();
    }
    @Override
    public final int hashCode() {
        // Seeds with groupName's hash times 31 and folds in hashedRelationId. After that, required
        // fields go through HashCombiner.combineHash and nullable ones use (running + hash or 0) *
        // 31.
        int result = HashCombiner.combineHash(this.hashedRelationId, this.groupName.hashCode() * 31, 31);
        String typeId = this.typeId;
        // A null typeId adds 0, so a running value of 5 becomes 155.
        result = (result + (typeId == null ? 0 : typeId.hashCode())) * 31;
        result = HashCombiner.combineHash(this.licenseId, result, 31);
        result = HashCombiner.combineHash(this.recipientSubKey, result, 31);
        String licenseRank = this.licenseRank;
        result = (result + (licenseRank == null ? 0 : licenseRank.hashCode())) * 31;
        String ownerName = this.ownerName;
        result = (result + (ownerName == null ? 0 : ownerName.hashCode())) * 31;
        String licenseExpirationDate = this.licenseExpirationDate;
        result = (result + (licenseExpirationDate == null ? 0 : licenseExpirationDate.hashCode())) * 31;
        String licenseRegistAt = this.licenseRegistAt;
        result = (result + (licenseRegistAt == null ? 0 : licenseRegistAt.hashCode())) * 31;
        String licenseInfoId = this.licenseInfoId;
        // The final field is added without multiplying, so a null licenseInfoId returns the
        // running value unchanged.
        return result + (licenseInfoId == null ? 0 : licenseInfoId.hashCode());
    }
    @Override
    public final boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (!(rhs instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo other = (LicenseInfo) rhs;
        // Every comparison uses Intrinsics.areEqual, which handles null on either side. The order
        // matches hashCode, and a new field must go into both methods.
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, other.hashedRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeId, other.typeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseId, other.licenseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientSubKey, other.recipientSubKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseRank, other.licenseRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerName, other.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseExpirationDate, other.licenseExpirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseRegistAt, other.licenseRegistAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseInfoId, other.licenseInfoId)) {
            return false;
        }
        return true;
    }
}
