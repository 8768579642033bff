package app.config;

import app.lifecycle.TokenFlags;

public final class TokenProvider implements Supplier {
   public static final TokenProvider INSTANCE = new TokenProvider();

   @Override
   public final Object get() {
      // Reads the shared config; the value itself is not used.
      SharedConfig sharedConfig = SharedConfigHolder.config;
      // The token flag is read anew on each call and returned as an Object.
      return TokenFlags.INSTANCE.get().token();
   }
}
