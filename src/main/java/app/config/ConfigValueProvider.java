package app.config;

import app.lifecycle.ConfigValueFlags;

public final class ConfigValueProvider implements Supplier {
   public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();

   @Override
   public final Object get() {
      // Reads the shared config; the value itself is not used.
      SharedConfig sharedConfig = SharedConfigHolder.config;
      // Reads the flag on every call and returns its config value as an Object.
      return ConfigValueFlags.INSTANCE.get().configValue();
   }
}
