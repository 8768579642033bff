/*
 * Holds a contract lookup result keyed by group name and relation id, together with an optional
 * result code, error message and ContractForOpsResultCache body. Only the two keys are required to
 * be non-null. The other three fields may be null, and equals, hashCode and toString all accept
 * null there. equals and hashCode walk the five fields in declaration order, so that two entries
 * with the same keys but different results are not equal.
 */
package app.cache;

import HashUtil.HashCombiner;
import app.memory.StringConcat5;
import app.brand.resources.StringAppender;
import kotlin.jvm.internal.Intrinsics;

public final class ContractCache {
    public final String groupName;
    public final String relationId;
    public final String resultCode;
    public final String errMessage;
    public final ContractForOpsResultCache apiResponse;

    /**
     * Only the two keys go through checkNotNullParameter. hashCode calls groupName.hashCode() with no null test.
     */
    public ContractCache(String groupName, String relationId, String resultCode, String errMessage, ContractForOpsResultCache apiResponse) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.resultCode = resultCode;
        this.errMessage = errMessage;
        this.apiResponse = apiResponse;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null. For example, with resultCode, errMessage and
        // apiResponse all null, the result is the HashCombiner.combine output multiplied by 31
        // twice, with nothing added afterwards.
        int result = this.groupName.hashCode() * 31;
        result = HashCombiner.combine(this.relationId, result, 31);

        String text = this.resultCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;

        text = this.errMessage;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        ContractForOpsResultCache response = this.apiResponse;
        return result + (response == null ? 0 : response.hashCode());
    }

    @Override
    public final String toString() {
        String groupName = this.groupName;
        String relationId = this.relationId;
        String resultCode = this.resultCode;
        String errMessage = this.errMessage;
        ContractForOpsResultCache apiResponse = this.apiResponse;
        // StringConcat5.concat returns a StringBuilder. StringAppender.appendAll continues that
        // builder with the result code and error message parts, and the final appends close it
        // with apiResponse and a bracket.
        StringBuilder builder = StringConcat5.concat("FUNC372_ContractForOPSCache(groupName=", groupName, ", relationId=", relationId, ", resultCode=");
        StringAppender.appendAll(builder, resultCode, ", errMessage=", errMessage, ", apiResponse=");
        return builder.append(apiResponse).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContractCache)) {
            return false;
        } else {
            ContractCache cache = (ContractCache) other;
            if (!Intrinsics.areEqual(this.groupName, cache.groupName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationId, cache.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultCode, cache.resultCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errMessage, cache.errMessage)) {
                return false;
            } else {
                // The last comparison's result is returned directly, so a null apiResponse on both
                // sides counts as equal.
                return Intrinsics.areEqual(this.apiResponse, cache.apiResponse);
            }
        }
    }
}
