/*
 * Holds one owner-info record from a license-info response, stamped with the selected car's
 * service name and relation id and a parent key supplied by the caller. The three-argument
 * constructor copies each value from the response and wraps the nested relation info in its own
 * cache type. It then delegates to the full constructor, which enforces the three required keys.
 * The other nine fields are optional, and equals and hashCode cover all twelve in declaration
 * order, so two entries are equal only when every field matches, including the nested relation
 * cache.
 */
package app.cache;

import app.data.CurrentSelectedCar;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResposeGetLicenseInfoOwnerInfo;

public final class OwnerInfoResponseCache {
    public final String groupName;
    public final String relationId;
    /**
     * Comes from the caller rather than the response, and must be non-null.
     */
    public final String parentKey;
    public final String licenseId;
    public final String issuerId;
    public final String typeId;
    public final String companyFlg;
    /**
     * The numeric fields are boxed, so an absent value stays null instead of defaulting to 0.
     */
    public final Integer licenseRank;
    public final Integer limitNumberOfLicenseId;
    public final Integer licenseResidue;
    public final String licenseRegistAt;
    /**
     * Built from the response's relation info, and null when the response has none.
     */
    public final LicenseInfoRelationCache relationInfo;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerInfoResponseCache)) {
            return false;
        }
        OwnerInfoResponseCache ownerInfoResponseCache = (OwnerInfoResponseCache) other;
        // A null field equals only another null. The relationInfo comparison relies on
        // LicenseInfoRelationCache's own equals.
        return Intrinsics.areEqual(this.groupName, ownerInfoResponseCache.groupName) && Intrinsics.areEqual(this.relationId, ownerInfoResponseCache.relationId) && Intrinsics.areEqual(this.parentKey, ownerInfoResponseCache.parentKey) && Intrinsics.areEqual(this.licenseId, ownerInfoResponseCache.licenseId) && Intrinsics.areEqual(this.issuerId, ownerInfoResponseCache.issuerId) && Intrinsics.areEqual(this.typeId, ownerInfoResponseCache.typeId) && Intrinsics.areEqual(this.companyFlg, ownerInfoResponseCache.companyFlg) && Intrinsics.areEqual(this.licenseRank, ownerInfoResponseCache.licenseRank) && Intrinsics.areEqual(this.limitNumberOfLicenseId, ownerInfoResponseCache.limitNumberOfLicenseId) && Intrinsics.areEqual(this.licenseResidue, ownerInfoResponseCache.licenseResidue) && Intrinsics.areEqual(this.licenseRegistAt, ownerInfoResponseCache.licenseRegistAt) && Intrinsics.areEqual(this.relationInfo, ownerInfoResponseCache.relationInfo);
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 fold. The three required keys are hashed directly and each
        // optional field adds 0 when null. An Integer hashes to its own value, so a licenseRank of
        // 3 adds 3 at its step before the next multiplication.
        int hashCode = ((((this.groupName.hashCode() * 31) + this.relationId.hashCode()) * 31) + this.parentKey.hashCode()) * 31;
        String licenseId = this.licenseId;
        int hashCode2 = (hashCode + (licenseId == null ? 0 : licenseId.hashCode())) * 31;
        String issuerId = this.issuerId;
        int hashCode3 = (hashCode2 + (issuerId == null ? 0 : issuerId.hashCode())) * 31;
        String typeId = this.typeId;
        int hashCode4 = (hashCode3 + (typeId == null ? 0 : typeId.hashCode())) * 31;
        String companyFlg = this.companyFlg;
        int hashCode5 = (hashCode4 + (companyFlg == null ? 0 : companyFlg.hashCode())) * 31;
        Integer licenseRank = this.licenseRank;
        int hashCode6 = (hashCode5 + (licenseRank == null ? 0 : licenseRank.hashCode())) * 31;
        Integer limitNumberOfLicenseId = this.limitNumberOfLicenseId;
        int hashCode7 = (hashCode6 + (limitNumberOfLicenseId == null ? 0 : limitNumberOfLicenseId.hashCode())) * 31;
        Integer licenseResidue = this.licenseResidue;
        int hashCode8 = (hashCode7 + (licenseResidue == null ? 0 : licenseResidue.hashCode())) * 31;
        String licenseRegistAt = this.licenseRegistAt;
        int hashCode9 = (hashCode8 + (licenseRegistAt == null ? 0 : licenseRegistAt.hashCode())) * 31;
        LicenseInfoRelationCache relationInfo = this.relationInfo;
        return hashCode9 + (relationInfo != null ? relationInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FUNC313_GetLicenseInfoOwnerInfoResponseCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", parentKey=" + this.parentKey + ", licenseId=" + this.licenseId + ", issuerId=" + this.issuerId + ", typeId=" + this.typeId + ", companyFlg=" + this.companyFlg + ", licenseRank=" + this.licenseRank + ", limitNumberOfLicenseId=" + this.limitNumberOfLicenseId + ", licenseResidue=" + this.licenseResidue + ", licenseRegistAt=" + this.licenseRegistAt + ", relationInfo=" + this.relationInfo + ")";
    }

    public OwnerInfoResponseCache(CurrentSelectedCar currentSelectedCar, String parentKey, FUNC313_ResposeGetLicenseInfoOwnerInfo info) {
        // A missing service name or relation id becomes an empty string so the required-field
        // checks in the full constructor pass. parentKey is passed through unchanged and is
        // rejected there if null. Relation info is wrapped only when present, otherwise null is
        // stored. currentSelectedCar and info are dereferenced directly and must be non-null.
        this(currentSelectedCar.serviceName == null ? "" : currentSelectedCar.serviceName, currentSelectedCar.relationId == null ? "" : currentSelectedCar.relationId, parentKey, info.getLicenseId(), info.getIssuerId(), info.getTypeId(), info.getCompanyFlg(), info.getLicenseRank(), info.getLimitNumberOfLicenseId(), info.getLicenseResidue(), info.getLicenseRegistAt(), info.getRelationInfo() != null ? new LicenseInfoRelationCache(info.getRelationInfo()) : null);
    }

    public OwnerInfoResponseCache(String groupName, String relationId, String parentKey, String licenseId, String issuerId, String typeId, String companyFlg, Integer licenseRank, Integer limitNumberOfLicenseId, Integer licenseResidue, String licenseRegistAt, LicenseInfoRelationCache licenseInfoRelationCache) {
        // All three checks run before any assignment, so a null key stops construction before any
        // field is set.
        Intrinsics.checkNotNull(groupName, "groupName");
        Intrinsics.checkNotNull(relationId, "relationId");
        Intrinsics.checkNotNull(parentKey, "parentKey");
        this.groupName = groupName;
        this.relationId = relationId;
        this.parentKey = parentKey;
        this.licenseId = licenseId;
        this.issuerId = issuerId;
        this.typeId = typeId;
        this.companyFlg = companyFlg;
        this.licenseRank = licenseRank;
        this.limitNumberOfLicenseId = limitNumberOfLicenseId;
        this.licenseResidue = licenseResidue;
        this.licenseRegistAt = licenseRegistAt;
        this.relationInfo = licenseInfoRelationCache;
    }
}
