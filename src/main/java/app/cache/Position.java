/*
 * Holds a latitude and a longitude as nullable strings, with value-based equality and hashing.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class Position {
    /**
     * Compared as text, not as numbers, so "35.0" and "35.00" count as different positions.
     */
    public final String lat;
    public final String lon;

    @Override
    public final String toString() {
        return "Position(lat=" + this.lat + ", lon=" + this.lon + ")";
    }

    public Position(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Position)) {
            return false;
        }
        Position other = (Position) object;
        if (!Intrinsics.areEqual(this.lat, other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lon, other.lon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lonHash = 0;
        String value = this.lat;
        int latHash = value == null ? 0 : value.hashCode();
        value = this.lon;
        if (value != null) {
            lonHash = value.hashCode();
        }
        // A null coordinate contributes 0, so a position with both coordinates null hashes to 0.
        return latHash * 31 + lonHash;
    }
}
