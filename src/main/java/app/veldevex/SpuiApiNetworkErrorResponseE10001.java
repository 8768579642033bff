/*
 * An SpuiApiResponse failure whose fields, equality, hashing and string form mirror
 * SpuiApiFlowRateLimitErrorResponse: an API code, an int status, a message and a Throwable. Only
 * the class differs, so the two never compare equal even when every field is identical.
 */
package app.veldevex;

import java.util.Objects;

import HashUtil.HashCombiner;
import hashing.StringHashCombiner;
import text.StringBuilderHelper;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class SpuiApiNetworkErrorResponseE10001<T_DATA> extends SpuiApiResponse<T_DATA> {
    public final java.lang.String apiCode;
    /**
     * The status is a primitive int, so unlike in SpuiApiNetworkErrorResponse this variant can't
     * hold a missing status.
     */
    public final int httpStatus;
    public final java.lang.String errorMessage;
    public final java.lang.Throwable exception;
    public SpuiApiNetworkErrorResponseE10001(java.lang.String apiCode, int httpStatus, java.lang.String errorMessage, java.lang.Throwable exception) {
        super();
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.errorMessage = errorMessage;
        this.exception = exception;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // This is an exact-class match on a final class. All four fields must then agree; they are
        // checked in declaration order, and the first mismatch returns false.
        if (!(other instanceof SpuiApiNetworkErrorResponseE10001<?>)) {
            return false;
        }
        final SpuiApiNetworkErrorResponseE10001<?> target = (SpuiApiNetworkErrorResponseE10001<?>)other;
        if (!Objects.equals(this.apiCode, target.apiCode)) {
            return false;
        }
        else if (this.httpStatus != target.httpStatus) {
            return false;
        }
        else if (!Objects.equals(this.errorMessage, target.errorMessage)) {
            return false;
        }
        else if (!Objects.equals(this.exception, target.exception)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Uses the same combination as the rate-limit response: apiCode's hash times 31, the
        // status and the message folded in with multiplier 31, and the exception's hash added
        // last. apiCode and exception must be non-null.
        int result = this.apiCode.hashCode() * 31;
        result = HashCombiner.combine(this.httpStatus, result, 31);
        result = StringHashCombiner.combine(this.errorMessage, result, 31);
        result = this.exception.hashCode() + result;
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return StringBuilderHelper.start("SpuiApiNetworkErrorResponseE10001(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus,
                ", errorMessage=").append(this.errorMessage).append(", exception=").append(this.exception).append(")").toString();
    }
}
