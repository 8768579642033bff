/*
 * Holds a date and status pair, both non-null strings checked at construction, as an immutable
 * value with equals, hashCode and toString over the two fields.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCancelPowerCache {
    public final String datePower;
    public final String statusPower;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteCancelPowerCache)) {
            return false;
        }
        RemoteCancelPowerCache remoteCancelPowerCache = (RemoteCancelPowerCache) obj;
        return Intrinsics.areEqual(this.datePower, remoteCancelPowerCache.datePower) && Intrinsics.areEqual(this.statusPower, remoteCancelPowerCache.statusPower);
    }

    @Override
    public final int hashCode() {
        // No null guard is needed since the constructor rejects null; for example ("a", "b")
        // hashes to 97*31+98 = 3105.
        return (this.datePower.hashCode() * 31) + this.statusPower.hashCode();
    }

    @Override
    public final String toString() {
        String datePower = this.datePower;
        String statusPower = this.statusPower;
        // Prints under the literal FUNC180 label, not the class name.
        return "FUNC180_CyreBexRemoteCancelCachePower(datePower=" + datePower + ", statusPower=" + statusPower + ")";
    }

    public RemoteCancelPowerCache(String datePower, String statusPower) {
        Intrinsics.checkNotNullParameter(datePower, "datePower");
        Intrinsics.checkNotNullParameter(statusPower, "statusPower");
        this.datePower = datePower;
        this.statusPower = statusPower;
    }
}
