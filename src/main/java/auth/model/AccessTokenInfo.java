/*
 * Immutable value holder for an access token, its refresh token and two long timestamps, one for
 * when the token was obtained and one for when it expires. Equality, hashing and the text form all
 * cover the same four fields, so instances built from equal values behave as one key in maps and
 * sets.
 */
package auth.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * トークン情報
 *
 * @property accessToken 認証用アクセストークン
 * @property refreshToken アクセストークン再取得用のリフレッシュトークン
 * @property dateGetAccessToken アクセストークン取得日時
 * @property dateExpiresAccessToken アクセストークン有効期限
 */
public final class AccessTokenInfo {
    public final String accessToken;
    public final long dateExpiresAccessToken;
    public final long dateGetAccessToken;
    public final String refreshToken;

    /**
     * Nothing here rejects null tokens, and equals and hashCode both accept them, so a holder with
     * no refresh token is still a valid value.
     */
    public AccessTokenInfo(String accessToken, String refreshToken, long dateGetAccessToken, long dateExpiresAccessToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.dateGetAccessToken = dateGetAccessToken;
        this.dateExpiresAccessToken = dateExpiresAccessToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessTokenInfo)) {
            return false;
        }
        AccessTokenInfo accessTokenInfo = (AccessTokenInfo) other;
        // Tokens are compared null-aware, so two null access tokens count as equal, while both
        // timestamps must match exactly to the same long value.
        return Intrinsics.areEqual(this.accessToken, accessTokenInfo.accessToken) && Intrinsics.areEqual(this.refreshToken, accessTokenInfo.refreshToken) && this.dateGetAccessToken == accessTokenInfo.dateGetAccessToken && this.dateExpiresAccessToken == accessTokenInfo.dateExpiresAccessToken;
    }

    public int hashCode() {
        // Uses the same four fields as equals so equal instances hash equally; a null token hashes
        // as zero.
        return ((((((this.accessToken == null ? 0 : this.accessToken.hashCode()) * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 31) + Long.hashCode(this.dateGetAccessToken)) * 31) + Long.hashCode(this.dateExpiresAccessToken);
    }

    public String toString() {
        // The text includes both token strings as stored, along with the raw timestamp numbers.
        return "AccessTokenInfo(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", dateGetAccessToken=" + this.dateGetAccessToken + ", dateExpiresAccessToken=" + this.dateExpiresAccessToken + ")";
    }
}
