/*
 * Writes Android log messages at error, warning, info and debug levels, all under the tag "hmi"
 * with the module name appended in brackets, so logInfo("Map", "ready") logs "ready [Map]".
 */
package jp.co.ralmetro.hmi.util;


import android.util.Log;

public final class HmiLog {

    /**
     * The Throwable overloads pass the exception to Log so its stack trace is printed after the
     * message.
     */
    public static void logError(String module,String msg,Throwable tr) {
        Log.e("hmi", msg + " [" + module + "]", tr);
    }

    public static void logWarning(String module,String msg,Throwable tr) {
        Log.w("hmi", msg + " [" + module + "]", tr);
    }

    public static void logError(String module,String msg) {
        Log.e("hmi", msg + " [" + module + "]");
    }

    public static void logInfo(String module,String msg) {
        Log.i("hmi", msg + " [" + module + "]");
    }

    public static void logWarning(String module,String msg) {
        Log.w("hmi", msg + " [" + module + "]");
    }

    /** Same as logError(module, msg). */
    public static void error(String module, String msg) {
        logError(module, msg);
    }

    /** Same as logError(module, msg). */
    public static void e(String module, String msg) {
        logError(module, msg);
    }

    /** Same as logError(module, msg). */
    public static void E(String module, String msg) {
        logError(module, msg);
    }

    /**
     * Debug-level variant with the same tag and message format.
     */
    public static void d(String module, String msg) {
        Log.d("hmi", msg + " [" + module + "]");
    }
}
