/*
 * Static helpers that log a message through either a Timber tree or the app's AppLogger and then
 * unbox a Boolean. Every public overload passes its arguments to one of the two log methods, which
 * always log first and unbox second, so the message is written even when the value is null and the
 * unbox then throws.
 */
package app.notify;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import timber.log.Timber;

/**
 * For observers of Boolean events: logs the event at debug level, then gives back the event's
 * value. A null value throws (NullPointerException naming the value), as Kotlin's non-null check does.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static boolean log(Timber.Tree logger, String message, Object[] args, Boolean value, String name) {
        logger.d(message, args);
        return unbox(value, name);
    }

    public static boolean log(AppLogger logger, String message, Object[] args, Boolean value, String name) {
        logger.debug(message, args);
        return unbox(value, name);
    }

    /**
     * The IfEnabled, Event and AndUnbox variants add no check of their own: each forwards
     * unchanged to the matching log overload, so all six behave exactly like log.
     */
    public static boolean logIfEnabled(Timber.Tree logger, String message, Object[] args, Boolean value, String name) {
        return log(logger, message, args, value, name);
    }

    public static boolean logIfEnabled(AppLogger logger, String message, Object[] args, Boolean value, String name) {
        return log(logger, message, args, value, name);
    }

    public static boolean logEvent(Timber.Tree logger, String message, Object[] args, Boolean value, String name) {
        return log(logger, message, args, value, name);
    }

    public static boolean logEvent(AppLogger logger, String message, Object[] args, Boolean value, String name) {
        return log(logger, message, args, value, name);
    }

    public static boolean logAndUnbox(Timber.Tree logger, String message, Object[] args, Boolean value, String name) {
        return log(logger, message, args, value, name);
    }

    public static boolean logAndUnbox(AppLogger logger, String message, Object[] args, Boolean value, String name) {
        return log(logger, message, args, value, name);
    }

    /**
     * The name appears only in the exception message; a non-null value comes back as its
     * primitive.
     */
    private static boolean unbox(Boolean value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
        return value.booleanValue();
    }
}
