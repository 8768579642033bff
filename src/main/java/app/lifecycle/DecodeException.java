/*
 * Checked exception that only wraps the cause of a failed decode.
 */
package app.lifecycle;

public final class DecodeException extends Exception {
  public DecodeException(Throwable cause) {
    super(cause);
  }
}
