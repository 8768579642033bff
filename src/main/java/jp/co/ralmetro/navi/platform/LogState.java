/*
 * Logging levels from none to error; ordinal() follows declaration order.
 */
package jp.co.ralmetro.navi.platform;

public enum LogState {
    LOGSTATE_NONE,
    LOGSTATE_DEBUG,
    LOGSTATE_INFO,
    LOGSTATE_WARNING,
    LOGSTATE_ERROR;

    LogState() {
    }
}
