package app.calendar;

public final class HashCombiner {
    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so (2 + 3) * 31 = 155; overflow wraps silently.
        return (Integer.hashCode(i) + i2) * i3;
    }
}
