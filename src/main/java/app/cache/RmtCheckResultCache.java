/*
 * Keeps the code, detail and description of a remote check result as three nullable strings in an
 * immutable value object. It is built either from the three strings or by walking a
 * FUNC335_ResponseCyreBexCarState through apiResponse, rmtService, rmtCheck and result, taking
 * each string from the innermost result. equals, hashCode and toString cover the three fields in
 * the same order.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarStateApiResponse;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarStateApiResponseResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarStateApiResponseRmtService;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck;
import kotlin.jvm.internal.Intrinsics;

public final class RmtCheckResultCache {
    public final String code;
    public final String detail;
    public final String description;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RmtCheckResultCache)) {
            return false;
        }
        RmtCheckResultCache rmtCheckResultCache = (RmtCheckResultCache) obj;
        // Null-safe comparison: a null field equals only a null field in the other object.
        return Intrinsics.areEqual(this.code, rmtCheckResultCache.code) && Intrinsics.areEqual(this.detail, rmtCheckResultCache.detail) && Intrinsics.areEqual(this.description, rmtCheckResultCache.description);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        int descriptionHash = 0;
        // Null fields count as 0 in the 31-multiplier fold. Example: code "A" with detail and
        // description null gives 65*31*31 = 62465, while description "A" alone gives 65.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String detail = this.detail;
        result = (result + (detail == null ? 0 : detail.hashCode())) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return result + descriptionHash;
    }

    @Override
    public final String toString() {
        String code = this.code;
        String detail = this.detail;
        String description = this.description;
        return "ApiResponseRmtServiceRmtCheckResult(code=" + code + ", detail=" + detail + ", description=" + description + ")";
    }

    /**
     * No null checks; all three values may be null.
     */
    public RmtCheckResultCache(String code, String detail, String description) {
        this.code = code;
        this.detail = detail;
        this.description = description;
    }

    /**
     * A null state is accepted and yields an instance with all three fields null.
     */
    public RmtCheckResultCache(FUNC335_ResponseCyreBexCarState state) {
        // Each value comes from the nested rmtCheck result; a missing level leaves it null.
        String resultCode;
        FUNC335_ResponseCyreBexCarStateApiResponse codeApiResponse;
        FUNC335_ResponseCyreBexCarStateApiResponseRmtService codeRmtService;
        FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck codeRmtCheck;
        FUNC335_ResponseCyreBexCarStateApiResponseResult codeResult;
        // Each && step assigns the next level and stops at the first null, so getters are only
        // called on non-null objects; the same chain is walked again separately for detail and for
        // description.
        if (state != null && (codeApiResponse = state.getApiResponse()) != null && (codeRmtService = codeApiResponse.getRmtService()) != null && (codeRmtCheck = codeRmtService.getRmtCheck()) != null && (codeResult = codeRmtCheck.getResult()) != null) {
            resultCode = codeResult.getCode();
        } else {
            resultCode = null;
        }
        String resultDetail;
        FUNC335_ResponseCyreBexCarStateApiResponse detailApiResponse;
        FUNC335_ResponseCyreBexCarStateApiResponseRmtService detailRmtService;
        FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck detailRmtCheck;
        FUNC335_ResponseCyreBexCarStateApiResponseResult detailResult;
        if (state != null && (detailApiResponse = state.getApiResponse()) != null && (detailRmtService = detailApiResponse.getRmtService()) != null && (detailRmtCheck = detailRmtService.getRmtCheck()) != null && (detailResult = detailRmtCheck.getResult()) != null) {
            resultDetail = detailResult.getDetail();
        } else {
            resultDetail = null;
        }
        // Starts at null and is only overwritten when every level down to result is present, the
        // same outcome as the two conditional walks above, written as nested ifs.
        String resultDescription = null;
        if (state != null) {
            FUNC335_ResponseCyreBexCarStateApiResponse descriptionApiResponse = state.getApiResponse();
            if (descriptionApiResponse != null) {
                FUNC335_ResponseCyreBexCarStateApiResponseRmtService descriptionRmtService = descriptionApiResponse.getRmtService();
                if (descriptionRmtService != null) {
                    FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck descriptionRmtCheck = descriptionRmtService.getRmtCheck();
                    if (descriptionRmtCheck != null) {
                        FUNC335_ResponseCyreBexCarStateApiResponseResult descriptionResult = descriptionRmtCheck.getResult();
                        if (descriptionResult != null) {
                            resultDescription = descriptionResult.getDescription();
                        }
                    }
                }
            }
        }
        // The final fields are assigned once at the end, after all three walks, since each value
        // is first computed into a local.
        this.code = resultCode;
        this.detail = resultDetail;
        this.description = resultDescription;
    }
}
