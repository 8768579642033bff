/*
 * An unchecked exception carrying a fixed message about a failed service bind.
 */
package app.verification;

public final class BindFailedException extends RuntimeException {
    public BindFailedException() {
        super("Failed to bind to the service.");
    }
}
