/*
 * Flattens a license-info response into a cache entry tagged with the selected car's service name
 * and relation id. The constructor reads the car and the response once, replaces a missing name or
 * id with an empty string and requires a non-null result code. equals and hashCode then work over
 * those four stored values.
 */
package app.cache;

import app.data.CurrentSelectedCar;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResponseGetLicenseInfoSpml;

public final class LicenseInfoSpmlResponseCache {
    public final String groupName;
    public final String relationId;
    public final String resultCode;
    public final String errorMessage;

    public LicenseInfoSpmlResponseCache(CurrentSelectedCar currentSelectedCar, FUNC313_ResponseGetLicenseInfoSpml response) {
        // Only the response is checked explicitly. currentSelectedCar and response.getResult() are
        // dereferenced directly, so both must be non-null.
        Intrinsics.checkNotNull(response, "response");
        String groupName = currentSelectedCar.serviceName;
        String relationId = currentSelectedCar.relationId;
        String code = response.getResult().getCode();
        String errorMessage = response.getErrorMessage();
        // A missing code throws before any field is assigned, so every instance has a non-null
        // resultCode, which hashCode hashes without a guard.
        Intrinsics.checkNotNull(code, "code");
        // The service name is stored as groupName, and null becomes an empty string so the entry
        // still has a hashable key.
        if (groupName == null) {
            groupName = "";
        }
        String relationIdOrEmpty = relationId != null ? relationId : "";
        this.groupName = groupName;
        this.relationId = relationIdOrEmpty;
        this.resultCode = code;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseInfoSpmlResponseCache)) {
            return false;
        }
        LicenseInfoSpmlResponseCache licenseInfoSpmlResponseCache = (LicenseInfoSpmlResponseCache) other;
        return Intrinsics.areEqual(this.groupName, licenseInfoSpmlResponseCache.groupName) && Intrinsics.areEqual(this.relationId, licenseInfoSpmlResponseCache.relationId) && Intrinsics.areEqual(this.resultCode, licenseInfoSpmlResponseCache.resultCode) && Intrinsics.areEqual(this.errorMessage, licenseInfoSpmlResponseCache.errorMessage);
    }

    @Override
    public int hashCode() {
        // The first three fields are never null after construction, so only errorMessage needs the
        // null-to-0 guard.
        int hashCode = ((((this.groupName.hashCode() * 31) + this.relationId.hashCode()) * 31) + this.resultCode.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        return hashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "FUNC313_GetLicenseInfoSpmlResponseCache(groupName=" + this.groupName + ", relationId=" + this.relationId + ", code=" + this.resultCode + ", errorMessage=" + this.errorMessage + ")";
    }
}
