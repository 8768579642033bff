/*
 * Holds one month's cumulative solar generation reading for a service and vehicle pair, with year,
 * month and value kept as strings. The constructor taking an int id stores the joined key as
 * given. The one taking serviceName and relationId separately joins them through concatNames and
 * uses id 0. equals and hashCode cover all five fields, the id included.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * 月毎太陽光発電量累積值
 */
public final class MonthlySolarCumulativePowerGenerationCache {
    /**
     * ID
     */
    public final int id;

    /**
     * サービス名＋車両関係ID
     */
    public final String serviceNameAndRelationId;

    /**
     * 年
     */
    public final String year;

    /**
     * 月
     */
    public final String month;

    /**
     * 累積発電量
     */
    public final String value;

    /**
     * All four strings must be non-null; the id is not checked.
     */
    public MonthlySolarCumulativePowerGenerationCache(int id, String serviceNameAndRelationId, String year, String month, String value) {
        Intrinsics.checkNotNullParameter(serviceNameAndRelationId, "serviceNameAndRelationId");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.serviceNameAndRelationId = serviceNameAndRelationId;
        this.year = year;
        this.month = month;
        this.value = value;
    }

    public MonthlySolarCumulativePowerGenerationCache(String serviceName, String relationId, String year, String month, String value) {
        // Passes id 0, so records built this way differ only by key, year, month and value.
        this(0, concatNames(serviceName, relationId), year, month, value);
    }

    /**
     * The null checks sit in this static helper because a constructor cannot run statements before
     * its this(...) call. The strings are joined with no separator, so ("ab", "c12") and ("abc",
     * "12") both yield "abc12".
     */
    private static String concatNames(String serviceName, String relationId) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        return serviceName + relationId;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the 31 multiplier in declaration order; id 0 from the name-based
        // constructor gives a seed of 0.
        int result = Integer.hashCode(id);
        result = 31 * result + serviceNameAndRelationId.hashCode();
        result = 31 * result + year.hashCode();
        result = 31 * result + month.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FUNC001_MonthlySolarCumulativePowerGenerationCache(id=");
        builder.append(id);
        builder.append(", serviceNameAndRelationId=");
        builder.append(serviceNameAndRelationId);
        builder.append(", year=");
        builder.append(year);
        builder.append(", month=");
        builder.append(month);
        builder.append(", value=");
        builder.append(value);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthlySolarCumulativePowerGenerationCache)) {
            return false;
        }
        MonthlySolarCumulativePowerGenerationCache casted = (MonthlySolarCumulativePowerGenerationCache) other;
        if (id != casted.id) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceNameAndRelationId, casted.serviceNameAndRelationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, casted.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(month, casted.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, casted.value)) {
            return false;
        }
        return true;
    }
}
