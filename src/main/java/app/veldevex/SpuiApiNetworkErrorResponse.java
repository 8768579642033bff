/*
 * An SpuiApiResponse failure holding an API code, a nullable Integer HTTP status, an error message
 * and a Throwable, compared and hashed over all four fields.
 */
package app.veldevex;

import java.util.Objects;

import hashing.StringHashCombiner;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class SpuiApiNetworkErrorResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    public final java.lang.String apiCode;
    /**
     * The status is a boxed Integer so a response can carry no status at all. That is why equals
     * uses Objects.equals rather than !=, which would compare two boxes by reference.
     */
    public final java.lang.Integer httpStatus;
    public final java.lang.String errorMessage;
    public final java.lang.Throwable exception;
    public SpuiApiNetworkErrorResponse(java.lang.String apiCode, java.lang.Integer httpStatus, java.lang.String errorMessage, java.lang.Throwable exception) {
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
        if (!(other instanceof SpuiApiNetworkErrorResponse<?>)) {
            return false;
        }
        final SpuiApiNetworkErrorResponse<?> target = (SpuiApiNetworkErrorResponse<?>)other;
        if (!Objects.equals(this.apiCode, target.apiCode)) {
            return false;
        }
        else if (!Objects.equals(this.httpStatus, target.httpStatus)) {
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
        int result = this.apiCode.hashCode() * 31;
        // A null status contributes 0 before the multiply. For example, apiCode "A" gives 65*31 =
        // 2015; status 503 then gives (2015+503)*31 = 78058, while a null status gives 2015*31 =
        // 62465.
        result = (result + (this.httpStatus == null ? 0 : this.httpStatus.hashCode())) * 31;
        result = StringHashCombiner.combine(this.errorMessage, result, 31);
        // The exception's hash is added without a final multiply. Both apiCode and exception must
        // be non-null for this method.
        result = this.exception.hashCode() + result;
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SpuiApiNetworkErrorResponse(");
        stringBuilder.append("apiCode=").append(this.apiCode);
        stringBuilder.append(", httpStatus=").append(this.httpStatus);
        stringBuilder.append(", errorMessage=").append(this.errorMessage);
        stringBuilder.append(", exception=").append(this.exception);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
