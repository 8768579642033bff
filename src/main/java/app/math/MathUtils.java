package app.math;

/**
 * Linear interpolation as the animation evaluators call it: lerp(end, start, fraction, start)
 * gives the value a fraction of the way from start to end.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Returns (to - from) * fraction + base; callers pass base == from. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
