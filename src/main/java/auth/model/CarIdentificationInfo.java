/*
 * Immutable key that identifies a vehicle by service name, relation id and authority type. Two
 * convenience constructors turn either an AuthUserCarInfo record (its groupName and
 * hashedRelationId) or a plain authority-type name into the enum. They then delegate to the
 * three-argument constructor, which rejects nulls. When the name resolves to nothing, the type
 * falls back to Owner. Equality and hashing use all three fields.
 */
package auth.model;

import kotlin.jvm.internal.Intrinsics;

import app.data.AuthUserCarInfo;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

/**
 * 車両特定情報の識別に必要な情報を格納するデータクラス
 *
 * @property serviceName サービス名
 * @property relationId 関連ID
 * @property authorityType 権限種別
 */
public final class CarIdentificationInfo {
    public final CarInfo.AuthorityType authorityType;
    public final String relationId;
    public final String serviceName;

    public CarIdentificationInfo(AuthUserCarInfo data) {
        // from is called twice, once for the null test and once for the value. For example, an
        // unrecognised authority name yields null, so the instance gets Owner.
        this(data.groupName, data.hashedRelationId, CarInfo.AuthorityType.Companion.from(data.authorityType) == null ? CarInfo.AuthorityType.Owner : CarInfo.AuthorityType.Companion.from(data.authorityType));
    }

    public CarIdentificationInfo(String serviceName, String relationId, String authorityTypeName) {
        // Applies the same Owner fallback to a raw name string, which is passed to from unchanged.
        this(serviceName, relationId, CarInfo.AuthorityType.Companion.from(authorityTypeName) == null ? CarInfo.AuthorityType.Owner : CarInfo.AuthorityType.Companion.from(authorityTypeName));
    }

    /**
     * Every constructor ends here, so no instance holds a null field, and a null argument fails at
     * checkNotNullParameter.
     */
    public CarIdentificationInfo(String serviceName, String relationId, CarInfo.AuthorityType authorityType) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(authorityType, "authorityType");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
    }

    public final CarInfo.AuthorityType getAuthorityType() {
        return this.authorityType;
    }

    public final String getRelationId() {
        return this.relationId;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarIdentificationInfo)) {
            return false;
        }
        CarIdentificationInfo carIdentificationInfo = (CarIdentificationInfo) other;
        // Comparing authorityType by reference is enough because enum constants are singletons.
        return Intrinsics.areEqual(this.serviceName, carIdentificationInfo.serviceName) && Intrinsics.areEqual(this.relationId, carIdentificationInfo.relationId) && this.authorityType == carIdentificationInfo.authorityType;
    }

    public int hashCode() {
        // The fields need no null guards because the constructor ensures they are non-null. The
        // enum's hash is stable within one run but may differ between processes.
        return (((this.serviceName.hashCode() * 31) + this.relationId.hashCode()) * 31) + this.authorityType.hashCode();
    }

    public String toString() {
        return "CarIdentificationInfo(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", authorityType=" + this.authorityType + ")";
    }
}
