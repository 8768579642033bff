/*
 * Caches one relation entry of a getLicenseInfo response as four strings: group name, relation id,
 * attribute info and link registration time. Instances come either from the FUNC313 response
 * object or from stored strings. equals and hashCode treat every field as nullable, so instances
 * built either way compare consistently.
 */
package app.cache;

import androidx.annotation.Nullable;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResposeGetLicenseInfoRelationInfo;

/**
 * getLicenseInfo のレスポンスを格納.
 */
public final class LicenseInfoRelationCache {

    /**
     * The fields carry no nullability annotation, and any of them may be null; every comparison
     * and hash step below allows for that.
     */
    public final String groupName;

    public final String relationId;

    public final String attributeInfo;

    public final String linkInfoRegistAt;

    /**
     * FUNC313_ResposeGetLicenseInfoRelationInfoからLicenseInfoRelationCacheの生成.
     *
     * @param info FUNC313_ResposeGetLicenseInfoRelationInfo
     */
    public LicenseInfoRelationCache(final FUNC313_ResposeGetLicenseInfoRelationInfo info) {
        // Copies the four getter results directly; info must not be null, since its getters are
        // called without a check.
        this.groupName = info.getGroupName();
        this.relationId = info.getRelationId();
        this.attributeInfo = info.getAttributeInfo();
        this.linkInfoRegistAt = info.getLinkInfoRegistAt();
    }

    /**
     * コンストラクタ.
     *
     * @param groupName groupName
     * @param relationId relationId
     * @param attributeInfo attributeInfo
     * @param linkInfoRegistAt linkInfoRegistAt
     */
    public LicenseInfoRelationCache(@Nullable final String groupName,
                                    @Nullable final String relationId,
                                    @Nullable final String attributeInfo,
                                    @Nullable final String linkInfoRegistAt) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.attributeInfo = attributeInfo;
        this.linkInfoRegistAt = linkInfoRegistAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!((o instanceof LicenseInfoRelationCache))) return false;

        LicenseInfoRelationCache that = (LicenseInfoRelationCache) o;

        // Two null values count as equal, and a null on only one side fails the match.
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
            return false;
        if (relationId != null ? !relationId.equals(that.relationId) : that.relationId != null)
            return false;
        if (attributeInfo != null ? !attributeInfo.equals(that.attributeInfo) : that.attributeInfo != null)
            return false;
        return linkInfoRegistAt != null ? linkInfoRegistAt.equals(that.linkInfoRegistAt) : that.linkInfoRegistAt == null;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; otherwise each step is result*31 plus the field's hash, so a
        // cache whose strings are all null hashes to 0.
        int result = groupName != null ? groupName.hashCode() : 0;
        result = 31 * result + (relationId != null ? relationId.hashCode() : 0);
        result = 31 * result + (attributeInfo != null ? attributeInfo.hashCode() : 0);
        result = 31 * result + (linkInfoRegistAt != null ? linkInfoRegistAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels here prefix the first two fields with relationInfo, so the text does not
        // match the field names one to one.
        return "FUNC313_GetLicenseInfoRelationInfoResponseCache(" +
                "relationInfoGroupName=" + groupName +
                ", relationInfoRelationId=" + relationId +
                ", attributeInfo=" + attributeInfo +
                ", linkInfoRegistAt=" + linkInfoRegistAt +
                ")";
    }
}
