package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadWrapper;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;


/**
 * Wraps the "app.preference" file in EncryptedSharedPreferences. Keys and values are encrypted
 * with separate keysets, both tied to one Android Keystore master key.
 */
public final class EncryptedPrefsStore {
    public final EncryptedSharedPreferences encryptedPrefs;

    public EncryptedPrefsStore(Context context) {
        try {
            KeyGenerator keyGenerator;
            Intrinsics.checkNotNullParameter(context, "context");
            KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
            Intrinsics.checkNotNullExpressionValue(spec, "AES256_GCM_SPEC");
            // The master-key spec must be 256-bit AES/GCM with no padding, for encrypt and
            // decrypt. Any other spec stops construction.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2).
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
            }
            // Time-bound user authentication is accepted. A validity under 1 second, meaning
            // per-operation auth, is rejected.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The master key is generated only when the alias is absent. Later runs reuse it, so
            // earlier data stays decryptable.
            if (!keyStore.containsAlias(keystoreAlias)) {
                keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(spec);
                keyGenerator.generateKey();
            }
            String keystoreAlias2 = spec.getKeystoreAlias();
            Intrinsics.checkNotNullExpressionValue(keystoreAlias2, "getOrCreate(keyGenParameterSpec)");
            EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Reading the field forces the class's static initialization; the value itself is unused.
            Registry.registerKeyManager(new AesSivKeyManager(), true);
            Registry.registerPrimitiveWrapper(new DeterministicAeadWrapper());
            AeadConfig.register();

            AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
            keyBuilder.yHYNh = prefKeyEncryptionScheme.GQYmJ;
            // Key and value keysets get different names, each paired with its own encryption
            // scheme.
            keyBuilder.fpufA(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            String keyMasterUri = "android-keystore://" + keystoreAlias2;
            // The prefix was just prepended, so this check never throws here.
            if (!keyMasterUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.JJQbJ = keyMasterUri;
            AndroidKeysetManager keyManager = keyBuilder.DNRdD();
            KeysetHandle keyKeysetHandle;
            // The manager is locked while its handle is read, so concurrent users of the same
            // manager cannot interleave.
            synchronized (keyManager) {
                keyKeysetHandle = keyManager.YeCHt.YeCHt();
            }

            AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
            valueBuilder.yHYNh = prefValueEncryptionScheme.GQYmJ;
            valueBuilder.fpufA(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            String valueMasterUri = "android-keystore://" + keystoreAlias2;
            if (!valueMasterUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.JJQbJ = valueMasterUri;
            AndroidKeysetManager valueManager = valueBuilder.DNRdD();
            KeysetHandle valueKeysetHandle;
            synchronized (valueManager) {
                valueKeysetHandle = valueManager.YeCHt.YeCHt();
            }

            // Pref names use the deterministic AES256-SIV scheme, so a given name always encrypts
            // the same way and can be looked up. Values use AES256-GCM.
            DeterministicAead keyPrimitive = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            Aead valuePrimitive = valueKeysetHandle.getPrimitive(Aead.class);
            // 0 is MODE_PRIVATE. The value primitive comes before the key primitive.
            this.encryptedPrefs = new EncryptedSharedPreferences(context.getSharedPreferences("app.preference", 0), valuePrimitive, keyPrimitive);
        } catch (Throwable thrown) {
            // Any failure, checked keystore exceptions included, propagates unchanged.
            // Construction either completes or throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A missing entry reads as "", so callers cannot tell an unset token from a stored empty one.
     */
    public final String getAccessToken() {
        String string = this.encryptedPrefs.getString("KEY_ACCESS_TOKEN", null);
        return string == null ? "" : string;
    }

    /**
     * apply updates memory at once but writes to disk asynchronously. A process death before the
     * write can lose the value.
     */
    public final void setAccessToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_ACCESS_TOKEN", value);
        edit.apply();
    }

    public final String getRefreshToken() {
        String string = this.encryptedPrefs.getString("KEY_REFRESH_TOKEN", null);
        return string == null ? "" : string;
    }

    public final void setRefreshToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_REFRESH_TOKEN", value);
        edit.apply();
    }

    public final void setExpiresTimeAccessToken(long time) {
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putLong("KEY_EXPIRES_TIME_ACCESS_TOKEN", time);
        edit.apply();
    }

    public final void setGetTimeAccessToken(long time) {
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putLong("KEY_GET_TIME_ACCESS_TOKEN", time);
        edit.apply();
    }

    public final String getDeviceId() {
        String string = this.encryptedPrefs.getString("KEY_DEVICE_ID", null);
        return string == null ? "" : string;
    }

    /**
     * Unlike the token setters, this one takes null without a check.
     */
    public final void setHashSha256SubId(String str) {
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_HASH_SHA256_SUB_ID", str);
        edit.apply();
    }

    public final void setPushNotificationInfoSub(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_PUSH_NOTIFICATION_INFO_SUB", value);
        edit.apply();
    }

    public final void setUserInfoSub(String str) {
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_USER_INFO_SUB", str);
        edit.apply();
    }

    public final void setAuthUserSub(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_AUTH_USER_SUB", value);
        edit.apply();
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
