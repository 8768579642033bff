package app.ui.binding;

import java.util.Arrays;

public final class FormatUtils {
   /**
    * Only the first count arguments are formatted; a larger count pads with nulls.
    */
   public static String formatAndLog(Object[] args, int count, String format, String message) {
      String result = String.format(format, Arrays.copyOf(args, count));
      bfaE2.JJQbJ_2.JVmFz(result, message);
      return result;
   }
}
