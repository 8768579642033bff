/*
 * Holds one month's average fuel mileage and average fuel consumption for a service name and
 * relation id as an immutable value. The constructor rejects a null service name, relation id or
 * month but lets either average be null. equals, hashCode and toString all read the same five
 * fields in the same order, so two instances with matching values act as one key in hash-based
 * collections.
 */
package app.data;

public final class HydrogenInfoMonthCache {
    public final String serviceName;
    public final String relationId;
    public final String month;
    /**
     * Both averages are boxed Floats and may be null, so a missing figure stays distinct from
     * 0.0f.
     */
    public final Float monthAverageFuelMileage;
    public final Float monthAverageFuelConsumption;

    public HydrogenInfoMonthCache(
            String serviceName,
            String relationId,
            String month,
            Float monthAverageFuelMileage,
            Float monthAverageFuelConsumption
    ) {
        // Each of these checks throws before any field is assigned if its argument is null, which
        // is what lets hashCode call methods on these three fields without a null test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relationId, "relationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(month, "month");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.month = month;
        this.monthAverageFuelMileage = monthAverageFuelMileage;
        this.monthAverageFuelConsumption = monthAverageFuelConsumption;
    }

    @Override
    public final boolean equals(Object obj) {
        var that = this;
        var other = obj;
        if (that == other) return true;
        if (!(other instanceof HydrogenInfoMonthCache)) {
            return false;
        }
        HydrogenInfoMonthCache otherCache = (HydrogenInfoMonthCache)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(serviceName, otherCache.serviceName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(relationId, otherCache.relationId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(month, otherCache.month)) return false;
        // Non-null averages are compared with Float.equals, so two NaN averages count as equal
        // while 0.0f and -0.0f do not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(monthAverageFuelMileage, otherCache.monthAverageFuelMileage)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(monthAverageFuelConsumption, otherCache.monthAverageFuelConsumption);
    }

    @Override
    public final int hashCode() {
        // Example: with serviceName "a", relationId "b", month "c" and both averages null, the
        // running value is 97, 3105, 96354, 2986974 and then 92596194; longer values overflow and
        // wrap silently in int arithmetic.
        var result = serviceName.hashCode();
        result = 31 * result + relationId.hashCode();
        result = 31 * result + month.hashCode();
        result = 31 * result + (monthAverageFuelMileage == null ? 0 : monthAverageFuelMileage.hashCode());
        result = 31 * result + (monthAverageFuelConsumption == null ? 0 : monthAverageFuelConsumption.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is a fixed string rather than the class name, so renaming the class
        // does not change log output.
        return "DATA593_HydrogenInfoMonth(" +
                "serviceName=" + serviceName + ", " +
                "relationId=" + relationId + ", " +
                "month=" + month + ", " +
                "monthAverageFuelMileage=" + monthAverageFuelMileage + ", " +
                "monthAverageFuelConsumption=" + monthAverageFuelConsumption +
                ")";
    }


}
