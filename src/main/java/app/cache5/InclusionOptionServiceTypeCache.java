/*
 * Immutable row holding an inclusion option service type for the option at optionIndex of the car
 * keyed by groupName and hashedRelationId, plus the relationKey that ties it to its parent;
 * equals, hashCode and toString all work over the same five fields.
 */
package app.cache5;

import java.util.Objects;

/**
 * One row of FUNC094_InclusionOptionServiceTypeResponseCache, a child of the option service information row named by relationKey.
 */
public final class InclusionOptionServiceTypeCache {
    public final String groupName;
    public final String hashedRelationId;
    /**
     * A primitive int, so unlike the four String fields it is never null, and equals compares it
     * with == rather than Objects.equals.
     */
    public final int optionIndex;
    public final String inclusionOptionServiceType;
    public final String relationKey;

    public InclusionOptionServiceTypeCache(String groupName, String hashedRelationId, int optionIndex, String inclusionOptionServiceType, String relationKey) {
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.optionIndex = optionIndex;
        this.inclusionOptionServiceType = inclusionOptionServiceType;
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

    public final String getInclusionOptionServiceType() {
        return this.inclusionOptionServiceType;
    }

    public final String getRelationKey() {
        return this.relationKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InclusionOptionServiceTypeCache)) {
            return false;
        }
        InclusionOptionServiceTypeCache that = (InclusionOptionServiceTypeCache) other;
        // Rows are equal only when all five fields match, with null matching null, so two service
        // types stored for the same option under the same keys stay distinct values.
        return Objects.equals(this.groupName, that.groupName)
                && Objects.equals(this.hashedRelationId, that.hashedRelationId)
                && this.optionIndex == that.optionIndex
                && Objects.equals(this.inclusionOptionServiceType, that.inclusionOptionServiceType)
                && Objects.equals(this.relationKey, that.relationKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.groupName, this.hashedRelationId, this.optionIndex, this.inclusionOptionServiceType, this.relationKey);
    }

    @Override
    public String toString() {
        // The label is the table name rather than the class name, so the printed text names the
        // table and not the Java class.
        return "FUNC094_InclusionOptionServiceTypeResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", optionIndex=" + this.optionIndex + ", inclusionOptionServiceType=" + this.inclusionOptionServiceType + ", relationKey=" + this.relationKey + ")";
    }
}
