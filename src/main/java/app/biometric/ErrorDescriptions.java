/*
 * Builds a description by appending the error's string form to the message.
 */
package app.biometric;

public final class ErrorDescriptions {
   public static String describeError(String message, Throwable error) {
      return message + error;
   }
}
