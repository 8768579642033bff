package app.biometric;

import java.util.ArrayList;

import logging.AppLogger;

public final class LogCollector {
   // Logs the message and hands back a new, empty list.
   public static ArrayList logAndCollect(AppLogger.Delegate logger, String message, Object[] args) {
      // The args go straight to the logger, and the returned list never holds them.
      logger.write(message, args);
      return new ArrayList<>();
   }
}
