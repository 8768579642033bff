/*
 * Holds a failed ID API call whose error body was parsed: the API identifier, the HTTP status, the
 * error code and the parsed body. ApiResponse.ApiResponseFactory.fromResponse builds it for
 * non-2xx replies whose parsed error code is not a token-refresh code, and takes messageCode from
 * the body's getError(). Equality and hashing cover all four fields, and isClientError classifies
 * the status and code pair.
 */
package api.oneid;

import kotlin.jvm.internal.Intrinsics;

import HashUtil.HashCombiner;


import jp.co.melneren.mytoyotaplus.repository.remote.oneid.OneIdResponseError;

/**
 * 200系以外の汎用エラーレスポンス
 */
public final class ApiErrorResponse<T> extends ApiResponse<T> {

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
     * Parsed error body; for instances built by the factory, messageCode is the getError() value
     * of this same object.
     */
    public final OneIdResponseError errorBody;

    public ApiErrorResponse(final String apiCode, final int httpStatus, final String messageCode, final OneIdResponseError errorBody) {
        super();
        // Each reference argument must be non-null or the check throws before any field is set;
        // httpStatus is a primitive and needs no check.
        Intrinsics.checkNotNullParameter((Object) apiCode, "apiCode");
        Intrinsics.checkNotNullParameter((Object) messageCode, "messageCode");
        Intrinsics.checkNotNullParameter((Object) errorBody, "errorBody");
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.messageCode = messageCode;
        this.errorBody = errorBody;
    }

    public String toString() {
        final String apiCode = this.apiCode;
        final int httpStatus = this.httpStatus;
        final String messageCode = this.messageCode;
        final OneIdResponseError errorBody = this.errorBody;
        // The output is labelled OneIdApiErrorResponse, not with the class name, so log searches
        // should use that text.
        final StringBuilder sb = new StringBuilder("OneIdApiErrorResponse(apiCode=");
        sb.append(apiCode);
        sb.append(", httpStatus=");
        sb.append(httpStatus);
        sb.append(", messageCode=");
        sb.append(messageCode);
        sb.append(", errorBody=");
        sb.append((Object) errorBody);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Folds apiCode, then httpStatus, then messageCode through HashCombiner with multiplier 31
        // and adds the body's hash, using the same four fields as equals so equal objects hash
        // alike.
        return this.errorBody.hashCode() + HashCombiner.combineHash(this.messageCode, HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31), 31);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiErrorResponse)) {
            return false;
        }
        final ApiErrorResponse apiErrorResponse = (ApiErrorResponse) o;
        // The type parameter is not compared, so two instances with equal fields are equal
        // whatever T is.
        return Intrinsics.areEqual(this.apiCode, (Object) apiErrorResponse.apiCode) && this.httpStatus == apiErrorResponse.httpStatus && Intrinsics.areEqual(this.messageCode, (Object) apiErrorResponse.messageCode) && Intrinsics.areEqual((Object) this.errorBody, (Object) apiErrorResponse.errorBody);
    }

    /**
     * HTTPステータスとエラーコードが既知のクライアントエラーに該当するかを判定する
     *
     * @return 400でinvalid_request/invalid_grant、または401でinvalid_client/unauthorized_clientの場合true
     */
    public boolean isClientError() {
        final int httpStatus = this.httpStatus;
        // fromResponse turns invalid_grant into TokenRefreshFailureResponse, so the
        // ApiErrorResponse instances it builds can match here only with invalid_request.
        if (httpStatus == 400) {
            final String messageCode = this.messageCode;
            return Intrinsics.areEqual((Object) messageCode, (Object)"invalid_request") || Intrinsics.areEqual((Object) messageCode, (Object)"invalid_grant");
        }
        // Any status other than 400 or 401, such as 403 or 500, returns false here whatever the
        // code; for example, 401 with unauthorized_client returns true.
        if (httpStatus != 401) {
            return false;
        }
        final String messageCode2 = this.messageCode;
        return Intrinsics.areEqual((Object) messageCode2, (Object)"invalid_client") || Intrinsics.areEqual((Object) messageCode2, (Object)"unauthorized_client");
    }
}
