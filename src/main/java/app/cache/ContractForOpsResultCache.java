/*
 * Copies three string values out of a nested response object into an immutable value object with
 * field-by-field equality. The response constructor walks two levels of nesting, the api response
 * and then its result, and leaves a field null when either level is missing. The second
 * constructor accepts the values directly. equals, hashCode and toString treat null fields as
 * ordinary values.
 */
package app.cache;

import java.util.Objects;

import androidx.annotation.NonNull;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC372_ResponseContractForOPS;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC372_ResponseContractForOPSApiResponse;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC372_ResponseContractForOPSApiResponseResultGetContractForOPS;

/**
 * Response cache class of Contract for OPS
 *
 */
public final class ContractForOpsResultCache {

    /** API処理結果状態 */
    public final String resultCode;

    /** リクエストハッシュコード */
    public final String requestHashCode;

    /** OPS 契約区分 */
    public final String opsContractDivision;

    /**
     * ops itself is not checked, so a null argument fails with a NullPointerException at the first
     * getApiResponse call.
     */
    public ContractForOpsResultCache(@NonNull FUNC372_ResponseContractForOPS ops) {

        super();

        FUNC372_ResponseContractForOPSApiResponse apiResponse = ops.getApiResponse();
        FUNC372_ResponseContractForOPSApiResponseResultGetContractForOPS result;
        String resultCode = null;
        // The assignment inside the condition runs only after apiResponse is known to be non-null,
        // because && short-circuits, so getResultGetContractForOPS is never called on null. If
        // either level is missing, resultCode stays null.
        if (apiResponse != null && (result = apiResponse.getResultGetContractForOPS()) != null) {
            resultCode = result.getResultCode();
        }

        // The same null-guarded walk repeats for each field and re-reads getApiResponse each time,
        // so each field gets its own independent guard.
        FUNC372_ResponseContractForOPSApiResponse apiResponse1 = ops.getApiResponse();
        FUNC372_ResponseContractForOPSApiResponseResultGetContractForOPS result1;
        String requestHashCode = null;
        if (apiResponse1 != null && (result1 = apiResponse1.getResultGetContractForOPS()) != null) {
            requestHashCode = result1.getRequestHashCode();
        }

        FUNC372_ResponseContractForOPSApiResponse apiResponse2 = ops.getApiResponse();
        FUNC372_ResponseContractForOPSApiResponseResultGetContractForOPS result2;
        String opsContractDivision = null;
        if (apiResponse2 != null && (result2 = apiResponse2.getResultGetContractForOPS()) != null) {
            opsContractDivision = result2.getOpsContractDivision();
        }

        this.resultCode = resultCode;
        this.requestHashCode = requestHashCode;
        this.opsContractDivision = opsContractDivision;
    }

    /**
     * Stores the three strings as given, and any of them may be null.
     */
    public ContractForOpsResultCache(String resultCode,
                                     String requestHashCode,
                                     String opsContractDivision) {

        super();

        this.resultCode = resultCode;
        this.requestHashCode = requestHashCode;
        this.opsContractDivision = opsContractDivision;
    }

    @Override
    public String toString() {

        // Prints the result code under the key resultCD rather than under its field name.
        return "ApiResponseResultGetContractForOPS("
                + "resultCD=" + resultCode
                + ", requestHashCode=" + requestHashCode
                + ", opsContractDivision=" + opsContractDivision
                + ")";
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof ContractForOpsResultCache)) {
            return false;
        }

        ContractForOpsResultCache that = (ContractForOpsResultCache) o;
        if (!Objects.equals(resultCode, that.resultCode)) {
            return false;
        }
        if (!Objects.equals(requestHashCode, that.requestHashCode)) {
            return false;
        }
        return Objects.equals(opsContractDivision, that.opsContractDivision);
    }

    @Override
    public int hashCode() {

        // A null field contributes 0. For example, all three null hashes to 0, and a lone
        // opsContractDivision "a" with the other two null hashes to 97.
        int result = resultCode == null ? 0 : resultCode.hashCode();
        result = 31 * result + (requestHashCode == null ? 0 : requestHashCode.hashCode());
        result = 31 * result + (opsContractDivision == null ? 0 : opsContractDivision.hashCode());

        return result;
    }

}
