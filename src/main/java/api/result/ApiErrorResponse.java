/*
 * Holds a failed API call whose error body parsed but whose result code matched none of the
 * special code lists in ApiResult's factory. It keeps the caller's apiCode, the HTTP status, the
 * body's result code and the parsed body. equals compares those four fields in order, hashCode
 * folds the same fields, and toString prints them under the OppositeApiErrorResponse label.
 */
package api.result;

import HashUtil.HashCombiner;
import hashing.StringHashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeResponseError;
import text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResult<T> {

    public final String apiCode;
    public final int httpStatus;
    public final String messageCode;
    public final OppositeResponseError errorBody;

    /**
     * Only messageCode is null-checked; apiCode and errorBody are stored as given.
     */
    public ApiErrorResponse(String apiCode, int httpStatus, String messageCode, OppositeResponseError errorBody) {
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        Intrinsics.checkNotNullParameter(messageCode, "messageCode");
        this.messageCode = messageCode;
        this.errorBody = errorBody;
    }

    public final int getHttpStatus() {
        return this.httpStatus;
    }

    public final String getMessageCode() {
        return this.messageCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse other2 = (ApiErrorResponse) other;
        if (!Intrinsics.areEqual(this.apiCode, other2.apiCode)) {
            return false;
        }
        if (this.httpStatus != other2.httpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageCode, other2.messageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorBody, other2.errorBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds apiCode, then httpStatus, then messageCode through the shared combiners with
        // multiplier 31, and adds the body's hash last, so objects that are equal by the four
        // fields above also hash alike.
        return this.errorBody.hashCode() + StringHashCombiner.combineHash(this.messageCode, HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The helper opens the text with the label, apiCode and httpStatus; the remaining fields
        // and the closing parenthesis are appended below.
        StringBuilder sb = StringBuilderHelper.start("OppositeApiErrorResponse(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus, ", messageCode=");
        sb.append(this.messageCode);
        sb.append(", errorBody=");
        sb.append(this.errorBody);
        sb.append(')');
        return sb.toString();
    }
}
