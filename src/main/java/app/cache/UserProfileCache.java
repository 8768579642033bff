/*
 * Keeps the display name and image URL from a user profile response. Both are optional, and equals
 * and hashCode treat null as an ordinary value.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfileUserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileCache {

    public final String profileName;

    public final String profileImageUrl;

    /**
     * The response must be non-null, but either getter may return null, and that null is stored
     * unchanged.
     */
    public UserProfileCache(FUNC135_ResponseGetUserProfileUserInfo body) {
        this(body.getProfileName(), body.getProfileImageUrl());
    }

    public String toString() {
        return "FUNC135_GetUserProfileUserInfoResponseCache(profileName=" + this.profileName + ", " + "profileImageUrl=" + this.profileImageUrl + ")";
    }

    public UserProfileCache(String profileName, String profileImageUrl) {
        super();
        this.profileName = profileName;
        this.profileImageUrl = profileImageUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserProfileCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.profileName, ((UserProfileCache)other).profileName)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.profileImageUrl, ((UserProfileCache)other).profileImageUrl);
        }
    }

    /**
     * A null field contributes 0, so a profile with neither name nor image hashes to 0.
     */
    public int hashCode() {
        int result = this.profileName == null ? 0 : this.profileName.hashCode();
        return result * 31 + (this.profileImageUrl == null ? 0 : this.profileImageUrl.hashCode());
    }
}
