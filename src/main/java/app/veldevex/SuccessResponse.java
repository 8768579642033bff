/*
 * Holds a successful SPUI call's api code, HTTP status and parsed body in fields fixed at
 * construction; equality, hashing and text all use exactly these three fields.
 */
package app.veldevex;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

/**
 * Success response of the spui API: the api code, the HTTP status and the parsed body.
 */
public final class SuccessResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    public final java.lang.String apiCode;
    public final int httpStatus;
    public final T_DATA body;

    public SuccessResponse(java.lang.String apiCode, int httpStatus, T_DATA body) {
        super();
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.body = body;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Null fails this test, and the wildcard makes the check ignore the type argument, so
        // responses declared with different body types compare equal when their fields match.
        if (!(other instanceof SuccessResponse<?>)) {
            return false;
        }
        final SuccessResponse<?> target = (SuccessResponse<?>) other;
        return Objects.equals(this.apiCode, target.apiCode)
                && this.httpStatus == target.httpStatus
                && Objects.equals(this.body, target.body);
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds the fields as 31·hash + next, so a null apiCode contributes 0, and equal responses
        // always get equal hashes.
        int result = Objects.hashCode(this.apiCode);
        result = 31 * result + java.lang.Integer.hashCode(this.httpStatus);
        result = 31 * result + Objects.hashCode(this.body);
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // Prints, for example, SpuiApiSuccessResponse(apiCode=BB005, httpStatus=200, body=…).
        stringBuilder.append("SpuiApiSuccessResponse(");
        stringBuilder.append("apiCode=").append(this.apiCode);
        stringBuilder.append(", httpStatus=").append(this.httpStatus);
        stringBuilder.append(", body=").append(this.body);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
