/*
 * Builds a cached vehicle user profile from a response, keeping the VIN only in encrypted form
 * through the supplied AesCrypter and wrapping any nested user info in a UserProfileCache. The
 * response constructor sets id to 0, while a second constructor takes all five fields as given,
 * including any id. equals, hashCode and toString cover every field.
 */
package app.cache;

import crypt.AesCrypter;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfileUserInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfileVehicleUserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileVehicleCache {
    public final int id;
    public final String userId;
    /**
     * Holds the output of crypto.encrypt, never the plain VIN, when built by the response
     * constructor; it is null when the response carried no VIN.
     */
    public final String encryptedVin;
    public final String revisionId;
    public final UserProfileCache userInfo;

    public UserProfileVehicleCache(
        AesCrypter crypto,
        FUNC135_ResponseGetUserProfileVehicleUserProfile responseVehicleUserProfile
    ) {
        // Both arguments are required: checkNotNullParameter throws at once if either is null,
        // before any getter is called.
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        Intrinsics.checkNotNullParameter(responseVehicleUserProfile, "responseVehicleUserProfile");
        String userId = responseVehicleUserProfile.getUserId();
        String vin = responseVehicleUserProfile.getVin();
        // Encryption runs only for a non-null VIN, so a missing VIN stays null instead of being
        // passed to the crypter.
        String encryptedVin = vin != null ? crypto.encrypt(vin) : null;
        String revisionId = responseVehicleUserProfile.getRevisionId();
        FUNC135_ResponseGetUserProfileUserInfo userInfoResp = responseVehicleUserProfile.getUserInfo();
        // The nested user info is converted only when present; otherwise userInfo stays null.
        UserProfileCache userInfo = userInfoResp != null ? new UserProfileCache(userInfoResp) : null;
        // Every object made by this constructor gets id 0; the other constructor is the way to
        // carry a different id.
        this.id = 0;
        this.userId = userId;
        this.encryptedVin = encryptedVin;
        this.revisionId = revisionId;
        this.userInfo = userInfo;
    }

    @Override
    public final String toString() {
        return "FUNC135_GetUserProfileVehicleUserProfileResponseCache(id=" + 
            this.id + ", userId=" + 
            this.userId + ", encryptedVin=" + 
            this.encryptedVin + ", revisionId=" + 
            this.revisionId + ", userInfo=" + 
            this.userInfo + ")";
    }

    /**
     * No checks here: encryptedVin is stored as passed and is not encrypted again.
     */
    public UserProfileVehicleCache(
        int id,
        String userId,
        String encryptedVin,
        String revisionId,
        UserProfileCache userInfo
    ) {
        this.id = id;
        this.userId = userId;
        this.encryptedVin = encryptedVin;
        this.revisionId = revisionId;
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserProfileVehicleCache)) return false;
        UserProfileVehicleCache other = (UserProfileVehicleCache) obj;
        // id is a primitive int and is compared directly; the other four fields use null-safe
        // equality.
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        if (!Intrinsics.areEqual(this.encryptedVin, other.encryptedVin)) return false;
        if (!Intrinsics.areEqual(this.revisionId, other.revisionId)) return false;
        if (!Intrinsics.areEqual(this.userInfo, other.userInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0 and each step multiplies by 31; with id 2 and all other fields null,
        // the result is 2*31^4 = 1847042.
        int result = Integer.hashCode(this.id) * 31;
        String userId = this.userId;
        int userIdHash = result + (userId == null ? 0 : userId.hashCode());
        result = userIdHash * 31;
        String vinHash = this.encryptedVin;
        int vinHashResult = result + (vinHash == null ? 0 : vinHash.hashCode());
        result = vinHashResult * 31;
        String revisionHash = this.revisionId;
        int revisionHashResult = result + (revisionHash == null ? 0 : revisionHash.hashCode());
        return revisionHashResult * 31 + (this.userInfo == null ? 0 : this.userInfo.hashCode());
    }
}
