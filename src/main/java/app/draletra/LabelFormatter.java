/*
 * Joins five parts into a StringBuilder in order; a null hour, minute or string appends the text
 * "null".
 */
package app.draletra;

public final class LabelFormatter {

    /**
     * 人間が読みやすいラベル文字列を生成します。
     */
    public static StringBuilder buildLabel(String prefix, Integer hour, String middle, Integer minute, String suffix) {
        return new StringBuilder().append(prefix)
            .append(hour)
            .append(middle)
            .append(minute)
            .append(suffix);
    }
}
