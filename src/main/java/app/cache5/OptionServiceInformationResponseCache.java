/*
 * Holds one option-service record keyed by a group name, a relation id and an integer option
 * index, plus eight optional contract and plan strings and a required relation key. The
 * constructor rejects null for optionGroupName, optionRelationId and relationKey and stores the
 * other strings unchecked. equals, hashCode and toString cover all twelve fields. equals and
 * hashCode read them in the same order, so equal records hash alike.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import app.brand.resources.AppendHelper;
import HashUtil.HashCombiner;
import hashing.StringHashCombiner;

public final class OptionServiceInformationResponseCache {
    public final String optionGroupName;

    public final String optionRelationId;
    /**
     * Compared with != in equals and passed to HashCombiner in hashCode. The constructor accepts
     * any int, zero and negatives included.
     */
    public final int optionIndex;

    public final String contractDateTime;

    public final String autoContinuationType;

    public final String contractStartDateTime;

    public final String contractEndDateTime;

    public final String displayPlanName;

    public final String optionType;

    public final String period;

    public final String actualPriceInTax;

    /**
     * Required and never null. Unlike the nullable fields it is hashed without a null guard, and
     * the caller supplies it instead of having it derived from other fields.
     */
    public final String relationKey;

    public OptionServiceInformationResponseCache(String optionGroupName, String optionRelationId, int optionIndex, String contractDateTime,
            String autoContinuationType, String contractStartDateTime, String contractEndDateTime, String displayPlanName,
            String optionType, String period, String actualPriceInTax, String relationKey) {
        // These checks run before any assignment. They are what allow hashCode to call hashCode on
        // optionGroupName and relationKey directly, without null guards.
        Intrinsics.checkNotNullParameter(optionGroupName, "optionGroupName"); Intrinsics.checkNotNullParameter(optionRelationId, "optionRelationId"); Intrinsics.checkNotNullParameter(relationKey, "relationKey");
        this.optionGroupName = optionGroupName;
        this.optionRelationId = optionRelationId;
        this.optionIndex = optionIndex;
        this.contractDateTime = contractDateTime;
        this.autoContinuationType = autoContinuationType;
        this.contractStartDateTime = contractStartDateTime;
        this.contractEndDateTime = contractEndDateTime;
        this.displayPlanName = displayPlanName;
        this.optionType = optionType;
        this.period = period;
        this.actualPriceInTax = actualPriceInTax;
        this.relationKey = relationKey;
    }

    @Override
    public final int hashCode() {
        int result = this.optionGroupName.hashCode() * 31;
        result = StringHashCombiner.combine(this.optionRelationId, result, 31);
        // The index goes to HashCombiner rather than StringHashCombiner because it is a primitive
        // int with no hashCode method of its own.
        result = HashCombiner.combine(this.optionIndex, result, 31);
        // A null string contributes 0, and the sum is then multiplied by 31. For example, a
        // running result of 10 with contractDateTime null gives (10 + 0) * 31 = 310.
        result = (result + ((this.contractDateTime == null) ? 0 : this.contractDateTime.hashCode())) * 31;
        result = (result + ((this.autoContinuationType == null) ? 0 : this.autoContinuationType.hashCode())) * 31;
        result = (result + ((this.contractStartDateTime == null) ? 0 : this.contractStartDateTime.hashCode())) * 31;
        result = (result + ((this.contractEndDateTime == null) ? 0 : this.contractEndDateTime.hashCode())) * 31;
        result = (result + ((this.displayPlanName == null) ? 0 : this.displayPlanName.hashCode())) * 31;
        result = (result + ((this.optionType == null) ? 0 : this.optionType.hashCode())) * 31;
        result = (result + ((this.period == null) ? 0 : this.period.hashCode())) * 31;
        result = (result + ((this.actualPriceInTax == null) ? 0 : this.actualPriceInTax.hashCode())) * 31;
        // relationKey is added last, with no trailing multiply.
        return this.relationKey.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("FUNC094_OptionServiceInformationResponseCache(optionGroupName=").append(this.optionGroupName).append(", optionRelationId=").append(this.optionRelationId).append(", optionIndex=");
        // optionIndex is appended as a number, so an index of 3 prints as optionIndex=3.
        builder.append(this.optionIndex);
        builder.append(", contractDateTime=");
        builder.append(this.contractDateTime);
        builder.append(", autoContinuationType=");
        AppendHelper.appendParts(builder, this.autoContinuationType, ", contractStartDateTime=", this.contractStartDateTime, ", contractEndDateTime=");
        AppendHelper.appendParts(builder, this.contractEndDateTime, ", displayPlanName=", this.displayPlanName, ", optionType=");
        AppendHelper.appendParts(builder, this.optionType, ", period=", this.period, ", actualPriceInTax=");
        return builder.append(this.actualPriceInTax).append(", relationKey=").append(this.relationKey).append(")").toString();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionServiceInformationResponseCache)) {
            return false;
        }
        OptionServiceInformationResponseCache that = (OptionServiceInformationResponseCache) obj;
        if (!Intrinsics.areEqual(this.optionGroupName, that.optionGroupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionRelationId, that.optionRelationId)) {
            return false;
        }
        // Primitive comparison: a differing index ends the check before any of the string
        // comparisons that follow.
        if (this.optionIndex != that.optionIndex) {
            return false;
        }
        // From here on the fields may be null. Intrinsics.areEqual treats two nulls as equal and
        // treats null against a value as different.
        if (!Intrinsics.areEqual(this.contractDateTime, that.contractDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autoContinuationType, that.autoContinuationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractStartDateTime, that.contractStartDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractEndDateTime, that.contractEndDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayPlanName, that.displayPlanName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionType, that.optionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualPriceInTax, that.actualPriceInTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationKey, that.relationKey)) {
            return false;
        }
        return true;
    }
}
