/*
 * Provides one eagerly created instance that calls native setup hooks and turns strings into
 * SHA-256 hex digests.
 */
package jp.co.ralmetro.navi.platform;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class SecureModule {
    private static final String TAG = "SecureModule";
    /**
     * Static initializers run in textual order, so this constructor and its activateObject call
     * run before activateClass in the block below.
     */
    private static final SecureModule sInstance = new SecureModule();

    private native void activateObject();
    private static native void activateClass();

    static {
        activateClass();
    }

    private SecureModule() {
        activateObject();
    }

    public static SecureModule getInstance() {
        return sInstance;
    }

    public String createHashString(String string) {
        String encodedString = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            messageDigest.update(string.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInteger = new BigInteger(1, messageDigest.digest());
            // The positive sign keeps the value unsigned, and zero padding to 64 digits keeps
            // leading zero bytes; the result is "" only if SHA-256 is unavailable.
            encodedString = String.format("%064x", bigInteger);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return encodedString;
    }
}
