/*
 * Marker interface with one shared no-op instance usable where a listener is required.
 */
package app.listener;

public interface Listeners {
    public static final class NoOpListener implements Listeners {
        public static final NoOpListener INSTANCE = new NoOpListener();
    }
}
