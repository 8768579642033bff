/*
 * Base type for turning a float into display text.
 */
package format;

public abstract class Formatter {
    public abstract String format(float value);
}
