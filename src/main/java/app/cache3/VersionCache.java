package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs an int id with a version string, and both take part in equality.
 */
public final class VersionCache {
    public final int id;
    public final String version;

    /**
     * id is fixed at 0 and version skips checkNotNullParameter. Such an instance equals one built by the other
     * constructor with id 0 and the same version.
     */
    public VersionCache(String version) {
        this.version = version;
        this.id = 0;
    }

    public VersionCache(int id, String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.id = id;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionCache)) {
            return false;
        }
        VersionCache versionCache = (VersionCache) obj;
        return this.id == versionCache.id && Intrinsics.areEqual(this.version, versionCache.version);
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with version "a" gives 97 + 2 * 31 = 159.
        return (this.version == null ? 0 : this.version.hashCode()) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "CONF005_VersionCache(id=" + this.id + ", version=" + this.version + ")";
    }
}
