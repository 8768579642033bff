/*
 * Immutable period record for a group and relation, with three optional month strings for end,
 * start and oldest. Only group name and relation id are required; the month values are stored as
 * given without parsing or ordering checks. equals compares the five strings in declaration order
 * and hashCode folds them in that same order, counting null as 0.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TorsaRelSafePeriod {
    public final String groupName;
    public final String relationId;
    public final String endMonth;
    public final String startMonth;
    public final String oldestMonth;

    /**
     * Null groupName or relationId throws before assignment; null months are accepted.
     */
    public TorsaRelSafePeriod(@NotNull final String groupName, @NotNull final String relationId, @Nullable final String endMonth, @Nullable final String startMonth, @Nullable final String oldestMonth) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.endMonth = endMonth;
        this.startMonth = startMonth;
        this.oldestMonth = oldestMonth;
    }

    @Override
    @NotNull
    public String toString() {
        return "DATA411_TorsaRelSafePeriod(groupName=" + this.groupName + ", relationId=" + this.relationId + ", endMonth=" + this.endMonth + ", startMonth=" + this.startMonth + ", oldestMonth=" + this.oldestMonth + ")";
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TorsaRelSafePeriod)) {
            return false;
        } else {
            TorsaRelSafePeriod areEqual = (TorsaRelSafePeriod) other;
            if (!Intrinsics.areEqual(this.groupName, areEqual.groupName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationId, areEqual.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endMonth, areEqual.endMonth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startMonth, areEqual.startMonth)) {
                return false;
            } else {
                // areEqual treats two null months as equal, so records missing the same months
                // still match.
                return Intrinsics.areEqual(this.oldestMonth, areEqual.oldestMonth);
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.groupName.hashCode();
        int hash = ((hashCode * 31) + this.relationId.hashCode()) * 31;
        String month = this.endMonth;
        // Each nullable month adds 0 when null; for groupName "a", relationId "b" and no months
        // the result is 3105 * 31 * 31 * 31 = 92501055.
        hashCode = (hash + (month == null ? 0 : month.hashCode())) * 31;
        month = this.startMonth;
        hashCode = (hashCode + (month == null ? 0 : month.hashCode())) * 31;
        month = this.oldestMonth;
        hashCode += month == null ? 0 : month.hashCode();
        return hashCode;
    }
}
