/*
 * Immutable value holding a group name, relation ID and oldest day string, with a method that
 * turns that day into a LocalDate. Equality and hashing cover all three fields, so instances can
 * serve as keys in hash-based collections.
 */
package app.data;

import logging.AppLogger;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public final class CarLogManagement {

    /**
     * groupName and relationId must be non-null, because equals and hashCode call methods on them
     * directly; only oldestDay may be null.
     */
    public final String groupName;
    public final String relationId;
    public final String oldestDay;

    public CarLogManagement(
            String groupName,
            String relationId,
            String oldestDay
    ) {
        this.groupName = groupName;
        this.relationId = relationId;
        this.oldestDay = oldestDay;
    }

    // Parses oldestDay (yyyyMMdd); logs and returns null on failure.
    public final LocalDate toOldestDate() {
        LocalDate date = null;
        try {
            // Expects yyyyMMdd, so "20240115" gives 2024-01-15. A null oldestDay also ends up in
            // the catch block. Unlike DallaRenCache, this failure is logged.
            date = LocalDate.parse(oldestDay, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (Throwable t) {
            // The Throwable is logged and swallowed, so callers only see the null return.
            AppLogger.errorLogger.logError(t);
        }
        return date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarLogManagement)) return false;

        CarLogManagement that = (CarLogManagement) o;

        return this.groupName.equals(that.groupName)
                && this.relationId.equals(that.relationId)
                && Objects.equals(this.oldestDay, that.oldestDay);
    }

    @Override
    public final int hashCode() {
        int result = groupName.hashCode();
        result = 31 * result + relationId.hashCode();
        // A null oldestDay contributes 0, which matches the Objects.equals check in equals.
        result = 31 * result + (oldestDay == null ? 0 : oldestDay.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DATA507_JalriTixManagement(" +
                "groupName=" + groupName +
                ", relationId=" + relationId +
                ", oldestDay=" + oldestDay +
                ")";
    }
}
