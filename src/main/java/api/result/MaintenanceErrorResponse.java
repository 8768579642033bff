/*
 * Holds the maintenance case that fromResponse builds for any failed call answered with HTTP 503
 * and a parseable error body, keeping apiCode, the status and the parsed body. equals compares
 * those three fields in order, hashCode folds the same fields, and toString prints them under the
 * OppositeApiMaintenanceErrorResponse label.
 */
package api.result;

import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeResponseError;
import text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceErrorResponse<T> extends ApiResult<T> {

    public final String apiCode;
    public final int httpStatus;
    public final OppositeResponseError errorBody;

    /**
     * Nothing is null-checked here, and the result code is kept only inside errorBody, unlike the
     * other error cases, which store it in a field of its own.
     */
    public MaintenanceErrorResponse(String apiCode, int httpStatus, OppositeResponseError errorBody) {
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        this.errorBody = errorBody;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceErrorResponse)) {
            return false;
        }
        MaintenanceErrorResponse other2 = (MaintenanceErrorResponse) other;
        if (!Intrinsics.areEqual(this.apiCode, other2.apiCode)) {
            return false;
        }
        if (this.httpStatus != other2.httpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorBody, other2.errorBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The body's hash is added after apiCode and httpStatus are combined, in the same field
        // order that equals uses.
        return this.errorBody.hashCode() + HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderHelper.start("OppositeApiMaintenanceErrorResponse(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus, ", errorBody=");
        sb.append(this.errorBody);
        sb.append(')');
        return sb.toString();
    }
}
