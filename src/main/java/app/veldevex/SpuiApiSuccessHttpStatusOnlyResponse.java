/*
 * An SpuiApiResponse success that carries only an API code and an int HTTP status, with no
 * payload, and compares and hashes over both.
 */
package app.veldevex;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class SpuiApiSuccessHttpStatusOnlyResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    public final java.lang.String apiCode;
    /**
     * A plain int, so a status is always present.
     */
    public final int httpStatus;
    public SpuiApiSuccessHttpStatusOnlyResponse(java.lang.String apiCode, int httpStatus) {
        super();
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpuiApiSuccessHttpStatusOnlyResponse<?>)) {
            return false;
        }
        final SpuiApiSuccessHttpStatusOnlyResponse<?> target = (SpuiApiSuccessHttpStatusOnlyResponse<?>)other;
        if (!Objects.equals(this.apiCode, target.apiCode)) {
            return false;
        }
        return this.httpStatus == target.httpStatus;
    }

    @java.lang.Override()
    public int hashCode() {
        // Uses the standard 31-based combination; for example, apiCode "A" with status 200 gives
        // 65*31 + 200 = 2215. apiCode must be non-null for hashing.
        int result = this.apiCode.hashCode();
        result = 31 * result + java.lang.Integer.hashCode(this.httpStatus);
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // For the example above this builds SpuiApiSuccessHttpStatusOnlyResponse(apiCode=A,
        // httpStatus=200).
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpuiApiSuccessHttpStatusOnlyResponse(");
        stringBuilder.append("apiCode=").append(this.apiCode);
        stringBuilder.append(", httpStatus=").append(this.httpStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
