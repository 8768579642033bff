/*
 * A shared predicate that returns true when a number, once converted to float, is NaN or infinite.
 */
package app.analytics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Tells whether a number is NaN or infinite. */
public final class NonFiniteCheck extends Lambda implements Function1 {

    public static final NonFiniteCheck INSTANCE = new NonFiniteCheck();

    public NonFiniteCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Input that is not a Number throws ClassCastException. A Double such as 1e40 is beyond
        // float range, so it becomes Infinity and counts as non-finite.
        float floatValue = ((Number) value).floatValue();
        return Float.isNaN(floatValue) || Float.isInfinite(floatValue);
    }
}
