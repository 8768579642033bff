/*
 * Checked failure from decrypt, reusing the cause's message as its own.
 */
package crypt;

public final class DecryptException extends CryptoException {
    public DecryptException(Throwable error) {
        super(error.getMessage(), error);
    }
}
