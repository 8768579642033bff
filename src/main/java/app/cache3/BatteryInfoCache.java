/*
 * Immutable value holding three int settings, with equals, hashCode and toString each covering
 * every field in the same order.
 */
package app.cache3;


public final class BatteryInfoCache {
    public final int pollingCount;
    public final int pollingInterval;
    public final int uploadInterval;

    /**
     * No range checks: zero, negative or any other int is stored as given.
     */
    public BatteryInfoCache(int pollingCount, int pollingInterval, int uploadInterval) {
        this.pollingCount = pollingCount;
        this.pollingInterval = pollingInterval;
        this.uploadInterval = uploadInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryInfoCache)) {
            return false;
        }
        BatteryInfoCache batteryInfoCache = (BatteryInfoCache) obj;
        return this.pollingCount == batteryInfoCache.pollingCount && this.pollingInterval == batteryInfoCache.pollingInterval && this.uploadInterval == batteryInfoCache.uploadInterval;
    }

    @Override
    public final int hashCode() {
        // The combiner receives pollingInterval, the seed pollingCount * 31 and the multiplier 31.
        // Integer.hashCode of an int is the int itself, so uploadInterval is added unchanged to
        // the combined value, and int arithmetic wraps silently on overflow.
        return Integer.hashCode(this.uploadInterval) + HashUtil.HashCombiner.combineHash(this.pollingInterval, Integer.hashCode(this.pollingCount) * 31, 31);
    }

    @Override
    public final String toString() {
        int pollingCount = this.pollingCount;
        int pollingInterval = this.pollingInterval;
        return new StringBuilder("BatteryInfoCache(pollingCount=").append(pollingCount).append(", pollingInterval=").append(pollingInterval).append(", uploadInterval=").append(this.uploadInterval).append(")").toString();
    }
}
