/*
 * Holds a successful call's apiCode, HTTP status and decoded body. fromResponse builds it only
 * when the call succeeded, the body is non-null and the passed result code is in none of the token
 * lists. equals and hashCode cover all three fields.
 */
package api.result;

import HashUtil.HashCombiner;
import util.pool.StringBuilderUtil;
import text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResponse<T> extends ApiResult<T> {
    public final String apiCode;

    public final int httpStatus;
    public final T body;

    public SuccessResponse(String apiCode, int httpStatus, T body) {
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.body = body;
    }

    public final int getHttpStatus() {
        return this.httpStatus;
    }

    public final T getBody() {
        return this.body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResponse)) {
            return false;
        }
        SuccessResponse other2 = (SuccessResponse) other;
        if (!Intrinsics.areEqual(this.apiCode, other2.apiCode)) {
            return false;
        }
        if (this.httpStatus != other2.httpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other2.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31);
        T body = this.body;
        // A null body adds 0 here instead of having its hashCode called.
        return combineHash + (body == null ? 0 : body.hashCode());
    }

    @Override
    public final String toString() {
        // The helper opens the text with the label, apiCode and httpStatus; the body and the
        // closing parenthesis follow.
        StringBuilder sb = StringBuilderHelper.start("OppositeApiSuccessResponse(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus, ", body=");
        return StringBuilderUtil.appendToString(sb, this.body, ")");
    }
}
