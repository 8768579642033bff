package app.config;

import app.lifecycle.ServiceIdFlags;

public final class ServiceIdProvider implements Supplier {
   public static final ServiceIdProvider INSTANCE = new ServiceIdProvider();

   @Override
   public final Object get() {
      // Reads the shared config; the value itself is not used.
      SharedConfig sharedConfig = SharedConfigHolder.config;
      // The service id is read from the flag on each call and is not cached.
      return ServiceIdFlags.INSTANCE.get().serviceId();
   }
}
