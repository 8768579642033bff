/*
 * Carries a call that produced no usable reply: the API identifier, a message and the Throwable
 * behind it. The factory builds it from a thrown exception, or from a reply whose body or error
 * body was absent or parsed to null; in that case the exception is a NullPointerException
 * describing the case.
 */
package api.oneid;

import kotlin.jvm.internal.Intrinsics;

import HashUtil.HashCombiner;

/**
 * ネットワークエラーのレスポンス
 */
public final class NetworkErrorResponse<T> extends ApiResponse<T> {

    /**
     * APIを示す識別子
     */
    public final String apiCode;
    /**
     * エラーメッセージ
     */
    public final String errorMessage;
    /**
     * 実行時例外
     */
    public final Throwable exception;

    public NetworkErrorResponse(final String apiCode, final String errorMessage, final Throwable exception) {
        super();
        // A null argument throws here; the factory substitutes "unknown error" for a missing
        // message so that it passes this check.
        Intrinsics.checkNotNullParameter((Object) apiCode, "apiCode");
        Intrinsics.checkNotNullParameter((Object) errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter((Object) exception, "exception");
        this.apiCode = apiCode;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    public String toString() {
        final String apiCode = this.apiCode;
        final String errorMessage = this.errorMessage;
        final Throwable exception = this.exception;
        final StringBuilder sb = new StringBuilder("OneIdApiNetworkErrorResponse(apiCode=");
        sb.append(apiCode);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", exception=");
        sb.append((Object) exception);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return this.exception.hashCode() + HashCombiner.combineHash(this.errorMessage, this.apiCode.hashCode() * 31, 31);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkErrorResponse)) {
            return false;
        }
        final NetworkErrorResponse networkErrorResponse = (NetworkErrorResponse) o;
        // Throwable does not override equals, so two instances are equal only when they hold the
        // same exception object, even if apiCode and errorMessage match.
        return Intrinsics.areEqual(this.apiCode, (Object) networkErrorResponse.apiCode) && Intrinsics.areEqual(this.errorMessage, (Object) networkErrorResponse.errorMessage) && Intrinsics.areEqual((Object) this.exception, (Object) networkErrorResponse.exception);
    }
}
