/*
 * An SpuiApiResponse failure holding an API code, an int HTTP status and an untyped error body,
 * with value equality and hashing over all three fields.
 */
package app.veldevex;

import java.util.Objects;

import HashUtil.HashCombiner;
import app.memory.ToStringFinisher;
import text.StringBuilderHelper;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class SpuiApiMaintenanceErrorResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    public final java.lang.String apiCode;
    public final int httpStatus;
    /**
     * Because the body is typed as Object, equality and hashing depend on whatever equals and
     * hashCode its runtime class supplies.
     */
    public final java.lang.Object errorBody;
    public SpuiApiMaintenanceErrorResponse(java.lang.String apiCode, int httpStatus, java.lang.Object errorBody) {
        super();
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.errorBody = errorBody;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpuiApiMaintenanceErrorResponse<?>)) {
            return false;
        }
        final SpuiApiMaintenanceErrorResponse<?> target = (SpuiApiMaintenanceErrorResponse<?>)other;
        // The code is checked first, then the status, then the body; the first difference returns
        // false.
        if (!Objects.equals(this.apiCode, target.apiCode)) {
            return false;
        }
        else if (this.httpStatus != target.httpStatus) {
            return false;
        }
        else if (!Objects.equals(this.errorBody, target.errorBody)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // apiCode's hash times 31 is combined with the status by HashCombiner.combine, then the
        // body's hash is added with no further multiply. Both apiCode and errorBody must be
        // non-null here.
        int result = this.apiCode.hashCode() * 31;
        result = HashCombiner.combine(this.httpStatus, result, 31);
        result = this.errorBody.hashCode() + result;
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return ToStringFinisher.finish(StringBuilderHelper.start("SpuiApiMaintenanceErrorResponse(apiCode=", this.apiCode, ", httpStatus=",
                this.httpStatus, ", errorBody="), this.errorBody, ")");
    }
}
