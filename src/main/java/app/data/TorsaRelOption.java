/*
 * Immutable record of an integer option for one group name and relation ID, with equals, hashCode
 * and toString over those three fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * ドライバー診断オプション
 */
public final class TorsaRelOption {
    public final String groupName;
    public final String relationId;
    public final int option;

    @Override
    public final int hashCode() {
        int result = this.groupName.hashCode() * 31;
        // groupName's hash times 31 is combined with relationId through
        // HashUtil.HashCombiner.combine. Integer.hashCode of option, which is the option value
        // itself, is added last.
        return Integer.hashCode(this.option) + HashUtil.HashCombiner.combine(this.relationId, result, 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DATA399_TorsaRelOption(groupName=").append(this.groupName).append(", relationId=").append(this.relationId).append(", option=").append(this.option).append(")").toString();
    }

    /**
     * Only the two strings are checked for null. option accepts any int, including zero and
     * negatives.
     */
    public TorsaRelOption(String groupName, String relationId, int option) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.option = option;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorsaRelOption)) {
            return false;
        }
        TorsaRelOption rhs = (TorsaRelOption) other;
        if (!Intrinsics.areEqual(this.groupName, rhs.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, rhs.relationId)) {
            return false;
        }
        // option is a primitive, so plain inequality decides it once both strings match.
        if (this.option != rhs.option) {
            return false;
        }
        return true;
    }
}
