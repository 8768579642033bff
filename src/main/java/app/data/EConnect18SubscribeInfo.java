/*
 * Immutable result record for a subscribe call, keyed by service name and relation id and carrying
 * an optional error code, error statement and result code. It can be built from raw values or from
 * a response object whose nested parts supply the three optional values. equals compares all five
 * fields in declaration order, and hashCode folds them in the same order, so equal instances hash
 * alike.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC460_ResponseEConnect18Subscribe;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EConnect18SubscribeInfo {
    public final String serviceName;
    public final String relationId;
    public final String errorCode;
    public final String errorStatement;
    public final String spuiResultCode;

    /**
     * Service name and relation id must be non-null; the three trailing values may be null and are
     * stored as given.
     */
    public EConnect18SubscribeInfo(@NotNull final String serviceName, @NotNull final String relationId, @Nullable final String errorCode, @Nullable final String errorStatement, @Nullable final String spuiResultCode) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.errorCode = errorCode;
        this.errorStatement = errorStatement;
        this.spuiResultCode = spuiResultCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "DATA589_Econnect18Subscribe(serviceName=" +
                this.serviceName + ", relationId=" +
                this.relationId + ", errorCode=" +
                this.errorCode + ", errorStatement=" +
                this.errorStatement + ", spuiResultCode=" +
                this.spuiResultCode + ")";
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EConnect18SubscribeInfo)) {
            return false;
        } else {
            EConnect18SubscribeInfo areEqual = (EConnect18SubscribeInfo) other;
            if (!Intrinsics.areEqual(this.serviceName, areEqual.serviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationId, areEqual.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorCode, areEqual.errorCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorStatement, areEqual.errorStatement)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.spuiResultCode, areEqual.spuiResultCode);
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.serviceName.hashCode();
        int hash = ((hashCode * 31) + this.relationId.hashCode()) * 31;
        String value = this.errorCode;
        // A null optional field adds 0 before the next multiply by 31; for serviceName "a",
        // relationId "b" and all three optionals null, 97 * 31 + 98 = 3105, times 31 is 96255, and
        // two more rounds of adding 0 and multiplying give 92501055.
        hashCode = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.errorStatement;
        hashCode = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        value = this.spuiResultCode;
        hashCode += value == null ? 0 : value.hashCode();
        return hashCode;
    }

    public EConnect18SubscribeInfo(@NotNull java.lang.String serviceName, @NotNull java.lang.String relationId, @NotNull jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC460_ResponseEConnect18Subscribe response) {
        // Error code and statement come from the EML part of the API response and the result code
        // from the response's result; all three go to the main constructor.
        this(
                serviceName,
                relationId,
                response.getApiResponse().getEML().getErrorCode(),
                response.getApiResponse().getEML().getErrorStatement(),
                response.getResult().getCode());
        // Java requires the this(...) call to come first, so these checks run only after the
        // response getters have already been called.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
