/*
 * Checked failure from encrypt, reusing the cause's message as its own.
 */
package crypt;

public final class EncryptException extends CryptoException {
    public EncryptException(Throwable error) {
        super(error.getMessage(), error);
    }
}
