package jp.co.ralmetro.navi.platform;

import java.util.Objects;

/**
 * Turns the object that a debug record is about (an exception, or a header key or value that may
 * be null) into the record's numeric code: its hash code, or 0 for null.
 */
final class ErrorCodeHelper {

    private ErrorCodeHelper() {
    }

    static long toCode(Object value) {
        return Objects.hashCode(value);
    }

    static long toErrorCode(Throwable e) {
        return toCode(e);
    }

    static long getErrorCode(Throwable e) {
        return toCode(e);
    }
}
