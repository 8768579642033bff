/*
 * Shared resolver that ignores the key and default and always returns null.
 */
package app.config;

public final class NullStringResolver implements ScheduleListViewModel {
   public static final NullStringResolver INSTANCE = new NullStringResolver();

   @Override
   public final String resolve(String key, String defaultValue) {
      return null;
   }
}
