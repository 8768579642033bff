/*
 * Immutable record of a period for a group and relation, holding end, start and oldest month
 * strings. Equality and hashing cover all five fields; groupName and relationId must be non-null,
 * while any month may be null.
 */
package app.data;

import java.util.Objects;

public final class TorsaRelEcoPeriod {
    public final String groupName;
    public final String relationId;
    public final String endMonth;
    public final String startMonth;
    public final String oldestMonth;

    /**
     * Parameters come in end, start, oldest order, with the end month before the start month, so
     * callers passing arguments by position must keep that order.
     */
    public TorsaRelEcoPeriod(
            String groupName,
            String relationId,
            String endMonth,
            String startMonth,
            String oldestMonth
    ) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.endMonth = endMonth;
        this.startMonth = startMonth;
        this.oldestMonth = oldestMonth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TorsaRelEcoPeriod)) return false;

        TorsaRelEcoPeriod that = (TorsaRelEcoPeriod) o;

        // The two key strings are compared with String.equals on this object's fields, so a null
        // key here throws NullPointerException.
        return this.groupName.equals(that.groupName)
                && this.relationId.equals(that.relationId)
                && Objects.equals(this.endMonth, that.endMonth)
                && Objects.equals(this.startMonth, that.startMonth)
                && Objects.equals(this.oldestMonth, that.oldestMonth);
    }

    @Override
    public final int hashCode() {
        int result = groupName.hashCode();
        result = 31 * result + relationId.hashCode();
        // Each null month hashes to 0, which matches the null-tolerant Objects.equals checks.
        result = 31 * result + (endMonth == null ? 0 : endMonth.hashCode());
        result = 31 * result + (startMonth == null ? 0 : startMonth.hashCode());
        result = 31 * result + (oldestMonth == null ? 0 : oldestMonth.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DATA412_TorsaRelEcoPeriod(" +
                "groupName=" + groupName +
                ", relationId=" + relationId +
                ", endMonth=" + endMonth +
                ", startMonth=" + startMonth +
                ", oldestMonth=" + oldestMonth +
                ")";
    }
}
