/*
 * Joins a prefix and a Pair's string form into one log text.
 */
package app.main;

import kotlin.Pair;

public final class LogMessage {
    public static String describe(String pair, Pair obj) {
        return pair + obj;
    }
}
