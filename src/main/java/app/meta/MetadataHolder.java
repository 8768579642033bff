/*
 * Holds a shared reference to Kotlin's Metadata class and a plain lock object.
 */
package app.meta;

import kotlin.Metadata;

public final class MetadataHolder {
    public static final Class<Metadata> cachedMetadataClass = Metadata.class;
    public static final Object lockObject = new Object();
}
