/*
 * Wraps an encrypted SharedPreferences file named app.preference, keyed by a master key kept in
 * the Android Keystore, with getters and setters for auth tokens, token timestamps and user
 * identifiers. Key names are encrypted with AES256-SIV and values with AES256-GCM. Getters turn a
 * missing string into an empty string, and setters apply their edits asynchronously.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.jvm.internal.Intrinsics;


public final class EncryptedPrefsStore {
    /**
     * Set once in the constructor; every getter and setter reads or writes through it.
     */
    public final EncryptedSharedPreferences encryptedPrefs;

    public EncryptedPrefsStore(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
            Intrinsics.checkNotNullExpressionValue(spec, "AES256_GCM_SPEC");
            // Returns the alias of the AES-256-GCM master key, creating it in the Keystore on the
            // first call and reusing it afterwards.
            String keystoreAlias2 = MasterKeys.getOrCreate(spec);
            Intrinsics.checkNotNullExpressionValue(keystoreAlias2, "getOrCreate(keyGenParameterSpec)");
            EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            this.encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create("app.preference", keystoreAlias2, context, prefKeyEncryptionScheme, prefValueEncryptionScheme);
        } catch (Throwable thrown) {
            // Any failure from key creation or from opening the file, checked or not, is rethrown
            // unchanged, so construction aborts and no half-built store exists.
            throw sneakyThrow(thrown);
        }
    }

    public final String getAccessToken() {
        String string = this.encryptedPrefs.getString("KEY_ACCESS_TOKEN", null);
        // A missing key yields "" rather than null, so callers cannot tell an unset token from an
        // empty one.
        return string == null ? "" : string;
    }

    public final void setAccessToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = this.encryptedPrefs.edit();
        edit.putString("KEY_ACCESS_TOKEN", value);
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no error.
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
        // Stored with putLong, so reading it back needs getLong on the same key name.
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
     * Unlike the token setters, this one and setUserInfoSub accept their argument without a null
     * check.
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
        // T is erased, so the cast does nothing at runtime and the original throwable propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
