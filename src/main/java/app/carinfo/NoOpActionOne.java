/*
 * Function0 that does nothing and returns Unit; the shared INSTANCE serves wherever an empty
 * callback is required.
 */
package app.carinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionOne extends Lambda implements Function0 {
   public static final NoOpActionOne INSTANCE = new NoOpActionOne();

   public NoOpActionOne() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
