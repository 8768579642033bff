/*
 * Holds the status code and parsed body of a successful reply, built by parse only when the body
 * is non-null, with content-based equals, hashCode and toString.
 */
package app.api;

import HashUtil.HashCombiner;
import text.StringBuilderHelper;
import util.pool.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    public final T body;
    public final String apiCode;
    public final int httpStatus;

    public ApiSuccessResponse(int i, Object obj) {
        this.apiCode = "AA001";
        this.httpStatus = i;
        // Unchecked cast: the body is stored as whatever the caller passed, so a mismatched T
        // surfaces only where a caller reads it as T.
        this.body = (T) obj;
    }

    @Override
    public final int hashCode() {
        int combineHash = HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31);
        T t = this.body;
        // A null body contributes 0, so hashing tolerates an instance built directly with null
        // even though parse never makes one.
        return combineHash + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.apiCode;
        int i = this.httpStatus;
        T t = this.body;
        StringBuilder sb = StringBuilderHelper.start("ConfigSiteApiSuccessResponse(apiCode=", str, ", httpStatus=", i, ", body=");
        return StringBuilderUtil.appendToString(sb, t, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSuccessResponse)) {
            return false;
        }
        ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) obj;
        return Intrinsics.areEqual(this.apiCode, apiSuccessResponse.apiCode) && this.httpStatus == apiSuccessResponse.httpStatus && Intrinsics.areEqual(this.body, apiSuccessResponse.body);
    }
}
