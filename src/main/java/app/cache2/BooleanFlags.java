/*
 * Wraps each of its two boolean arguments in a new AtomicBoolean.
 */
package app.cache2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanFlags {
    public static void initFlags(boolean first, boolean second) {
        new AtomicBoolean(first);
        new AtomicBoolean(second);
    }
}
