/*
 * Unchecked exception that carries a message and the underlying cause.
 */
package util.blocking;

public final class BlockingException extends RuntimeException {
    public BlockingException(String message, Throwable cause) {
        super(message, cause);
    }
}
