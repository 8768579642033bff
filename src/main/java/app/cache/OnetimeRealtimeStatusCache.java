/*
 * Holds two optional integers, a count and an interval, as an immutable value with field-by-field
 * equality, hashing and a labelled text form.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class OnetimeRealtimeStatusCache {
    public final Integer onetimeCount;
    public final Integer onetimeInterval;

    /**
     * Delegates to the two-argument constructor, so both fields start as null.
     */
    public OnetimeRealtimeStatusCache() {
        this(null, null);
    }

    public OnetimeRealtimeStatusCache(Integer onetimeCount, Integer onetimeInterval) {
        this.onetimeCount = onetimeCount;
        this.onetimeInterval = onetimeInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnetimeRealtimeStatusCache)) return false;
        OnetimeRealtimeStatusCache other = (OnetimeRealtimeStatusCache) obj;
        // areEqual treats two nulls as equal, so an empty object equals another empty one.
        if (!Intrinsics.areEqual(this.onetimeCount, other.onetimeCount)) return false;
        if (!Intrinsics.areEqual(this.onetimeInterval, other.onetimeInterval)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // An Integer's hash is its value and null counts as 0; for example, count 3 and interval
        // 10 give 3*31 + 10 = 103.
        Integer count = this.onetimeCount;
        int result = (count == null ? 0 : count.hashCode()) * 31;
        Integer interval = this.onetimeInterval;
        result += interval == null ? 0 : interval.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FUNC173_Onetime_RealtimeStatusCache(onetime_count=" + 
            this.onetimeCount + ", onetime_interval=" + 
            this.onetimeInterval + ")";
    }
}
