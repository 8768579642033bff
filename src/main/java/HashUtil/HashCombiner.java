package HashUtil;

/**
 * One step of a hashCode chain: `(hash(value) + hash) * multiplier`, where hash(value) is the
 * value's own hash (Integer.hashCode, Boolean.hashCode, ..., or value.hashCode() for objects).
 * The callers chain it field by field, as in `result = combine(field, result, 31)`.
 */
public class HashCombiner {

    /** Only the other names of this helper extend it. */
    protected HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int combine(boolean value, int hash, int multiplier) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int combine(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** The value must not be null. */
    public static int combine(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so (2 + 3) * 31 = 155; overflow wraps silently.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineHash(boolean value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineHash(double value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** The value must not be null. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
