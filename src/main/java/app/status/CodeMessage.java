/*
 * Pairs an integer code with a message string, both fixed at construction.
 */
package app.status;

public final class CodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
