/*
 * Immutable pair of beep and hazard counts with value equality, where two instances with the same
 * counts are equal and hash the same.
 */
package app.cache3;

public final class RemoteOperationInfoCache {
    public final int beepCount;
    public final int hazardCount;

    @Override
    public final String toString() {
        return "RemoteOperationInfoCache(beepCount=" + this.beepCount + ", hazardCount=" + this.hazardCount + ")";
    }

    public RemoteOperationInfoCache(int beepCount, int hazardCount) {
        this.beepCount = beepCount;
        this.hazardCount = hazardCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteOperationInfoCache)) {
            return false;
        }
        RemoteOperationInfoCache remoteOperationInfoCache = (RemoteOperationInfoCache) other;
        return this.beepCount == remoteOperationInfoCache.beepCount && this.hazardCount == remoteOperationInfoCache.hazardCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so beepCount 3 and hazardCount 2 hash to 3 *
        // 31 + 2 = 95, while the swapped pair hashes to 2 * 31 + 3 = 65.
        return Integer.hashCode(this.hazardCount) + (Integer.hashCode(this.beepCount) * 31);
    }
}
