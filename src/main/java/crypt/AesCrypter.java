/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7Padding, keeping the key and IV material as
 * strings in an encrypted preferences store. encrypt and decrypt each build a fresh cipher through
 * getCipher, which creates both stored values on first use and derives 16-byte key and IV arrays
 * from them. Ciphertext travels as Base64 text, and failures surface as EncryptException or
 * DecryptException wrapping the cause.
 */
package crypt;

import android.util.Base64;

import android.content.SharedPreferences;

import app.prefs2.EncryptedPrefsStore;

import kotlin.text.Charsets;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypter {

    public final EncryptedPrefsStore preferences;

    public AesCrypter(final EncryptedPrefsStore preference) {
        super();
        this.preferences = preference;
    }

    /**
     * Mode 1 and 2 are Cipher.ENCRYPT_MODE and DECRYPT_MODE; a missing preference counts as an
     * empty string.
     */
    public final Cipher getCipher(int mode) throws java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        String storedKey = this.preferences.encryptedPrefs.getString("KEY_CRYPT_KEY_ALIAS", null);
        String key = storedKey == null ? "" : storedKey;
        String storedBase = this.preferences.encryptedPrefs.getString("KEY_CRYPT_IV_ALIAS", null);
        String base = storedBase == null ? "" : storedBase;
        // Create and store a new key and IV when either one is missing
        if (key.isEmpty() | base.isEmpty()) {
            // Twelve random bytes Base64-encode to exactly 16 characters, filling the 16-byte key.
            // Both values are replaced even if only one was missing.
            byte[] keyBytes = new byte[12];
            new SecureRandom().nextBytes(keyBytes);
            String newKey = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
            // Only the first 16 bytes reach the IV: the 8-character prefix plus the first 8 UUID
            // characters.
            String newBase = "init_vc_" + UUID.randomUUID();
            SharedPreferences.Editor keyEditor = this.preferences.encryptedPrefs.edit();
            keyEditor.putString("KEY_CRYPT_KEY_ALIAS", newKey);
            keyEditor.apply();
            SharedPreferences.Editor baseEditor = this.preferences.encryptedPrefs.edit();
            baseEditor.putString("KEY_CRYPT_IV_ALIAS", newBase);
            baseEditor.apply();
        }
        // Reads the values back so newly created and previously stored pairs take the same path.
        String storedKey2 = this.preferences.encryptedPrefs.getString("KEY_CRYPT_KEY_ALIAS", null);
        String key2 = storedKey2 == null ? "" : storedKey2;
        String storedBase2 = this.preferences.encryptedPrefs.getString("KEY_CRYPT_IV_ALIAS", null);
        String base2 = storedBase2 == null ? "" : storedBase2;
        byte[] bytes = key2.getBytes(Charsets.UTF_8);
        // Truncates or zero-pads to 16 bytes, the AES-128 key size and the block size the IV must
        // match.
        byte[] copyOf = Arrays.copyOf(bytes, 16);
        byte[] bytes2 = base2.getBytes(Charsets.UTF_8);
        byte[] copyOf2 = Arrays.copyOf(bytes2, 16);
        cipher.init(mode, new SecretKeySpec(copyOf, "AES"), new IvParameterSpec(copyOf2));
        return cipher;
    }

    public final String decrypt(final String string) throws DecryptException {
        try {
            Cipher cipher = getCipher(2);
            // A wrong key, bad padding or malformed Base64 all end in the catch as a
            // DecryptException.
            byte[] bytes = Base64.decode(string, 0);
            byte[] decrypted = cipher.doFinal(bytes);
            return new String(decrypted, Charsets.UTF_8);
        } catch (Throwable th) {
            throw new DecryptException(th);
        }
    }

    public final String encrypt(final String string) {
        try {
            Cipher cipher = getCipher(1);
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            String encodeToString = Base64.encodeToString(encrypted, 0);
            return encodeToString;
        } catch (Throwable th) {
            // EncryptException is checked; rethrow lets encrypt throw it undeclared, and callers
            // still receive the EncryptException itself.
            throw rethrow(new EncryptException(th));
        }
    }

    // Throws the given exception without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
