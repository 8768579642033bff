/*
 * Supplies the remote max-events flag as an Integer on each get call, narrowing the value to int.
 */
package app.config;

import app.lifecycle.RemoteFlags;

public final class MaxEventsSupplier implements ValueSupplier {
    public static final MaxEventsSupplier INSTANCE = new MaxEventsSupplier();

    @Override
    public final Object get() {
        FlagRegistry registry = ConfigFlags.REGISTRY;
        return Integer.valueOf((int) RemoteFlags.INSTANCE.get().getMaxEvents());
    }
}
