/*
 * Supplies the app instance id from the current remote flag values through a shared singleton,
 * read anew on each get call.
 */
package app.config;

import app.lifecycle.RemoteFlags;

public final class AppInstanceIdSupplier implements ValueSupplier {
    public static final AppInstanceIdSupplier INSTANCE = new AppInstanceIdSupplier();

    @Override
    public final Object get() {
        FlagRegistry registry = ConfigFlags.REGISTRY;
        return RemoteFlags.INSTANCE.get().getAppInstanceId();
    }
}
