/*
 * Shares one process-wide AtomicBoolean flag, false until some caller sets it.
 */
package timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadState {
    public static final AtomicBoolean loaded = new AtomicBoolean();
}
