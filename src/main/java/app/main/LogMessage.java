package app.main;

import app.cast.Pair2;

public final class LogMessage {
    /**
     * This is plain concatenation, so a null prefix shows as "null".
     */
    public static String describe(String pair, Pair2 obj) {
        return pair + obj;
    }
}
