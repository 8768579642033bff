/*
 * Common checked base for encryption and decryption failures, carrying message and cause.
 */
package crypt;

public abstract class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
