package jp.co.ralmetro.navi.platform;

/**
 * String checks used by the platform layer.
 */
final class StringUtils {
    private StringUtils() {
    }

    /** True when the string is null or has no characters. */
    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
