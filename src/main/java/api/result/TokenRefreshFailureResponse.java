/*
 * Holds the case that fromResponse builds when a result code is in tokenRefreshCodes, whether that
 * code came from the parsed error body or was passed in on success; both of those calls pass
 * TOKEN_REFRESH_FAILURE as the type. The object keeps apiCode, the status, the code and the type.
 * equals compares all four, hashCode folds them, and toString prints them.
 */
package api.result;

import HashUtil.HashCombiner;
import hashing.StringHashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType;
import text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshFailureResponse<T> extends ApiResult<T> {

    public final String apiCode;
    public final int httpStatus;
    public final String messageCode;
    public final OppositeApiFailureLogoutType failureType;

    /**
     * messageCode and failureType are null-checked, the latter under the name "type" in the
     * exception message; apiCode is stored without a check.
     */
    public TokenRefreshFailureResponse(String apiCode, int httpStatus, String messageCode, OppositeApiFailureLogoutType failureType) {
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        Intrinsics.checkNotNullParameter(messageCode, "messageCode");
        this.messageCode = messageCode;
        Intrinsics.checkNotNullParameter(failureType, "type");
        this.failureType = failureType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenRefreshFailureResponse)) {
            return false;
        }
        TokenRefreshFailureResponse other2 = (TokenRefreshFailureResponse) other;
        if (!Intrinsics.areEqual(this.apiCode, other2.apiCode)) {
            return false;
        }
        if (this.httpStatus != other2.httpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageCode, other2.messageCode)) {
            return false;
        }
        if (this.failureType != other2.failureType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // failureType's hash is added after apiCode, httpStatus and messageCode are combined with
        // multiplier 31, following the field order of equals.
        return this.failureType.hashCode() + StringHashCombiner.combineHash(this.messageCode, HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderHelper.start("OppositeApiTokenRefreshFailureResponse(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus, ", messageCode=");
        sb.append(this.messageCode);
        // Printed under the label type, which matches the constructor's check name rather than the
        // field name.
        sb.append(", type=");
        sb.append(this.failureType);
        sb.append(')');
        return sb.toString();
    }
}
