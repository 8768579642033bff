/*
 * Cache entry for one function-proposal judgement result, keyed by a group name and a relation id.
 * It holds the result code, an error message and an optional converted API response body. It is
 * built either from values or directly from the response; in that case the service name becomes
 * the group name and a missing body becomes a null apiResponse. The two keys are non-null by
 * construction, while the other three fields may be null. equals, hashCode and toString all cover
 * the same five fields.
 */
package app.cache;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC456_ResponseJudgementFunctionProposalSmpl;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC456_ResponseJudgementFunctionProposalSmplResponse;
import kotlin.jvm.internal.Intrinsics;

public final class JudgementFunctionProposalEntry {
    public final String groupName;
    public final String relationId;
    public final String resultCode;
    public final String errMessage;
    /**
     * From the response constructor this is null when the response carried no body; the value
     * constructor stores whatever it is given.
     */
    public final JudgementFunctionProposalCache apiResponse;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JudgementFunctionProposalEntry)) {
            return false;
        }
        JudgementFunctionProposalEntry judgementFunctionProposalCache = (JudgementFunctionProposalEntry) obj;
        // All five fields compare through Intrinsics.areEqual, so nulls in the optional fields
        // match each other.
        return Intrinsics.areEqual(this.groupName, judgementFunctionProposalCache.groupName) && Intrinsics.areEqual(this.relationId, judgementFunctionProposalCache.relationId) && Intrinsics.areEqual(this.resultCode, judgementFunctionProposalCache.resultCode) && Intrinsics.areEqual(this.errMessage, judgementFunctionProposalCache.errMessage) && Intrinsics.areEqual(this.apiResponse, judgementFunctionProposalCache.apiResponse);
    }

    /**
     * groupName and relationId are dereferenced without a null check, so an instance holding null
     * in either would throw here. Both constructors pass them to checkNotNullParameter first.
     */
    @Override
    public final int hashCode() {
        // Worked example: with resultCode, errMessage and apiResponse all null, the result is
        // (groupName hash*31 + relationId hash)*31*31*31, that is, times 29791. The first
        // multiplier is applied here and two more follow, while each optional step adds 0.
        int result = ((this.groupName.hashCode() * 31) + this.relationId.hashCode()) * 31;
        String resultCode = this.resultCode;
        result = (result + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String errMessage = this.errMessage;
        result = (result + (errMessage == null ? 0 : errMessage.hashCode())) * 31;
        JudgementFunctionProposalCache judgementFunctionProposalCache = this.apiResponse;
        return result + (judgementFunctionProposalCache != null ? judgementFunctionProposalCache.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String groupName = this.groupName;
        String relationId = this.relationId;
        String resultCode = this.resultCode;
        String errMessage = this.errMessage;
        JudgementFunctionProposalCache judgementFunctionProposalCache = this.apiResponse;
        // Labels and values are appended in field order, and null values print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("FUNC456_JudgementFunctionProposalCache(groupName=");
        sb.append(groupName);
        sb.append(", relationId=");
        sb.append(relationId);
        sb.append(", ");
        sb.append("resultCode=");
        sb.append(resultCode);
        sb.append(", errMessage=");
        sb.append(errMessage);
        sb.append(", ");
        sb.append("apiResponse=");
        sb.append(judgementFunctionProposalCache);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the two key fields go through checkNotNullParameter. The other values are stored as given, null
     * included.
     */
    public JudgementFunctionProposalEntry(String groupName, String relationId, String resultCode, String errMessage, JudgementFunctionProposalCache judgementFunctionProposalCache) {
        // A null key stops construction with the parameter name before any field is set.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.resultCode = resultCode;
        this.errMessage = errMessage;
        this.apiResponse = judgementFunctionProposalCache;
    }

    public JudgementFunctionProposalEntry(String serviceName, String relationId, FUNC456_ResponseJudgementFunctionProposalSmpl response) {
        JudgementFunctionProposalCache judgementFunctionProposalCache;
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        // Only the response itself is checked. getResult() is dereferenced directly, so the
        // response must carry a result object for the code to be read.
        Intrinsics.checkNotNullParameter(response, "response");
        String code = response.getResult().getCode();
        String errorMessage = response.getErrorMessage();
        // The body is converted into its cache type only when it is present.
        FUNC456_ResponseJudgementFunctionProposalSmplResponse responseBody = response.getApiResponse();
        if (responseBody != null) {
            judgementFunctionProposalCache = new JudgementFunctionProposalCache(responseBody);
        } else {
            judgementFunctionProposalCache = null;
        }
        // The service name is stored as the group name.
        this.groupName = serviceName;
        this.relationId = relationId;
        this.resultCode = code;
        this.errMessage = errorMessage;
        this.apiResponse = judgementFunctionProposalCache;
    }
}
