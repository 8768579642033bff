/*
 * An SpuiApiResponse failure built from a single api.result.ApiResult. The constructor calls the
 * superclass no-argument constructor, then stores the response in a public final field, and
 * toString renders it as SpuiApiAuthUserErrorResponse(response=...).
 */
package app.veldevex;

import java.util.Objects;

import api.result.ApiResult;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

/**
 * Wraps the AuthApiResponse behind this failure, and equality and hashing delegate to it.
 * Instances never equal a SpuiApiAuthSylevoErrorResponse holding the same response.
 */
public final class SpuiApiAuthUserErrorResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    /**
     * This field is public and final, so readers use it directly and it is never reassigned after
     * construction.
     */
    public final ApiResult<?> response;
    public SpuiApiAuthUserErrorResponse(ApiResult<?> response) {
        super();
        this.response = response;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpuiApiAuthUserErrorResponse<?>)) {
            return false;
        }
        final SpuiApiAuthUserErrorResponse<?> target = (SpuiApiAuthUserErrorResponse<?>)other;
        return Objects.equals(this.response, target.response);
    }

    @java.lang.Override()
    public int hashCode() {
        // Returns the wrapped response's hash unchanged, so hashing needs a non-null response.
        return this.response.hashCode();
    }

    @java.lang.Override()
    public java.lang.String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpuiApiAuthUserErrorResponse(");
        stringBuilder.append("response=").append(this.response);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
