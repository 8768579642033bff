/*
 * Immutable value holding one recipient row's fourteen fields exactly as passed, with plain
 * getters and equality over every field. No constructor argument is checked, so every reference
 * field, including the boxed Integer counts, may be null. Only index is a primitive and always has
 * a value. equals and hashCode walk the same fourteen fields in the same order, which keeps equal
 * rows hashing alike.
 */
package app.cache;

import java.util.Objects;

/**
 * One row of FUNC313_GetLicenseInfoRecipientInfoResponseCache: one recipient of a licence of the car, child of the owner row named by parentKey.
 */
public final class RecipientInfo {
    public final String groupName;
    public final String relationId;
    /**
     * A primitive int: equals compares it by value and Objects.hash boxes it.
     */
    public final int index;
    public final String parentKey;
    public final String cgcFlg;
    public final String recipientId;
    public final String encryptedRecipientName;
    public final String issuerId;
    public final String expirationDate;
    /**
     * The three Integer fields are boxed so they can be null. equals compares them with
     * Objects.equals, because == would compare the boxes by identity.
     */
    public final Integer licenseRank;
    public final String gclicenseIssueAuthority;
    public final Integer limitNumberOfGc;
    public final Integer licenseResidue;
    public final String licenseRegistAt;

    /**
     * The parameter order is the field order used by equals, hashCode and toString.
     */
    public RecipientInfo(String groupName, String relationId, int index, String parentKey, String cgcFlg, String recipientId, String encryptedRecipientName, String issuerId, String expirationDate, Integer licenseRank, String gclicenseIssueAuthority, Integer limitNumberOfGc, Integer licenseResidue, String licenseRegistAt) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.index = index;
        this.parentKey = parentKey;
        this.cgcFlg = cgcFlg;
        this.recipientId = recipientId;
        this.encryptedRecipientName = encryptedRecipientName;
        this.issuerId = issuerId;
        this.expirationDate = expirationDate;
        this.licenseRank = licenseRank;
        this.gclicenseIssueAuthority = gclicenseIssueAuthority;
        this.limitNumberOfGc = limitNumberOfGc;
        this.licenseResidue = licenseResidue;
        this.licenseRegistAt = licenseRegistAt;
    }

    /**
     * Each getter returns the stored reference or value unchanged.
     */
    public final String getGroupName() {
        return this.groupName;
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getParentKey() {
        return this.parentKey;
    }

    public final String getCgcFlg() {
        return this.cgcFlg;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public final String getEncryptedRecipientName() {
        return this.encryptedRecipientName;
    }

    public final String getIssuerId() {
        return this.issuerId;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final Integer getLicenseRank() {
        return this.licenseRank;
    }

    public final String getGclicenseIssueAuthority() {
        return this.gclicenseIssueAuthority;
    }

    public final Integer getLimitNumberOfGc() {
        return this.limitNumberOfGc;
    }

    public final Integer getLicenseResidue() {
        return this.licenseResidue;
    }

    public final String getLicenseRegistAt() {
        return this.licenseRegistAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecipientInfo)) {
            return false;
        }
        RecipientInfo that = (RecipientInfo) other;
        // Objects.equals is null-safe for each reference field, so two rows with the same fields
        // null are equal. Only index uses ==.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.relationId, that.relationId)
                && this.index == that.index
                && Objects.equals(this.parentKey, that.parentKey)
                && Objects.equals(this.cgcFlg, that.cgcFlg)
                && Objects.equals(this.recipientId, that.recipientId)
                && Objects.equals(this.encryptedRecipientName, that.encryptedRecipientName)
                && Objects.equals(this.issuerId, that.issuerId)
                && Objects.equals(this.expirationDate, that.expirationDate)
                && Objects.equals(this.licenseRank, that.licenseRank)
                && Objects.equals(this.gclicenseIssueAuthority, that.gclicenseIssueAuthority)
                && Objects.equals(this.limitNumberOfGc, that.limitNumberOfGc)
                && Objects.equals(this.licenseResidue, that.licenseResidue)
                && Objects.equals(this.licenseRegistAt, that.licenseRegistAt);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the values in argument order, starting from 1, multiplying by 31 at
        // each step and counting nulls as 0. Two rows that differ only in index, say 0 and 1,
        // differ in hash by 31 to the 11th power, because index is the third of fourteen values.
        // That odd factor stays nonzero after int wrap-around.
        return Objects.hash(this.groupName, this.relationId, this.index, this.parentKey, this.cgcFlg, this.recipientId, this.encryptedRecipientName, this.issuerId, this.expirationDate, this.licenseRank, this.gclicenseIssueAuthority, this.limitNumberOfGc, this.licenseResidue, this.licenseRegistAt);
    }

    @Override
    public String toString() {
        // Prints every field in field order, encryptedRecipientName included, with nulls shown as
        // "null".
        return "FUNC313_GetLicenseInfoRecipientInfoResponseCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", index=" + this.index + ", parentKey=" + this.parentKey + ", cgcFlg=" + this.cgcFlg + ", recipientId=" + this.recipientId + ", encryptedRecipientName=" + this.encryptedRecipientName + ", issuerId=" + this.issuerId + ", expirationDate=" + this.expirationDate + ", licenseRank=" + this.licenseRank + ", gclicenseIssueAuthority=" + this.gclicenseIssueAuthority + ", limitNumberOfGc=" + this.limitNumberOfGc + ", licenseResidue=" + this.licenseResidue + ", licenseRegistAt=" + this.licenseRegistAt + ")";
    }
}
