/*
 * Unchecked exception holding only a message, which may be null.
 */
package app.core.util;

import javax.annotation.CheckForNull;

public final class RuntimeFailureException extends RuntimeException {

    public RuntimeFailureException(@CheckForNull String message) {
        super(message);
    }
}
