/*
 * Wraps one nullable serial number string so it can be compared and hashed by value; two instances
 * with null serials are equal and both hash to 0.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;

public final class BleInfoCache {
    public final String bleSerialNumber;

    public BleInfoCache(String bleSerialNumber) {
        this.bleSerialNumber = bleSerialNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleInfoCache)) {
            return false;
        }
        return Intrinsics.areEqual(this.bleSerialNumber, ((BleInfoCache) obj).bleSerialNumber);
    }

    public int hashCode() {
        String str = this.bleSerialNumber;
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "FUNC094_BleInfoResponseCache(bleSerialNumber=" + this.bleSerialNumber + ")";
    }
}
