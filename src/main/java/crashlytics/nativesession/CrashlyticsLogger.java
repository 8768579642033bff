/*
 * Gate for Android log output under the Crashlytics tag: messages at INFO level and above always
 * pass, lower levels only when the platform enables them for that tag.
 */
package crashlytics.nativesession;

import android.util.Log;

public final class CrashlyticsLogger {
    private static final String TAG = "FirebaseCrashlytics";
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public final boolean isLoggable(int level) {
        // e.g. DEBUG (3) fails 4 <= 3 and falls back to Log.isLoggable, while ERROR (6) passes at
        // once, so logError and logWarning always write.
        return Log.INFO <= level || Log.isLoggable(TAG, level);
    }

    public final void logError(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, throwable);
        }
    }

    public final void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message, null);
        }
    }

    public final void logVerbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(TAG, message, null);
        }
    }

    public final void logWarning(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message, throwable);
        }
    }
}
