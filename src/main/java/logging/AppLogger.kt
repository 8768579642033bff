package logging

import timber.log.Timber

/**
 * The app's logger. Every call goes on to Timber, so whatever trees the app plants get it.
 *
 * The code reaches this one logger under several names (AppLogger.debug, AppLogger.ErrorLogger.debug,
 * AppLogger.logger.log, AppLogger.Companion.error, ErrorLogger.INSTANCE.log, Logger.tree.debug, ...) and with
 * several words for each level: they all stand here, and each one logs at the level its word says.
 */
class AppLogger private constructor() {

    /** The calls of the logger. Messages with arguments are formatted by Timber (String.format). */
    interface Api {
        // debug
        fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun debug(t: Throwable?) = Timber.d(t)
        fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun d(t: Throwable?) = Timber.d(t)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun log(t: Throwable?) = Timber.d(t)
        fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        fun logDebug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun debugLog(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun debugWithArgs(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun write(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun pre(message: String?, vararg args: Any?) = Timber.d(message, *args)

        // verbose
        fun verbose(message: String?, vararg args: Any?) = Timber.v(message, *args)
        fun trace(message: String?, vararg args: Any?) = Timber.v(message, *args)

        // info
        fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

        // warn
        fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun warn(t: Throwable?) = Timber.w(t)
        fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun w(t: Throwable?) = Timber.w(t)
        fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        fun warnLog(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun logWarning(message: String?, vararg args: Any?) = Timber.w(message, *args)

        // error
        fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun error(t: Throwable?) = Timber.e(t)
        fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun e(t: Throwable?) = Timber.e(t)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun logError(t: Throwable?) = Timber.e(t)
        fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logE(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun errorLog(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun errorWith(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun exception(t: Throwable?) = Timber.e(t)
        fun exception(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun logException(t: Throwable?) = Timber.e(t)
        fun report(t: Throwable?) = Timber.e(t)
        fun report(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun printOnDebug(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

        /** Tags the next call made on this thread. */
        fun tag(tag: String): Timber.Tree = Timber.tag(tag)
    }

    // The type names the code declares its logger variables with.
    interface LogWriter : Api
    interface Detail : Api
    interface Delegate : Api
    interface Writer : Api
    interface Printer : Api

    /** Reached as `Logger.debug(...)`, `Logger.Companion` and `Logger.tree`. */
    interface Logger : Api {
        companion object : Forest() {
            @JvmField
            val tree: Forest = this
        }
    }

    /** Reached as `ErrorLogger.log(...)` and `ErrorLogger.INSTANCE`. */
    interface ErrorLogger : Api {
        companion object : Forest() {
            @JvmField
            val INSTANCE: Forest = this
        }
    }

    /** A logger under every one of its type names. */
    open class Forest : Api, Logger, ErrorLogger, LogWriter, Detail, Delegate, Writer, Printer

    companion object Companion : Forest() {
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        @JvmField val Logger: Companion = this
        @JvmField val ErrorLogger: Companion = this
        @JvmField val logger: Companion = this
        @JvmField val errorLogger: Companion = this
        @JvmField val LOGGER: Companion = this
        @JvmField val LOG: Companion = this
        @JvmField val log: Companion = this
        @JvmField val L: Companion = this
        @JvmField val printer: Companion = this
        @JvmField val WRITER: Companion = this

        /** An error with the tag of the class it comes from. */
        @JvmStatic
        fun logError(tag: String?, message: String?) {
            if (tag != null) Timber.tag(tag)
            Timber.e(message)
        }
    }
}
