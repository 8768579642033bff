/*
 * Wraps one base URL string as an immutable value that is compared and hashed by that string.
 */
package app.cache3;

import java.util.Objects;

/**
 * The base URL of the iOS map app from the GalneDex config (embedded in GalneDexCache).
 */
public final class AppleMapBaseUrlCache {
    public final String baseUrl;

    public AppleMapBaseUrlCache(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppleMapBaseUrlCache)) {
            return false;
        }
        AppleMapBaseUrlCache other = (AppleMapBaseUrlCache) obj;
        // Objects.equals makes two null URLs equal.
        return Objects.equals(baseUrl, other.baseUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the one field in an array, so a null URL hashes to 31 rather than
        // throwing.
        return Objects.hash(baseUrl);
    }

    @Override
    public String toString() {
        return "AppleMapBaseUrlCache(baseUrl=" + baseUrl + ")";
    }
}
