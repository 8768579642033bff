/*
 * Pairs a repetition count with a repetition interval. Both are boxed so that either can be
 * absent, and the no-argument constructor produces an instance with both null.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class RealtimeStatusCache {

    public final Integer repetitionCount;

    public final Integer repetitionInterval;

    public RealtimeStatusCache() {
        this(null, null);
    }

    public RealtimeStatusCache(Integer repetitionCount, Integer repetitionInterval) {
        this.repetitionCount = repetitionCount;
        this.repetitionInterval = repetitionInterval;
    }

    /**
     * areEqual compares the Integer values with equals, so boxed values with the same number match
     * even when they are distinct objects.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RealtimeStatusCache)) {
            return false;
        } else if (!Intrinsics.areEqual(this.repetitionCount, ((RealtimeStatusCache)other).repetitionCount)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.repetitionInterval, ((RealtimeStatusCache)other).repetitionInterval);
        }
    }

    /**
     * Integer.hashCode is the int value itself, so count 3 and interval 10 give 3*31 + 10 = 103; a
     * null contributes 0.
     */
    public int hashCode() {
        int result = this.repetitionCount == null ? 0 : this.repetitionCount.hashCode();
        return result * 31 + (this.repetitionInterval == null ? 0 : this.repetitionInterval.hashCode());
    }

    public String toString() {
        return "FUNC173_Repetition_RealtimeStatusCache(repetition_count=" + this.repetitionCount + ", repetition_interval=" + this.repetitionInterval + ")";
    }
}
