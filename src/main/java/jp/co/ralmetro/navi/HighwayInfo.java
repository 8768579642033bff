/*
 * Exposes a highway's name and coordinates through an abstract class whose CppProxy forwards each
 * getter, with its stored handle, to a native method. The proxy checks the handle when it is built
 * and frees it at most once, from _djinni_private_destroy or from finalize.
 */
package jp.co.ralmetro.navi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Highway information with a name and coordinates.
 *
 */
public abstract class HighwayInfo {
    /**
     * Returns the name.
     *
     * @return Name
     */
    public abstract String getName();

    /**
     * Returns the coordinates.
     *
     * @return Coordinates
     */
    public abstract GeoCoordinates getCoordinate();

    public static final class CppProxy extends HighwayInfo {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * Private, and fails fast on a zero handle, so no getter ever passes a zero handle to
         * native code.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        private native String native_getName(long nativeRef);

        private native GeoCoordinates native_getCoordinate(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet flips the flag atomically, so an explicit destroy and a later finalize
            // never both free the handle.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getName() {
            return native_getName(nativeRef);
        }

        @Override
        public GeoCoordinates getCoordinate() {
            return native_getCoordinate(nativeRef);
        }
    }
}
