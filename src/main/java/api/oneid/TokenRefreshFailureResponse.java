/*
 * Represents an error reply whose parsed error code is in ApiResponse.tokenRefreshErrorCodes, with
 * the API identifier, the HTTP status, that code and a logout type. fromResponse builds it with
 * OppositeApiFailureLogoutType.TOKEN_REFRESH_FAILURE, so callers can branch on this subtype or on
 * type. Equality and hashing cover all four fields.
 */
package api.oneid;

import kotlin.jvm.internal.Intrinsics;

import HashUtil.HashCombiner;


import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType;

/**
 * トークン更新失敗ごとのエラーレスポンス
 */
public final class TokenRefreshFailureResponse<T> extends ApiResponse<T> {

    /**
     * APIを示す識別子
     */
    public final String apiCode;
    /**
     * HTTPステータスコード
     */
    public final int httpStatus;
    /**
     * エラーコード
     */
    public final String messageCode;
    /**
     * 失敗ケースごとの種類
     */
    public final OppositeApiFailureLogoutType type;

    public TokenRefreshFailureResponse(final String apiCode, final int httpStatus, final String messageCode, final OppositeApiFailureLogoutType type) {
        super();
        // A null apiCode, messageCode or type throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter((Object) apiCode, "apiCode");
        Intrinsics.checkNotNullParameter((Object) messageCode, "messageCode");
        Intrinsics.checkNotNullParameter((Object) type, "type");
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.messageCode = messageCode;
        this.type = type;
    }

    public String toString() {
        final String apiCode = this.apiCode;
        final int httpStatus = this.httpStatus;
        final String messageCode = this.messageCode;
        final OppositeApiFailureLogoutType type = this.type;
        // The log label is OneIdApiTokenRefreshFailureResponse rather than the class name.
        final StringBuilder sb = new StringBuilder("OneIdApiTokenRefreshFailureResponse(apiCode=");
        sb.append(apiCode);
        sb.append(", httpStatus=");
        sb.append(httpStatus);
        sb.append(", messageCode=");
        sb.append(messageCode);
        sb.append(", type=");
        sb.append((Object) type);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Combines the same four fields as equals and adds type's hash last, so equal instances
        // hash alike.
        return this.type.hashCode() + HashCombiner.combineHash(this.messageCode, HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31), 31);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenRefreshFailureResponse)) {
            return false;
        }
        final TokenRefreshFailureResponse tokenRefreshFailureResponse = (TokenRefreshFailureResponse) o;
        // Enum constants are singletons, so == on type is enough; the type parameter T plays no
        // part in equality.
        return Intrinsics.areEqual(this.apiCode, (Object) tokenRefreshFailureResponse.apiCode) && this.httpStatus == tokenRefreshFailureResponse.httpStatus && Intrinsics.areEqual(this.messageCode, (Object) tokenRefreshFailureResponse.messageCode) && this.type == tokenRefreshFailureResponse.type;
    }
}
