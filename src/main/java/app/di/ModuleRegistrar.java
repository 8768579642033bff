package app.di;

import callbacks.AppCallbacks;
import registration.CallbackRegistration;
import registry.Registry;

public final class ModuleRegistrar {

    public static void register(AppCallbacks callbacks, Registry registry) {
        // Each call adds a new registration. Passing the same callbacks twice registers them
        // twice.
        registry.add(new CallbackRegistration<>(callbacks));
    }
}
