/*
 * Immutable row describing one sub-option of a car's option, placed by optionIndex and
 * subOptionIndex: its contract date-times, auto-continuation type, display plan name, option type,
 * period and tax-inclusive price, each held as a string. Every field is public final and also has
 * a getter, and equals, hashCode and toString cover all thirteen fields in declaration order.
 */
package app.cache5;

import java.util.Objects;

/**
 * One row of FUNC094_SubOptionInformationResponseCache, a child of the option service information row named by relationKey.
 */
public final class SubOptionInformationCache {
    public final String groupName;
    public final String hashedRelationId;
    /**
     * Both indexes are primitive ints, never null, and equals compares them with ==, so two rows
     * that differ only in subOptionIndex, such as 0 and 1 under optionIndex 1, are distinct
     * values.
     */
    public final int optionIndex;
    public final int subOptionIndex;
    /**
     * The four date-time fields are stored as strings exactly as given; nothing here parses them
     * or checks that the start comes before the end.
     */
    public final String contractDateTime;
    public final String autoContinuationType;
    public final String contractStartDateTime;
    public final String contractEndDateTime;
    public final String displayPlanName;
    public final String optionType;
    public final String period;
    /**
     * The price is a string, so any arithmetic must parse it first, and equals compares the text,
     * so 1000 and 1000.0 count as different values.
     */
    public final String actualPriceInTax;
    public final String relationKey;

    /**
     * Thirteen positional parameters, eleven of them strings: swapping two string arguments such
     * as contractStartDateTime and contractEndDateTime still compiles, so callers must pass them
     * in declaration order.
     */
    public SubOptionInformationCache(String groupName, String hashedRelationId, int optionIndex, int subOptionIndex, String contractDateTime, String autoContinuationType, String contractStartDateTime, String contractEndDateTime, String displayPlanName, String optionType, String period, String actualPriceInTax, String relationKey) {
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.optionIndex = optionIndex;
        this.subOptionIndex = subOptionIndex;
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

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getHashedRelationId() {
        return this.hashedRelationId;
    }

    public final int getOptionIndex() {
        return this.optionIndex;
    }

    public final int getSubOptionIndex() {
        return this.subOptionIndex;
    }

    public final String getContractDateTime() {
        return this.contractDateTime;
    }

    public final String getAutoContinuationType() {
        return this.autoContinuationType;
    }

    public final String getContractStartDateTime() {
        return this.contractStartDateTime;
    }

    public final String getContractEndDateTime() {
        return this.contractEndDateTime;
    }

    public final String getDisplayPlanName() {
        return this.displayPlanName;
    }

    public final String getOptionType() {
        return this.optionType;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getActualPriceInTax() {
        return this.actualPriceInTax;
    }

    public final String getRelationKey() {
        return this.relationKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubOptionInformationCache)) {
            return false;
        }
        SubOptionInformationCache that = (SubOptionInformationCache) other;
        // Compares the two ints with == and the eleven strings with Objects.equals, so a null
        // field matches only null; hashCode below hashes the same thirteen values, so equal rows
        // hash alike.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.hashedRelationId, that.hashedRelationId)
                && this.optionIndex == that.optionIndex
                && this.subOptionIndex == that.subOptionIndex
                && Objects.equals(this.contractDateTime, that.contractDateTime)
                && Objects.equals(this.autoContinuationType, that.autoContinuationType)
                && Objects.equals(this.contractStartDateTime, that.contractStartDateTime)
                && Objects.equals(this.contractEndDateTime, that.contractEndDateTime)
                && Objects.equals(this.displayPlanName, that.displayPlanName)
                && Objects.equals(this.optionType, that.optionType)
                && Objects.equals(this.period, that.period)
                && Objects.equals(this.actualPriceInTax, that.actualPriceInTax)
                && Objects.equals(this.relationKey, that.relationKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.groupName, this.hashedRelationId, this.optionIndex, this.subOptionIndex, this.contractDateTime, this.autoContinuationType, this.contractStartDateTime, this.contractEndDateTime, this.displayPlanName, this.optionType, this.period, this.actualPriceInTax, this.relationKey);
    }

    @Override
    public String toString() {
        // Prints every field under the table name FUNC094_SubOptionInformationResponseCache.
        return "FUNC094_SubOptionInformationResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", optionIndex=" + this.optionIndex + ", subOptionIndex=" + this.subOptionIndex + ", contractDateTime=" + this.contractDateTime + ", autoContinuationType=" + this.autoContinuationType + ", contractStartDateTime=" + this.contractStartDateTime + ", contractEndDateTime=" + this.contractEndDateTime + ", displayPlanName=" + this.displayPlanName + ", optionType=" + this.optionType + ", period=" + this.period + ", actualPriceInTax=" + this.actualPriceInTax + ", relationKey=" + this.relationKey + ")";
    }
}
