/*
 * Formats the first count entries of args, then checks the result against null using message
 * before returning it.
 */
package app.ui.binding;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FormatUtils {
   public static String formatAndLog(Object[] args, int count, String format, String message) {
      String result = String.format(format, Arrays.copyOf(args, count));
      Intrinsics.checkNotNullExpressionValue(result, message);
      return result;
   }
}
