/*
 * Provides a shared empty Constants instance and a shared Sentinel that implements TypeMarker.
 */
package app.constants;

public final class Constants<R> {
    public static final Constants<?> EMPTY = new Constants<>();
    public static final Sentinel sentinel = new Sentinel<>();

    public static final class Sentinel<R> implements TypeMarker<R> {
    }
}
