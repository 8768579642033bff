/*
 * Represents a failed HTTP reply whose error body was present, carrying only its status code;
 * ResponseFactory.parse builds it, and the content-based equals, hashCode and toString let two
 * instances compare by value.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final String apiCode;
    public final int httpStatus;

    public ApiErrorResponse(int i) {
        // Every instance gets this same constant, so equality and hashing in practice depend on
        // httpStatus alone, e.g. two 500 replies compare equal.
        this.apiCode = "AA001";
        this.httpStatus = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse apiErrorResponse = (ApiErrorResponse) obj;
        return Intrinsics.areEqual(this.apiCode, apiErrorResponse.apiCode) && this.httpStatus == apiErrorResponse.httpStatus;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.httpStatus) + (this.apiCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConfigSiteApiErrorResponse(apiCode=" + this.apiCode + ", httpStatus=" + this.httpStatus + ")";
    }
}
