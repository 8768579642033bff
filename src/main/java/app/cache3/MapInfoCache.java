/*
 * Keeps two int map settings and one float accuracy in an immutable value object that is compared
 * and hashed by value.
 */
package app.cache3;

import java.util.Objects;

/**
 * The map settings of the GalneDex config (embedded in GalneDexCache): zoom level, buffer size and
 * the horizontal accuracy a located position needs.
 */
public final class MapInfoCache {
    public final int zoomLevel;
    public final int bufferSize;
    public final float locationHorizontalAccuracy;

    public MapInfoCache(int zoomLevel, int bufferSize, float locationHorizontalAccuracy) {
        this.zoomLevel = zoomLevel;
        this.bufferSize = bufferSize;
        this.locationHorizontalAccuracy = locationHorizontalAccuracy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapInfoCache)) {
            return false;
        }
        MapInfoCache other = (MapInfoCache) obj;
        // Float.compare is used rather than ==, which makes NaN equal to NaN and keeps 0.0f and
        // -0.0f apart.
        return zoomLevel == other.zoomLevel
                && bufferSize == other.bufferSize
                && Float.compare(locationHorizontalAccuracy, other.locationHorizontalAccuracy) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the float into a Float, whose hash comes from its bit pattern, so the
        // hash agrees with the Float.compare test in equals.
        return Objects.hash(zoomLevel, bufferSize, locationHorizontalAccuracy);
    }

    @Override
    public String toString() {
        return "MapInfoCache(zoomLevel=" + zoomLevel + ", bufferSize=" + bufferSize + ", locationHorizontalAccuracy=" + locationHorizontalAccuracy + ")";
    }
}
