/*
 * Immutable value made of one boolean visibility flag and four strings, with equality and hashing
 * over all five fields.
 */
package app.cache3;

import java.util.Objects;

/**
 * The digital key app settings of the common config (embedded in CommonCache): whether its button
 * shows, the scheme that starts it, its store pages and its web site.
 */
public final class DigitalKeyCache {
    /**
     * The only primitive field; it is compared with == while the strings use Objects.equals.
     */
    public final boolean digitalKeyButtonVisible;
    public final String digitalKeyStartScheme;
    public final String digitalKeyIOsStore;
    public final String digitalKeyAndroidStore;
    public final String digitalKeyWebSite;

    /**
     * Stores all five values without checks; any of the four strings may be null.
     */
    public DigitalKeyCache(boolean digitalKeyButtonVisible, String digitalKeyStartScheme, String digitalKeyIOsStore, String digitalKeyAndroidStore, String digitalKeyWebSite) {
        this.digitalKeyButtonVisible = digitalKeyButtonVisible;
        this.digitalKeyStartScheme = digitalKeyStartScheme;
        this.digitalKeyIOsStore = digitalKeyIOsStore;
        this.digitalKeyAndroidStore = digitalKeyAndroidStore;
        this.digitalKeyWebSite = digitalKeyWebSite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalKeyCache)) {
            return false;
        }
        DigitalKeyCache other = (DigitalKeyCache) obj;
        // The boolean check comes first and short-circuits the string comparisons; each string
        // matches when both are null or both are equal.
        return digitalKeyButtonVisible == other.digitalKeyButtonVisible
                && Objects.equals(digitalKeyStartScheme, other.digitalKeyStartScheme)
                && Objects.equals(digitalKeyIOsStore, other.digitalKeyIOsStore)
                && Objects.equals(digitalKeyAndroidStore, other.digitalKeyAndroidStore)
                && Objects.equals(digitalKeyWebSite, other.digitalKeyWebSite);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the boolean and hashes the five values in declaration order, with
        // null strings counting as 0, so it agrees with equals.
        return Objects.hash(digitalKeyButtonVisible, digitalKeyStartScheme, digitalKeyIOsStore, digitalKeyAndroidStore, digitalKeyWebSite);
    }

    @Override
    public String toString() {
        // Every field is printed by name, with null strings shown as "null".
        return "DigitalKeyCache(digitalKeyButtonVisible=" + digitalKeyButtonVisible + ", digitalKeyStartScheme=" + digitalKeyStartScheme + ", digitalKeyIOsStore=" + digitalKeyIOsStore + ", digitalKeyAndroidStore=" + digitalKeyAndroidStore + ", digitalKeyWebSite=" + digitalKeyWebSite + ")";
    }
}
