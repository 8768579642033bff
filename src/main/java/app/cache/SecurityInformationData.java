/*
 * Holds one information entry from a car-state response, keyed by group name, relation id and
 * information type, with a type, optional unit and value, and a parentPrimary string. The response
 * constructor fills type and derives parentPrimary, then delegates to the seven-argument
 * constructor. Every construction therefore passes the same ParamChecks.checkNamePairs call.
 * equals compares all seven fields, and hashCode mixes them in declaration order.
 */
package app.cache;

import HashUtil.HashCombiner;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarStateApiResponseInformationData;
import app.memory.StringConcat2;
import app.cache3.ParamChecks;
import app.brand.resources.StringAppender;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityInformationData {
    public final String groupName;
    public final String relationId;
    public final String informationType;
    public final String type;
    public final String unit;
    public final String value;
    public final String parentPrimary;


    public SecurityInformationData(String groupName, String relationId, String informationType, String type, String unit, String value, String parentPrimary) {
        // The five strings passed here are exactly the five that hashCode dereferences without a
        // null test. unit and value are left out, and both may be null.
        ParamChecks.checkNamePairs(groupName, "groupName", relationId, "relationId", informationType, "informationType", type, "type", parentPrimary, "parentPrimary");
        this.groupName = groupName;
        this.relationId = relationId;
        this.informationType = informationType;
        this.type = type;
        this.unit = unit;
        this.value = value;
        this.parentPrimary = parentPrimary;
    }

    public SecurityInformationData(String serviceName, String relationId, String informationType, FUNC335_ResponseCyreBexCarStateApiResponseInformationData carStateInfoData) {
        // A null type from the response becomes "". parentPrimary is the plain concatenation of
        // service name, relation id and information type with no separator, so "ab", "c", "d" and
        // "a", "bc", "d" both yield "abcd". A null part appears as the text "null".
        this(
                serviceName,
                relationId,
                informationType,
                carStateInfoData.getType() == null ? "" : carStateInfoData.getType(),
                carStateInfoData.getUnit(),
                carStateInfoData.getValue(),
                // the parent key is derived from service, relation and information type
                serviceName + relationId + informationType
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (!(obj instanceof SecurityInformationData))
            return false;
        else {
            SecurityInformationData carStateInfoData = (SecurityInformationData) obj;
            if (!Intrinsics.areEqual(this.groupName, carStateInfoData.groupName))
                return false;
            else if (!Intrinsics.areEqual(this.relationId, carStateInfoData.relationId))
                return false;
            else if (!Intrinsics.areEqual(this.informationType, carStateInfoData.informationType))
                return false;
            else if (!Intrinsics.areEqual(this.type, carStateInfoData.type))
                return false;
            else if (!Intrinsics.areEqual(this.unit, carStateInfoData.unit))
                return false;
            else if (!Intrinsics.areEqual(this.value, carStateInfoData.value))
                return false;
            else {
                if (!Intrinsics.areEqual(this.parentPrimary, carStateInfoData.parentPrimary))
                    return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // groupName's hash times 31 starts the chain. relationId, informationType and type are fed
        // through HashCombiner.combine in turn, and unit and value each add 0 when null, followed
        // by a multiply by 31. parentPrimary's hash is added last.
        int result = this.groupName.hashCode();
        result = HashCombiner.combine(this.relationId, result * 31, 31);
        result = HashCombiner.combine(this.informationType, result, 31);
        result = HashCombiner.combine(this.type, result, 31);
        String unit = this.unit;
        result = (result + (unit == null ? 0 : unit.hashCode())) * 31;
        String value = this.value;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return result + this.parentPrimary.hashCode();
    }

    @Override
    public final String toString() {
        String groupName = this.groupName;
        String relationId = this.relationId;
        String informationType = this.informationType;
        String type = this.type;
        String unit = this.unit;
        String value = this.value;
        String parentPrimary = this.parentPrimary;
        // All seven fields are appended in declaration order, and StringConcat2.concat adds
        // parentPrimary and the closing bracket.
        StringBuilder carStateInfoBuilder = new StringBuilder().append("FUNC335_CyreBexCarStateSpmlInformationData(groupName=").append(groupName).append(", relationId=").append(relationId).append(", informationType=");
        carStateInfoBuilder.append(informationType).append(", type=").append(type).append(", unit=");
        carStateInfoBuilder.append(unit).append(", value=").append(value).append(", parentPrimary=");
        return StringConcat2.concat(carStateInfoBuilder, parentPrimary, ")");
    }
}
