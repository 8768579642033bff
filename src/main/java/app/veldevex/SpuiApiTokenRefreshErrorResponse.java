/*
 * An SpuiApiResponse failure that wraps one api.oneid.ApiResponse and bases equality, hashing and
 * toString on it alone.
 */
package app.veldevex;

import java.util.Objects;

import api.oneid.ApiResponse;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class SpuiApiTokenRefreshErrorResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    /**
     * This wraps api.oneid.ApiResponse, unlike the two auth error responses, which wrap
     * api.result.ApiResult.
     */
    public final ApiResponse<?> response;
    public SpuiApiTokenRefreshErrorResponse(ApiResponse<?> response) {
        super();
        this.response = response;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpuiApiTokenRefreshErrorResponse<?>)) {
            return false;
        }
        final SpuiApiTokenRefreshErrorResponse<?> target = (SpuiApiTokenRefreshErrorResponse<?>)other;
        return Objects.equals(this.response, target.response);
    }

    @java.lang.Override()
    public int hashCode() {
        // Returns the wrapped response's hash unchanged, so the response must be non-null. This
        // matches equals, which compares only that field.
        return this.response.hashCode();
    }

    @java.lang.Override()
    public java.lang.String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpuiApiTokenRefreshErrorResponse(");
        stringBuilder.append("response=").append(this.response);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
