/*
 * Value object for device direction data: three required strings (group name, hashed relation id,
 * call result) and four optional strings for generations, model year and service type. equals and
 * hashCode cover all seven fields in declaration order, with null handling in hashCode only for
 * the optional four. isDcmGenerationValid turns the DCM generation text into a yes-or-no result,
 * treating text that does not parse as an integer as 0.
 */
package app.cache5;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.sylevo.contract.ArgumentChecks;

public final class DeviceDirectionInfoCache {
    public final String groupName;
    public final String hashedRelationId;
    public final String callResult;
    public final String dcmGeneration;
    public final String navigationGeneration;
    public final String dcmModelYear;
    public final String navigationServiceType;

    public DeviceDirectionInfoCache(String groupName, String hashedRelationId, String callResult, String dcmGeneration, String navigationGeneration, String dcmModelYear, String navigationServiceType) {
        // Only the first three values go to the check; the other four may be null, which the null
        // guards in hashCode allow for.
        ArgumentChecks.checkNotNullArguments(groupName, "groupName", hashedRelationId, "hashedRelationId", callResult, "callResult");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.callResult = callResult;
        this.dcmGeneration = dcmGeneration;
        this.navigationGeneration = navigationGeneration;
        this.dcmModelYear = dcmModelYear;
        this.navigationServiceType = navigationServiceType;
    }

    public int hashCode() {
        int hashCode = this.groupName.hashCode() * 31;
        // The three required fields are folded through HashCombiner in field order, starting from
        // the group name hash times 31, before the optional fields continue the multiply-by-31
        // chain.
        int hashCode2 = HashCombiner.combineHash(this.callResult, HashCombiner.combineHash(this.hashedRelationId, hashCode, 31), 31);
        String str = this.dcmGeneration;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.navigationGeneration;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dcmModelYear;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.navigationServiceType;
        // The last optional field is added without a further multiply, and a null navigation
        // service type contributes 0.
        return hashCode5 + (str4 != null ? str4.hashCode() : 0);
    }

    public String toString() {
        String str = this.groupName;
        String str2 = this.hashedRelationId;
        String str3 = this.callResult;
        String str4 = this.dcmGeneration;
        String str5 = this.navigationGeneration;
        String str6 = this.dcmModelYear;
        String str7 = this.navigationServiceType;
        return "FUNC094_DeviceDirectionInfoResponseCache(groupName=" + str + ", hashedRelationId=" + str2 + ", callResult=" + str3 + ", dcmGeneration=" + str4 + ", navigationGeneration=" + str5 + ", dcmModelYear=" + str6 + ", navigationServiceType=" + str7 + ")";
    }

    // True when the DCM generation parses to a number of at least 1.
    public final boolean isDcmGenerationValid() {
        Object obj;
        String str = this.dcmGeneration;
        // A null string and a string that does not parse both fall back to 0. For example, "2"
        // gives true, while "0", "-1", "1.5", "abc" or null give false. obj is typed Object
        // because it holds either the boxed parse result or the boxed fallback.
        if (str == null || (obj = kotlin.text.StringsKt.toIntOrNull(str)) == null) {
            obj = 0;
        }
        return ((Number) obj).intValue() >= 1;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceDirectionInfoCache)) {
            return false;
        }
        DeviceDirectionInfoCache typedOther = (DeviceDirectionInfoCache) other;
        if (!Intrinsics.areEqual(this.groupName, typedOther.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashedRelationId, typedOther.hashedRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callResult, typedOther.callResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dcmGeneration, typedOther.dcmGeneration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationGeneration, typedOther.navigationGeneration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dcmModelYear, typedOther.dcmModelYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationServiceType, typedOther.navigationServiceType)) {
            return false;
        }
        return true;
    }
}
