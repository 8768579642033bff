/*
 * Holds one non-null map base URL string as an immutable value whose equality and hash follow that
 * string.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleMapBaseUrlCache {
    public final String mapBaseUrl;

    public String toString() {
        return "GoogleMapBaseUrlCache(mapBaseUrl=" + this.mapBaseUrl + ")";
    }

    public GoogleMapBaseUrlCache(String str) {
        Intrinsics.checkNotNullParameter(str, "mapBaseUrl");
        this.mapBaseUrl = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleMapBaseUrlCache)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapBaseUrl, ((GoogleMapBaseUrlCache) obj).mapBaseUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on the field directly; the constructor's null check guarantees it is
        // non-null, so this cannot throw.
        return this.mapBaseUrl.hashCode();
    }
}
