/*
 * Forwards log calls to Timber and keeps no state of its own. AppLogger has one open forwarding
 * method for each name and level. Api repeats those signatures, and the empty interfaces after it
 * only give Api more type names. Three objects are AppLogger instances: the companions of Logger
 * and ErrorLogger, and AppLogger's own Companion. The Companion also implements Api and all of its
 * type names through the methods it inherits.
 */
package logging

import timber.log.Timber

/**
 * The app's logger. Every call goes on to Timber, so whatever trees the app plants get it.
 *
 * The code reaches this one logger under several names (AppLogger.debug, AppLogger.ErrorLogger.debug,
 * AppLogger.logger.log, AppLogger.Companion.error, ErrorLogger.INSTANCE.log, Logger.tree.debug, ...) and with
 * several words for each level: they all stand here, and each one logs at the level its word says.
 */
open class AppLogger protected constructor() {

    // ---- the calls; messages with arguments are formatted by Timber (String.format)
    // debug
    open fun debug(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    /**
     * A throwable on its own is logged with its stack trace and no message text.
     */
    open fun debug(t: Throwable?) { Timber.d(t) }
    open fun debug(t: Throwable?, message: String?, vararg args: Any?) { Timber.d(t, message, *args) }
    open fun d(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    open fun d(t: Throwable?) { Timber.d(t) }
    open fun d(t: Throwable?, message: String?, vararg args: Any?) { Timber.d(t, message, *args) }
    /**
     * log, like logDebug through pre below, writes at debug level, not info.
     */
    open fun log(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    open fun log(t: Throwable?) { Timber.d(t) }
    open fun log(t: Throwable?, message: String?, vararg args: Any?) { Timber.d(t, message, *args) }
    open fun logDebug(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    open fun debugLog(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    open fun debugWithArgs(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    open fun write(message: String?, vararg args: Any?) { Timber.d(message, *args) }
    open fun pre(message: String?, vararg args: Any?) { Timber.d(message, *args) }

    // verbose
    open fun verbose(message: String?, vararg args: Any?) { Timber.v(message, *args) }
    /**
     * trace maps to verbose, the same level as verbose.
     */
    open fun trace(message: String?, vararg args: Any?) { Timber.v(message, *args) }

    // info
    open fun info(message: String?, vararg args: Any?) { Timber.i(message, *args) }
    /**
     * i and info are the only names here that log at info level.
     */
    open fun i(message: String?, vararg args: Any?) { Timber.i(message, *args) }

    // warn
    open fun warn(message: String?, vararg args: Any?) { Timber.w(message, *args) }
    /**
     * The throwable forms pass the exception to Timber, which adds its stack trace after any
     * message.
     */
    open fun warn(t: Throwable?) { Timber.w(t) }
    open fun warn(t: Throwable?, message: String?, vararg args: Any?) { Timber.w(t, message, *args) }
    open fun w(message: String?, vararg args: Any?) { Timber.w(message, *args) }
    open fun w(t: Throwable?) { Timber.w(t) }
    open fun w(t: Throwable?, message: String?, vararg args: Any?) { Timber.w(t, message, *args) }
    /**
     * warnLog and logWarning take no throwable, so a caller that holds one uses warn or w.
     */
    open fun warnLog(message: String?, vararg args: Any?) { Timber.w(message, *args) }
    open fun logWarning(message: String?, vararg args: Any?) { Timber.w(message, *args) }

    // error
    open fun error(message: String?, vararg args: Any?) { Timber.e(message, *args) }
    open fun error(t: Throwable?) { Timber.e(t) }
    open fun error(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    open fun e(message: String?, vararg args: Any?) { Timber.e(message, *args) }
    open fun e(t: Throwable?) { Timber.e(t) }
    open fun e(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    /**
     * logError has three forms here; the Companion adds a fourth that takes a tag and a message.
     */
    open fun logError(message: String?, vararg args: Any?) { Timber.e(message, *args) }
    open fun logError(t: Throwable?) { Timber.e(t) }
    open fun logError(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    open fun logE(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    open fun errorLog(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    open fun errorWith(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    /**
     * exception, logException and report all log at error level, the same as error.
     */
    open fun exception(t: Throwable?) { Timber.e(t) }
    open fun exception(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    open fun logException(t: Throwable?) { Timber.e(t) }
    open fun report(t: Throwable?) { Timber.e(t) }
    open fun report(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }
    /**
     * printOnDebug logs at error level, and nothing here checks for a debug build.
     */
    open fun printOnDebug(t: Throwable?, message: String?, vararg args: Any?) { Timber.e(t, message, *args) }

    /** Tags the next call made on this thread. */
    open fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    /** The calls of the logger, under the type names below. */
    interface Api {
        // debug
        fun debug(message: String?, vararg args: Any?)
        // The Companion fulfils these declarations with the methods it inherits from AppLogger.
        // Each line here therefore has to keep exactly the signature of its AppLogger counterpart,
        // or the Companion no longer compiles against Api.
        fun debug(t: Throwable?)
        fun debug(t: Throwable?, message: String?, vararg args: Any?)
        fun d(message: String?, vararg args: Any?)
        fun d(t: Throwable?)
        fun d(t: Throwable?, message: String?, vararg args: Any?)
        fun log(message: String?, vararg args: Any?)
        fun log(t: Throwable?)
        fun log(t: Throwable?, message: String?, vararg args: Any?)
        fun logDebug(message: String?, vararg args: Any?)
        fun debugLog(message: String?, vararg args: Any?)
        fun debugWithArgs(message: String?, vararg args: Any?)
        fun write(message: String?, vararg args: Any?)
        fun pre(message: String?, vararg args: Any?)

        // verbose
        fun verbose(message: String?, vararg args: Any?)
        fun trace(message: String?, vararg args: Any?)

        // info
        fun info(message: String?, vararg args: Any?)
        fun i(message: String?, vararg args: Any?)

        // warn
        fun warn(message: String?, vararg args: Any?)
        fun warn(t: Throwable?)
        fun warn(t: Throwable?, message: String?, vararg args: Any?)
        fun w(message: String?, vararg args: Any?)
        fun w(t: Throwable?)
        fun w(t: Throwable?, message: String?, vararg args: Any?)
        fun warnLog(message: String?, vararg args: Any?)
        fun logWarning(message: String?, vararg args: Any?)

        // error
        fun error(message: String?, vararg args: Any?)
        fun error(t: Throwable?)
        fun error(t: Throwable?, message: String?, vararg args: Any?)
        fun e(message: String?, vararg args: Any?)
        fun e(t: Throwable?)
        fun e(t: Throwable?, message: String?, vararg args: Any?)
        fun logError(message: String?, vararg args: Any?)
        fun logError(t: Throwable?)
        fun logError(t: Throwable?, message: String?, vararg args: Any?)
        fun logE(t: Throwable?, message: String?, vararg args: Any?)
        fun errorLog(t: Throwable?, message: String?, vararg args: Any?)
        fun errorWith(t: Throwable?, message: String?, vararg args: Any?)
        fun exception(t: Throwable?)
        fun exception(t: Throwable?, message: String?, vararg args: Any?)
        fun logException(t: Throwable?)
        fun report(t: Throwable?)
        fun report(t: Throwable?, message: String?, vararg args: Any?)
        fun printOnDebug(t: Throwable?, message: String?, vararg args: Any?)

        /** Tags the next call made on this thread. */
        fun tag(tag: String): Timber.Tree
    }

    // The type names the code declares its logger variables with.
    interface LogWriter : Api
    /**
     * These add nothing to Api. Because the Companion implements each of them, a variable declared
     * with any of these types can hold the same logger.
     */
    interface Detail : Api
    interface Delegate : Api
    interface Writer : Api
    interface Printer : Api

    /** Reached as `Logger.debug(...)`, `Logger.Companion` and `Logger.tree`. */
    interface Logger : Api {
        /**
         * This is a second AppLogger instance, separate from AppLogger's Companion. Both forward
         * to Timber, so the output does not depend on which one a caller reaches.
         */
        companion object : AppLogger() {
            /**
             * JvmField turns tree into a static field that Java code reads as Logger.tree.
             */
            @JvmField
            val tree: AppLogger = this
        }
    }

    /** Reached as `ErrorLogger.log(...)` and `ErrorLogger.INSTANCE`. */
    interface ErrorLogger : Api {
        /**
         * This is a third AppLogger instance, reached through the ErrorLogger interface name.
         */
        companion object : AppLogger() {
            /**
             * Java code reads this as the static field ErrorLogger.INSTANCE.
             */
            @JvmField
            val INSTANCE: AppLogger = this
        }
    }

    /** The logger itself, under every one of its type names. */
    companion object Companion : AppLogger(), Api, Logger, ErrorLogger, LogWriter, Detail, Delegate, Writer, Printer {
        /**
         * Every alias below is this same Companion object. JvmField makes each one a static field
         * of AppLogger for Java callers.
         */
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        /**
         * The fields Logger and ErrorLogger point at this Companion, not at the companions of the
         * interfaces that share their names.
         */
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
            // The tag has to be set before Timber.e because it applies only to the next call on
            // this thread. When tag is null, the tree's default tag is used.
            if (tag != null) Timber.tag(tag)
            Timber.e(message)
        }
    }
}
